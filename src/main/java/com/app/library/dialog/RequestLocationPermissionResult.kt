/*
 * Receives the outcome of a permission request and does nothing on grant or denial.
 */
package com.app.library.dialog

import com.dorralin.streetview.util.PermissionReq

/**
 @Description 申请位置权限结果
 */
class RequestLocationPermissionResult : PermissionReq.Result {
    override fun onGranted() {

    }

    override fun onDenied() {

    }

}
