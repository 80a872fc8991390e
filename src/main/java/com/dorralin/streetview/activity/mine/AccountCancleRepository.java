/*
 * Owns one AccountCancleInteractor, which the constructor creates and keeps in a public final
 * field for callers to use.
 */
package com.dorralin.streetview.activity.mine;

import com.dorralin.streetview.activity.mine.model.AccountCancleInteractor;

import org.jetbrains.annotations.NotNull;

public final class AccountCancleRepository {
    @NotNull
    public final AccountCancleInteractor accountCancleInteravtorImpl;

    public AccountCancleRepository() {
        this.accountCancleInteravtorImpl = new AccountCancleInteractor();
    }
}
