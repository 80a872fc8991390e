/*
 * Supplies the HTTP header map; implementations must return a non-null map.
 */
package com.app.library.network;

import java.util.Map;

import org.jetbrains.annotations.NotNull;

public interface NetworkHeader {
    @NotNull
    Map<String, String> get();
}
