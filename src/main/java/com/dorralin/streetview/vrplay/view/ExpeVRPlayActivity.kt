/*
 * Shows a fixed VR tour page in a WebView with a loading bar. initView configures the settings and
 * installs both clients, so it has to run before initData calls loadUrl; otherwise the first load
 * would miss the progress handling and the script injection. While loading, the chrome client
 * drives the progress bar and posts an ActivityDelayedTask at 100 percent, and initData posts
 * another one 5 seconds after loading starts. onPageFinished injects a script that hides parts of
 * the page and then reveals contentLayout. onDestroy cancels countDownTimer and tears the WebView
 * down.
 */
package com.dorralin.streetview.vrplay.view

import android.annotation.SuppressLint
import android.net.http.SslError
import android.os.CountDownTimer
import android.os.Handler
import android.view.View
import android.webkit.SslErrorHandler
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.constraintlayout.widget.ConstraintLayout
import com.app.library.baseActivity.BaseActivity
import com.dorralin.streetview.R
import com.dorralin.streetview.databinding.ActivityExpeVrPlayBinding
import tasks.ActivityDelayedTask

class ExpeVRPlayActivity : BaseActivity() {

    companion object {
        const val DEFAULT_INDEX = 0
    }

    /**
     * Casts the base class's dataBinding on first use and caches the result. The first access must
     * happen after dataBinding is set, because a null value fails the cast to this non-null type.
     */
    val binding by lazy {
        dataBinding as ActivityExpeVrPlayBinding
    }
    /**
     * Cancelled and set to null in onDestroy when present; this class itself never assigns it.
     */
    var countDownTimer: CountDownTimer? = null
    val vrUrl: String = "https://720yun.com/t/9db21crka4w?scene_id=1464909"

    override fun getLayoutId(): Int {
        return R.layout.activity_expe_vr_play
    }

