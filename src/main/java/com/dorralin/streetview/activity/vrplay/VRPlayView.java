/*
 * Three success and failure callback pairs for a VR play view: each success receives the GeneralVO
 * response, and each failure receives a no-argument Function0 callback that the view may run.
 */
package com.dorralin.streetview.activity.vrplay;

import com.dorralin.streetview.model.vo.GeneralVO;
import com.dorralin.streetview.request.BaseIView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public interface VRPlayView extends BaseIView {
        void onSuccessCollecte(GeneralVO response);

        void onFailCollecte(Function0<Unit> callback);

        void onSuccessCanleCollecte(GeneralVO response);

        void onFailCanleCollecte(Function0<Unit> callback);

        void onSuccessLike(GeneralVO response);

        void onFailLike(Function0<Unit> callback);
    }
