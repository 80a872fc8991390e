/*
 * Holds one ProvinceScenicListInteractor, built when the repository is constructed and returned by
 * its getter, so every caller sharing a repository also shares that interactor.
 */
package com.dorralin.streetview.activity.scenic.viewmodel;

import androidx.compose.runtime.internal.StabilityInferred;

import com.dorralin.streetview.activity.scenic.model.interactor.ProvinceScenicListInteractor;

@StabilityInferred(parameters = 1)
public final class ProvinceScenicListRepository {

    private final ProvinceScenicListInteractor scenicInteractor = new ProvinceScenicListInteractor();
    public static final int $stable = 0;

    public final ProvinceScenicListInteractor getScenicInteractor() {
        return scenicInteractor;
    }
}
