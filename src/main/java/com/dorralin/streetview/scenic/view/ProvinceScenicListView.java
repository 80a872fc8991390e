/*
 * Callbacks for a view that shows a province's scenic list and accepts a no-argument Kotlin
 * function as its retry action.
 */
package com.dorralin.streetview.scenic.view;

import com.app.library.baseRequest.BaseIView;
import com.dorralin.streetview.scenic.model.ProvinceScenicListVO;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.NotNull;

public interface ProvinceScenicListView extends BaseIView {
    void showProvinceScenicList(@NotNull ProvinceScenicListVO response);
    void setRetryAction(@NotNull Function0<Unit> action);
}
