/*
 * Second marker interface extending EventHelper, holding only an empty nested DefaultImpls class.
 */
package com.app.library.livedata;

public interface PresenterEventHelper extends EventHelper {

    final class DefaultImpls {
    }
}
