/*
 * Holds one ChargeInteractorImpl, created eagerly when the repository is built, so callers reach
 * the charge model through chargeInteractor.
 */
package com.dorralin.streetview.activity.recharge.viewmodel;

import com.dorralin.streetview.activity.recharge.model.ChargeInteractorImpl;

import org.jetbrains.annotations.NotNull;

public final class ChargeRepository {
    @NotNull
    public final ChargeInteractorImpl chargeInteractor;

    public ChargeRepository() {
        this.chargeInteractor = new ChargeInteractorImpl();
    }
}
