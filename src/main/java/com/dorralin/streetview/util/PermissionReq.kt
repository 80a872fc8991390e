/*
 * Runs runtime permission requests from a chained builder. request() keeps only the permissions
 * not yet granted and calls onGranted at once when none remain; otherwise it stores the Result
 * under a new request code before asking the system. onRequestPermissionsResult later removes the
 * Result by that code, so it is answered at most once. The code counter and the pending map live
 * in this singleton and are shared by all callers.
 */
package com.dorralin.streetview.util

import android.app.Activity
import android.content.pm.PackageManager
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

/**
 * 动态权限申请：
 * PermissionReq.with(activity).permissions(...).result(object : PermissionReq.Result {...}).request()
 * 结果经 BaseActivity.onRequestPermissionsResult 转给 onRequestPermissionsResult。
 */
object PermissionReq {

    interface Result {
        fun onGranted()

        fun onDenied()
    }

    private const val REQUEST_CODE_BASE = 0x1000

    private var nextRequestCode = REQUEST_CODE_BASE

    private val pendingResults = HashMap<Int, Result>()

    fun with(activity: Activity): Request = Request(activity)

    class Request internal constructor(private val activity: Activity) {
        private var permissions: Array<out String> = emptyArray()
        private var result: Result? = null

        fun permissions(vararg permissions: String): Request {
            this.permissions = permissions
            return this
        }

        fun result(result: Result?): Request {
            this.result = result
            return this
        }

        /**
         * 全部已授权时直接回调 onGranted，否则只申请尚未授权的权限
         */
        fun request() {
            val denied = permissions.filter {
                ContextCompat.checkSelfPermission(activity, it) != PackageManager.PERMISSION_GRANTED
            }
            if (denied.isEmpty()) {
                result?.onGranted()
                return
            }
            // Codes run upward from 0x1000; once 0xFFFF has been handed out the next code is
            // 0x1000 again, so the codes repeat after that.
            val requestCode = nextRequestCode
            // Request codes must fit in 16 bits.
            nextRequestCode = if (nextRequestCode >= 0xFFFF) REQUEST_CODE_BASE else nextRequestCode + 1
            // With a null Result nothing is stored, so the later system answer for this code is
            // ignored.
            result?.let { pendingResults[requestCode] = it }
            ActivityCompat.requestPermissions(activity, denied.toTypedArray(), requestCode)
        }
    }

    /**
     * 只处理经 request() 发出的申请；所有权限都授予才算 onGranted
     */
    fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        val result = pendingResults.remove(requestCode) ?: return
        // An empty grantResults counts as denied, as does any single refusal.
        if (grantResults.isNotEmpty() && grantResults.all { it == PackageManager.PERMISSION_GRANTED }) {
            result.onGranted()
        } else {
            result.onDenied()
        }
    }
}
