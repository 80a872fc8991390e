/*
 * Callbacks for VR play: started, result and error events, each delivered with a GeneralVO.
 */
package com.dorralin.streetview.vrplay.view;

import com.app.library.baseRequest.BaseIView;
import com.app.library.network.vo.GeneralVO;

import org.jetbrains.annotations.NotNull;

public interface VRPlayView extends BaseIView {
    void onVrPlayStarted(@NotNull GeneralVO response);

    void onVrPlayResult(@NotNull GeneralVO response);
    void onVrPlayError(@NotNull GeneralVO errorResponse);
}
