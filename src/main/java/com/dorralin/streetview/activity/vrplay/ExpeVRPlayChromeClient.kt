/*
 * Drives the activity's progress bar from the page load progress. At 100 the bar is hidden and
 * executeJSScript runs again 500 ms later; any other value shows the bar with that progress.
 */
package com.dorralin.streetview.activity.vrplay

import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebView

class ExpeVRPlayChromeClient(private val activity: ExpeVRPlayActivity) : WebChromeClient() {
    override fun onProgressChanged(view: WebView?, progress: Int) {
        super.onProgressChanged(view, progress)
        if (progress == 100) {
            activity.expeVrPlayBinding.progressBar.visibility = View.GONE
            activity.expeVrPlayBinding.webView.postDelayed({ activity.executeJSScript() }, 500) // 在 WebView 加载完成后 500 毫秒再执行 executeJSScript()
        } else {
            activity.expeVrPlayBinding.progressBar.run {
                visibility = View.VISIBLE
                setProgress(progress)
            }
        }
    }
}
