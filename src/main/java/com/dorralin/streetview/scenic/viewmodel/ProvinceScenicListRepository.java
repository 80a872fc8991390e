/*
 * Creates one ProvinceScenicListInteractor on construction and exposes it through the final public
 * interactor field.
 */
package com.dorralin.streetview.scenic.viewmodel;

import com.dorralin.streetview.scenic.model.interactor.ProvinceScenicListInteractor;

import org.jetbrains.annotations.NotNull;

public final class ProvinceScenicListRepository {
    @NotNull
    public final ProvinceScenicListInteractor interactor;

    public ProvinceScenicListRepository() {
        this.interactor = new ProvinceScenicListInteractor();
    }
}
