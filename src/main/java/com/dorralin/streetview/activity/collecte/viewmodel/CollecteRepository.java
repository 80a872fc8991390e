/*
 * Holds one CollecteInteractor, created with the repository, and hands out that same instance on
 * every getter call.
 */
package com.dorralin.streetview.activity.collecte.viewmodel;

import androidx.compose.runtime.internal.StabilityInferred;

import com.dorralin.streetview.activity.collecte.model.CollecteInteractor;

/**
 * 获取我收藏的街景界面
 * repository
 */
@StabilityInferred(parameters = 1)
public final class CollecteRepository {

    private final CollecteInteractor collecteInteractor = new CollecteInteractor();


    public final CollecteInteractor getCollecteInteractor() {
        return collecteInteractor;
    }

}
