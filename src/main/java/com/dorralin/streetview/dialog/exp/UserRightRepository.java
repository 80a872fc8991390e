package com.dorralin.streetview.dialog.exp;

import org.jetbrains.annotations.NotNull;

/**
 * Holds one UserRightInteractor, created with the repository and never reassigned.
 */
public final class UserRightRepository {

    @NotNull
    public final UserRightInteractor userRightInteractor;

    public UserRightRepository() {
        this.userRightInteractor = new UserRightInteractor();
    }
}
