/*
 * Loads a fixed panorama page in a WebView and lets the user try it for a limited time. initView
 * sets up the WebView settings and clients before initData starts the load. When the page
 * finishes, and again 500 ms after the chrome client reports 100 percent progress, executeJSScript
 * hides parts of the page; the countdown overlay appears once a page has finished. Five seconds
 * after the load starts, a 30 second CountDownTimer counts down on screen and then shows a dialog
 * whose buttons both close this screen. onDestroy cancels the timer and tears down the WebView.
 */
package com.dorralin.streetview.activity.vrplay

import android.net.http.SslError
import android.os.Build
import android.os.CountDownTimer
import android.os.Handler
import android.view.View
import android.webkit.SslErrorHandler
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.constraintlayout.widget.ConstraintLayout
import com.dorralin.streetview.R
import com.dorralin.streetview.action.DialogBtnListener
import com.dorralin.streetview.activity.recharge.view.RechargeVipActivity
import com.dorralin.streetview.base.BaseActivity
import com.dorralin.streetview.databinding.ActivityExpeVrPlayBinding
import com.dorralin.streetview.dialog.ExpFinishDialog
import com.tencent.mmkv.MMKV

class ExpeVRPlayActivity : BaseActivity() {

    /**
     * Public so ExpeVRPlayChromeClient can reach the progress bar and the WebView; the cast throws
     * if the base binding is of another type.
     */
    val expeVrPlayBinding by lazy { baseViewDataBinding as ActivityExpeVrPlayBinding }

    val expUrl: String = "https://720yun.com/t/9db21crka4w?scene_id=1464909"

    override fun getLayoutId(): Int {
        return R.layout.activity_expe_vr_play
    }

    override fun initData() {
        expeVrPlayBinding.webView.loadUrl(expUrl)
        // 5 秒后开始 30 秒体验倒计时
        Handler().postDelayed({
            // The posted runnable is never removed, so it can still fire after the screen closes;
            // returning here keeps a timer and dialog from starting then.
            if (isDestroyed) return@postDelayed
            runOnUiThread {
                // The whole trial lasts about 35 s from initData: the 5 s delay plus 30 s, with a
                // tick every second.
                mTimer = object : CountDownTimer(30 * 1000L, 1000) {
                    override fun onTick(millisUntilFinished: Long) {
                        // Shows whole seconds left, truncated: 12,700 ms left shows "12".
                        expeVrPlayBinding.tvExpTime.text = (millisUntilFinished / 1000).toString()
                    }

                    override fun onFinish() {
                        expeVrPlayBinding.tvExpLable.visibility = View.GONE
                        expeVrPlayBinding.tvExpTime.text = "体验结束"
                        val expFinishDialog = ExpFinishDialog()
                        expFinishDialog.show(supportFragmentManager, "expFinishDialog")
                        expFinishDialog.setDialogBtnListener(object : DialogBtnListener {
                            override fun leftBtn() {
                                openActivity(RechargeVipActivity::class.java)
                                finish()
                            }

                            override fun rightBtn() {
                                // Stores have_experience as "0" in the default MMKV store before
                                // closing.
                                MMKV.defaultMMKV().putString("have_experience", "0").commit()
                                finish()
                            }
                        })

                    }

                }
                mTimer!!.start()
            }
        }, 5000)
    }

    override fun initView() {
        expeVrPlayBinding.titleBar.setTitle("大觉山")
        val webSetting = expeVrPlayBinding.webView.settings
        with(webSetting) {
            setJavaScriptCanOpenWindowsAutomatically(true)
            javaScriptEnabled = true
            setSupportZoom(true) // 支持缩放
            setBuiltInZoomControls(false)
            useWideViewPort = true
            loadWithOverviewMode = true // 缩放至适应屏幕
            loadsImagesAutomatically = true // 自动加载图片
            // Lets the page start audio or video without a tap.
            mediaPlaybackRequiresUserGesture = false

            //设置缓存
            cacheMode = WebSettings.LOAD_DEFAULT
            // Below API 29 the app cache is tried; from 29 on, DOM storage is turned on here
            // instead, and it is enabled again further down for every version.
            if (Build.VERSION.SDK_INT < 29) {
                try {
                    // Called through reflection so there is no compile-time reference to
                    // setAppCacheEnabled; a failed lookup or call is swallowed and loading goes on
                    // without the app cache.
                    val appCacheMethod = WebSettings::class.java.getMethod("setAppCacheEnabled", Boolean::class.javaPrimitiveType)
                    appCacheMethod.invoke(webSetting, true)
                } catch (e: Exception) {
                    //ignore
                }
            } else {
                //dom 存储
                cacheMode = WebSettings.LOAD_DEFAULT
                domStorageEnabled = true
            }
            //允许访问文件
            allowFileAccess = true

            // 启用数据库存储
            databaseEnabled = true

            setDomStorageEnabled(true)
            setDisplayZoomControls(false);
            //允许执行js
            javaScriptEnabled = true
            // This runs after setBuiltInZoomControls(false) above, so pinch zoom stays on, while
            // setDisplayZoomControls(false) keeps the on-screen zoom buttons hidden.
            builtInZoomControls = true
        }
        expeVrPlayBinding.webView.apply {
            webViewClient = object : WebViewClient() {
                // The script runs first, and only then is the countdown overlay layoutExp made
                // visible.
                override fun onPageFinished(view: WebView?, url: String?) {
                    executeJSScript()
                    super.onPageFinished(view, url)
                    expeVrPlayBinding.layoutExp.visibility = View.VISIBLE
                }
                override fun onReceivedSslError(view: WebView, handler: SslErrorHandler, error: SslError) {
                    // cancel() stops the load on any certificate error instead of proceeding.
                    handler.cancel() // Android默认的处理方式
                }

                override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {

                    // A null request or url gives the string "null", which does not match, so the
                    // default handling applies.
                    val requestUrl = request?.url.toString()
                    // Returning true drops navigation to any URL containing "weixin", and the
                    // WebView stays on the current page.
                    if (requestUrl.contains("weixin")) {
                        return true
                    }
                    return super.shouldOverrideUrlLoading(view, request)
                }
            }
            // The activity is passed so the client can drive the progress bar and rerun
            // executeJSScript.
            webChromeClient = ExpeVRPlayChromeClient(this@ExpeVRPlayActivity)
        }
    }