    /**
     * JavaScript has to be enabled because onPageFinished runs its script through a javascript:
     * URL.
     */
    @SuppressLint("SetJavaScriptEnabled")
    override fun initView() {
        binding.titleBar.tvTitle.text = "大觉山"
        val webSetting = binding.webView.settings
        webSetting.javaScriptCanOpenWindowsAutomatically = true//允许js打开新的窗口
        webSetting.javaScriptEnabled = true
        webSetting.setSupportZoom(true)//是否可以缩放
        webSetting.builtInZoomControls = false
        // Together with loadWithOverviewMode below, this makes the page lay out at its declared
        // viewport width and open zoomed out to fit the screen.
        webSetting.useWideViewPort = true
        webSetting.loadWithOverviewMode = true// 缩放至屏幕的大小
        webSetting.loadsImagesAutomatically = true//支持自动加载图片
        webSetting.mediaPlaybackRequiresUserGesture = false   //支持音频自动播放
        webSetting.cacheMode = WebSettings.LOAD_DEFAULT
        webSetting.setAppCacheEnabled(true)

        webSetting.databaseEnabled = true
        // DOM storage and the database API are turned on for pages that keep state in web storage
        // or a web database.
        webSetting.domStorageEnabled = true

        webSetting.displayZoomControls = false
        webSetting.javaScriptEnabled = true
        // These later assignments override the earlier ones. builtInZoomControls ends up true and
        // displayZoomControls false, so pinch zoom works but no on-screen zoom buttons are drawn;
        // javaScriptEnabled is simply set to true a second time.
        webSetting.builtInZoomControls = true
        binding.webView.webViewClient = object : WebViewClient() {
            override fun shouldOverrideUrlLoading(
                view: WebView?,
                request: WebResourceRequest?
            ): Boolean {
                // Returning true swallows any URL that contains weixin anywhere, so the WebView
                // neither loads it nor hands it on. A null request becomes the string null, which
                // falls through to the default handling.
                if (request?.url.toString().contains("weixin")) {
                    return true;
                }
                return super.shouldOverrideUrlLoading(view, request)
            }

            override fun onReceivedSslError(
                view: WebView,
                handler: SslErrorHandler,
                error: SslError
            ) {
                // Every certificate error aborts that load, so a page served with a bad
                // certificate never appears.
                handler.cancel() // Android默认的处理方式
            }

            // The script runs inside the loaded page, and its last statement is a console.log call
            // whose undefined result leaves the page in place. It first makes every Theme1_left
            // element visible, then hides the right button bar, the ads and the title, and removes
            // the Theme5 component. Finally it removes every Theme1_left element after the first
            // one, so with three matches only index 0 stays shown.
            override fun onPageFinished(view: WebView?, url: String?) {
                // hide the player's ads, title and extra buttons once the page has loaded
                binding.webView.loadUrl("javascript:" +
                        "var script = document.createElement('script');\n" +
                        "                                script.type='text/javascript';\n" +
                        "                                \n" +
                        "                               \n" +
                        "                                \n" +
                        "                                console.log(\"execute1\");\n" +
                        "                                \n" +
                        "                                var button = document.getElementsByClassName(\"Theme1_left_3Khbg_\");\n" +
                        "                                console.log(button);\n" +
                        "                                var k;\n" +
                        "                                for(k=0;k<button.length;k++){\n" +
                        "                                    button[k].style.visibility = \"visible\";\n" +
                        "                                }\n" +
                        "                                console.log(\"execute2\");\n" +
                        "                                \n" +
                        "                              \n" +
                        "                          \n" +
                        "                                var dytn;\n" +
                        "                                  var rightbutton = document.getElementsByClassName(\"Theme1_right_22mVy8 block-horizontal-layout block-justify-end\");\n" +
                        "                                   for(dytn=0;dytn<rightbutton.length;dytn++){\n" +
                        "                                    rightbutton[dytn].style.visibility = \"hidden\";\n" +
                        "                                }    \n" +
                        "                                                        \n" +
                        "                                                        \n" +
                        "                                \n" +
                        "                                var adsn;\n" +
                        "                                  var adsbutton = document.getElementsByClassName(\"Ads_ads_2vcYaB\");\n" +
                        "                                   for(adsn=0;adsn<adsbutton.length;adsn++){\n" +
                        "                                    adsbutton[adsn].style.visibility = \"hidden\";\n" +
                        "                                }\n" +
                        "                                \n" +
                        "                                var tn;\n" +
                        "                                  var titlebutton = document.getElementsByClassName(\"TitleContainer_title_3n-dyo\");\n" +
                        "                                   for(tn=0;tn<titlebutton.length;tn++){\n" +
                        "                                    titlebutton[tn].style.visibility = \"hidden\";\n" +
                        "                                }\n" +
                        "                                \n" +
                        "                                 var themn;\n" +
                        "                                  var thembutton = document.getElementsByClassName(\"Theme5_component_GsNwv5\");\n" +
                        "                                   for(themn=0;themn<thembutton.length;themn++){\n" +
                        "                                    thembutton[themn].style.display = \"none\";\n" +
                        "                                }  \n" +
                        "                                \n" +
                        "                                var themM;\n" +
                        "                                  var themMBtn = document.getElementsByClassName(\"Theme1_left_3Khbg_\");\n" +
                        "                                   for(themM=1;themM<themMBtn.length;themM++){\n" +
                        "                                    themMBtn[themM].style.display = \"none\";\n" +
                        "                                }\n" +
                        "                                \n" +
                        "                                \n" +
                        "                                console.log(\"execute\");")
                // contentLayout is shown only after a page has finished loading and the script has
                // been queued, so the content area stays hidden while the page loads.
                binding.contentLayout.visibility = View.VISIBLE
                super.onPageFinished(view, url)
            }
        }

        binding.webView.webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView?, newProgress: Int) {
                super.onProgressChanged(view, newProgress)
                // Each time a load reaches 100, the bar is hidden and another delayed task is
                // posted. Any lower value shows the bar again with that value; for example, 45
                // sets its progress to 45.
                if (newProgress == 100) {
                    binding.progressBar.visibility = View.GONE
                    binding.webView.postDelayed(ActivityDelayedTask(this@ExpeVRPlayActivity, 2), 500)
                } else {
                    binding.progressBar.visibility = View.VISIBLE
                    binding.progressBar.progress = newProgress
                }
            }

        }
    }

    override fun initData() {
        binding.webView.loadUrl(vrUrl)
        // Handler() binds to the current thread's looper, the main thread here. The task fires 5
        // seconds after loadUrl is called, whether or not the page has loaded by then.
        val handler = Handler()
        handler.postDelayed(ActivityDelayedTask(this@ExpeVRPlayActivity, 0), 5000)
    }

    override fun onTitleClick(view: View) {
    }

    override fun onRightClick(view: View) {
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling stops any further onTick and onFinish calls, and clearing the field drops the
        // reference.
        countDownTimer?.let {
            it.cancel()
            countDownTimer = null
        }
        // The WebView is detached from its parent before destroy(), as WebView requires.
        // about:blank clears the page content first. JavaScript timers are left running, since
        // pauseTimers() would pause them for every WebView in the process.
        val webParentView: ConstraintLayout = binding.webView.parent as ConstraintLayout
        // The cast throws a ClassCastException if the layout ever gives the WebView a parent other
        // than a ConstraintLayout.
        webParentView.removeView(binding.webView);
        binding.webView.stopLoading()
        binding.webView.clearHistory()
        // Passing true also deletes the disk cache, which every WebView in the app shares.
        binding.webView.clearCache(true)
        binding.webView.loadUrl("about:blank");
        binding.webView.destroy()

    }
}
