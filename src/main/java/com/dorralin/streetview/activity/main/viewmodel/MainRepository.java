/*
 * Gives callers one object through which to reach a domestic, an overseas and a video interactor.
 */
package com.dorralin.streetview.activity.main.viewmodel;

import com.dorralin.streetview.activity.domestic.model.interactor.DomesticInteractor;
import com.dorralin.streetview.activity.overseas.model.interactor.OverseasInteractor;
import com.dorralin.streetview.activity.video.model.interactor.VideoInteractor;

import org.jetbrains.annotations.NotNull;

/**
 * Holds the domestic, overseas and video interactors, each created once here and never reassigned.
 */
public final class MainRepository {
    /**
     * The NotNull marks hold because the constructor assigns all three fields unconditionally.
     */
    @NotNull
    public final DomesticInteractor domesticInteractor;
    @NotNull
    public final OverseasInteractor overseasInteractor;
    @NotNull
    public final VideoInteractor videoInteractor;

    /**
     * Each repository builds fresh interactors, so two repositories never share an instance.
     */
    public MainRepository() {
        this.domesticInteractor = new DomesticInteractor();
        this.overseasInteractor = new OverseasInteractor();
        this.videoInteractor = new VideoInteractor();
    }
}
