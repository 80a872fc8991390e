/*
 * Creates a VRPlayInteractor on construction and exposes it through the final interactor field.
 */
package com.dorralin.streetview.vrplay.viewmodel;

import com.dorralin.streetview.vrplay.model.VRPlayInteractor;

import org.jetbrains.annotations.NotNull;

public final class VRPlayRepository {
    @NotNull
    public final VRPlayInteractor interactor;

    public VRPlayRepository() {
        this.interactor = new VRPlayInteractor();
    }
}
