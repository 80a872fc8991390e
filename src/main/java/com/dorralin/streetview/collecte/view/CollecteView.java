package com.dorralin.streetview.collecte.view;

import com.app.library.baseRequest.BaseIView;
import com.dorralin.streetview.collecte.model.CollecteVo;

import org.jetbrains.annotations.NotNull;

/**
 * CollecteVo 数据视图接口
 */
public interface CollecteView extends BaseIView {

    /**
     * 获取 CollecteVo 数据成功
     */
    void onCollecteLoaded(@NotNull CollecteVo result);

    /**
     * 获取 CollecteVo 数据失败
     */
    void onCollecteFailed();
}
