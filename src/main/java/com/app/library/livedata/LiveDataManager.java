/*
 * Final class with no members, so it holds no state or logic.
 */
package com.app.library.livedata;

public final class LiveDataManager {

}
