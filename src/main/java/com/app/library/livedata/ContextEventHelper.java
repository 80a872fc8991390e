/*
 * Marker interface extending EventHelper, carrying only an empty nested DefaultImpls class.
 */
package com.app.library.livedata;

public interface ContextEventHelper extends EventHelper {

    final class DefaultImpls {
    }
}
