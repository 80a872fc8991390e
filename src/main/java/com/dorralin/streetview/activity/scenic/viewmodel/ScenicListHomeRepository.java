/*
 * Owns a single ScenicListHomeInteractor created with the repository; the getter returns that same
 * instance on each call rather than building a new one.
 */
package com.dorralin.streetview.activity.scenic.viewmodel;

import androidx.compose.runtime.internal.StabilityInferred;

import com.dorralin.streetview.activity.scenic.model.interactor.ScenicListHomeInteractor;

@StabilityInferred(parameters = 1)
public final class ScenicListHomeRepository {
    private final ScenicListHomeInteractor scenicInteractor = new ScenicListHomeInteractor();
    public static final int $stable = 0;

    public final ScenicListHomeInteractor getScenicInteractor() {
        return scenicInteractor;
    }
}
