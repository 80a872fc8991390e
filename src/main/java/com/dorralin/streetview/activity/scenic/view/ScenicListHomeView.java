package com.dorralin.streetview.activity.scenic.view;

import com.dorralin.streetview.activity.scenic.model.ScenicListHomeVO;
import com.dorralin.streetview.request.BaseIView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * 名胜古迹首页
 */
public interface ScenicListHomeView extends BaseIView {

    /**
     * 获取名胜古迹列表 成功
     * @param scenicListHomeVO
     */
    void onSuccessGetScenicList(ScenicListHomeVO scenicListHomeVO);

    /**
     * 获取名胜古迹列表 失败
     * @param callback
     */
    void onFailGetList(Function0<Unit> callback);
}
