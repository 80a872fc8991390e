/*
 * Declares an empty final class with no members or behavior.
 */
package com.app.library;

public final class LibConstantsKt {
}
