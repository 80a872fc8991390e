/*
 * Empty final class with no members, state or behavior.
 */
package com.dorralin.streetview.request;

public final class CallbackKt {
}
