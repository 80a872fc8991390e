/*
 * Declares a single accessor for a LifecycleOwner that an implementer provides.
 */
package com.dorralin.streetview.livedata;

import androidx.lifecycle.LifecycleOwner;

public interface EventHelper {
    LifecycleOwner getLifecycleOwner();
}
