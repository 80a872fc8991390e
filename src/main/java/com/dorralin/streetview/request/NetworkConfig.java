package com.dorralin.streetview.request;

import androidx.compose.runtime.internal.StabilityInferred;

@StabilityInferred(parameters = 1)
public final class NetworkConfig {
    public static final int $stable = 0;
    public static final NetworkConfig INSTANCE;
    private static final String DEV_URL = "http://streetview-api.example:8199/";
    private static final String USER_AGREMENT = "http://streetview-api.example/useragrement";
    private static final String PRIVATE_AGREMENT = "http://streetview-api.example/privateagrement";
    private static final String VIP_TERM = "http://streetview-api.example/vipterm";

    private NetworkConfig() {
    }

    public final String getDEV_URL() {
        return DEV_URL;
    }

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
        NetworkConfig instance = new NetworkConfig();
        INSTANCE = instance;
    }
}
