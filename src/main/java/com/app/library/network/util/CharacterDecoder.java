package com.app.library.network.util;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.PushbackInputStream;

/**
 * This class defines a CharacterDecoder, a class that can
 * input an ASCII text stream and decode that stream back
 * to its binary data form.
 */

public abstract class CharacterDecoder {

    /**
     * This method does the actual work of decoding a single
     * atom. It reads input data from the stream and writes the
     * decoded bytes to the output stream. The base implementation
     * always reports an exhausted stream.
     * @exception IOException may occur
     * @exception CEStreamExhausted if the stream is exhausted
     */
    public void decodeAtom(PushbackInputStream inStream, OutputStream outStream, int rem) throws IOException {
        throw new CEStreamExhausted();
    }

    /**
     * Decode the text of the string, returning the decoded bytes.
     * Atoms are decoded line by line (72 characters per line)
     * until the stream is exhausted.
     * */
    public byte[] decode(String inStr) throws IOException {

        byte[] decoderBuffer = new byte[inStr.length()];
        inStr.getBytes(0, inStr.length(), decoderBuffer, 0);

        ByteArrayInputStream inStream = new ByteArrayInputStream(decoderBuffer);
        ByteArrayOutputStream outStream = new ByteArrayOutputStream();

        PushbackInputStream ps = new PushbackInputStream(inStream);

        while (true) {
            int q = 0;
            try {
                while (true) {
                    int next = q + 4;
                    if (next < 72) {
                        decodeAtom(ps, outStream, 4);
                        q = next;
                    } else if (next == 72) {
                        decodeAtom(ps, outStream, 4);
                        break;
                    } else {
                        decodeAtom(ps, outStream, 72 - q);
                        break;
                    }
                }
            } catch (CEStreamExhausted e) {
                return outStream.toByteArray();
            }
        }
    }
}
