/*
 * Creates one VRPlayInteractor with the repository; the getter named getVrPlayRepository returns
 * that interactor, not a repository, and gives back the same instance on each call.
 */
package com.dorralin.streetview.activity.vrplay.viewmodel;

import androidx.compose.runtime.internal.StabilityInferred;

import com.dorralin.streetview.activity.vrplay.model.VRPlayInteractor;

@StabilityInferred(parameters = 1)
public final class VRPlayRepository {
    private final VRPlayInteractor vrPlayInteractor = new VRPlayInteractor();
    public static final int $stable = 0;

    public final VRPlayInteractor getVrPlayRepository() {
        return vrPlayInteractor;
    }
}
