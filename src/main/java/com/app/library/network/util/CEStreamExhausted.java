/*
 * Defines a checked IOException subtype with only the implicit no-argument constructor;
 * CharacterDecoder.decode catches it as its end-of-input signal.
 */
package com.app.library.network.util;

import java.io.IOException;

/**
 * Throws <code>CEStreamExhausted</code>.
 * @see java.io.IOException
 */
public class CEStreamExhausted extends IOException {

    public static final long serialVersionUID = -5889118049525891904L;

}
