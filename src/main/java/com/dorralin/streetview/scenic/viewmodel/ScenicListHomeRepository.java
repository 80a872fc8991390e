/*
 * Builds a ScenicListHomeInteractor on construction and exposes it as the final public interactor
 * field.
 */
package com.dorralin.streetview.scenic.viewmodel;

import com.dorralin.streetview.scenic.model.interactor.ScenicListHomeInteractor;

import org.jetbrains.annotations.NotNull;

public final class ScenicListHomeRepository {
    @NotNull
    public final ScenicListHomeInteractor interactor;

    public ScenicListHomeRepository() {
        this.interactor = new ScenicListHomeInteractor();
    }
}