    // 隐藏页面中的广告、标题及多余按钮
    fun executeJSScript() {
        // The script makes every element of the first class visible and hides the other class
        // groups through visibility or display. Its last loop starts at index 1, so the first
        // match of that class stays shown and the rest are removed. It only sets styles, so
        // running it twice gives the same result.
        val js = "var script = document.createElement('script');\n                                script.type='text/javascript';\n                                \n                               \n                                \n                                console.log(\"execute1\");\n                                \n                                var button = document.getElementsByClassName(\"Theme1_left_3Khbg_\");\n                                console.log(button);\n                                var k;\n                                for(k=0;k<button.length;k++){\n                                    button[k].style.visibility = \"visible\";\n                                }\n                                console.log(\"execute2\");\n                                \n                              \n                          \n                                var dytn;\n                                  var rightbutton = document.getElementsByClassName(\"Theme1_right_22mVy8 block-horizontal-layout block-justify-end\");\n                                   for(dytn=0;dytn<rightbutton.length;dytn++){\n                                    rightbutton[dytn].style.visibility = \"hidden\";\n                                }    \n                                                        \n                                                        \n                                \n                                var adsn;\n                                  var adsbutton = document.getElementsByClassName(\"Ads_ads_2vcYaB\");\n                                   for(adsn=0;adsn<adsbutton.length;adsn++){\n                                    adsbutton[adsn].style.visibility = \"hidden\";\n                                }\n                                \n                                var tn;\n                                  var titlebutton = document.getElementsByClassName(\"TitleContainer_title_3n-dyo\");\n                                   for(tn=0;tn<titlebutton.length;tn++){\n                                    titlebutton[tn].style.visibility = \"hidden\";\n                                }\n                                \n                                 var themn;\n                                  var thembutton = document.getElementsByClassName(\"Theme5_component_GsNwv5\");\n                                   for(themn=0;themn<thembutton.length;themn++){\n                                    thembutton[themn].style.display = \"none\";\n                                }  \n                                \n                                var themM;\n                                  var themMBtn = document.getElementsByClassName(\"Theme1_left_3Khbg_\");\n                                   for(themM=1;themM<themMBtn.length;themM++){\n                                    themMBtn[themM].style.display = \"none\";\n                                }\n                                \n                                \n                                console.log(\"execute\");"

        // The javascript: scheme runs the script inside the page already loaded rather than
        // navigating away.
        expeVrPlayBinding.webView.loadUrl("javascript:$js");
    }

    /**
     * Stays null until the delayed runnable creates the timer; onDestroy cancels it so that
     * onFinish cannot show the dialog after the screen is gone.
     */
    var mTimer: CountDownTimer? = null

    override fun onDestroy() {
        super.onDestroy()
        if (mTimer != null) {
            mTimer?.cancel()
            mTimer = null
        }
        (expeVrPlayBinding.webView.parent as ConstraintLayout).removeView(expeVrPlayBinding.webView)
        expeVrPlayBinding.webView.stopLoading()
        expeVrPlayBinding.webView.clearHistory()
        expeVrPlayBinding.webView.clearCache(true);
        expeVrPlayBinding.webView.loadUrl("about:blank")
        // JavaScript timers are left running: pauseTimers() would pause them for every WebView in
        // the process.
        expeVrPlayBinding.webView.destroy()
    }
}
