/*
 * Declares a final class that has no fields or methods.
 */
package com.dorralin.streetview.network;

public final class NetworkConfig {
}
