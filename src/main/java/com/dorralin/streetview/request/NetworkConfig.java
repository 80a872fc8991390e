/*
 * Base URLs for the API server and for the user agreement, privacy agreement and VIP terms pages,
 * all fixed once when the class loads. If the streetview.api.url system property is set, it
 * replaces the API base and becomes the prefix of each page URL; if not, built-in defaults are
 * used. Changing the property after the class has loaded has no effect.
 */
package com.dorralin.streetview.request;

import androidx.compose.runtime.internal.StabilityInferred;

@StabilityInferred(parameters = 1)
public final class NetworkConfig {
    public static final int $stable = 0;
    public static final NetworkConfig INSTANCE;
    // -Dstreetview.api.url=http://host:port/ replaces the API server and the agreement pages' server.
    private static final String API_URL = System.getProperty("streetview.api.url");
    /**
     * If the property is set, it is used exactly as given, so it must end with a slash. For
     * example, a base ending in "/" gives USER_AGREMENT as that base followed by useragrement,
     * while a base without the slash runs the path straight into the host or port.
     */
    public static final String DEV_URL = API_URL != null ? API_URL : "http://streetview-api.example:8199/";
    public static final String networkUrl = DEV_URL;
    public static final String USER_AGREMENT = API_URL != null ? API_URL + "useragrement" : "http://streetview-api.example/useragrement";
    public static final String PRIVATE_AGREMENT = API_URL != null ? API_URL + "privateagrement" : "http://streetview-api.example/privateagrement";
    public static final String VIP_TERM = API_URL != null ? API_URL + "vipterm" : "http://streetview-api.example/vipterm";

    private NetworkConfig() {
    }

    public final String getDEV_URL() {
        return DEV_URL;
    }

    /**
     * Returns DEV_URL, which is the same value as networkUrl because networkUrl is assigned from
     * DEV_URL.
     */
    public final String getNetworkUrl() {
        return DEV_URL;
    }

    public final String getUSER_AGREMENT() {
        return USER_AGREMENT;
    }

    public final String getPRIVATE_AGREMENT() {
        return PRIVATE_AGREMENT;
    }

    public final String getVIP_TERM() {
        return VIP_TERM;
    }

    static {
        // The single instance is created in the static block, after the URL constants above are
        // already set.
        NetworkConfig instance = new NetworkConfig();
        INSTANCE = instance;
    }
}
