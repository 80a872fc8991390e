package com.dorralin.streetview.recharge.viewmodel;

import com.dorralin.streetview.recharge.model.ChargeInteractorImpl;

import org.jetbrains.annotations.NotNull;

public final class ChargeRepository {
    @NotNull
    public final ChargeInteractorImpl interactor;

    /**
     * Each repository builds its own ChargeInteractorImpl, which stays fixed for its lifetime.
     */
    public ChargeRepository() {
        this.interactor = new ChargeInteractorImpl();
    }
}
