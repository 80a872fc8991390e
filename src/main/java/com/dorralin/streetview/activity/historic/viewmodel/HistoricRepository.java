/*
 * Keeps a single HistroicInteractor created with the repository; getGroupPlayRepository returns
 * that same instance on every call.
 */
package com.dorralin.streetview.activity.historic.viewmodel;

import androidx.compose.runtime.internal.StabilityInferred;

/**
 * Historic界面
 * repository
 */
@StabilityInferred(parameters = 1)
public final class HistoricRepository {

    private final HistroicInteractor historicInteractor = new HistroicInteractor();

    public final HistroicInteractor getGroupPlayRepository() {
        return historicInteractor;
    }

}
