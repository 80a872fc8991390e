package com.dorralin.streetview.activity.scenic.view;

import com.dorralin.streetview.activity.scenic.model.ProvinceScenicListVO;
import com.dorralin.streetview.request.BaseIView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * 省份景点列表界面
 */
public interface ProvinceScenicListView extends BaseIView {

    /**
     * 获取省份景点列表 成功
     * @param provinceScenicListVO
     */
    void onSuccessGetScenicList(ProvinceScenicListVO provinceScenicListVO);

    /**
     * 获取省份景点列表 失败
     * @param callback
     */
    void onFailGetList(Function0<Unit> callback);
}
