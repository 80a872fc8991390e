/*
 * Defines a checked IOException subtype whose single constructor hands its message string to
 * IOException.
 */
package com.app.library.network.util;

import java.io.IOException;

/**
 * Throws <code>CEFormatException</code>.
 * @see java.io.IOException
 */

public class CEFormatException extends IOException {

    public static final long serialVersionUID = -7139121221067081482L;

    public CEFormatException(String s) { super(s); }

}
