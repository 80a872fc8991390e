/*
 * Holds one CollecteInteractor, created with the repository, in a public final field.
 */
package com.dorralin.streetview.collecte.viewmodel;

import com.dorralin.streetview.collecte.model.CollecteInteractor;

import org.jetbrains.annotations.NotNull;

/**
 * 持有 CollecteInteractor 的数据仓库
 */
public final class CollecteRepository {

    @NotNull
    public final CollecteInteractor interactor = new CollecteInteractor();
}
