/*
 * Creates and keeps one HistroicInteractor for each repository in a public final field.
 */
package com.dorralin.streetview.main.historic.viewmodel;

import org.jetbrains.annotations.NotNull;

public final class HistoricRepository {
    @NotNull
    public final HistroicInteractor historicInteractor;

    public HistoricRepository() {
        this.historicInteractor = new HistroicInteractor();
    }
}
