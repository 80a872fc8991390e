package com.dorralin.streetview.activity.historic.view;

import com.dorralin.streetview.activity.scenic.model.ProvinceScenicListVO;
import com.dorralin.streetview.request.BaseIView;

/**
 * Historic界面
 */
public interface HistoricView extends BaseIView {


    /**
     * 获取各省景点列表 成功
     *
     * @param provincesHistoricListVO
     */
    void getHistoric(ProvinceScenicListVO provincesHistoricListVO);

    /**
     * 获取各省景点列表 失败
     *
     */
    void getHistoricFaile();


}
