/*
 * Defines the callbacks for a video list view: showVideos receives a non-null SceniceVideoDataVO,
 * and onComplete receives a no-argument Kotlin function returning Unit.
 */
package com.dorralin.streetview.main.video.view;

import com.app.library.baseRequest.BaseIView;
import com.dorralin.streetview.main.video.model.SceniceVideoDataVO;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.NotNull;

public interface VideoInteractorView extends BaseIView {
    void showVideos(@NotNull SceniceVideoDataVO model);

    void onComplete(@NotNull Function0<Unit> action);
}
