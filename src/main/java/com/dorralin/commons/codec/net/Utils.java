/*
 * Declares an empty public class with no fields or methods.
 */
package com.dorralin.commons.codec.net;

public class Utils {
}
