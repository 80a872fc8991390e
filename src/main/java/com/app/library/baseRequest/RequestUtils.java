/*
 * Declares an empty final utility class with no members.
 */
package com.app.library.baseRequest;

public final class RequestUtils {
}
