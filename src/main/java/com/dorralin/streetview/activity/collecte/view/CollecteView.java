package com.dorralin.streetview.activity.collecte.view;

import com.dorralin.streetview.activity.collecte.model.CollecteVo;
import com.dorralin.streetview.request.BaseIView;

/**
 * 我收藏的街景界面
 */
public interface CollecteView extends BaseIView {

    /**
     * 获取我收藏的街景 成功
     * @param collecteVo
     */
    void onSuccessGetCollecte(CollecteVo collecteVo);

    /**
     * 获取我收藏的街景 失败
     * @param collecteVo
     */
    void onFailGetCollecte(CollecteVo collecteVo);

}
