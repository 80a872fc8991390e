/*
 * Presenter for the main screen that runs three requests through MainInteractor inside the view's
 * lifecycle scope and passes non-null results to MainView. Update checks and old-user dialog
 * requests send failures to EmptyFail. Address uploads are the only requests whose failures reach
 * the view. Binding the view starts an update check on its own.
 */
package com.dorralin.streetview.activity.main

import com.dorralin.streetview.activity.main.model.OldUserDialogVO
import com.dorralin.streetview.activity.main.model.UpUserAddressVO
import com.dorralin.streetview.activity.main.view.MainView
import com.dorralin.streetview.request.ApiError
import com.dorralin.streetview.request.BasePresenter
import com.dorralin.streetview.request.EmptyFail
import com.dorralin.streetview.version.VersionVO
import kotlinx.coroutines.launch

class MainPresenter(private val mainInteractor: MainInteractor) :
        BasePresenter<MainView>() {


    /**
     * 上传地址失败
     */
    private fun onFailUpAddress(e: ApiError?) {
        // A null error is dropped, so the view is told only about a real ApiError.
        e?.let {

            view.onFailedUpUserAddress(it)
        }
    }

    /**
     * 成功检查更新
     */
    private fun onSuccessCheckUpdate(versionVO: VersionVO) {
        view.onSuccessCheckUpdate(versionVO)
    }

    /**
     * 成功获取老用户对话框
     */
    private fun onSuccessOldUserOpenVipDialog(oldUserDialogVO: OldUserDialogVO) {
        view.onSuccessOldUserOpenVipDialog(oldUserDialogVO)
    }

    /**
     * 成功更新地址
     */
    private fun onSuccessUpAddress(vo: UpUserAddressVO) {
        view.onSuccessUpUserAddress(vo)
    }


    /**
     * 检查更新
     */
    fun checkUpdate() {
        // If lifecycleScope() returns null, nothing is launched and no callback fires.
        lifecycleScope()?.launch {
            // A null result from the interactor is ignored rather than forwarded to the view.
            mainInteractor.checkUpdate({ it?.let(::onSuccessCheckUpdate) }, ::EmptyFail)
        }
    }

    /**
     * 获取老用户对话框信息
     */
    fun getOldUserOpenVipDialog() {
        lifecycleScope()?.launch {
            mainInteractor.getOldUserOpenVipDialog({ it?.let(::onSuccessOldUserOpenVipDialog) }, ::EmptyFail)
        }
    }

    /**
     * 上传地址信息
     */
    fun upUserAddress(address: String, city: String, provicen: String) {
        lifecycleScope()?.launch {
            // Failures go to onFailUpAddress, so the view can react to a failed upload.
            mainInteractor.upUserAddress(address, city, provicen, { it?.let(::onSuccessUpAddress) }, ::onFailUpAddress)
        }
    }

    override fun viewBound() {
        super.viewBound()
        // The update check runs each time a view is bound.
        checkUpdate()//检查更新
    }
}
