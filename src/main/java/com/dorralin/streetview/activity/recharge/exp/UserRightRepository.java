/*
 * Creates one UserRightInteractor for each repository and exposes it through the final
 * accountCancleInteravtorImpl field.
 */
package com.dorralin.streetview.activity.recharge.exp;

import org.jetbrains.annotations.NotNull;

public final class UserRightRepository {

    @NotNull
    public final UserRightInteractor accountCancleInteravtorImpl;

    public UserRightRepository() {
        this.accountCancleInteravtorImpl = new UserRightInteractor();
    }
}
