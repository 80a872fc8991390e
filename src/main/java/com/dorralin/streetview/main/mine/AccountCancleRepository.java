package com.dorralin.streetview.main.mine;

import com.dorralin.streetview.main.mine.model.AccountCancleInteractor;

import org.jetbrains.annotations.NotNull;

/**
 * Owns a single AccountCancleInteractor, created with the repository; the field is final.
 */
public final class AccountCancleRepository {
    @NotNull
    public final AccountCancleInteractor accountCancleInteractor;

    public AccountCancleRepository() {
        this.accountCancleInteractor = new AccountCancleInteractor();
    }
}
