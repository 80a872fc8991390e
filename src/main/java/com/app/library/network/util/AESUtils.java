/*
 * Declares an empty public class that has no fields or methods.
 */
package com.app.library.network.util;

public class AESUtils {
}
