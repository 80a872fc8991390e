/*
 * Creates one GroupPlayInteractor for each repository in the constructor and exposes it through a
 * public final field for callers.
 */
package com.dorralin.streetview.main.groupplay.viewmodel;

import com.dorralin.streetview.main.groupplay.model.GroupPlayInteractor;

import org.jetbrains.annotations.NotNull;

public final class GroupPlayRepository {
    @NotNull
    public final GroupPlayInteractor groupPlayInteractor;

    public GroupPlayRepository() {
        this.groupPlayInteractor = new GroupPlayInteractor();
    }
}
