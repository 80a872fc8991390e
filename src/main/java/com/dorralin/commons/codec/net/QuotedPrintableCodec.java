package com.dorralin.commons.codec.net;

import com.dorralin.commons.codec.BinaryDecoder;
import com.dorralin.commons.codec.BinaryEncoder;
import com.dorralin.commons.codec.StringDecoder;
import com.dorralin.commons.codec.StringEncoder;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.BitSet;

public class QuotedPrintableCodec implements BinaryEncoder, BinaryDecoder, StringEncoder, StringDecoder {

    /**
     * Printable chars array.
     */
    public static final BitSet PRINTABLE_CHARS;

    /**
     * Strict mode flag; false by default.
     */
    public final boolean strict;

    /**
     * The default charset used for string decoding and encoding.
     */
    public final Charset charset;

    /**
     * Default constructor.
     */
    public QuotedPrintableCodec() {
        // Defaults are UTF-8 and non-strict, and both fields are final.
        this.charset = StandardCharsets.UTF_8;
        this.strict = false;
    }

    static {
        // printable ASCII except '='
        PRINTABLE_CHARS = new BitSet(256);
        // The ranges 33..60 and 62..126 skip 61 ('='). With TAB and SPACE that makes 28 + 65 + 2 =
        // 95 codes.
        for (int i = 33; i <= 60; i++) {
            PRINTABLE_CHARS.set(i);
        }
        for (int i = 62; i <= 126; i++) {
            PRINTABLE_CHARS.set(i);
        }
        // TAB and SPACE lie outside both loops, so they are set on their own.
        PRINTABLE_CHARS.set(9); // TAB
        PRINTABLE_CHARS.set(32); // SPACE
    }
}
