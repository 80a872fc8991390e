/*
 * Presenter that asks its interactor for version info, an old-user VIP dialog and an address
 * update, each inside the presenter's lifecycleScope coroutine. Every success callback forwards
 * the returned model straight to the attached view. The version check starts by itself when the
 * view attaches; the other two run only when a caller invokes them. Only the address update has
 * its own failure handler; the other two pass a reference to EmptyFail instead.
 */
package com.dorralin.streetview.main.main

import com.app.library.baseRequest.BasePresenter
import com.app.library.network.ApiError
import com.app.library.network.EmptyFail
import com.app.library.version.VersionVO
import com.dorralin.streetview.main.main.model.OldUserDialogVO
import com.dorralin.streetview.main.main.model.UpUserAddressVO
import com.dorralin.streetview.main.main.view.MainView
import kotlinx.coroutines.launch

class MainPresenter(private val interactor: MainInteractor) : BasePresenter<MainView>() {
    /**
     * Starts the version check on attach, with no caller needed.
     */
    override fun onViewAttached() {
        checkUpdate()
    }

    fun checkUpdate() {
        // If lifecycleScope is null, nothing launches and neither callback fires.
        lifecycleScope?.launch {
            interactor.checkUpdate(this@MainPresenter::onSuccessCheckUpdate, ::EmptyFail)
        }
    }

    private fun onSuccessCheckUpdate(versionVO: VersionVO){
        view.showVersion(versionVO)
    }

    ///////////////////////////////////////////////////////////////////////////
    // 老用户续费会员对话框
    ///////////////////////////////////////////////////////////////////////////

    /**
     * 老用户续费会员对话框
     */
    private fun onSuccessOldUserOpenVipDialog(data: OldUserDialogVO) {
        view.showOldUserDialog(data)
    }

    fun getOldUserOpenVipDialog() {
        lifecycleScope?.launch {
            interactor.getOldUserOpenVipDialog(this@MainPresenter::onSuccessOldUserOpenVipDialog, ::EmptyFail)
        }
    }

    ///////////////////////////////////////////////////////////////////////////
    // 更新用户地址位置
    ///////////////////////////////////////////////////////////////////////////

    private fun onSuccessUpAddress(addressData: UpUserAddressVO) {
        view.showUserAddress(addressData)
    }

    private fun onFailUpAddress(error: ApiError?) {
        // A null error is dropped, so the view shows nothing for that failure.
        if (error != null)
            view.showError(error)
    }

    /**
     * The three strings go to the interactor unchanged and in this order.
     */
    fun upUserAddress(address: String, city: String, provicen: String) {
        lifecycleScope?.launch {
            interactor.upUserAddress(
                address, city, provicen,
                this@MainPresenter::onSuccessUpAddress, this@MainPresenter::onFailUpAddress
            )
        }
    }
}
