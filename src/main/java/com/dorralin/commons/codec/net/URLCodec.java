/*
 * Builds, once at class load, a shared 256-bit table of the characters counted as URL safe: ASCII
 * letters, digits, '-', '_', '.', '*' and the space character. The table is a public static
 * BitSet, so a change to it affects every user.
 */
package com.dorralin.commons.codec.net;

import com.dorralin.commons.codec.BinaryDecoder;
import com.dorralin.commons.codec.BinaryEncoder;
import com.dorralin.commons.codec.StringDecoder;
import com.dorralin.commons.codec.StringEncoder;

import java.util.BitSet;

public class URLCodec implements BinaryEncoder, BinaryDecoder, StringEncoder, StringDecoder {

    /**
     * BitSet of URL safe characters.
     */
    public static final BitSet SAFE_CHARS = new BitSet(256);

    /**
     * Default charset name.
     */
    @Deprecated
    public volatile String defaultCharset = "UTF-8";


    static {
        // Each loop walks a char range, so 'a' to 'z' sets bits 97 through 122; the upper-case and
        // digit loops work the same way.
        for (int i = 'a'; i <= 'z'; i++) {
            SAFE_CHARS.set(i);
        }
        for (int i = 'A'; i <= 'Z'; i++) {
            SAFE_CHARS.set(i);
        }
        for (int i = '0'; i <= '9'; i++) {
            SAFE_CHARS.set(i);
        }
        SAFE_CHARS.set('-');
        SAFE_CHARS.set('_');
        SAFE_CHARS.set('.');
        SAFE_CHARS.set('*');
        SAFE_CHARS.set(' ');
        BitSet safeCharsCopy = (BitSet) SAFE_CHARS.clone();
    }
}
