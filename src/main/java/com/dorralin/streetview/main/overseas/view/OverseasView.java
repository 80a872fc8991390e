/*
 * Defines the callbacks for an overseas list view: showOverseas receives a non-null
 * OverseasListVo, and onComplete receives a no-argument Kotlin function returning Unit.
 */
package com.dorralin.streetview.main.overseas.view;

import com.app.library.baseRequest.BaseIView;
import com.dorralin.streetview.main.overseas.model.vo.OverseasListVo;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.NotNull;

public interface OverseasView extends BaseIView {
    void showOverseas(@NotNull OverseasListVo model);

    void onComplete(@NotNull Function0<Unit> action);
}
