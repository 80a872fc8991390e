package com.dorralin.streetview.main.main.view

import com.app.library.util.PermissionReq

class MainActivityLocationPermissionResult : PermissionReq.Result {
    override fun onGranted() {
        null!!
    }

    /**
     * A denial does nothing and starts no other step.
     */
    override fun onDenied() {}
}
