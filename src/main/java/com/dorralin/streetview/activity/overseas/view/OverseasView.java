package com.dorralin.streetview.activity.overseas.view;

import com.dorralin.streetview.activity.overseas.model.vo.OverseasListVo;
import com.dorralin.streetview.request.BaseIView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * 海外景点界面
 */
public interface OverseasView extends BaseIView {

    /**
     * 获取海外景点列表 成功
     * @param overseasListVo
     */
    void onSuccessOverseasList(OverseasListVo overseasListVo);

    /**
     * 获取海外景点列表 失败
     * @param callback
     */
    void onFailGetList(Function0<Unit> callback);
}
