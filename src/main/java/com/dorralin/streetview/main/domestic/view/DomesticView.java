/*
 * Defines the callbacks for a domestic scenery view on top of BaseIView, with a separate non-null
 * display method for each of four response types. It also has an onComplete callback.
 */
package com.dorralin.streetview.main.domestic.view;

import com.app.library.baseRequest.BaseIView;
import com.dorralin.streetview.main.domestic.model.vo.HotScenicListVO;
import com.dorralin.streetview.main.domestic.model.vo.ProvinceListVO;
import com.dorralin.streetview.main.main.model.SliderDataListVO;
import com.dorralin.streetview.scenic.model.ProvinceScenicListVO;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.NotNull;

public interface DomesticView extends BaseIView {
    void showSliders(@NotNull SliderDataListVO model);

    void showProvinces(@NotNull ProvinceListVO model);

    void showHotScenics(@NotNull HotScenicListVO model);
    void showProvinceScenics(@NotNull ProvinceScenicListVO model);
    /**
     * Receives a no-argument Kotlin function returning Unit; how and when it runs is left to the
     * implementer.
     */
    void onComplete(@NotNull Function0<Unit> action);
}
