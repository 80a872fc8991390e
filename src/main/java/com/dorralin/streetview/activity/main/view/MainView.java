package com.dorralin.streetview.activity.main.view;

import com.dorralin.streetview.activity.main.model.OldUserDialogVO;
import com.dorralin.streetview.activity.main.model.UpUserAddressVO;
import com.dorralin.streetview.request.ApiError;
import com.dorralin.streetview.request.BaseIView;
import com.dorralin.streetview.version.VersionVO;

/**
 * Main界面
 */
public interface MainView extends BaseIView {


    /**
     * 升级 返回
     * @param resultModel
     */
    void onSuccessCheckUpdate(VersionVO resultModel);



    /**
     * 获取老用户 是否开通vip
     */
    void onSuccessOldUserOpenVipDialog(OldUserDialogVO dialogVO);


    /**
     * 上传用户 地理位置 成功
     * @param upUserAddressVO
     */
    void onSuccessUpUserAddress(UpUserAddressVO upUserAddressVO);

    /**
     * 上传用户 地理位置 失败
     * @param exception
     */
    void onFailedUpUserAddress(ApiError exception);


}
