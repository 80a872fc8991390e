package com.app.library.network.util;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.PrintStream;

public abstract class CharacterEncoder {
    public PrintStream printStream;

    /**
     * Encode the bytes of the array, and return them as text characters.
     * @param data to encode
     * @return String
     */
    public String encode(byte[] data) {
        ByteArrayOutputStream outStream = new ByteArrayOutputStream();
        InputStream inputStream = new ByteArrayInputStream(data);
        try {
            int j;
            // encode line by line, 57 input bytes per line
            byte tmpBuff[] = new byte[57];
            printStream = new PrintStream(outStream);
            do {
                // read bytes
                int readLen = 0;
                for ( ;readLen < 57; readLen++) {
                    int k = inputStream.read();
                    if (k == -1) {
                        break;
                    }
                    tmpBuff[readLen] = (byte)k;
                }
                if (readLen == 0) {  // input exhausted
                    break;
                }
                for (j = 0; j < readLen;) {
                    // encode atoms of at most 3 bytes
                    encodeAtom(outStream, tmpBuff, j, readLen - j < 3 ? readLen - j : 3);
                    j += 3;
                }
                if (readLen < 57) {
                    break;
                }
                // start a new line
                printStream.println();
            } while (true);
            return new String(outStream.toByteArray(), "8859_1");
        } catch (Exception e) {
            throw new Error("CharacterEncoder.encode internal error");
        }
    }

    /**
     * Encode bytes from an array, and write them as text characters
     * to an output stream.
     * @param outStream  OutputStream
     * @param tmpBytes   Input Bytes
     * @param offset     Offset
     * @param byteNum    Total number as input
     * @exception IOException If there is a problem with input or output streams, or with encoding process
     */
    public abstract void encodeAtom(OutputStream outStream, byte[] tmpBytes, int offset, int byteNum) throws IOException;
}
