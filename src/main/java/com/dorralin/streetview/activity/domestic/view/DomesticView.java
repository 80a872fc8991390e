package com.dorralin.streetview.activity.domestic.view;

import com.dorralin.streetview.activity.domestic.model.vo.HotScenicListVO;
import com.dorralin.streetview.activity.domestic.model.vo.ProvinceListVO;
import com.dorralin.streetview.activity.scenic.model.ProvinceScenicListVO;
import com.dorralin.streetview.model.SliderDataListVO;
import com.dorralin.streetview.request.BaseIView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * 国内景点界面
 */
public interface DomesticView extends BaseIView {


    /**
     * 获取各省景点列表 成功
     * @param provinceScenicListVO
     */
    void onSuccessFetchHistoricalSite(ProvinceScenicListVO provinceScenicListVO);

    /**
     * 获取各省景点列表 失败
     * @param callback
     */
    void onFailGetList(Function0<Unit> callback);

    /**
     * 获取国内各省份列表 成功
     * @param provinceListVO
     */
    void onSuccessGetProvinceList(ProvinceListVO provinceListVO);

    /**
     * 获取热门景点列表 成功
     * @param hotScenicListVO
     */
    void onSuccessGetHotScenicList(HotScenicListVO hotScenicListVO);


    /**
     * 获取轮播数据列表 成功
     * @param sliderDataListVO
     */
    void onSuccessGetSliderDataList(SliderDataListVO sliderDataListVO);


}
