/*
 * Callbacks for the scenic list home view: it receives a ScenicListHomeVO to show and a
 * no-argument Kotlin function as its retry action.
 */
package com.dorralin.streetview.scenic.view;

import com.app.library.baseRequest.BaseIView;
import com.dorralin.streetview.scenic.model.ScenicListHomeVO;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.NotNull;

public interface ScenicListHomeView extends BaseIView {
    void showScenicListHome(@NotNull ScenicListHomeVO response);
    void setRetryAction(@NotNull Function0<Unit> action);
}
