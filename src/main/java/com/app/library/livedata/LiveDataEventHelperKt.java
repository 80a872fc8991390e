/*
 * Final class with no fields or methods, so it holds no behavior.
 */
package com.app.library.livedata;

public final class LiveDataEventHelperKt {
}
