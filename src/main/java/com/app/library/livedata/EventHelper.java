/*
 * Empty marker interface that ContextEventHelper and PresenterEventHelper both extend.
 */
package com.app.library.livedata;

public interface EventHelper {

}
