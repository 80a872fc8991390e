/*
 * Callbacks for a video list request: success hands the view the SceniceVideoDataVO, and failure
 * hands it a no-argument Function0 that it may invoke later.
 */
package com.dorralin.streetview.activity.video.view;

import com.dorralin.streetview.activity.video.model.SceniceVideoDataVO;
import com.dorralin.streetview.request.BaseIView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public interface VideoInteractorView extends BaseIView {
    void onSuccessVideoList(SceniceVideoDataVO dataVO);

    void onFailGetList(Function0<Unit> callback);

}
