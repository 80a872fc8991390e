/*
 * Declares a string encoder and decoder built on RFC1522Codec; its only constructor fixes the
 * public final charset field to UTF-8, so every instance shares that charset.
 */
package com.dorralin.commons.codec.net;

import com.dorralin.commons.codec.CodecPolicy;
import com.dorralin.commons.codec.StringDecoder;
import com.dorralin.commons.codec.StringEncoder;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public class BCodec extends RFC1522Codec implements StringEncoder, StringDecoder {

    static {
        CodecPolicy policy = CodecPolicy.LENIENT;
    }

    /**
     * The default charset used for string decoding and encoding.
     */
    public final Charset charset;

    public BCodec() {
        this.charset = StandardCharsets.UTF_8;
    }
}
