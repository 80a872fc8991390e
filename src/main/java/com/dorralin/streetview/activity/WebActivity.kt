/*
 * Shows a web page in a WebView whose URL and title come from a WebForm passed to the activity.
 * initView sets up the WebView and attaches two clients. The WebViewClient hides some elements
 * after a matching page loads, cancels loads that hit SSL errors and blocks some URLs. The
 * WebChromeClient drives the progress bar. initData loads the form's URL and sets the title bar
 * text, and both methods share the lazily created layout binding.
 */
package com.dorralin.streetview.activity

import android.net.http.SslError
import android.view.View
import android.webkit.SslErrorHandler
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient

import com.dorralin.streetview.R
import com.dorralin.streetview.base.BaseActivity
import com.dorralin.streetview.databinding.ActivityWebBinding
import com.dorralin.streetview.model.WebForm

class WebActivity : BaseActivity() {
    /**
     * Lazy, so the cast happens on first access; if the base binding is not an ActivityWebBinding,
     * that access throws ClassCastException.
     */
    private val webBinding by lazy { baseViewDataBinding as ActivityWebBinding }

    override fun getLayoutId(): Int {
        return R.layout.activity_web
    }

    override fun initData() {
        // The non-null assertion throws if no WebForm is available, so this activity must be
        // started with one.
        val form = getParam<WebForm>()!!
        webBinding.webView.loadUrl(form.url)
        webBinding.titleBar.setTitle(form.title)
    }

    override fun initView() {
        val settings: WebSettings = webBinding.webView.settings
        settings.javaScriptCanOpenWindowsAutomatically = true //支持通过JS打开新窗口
        settings.javaScriptEnabled = true //启用JS脚本
        settings.setSupportZoom(true) // 是否开启支持缩放
        settings.builtInZoomControls = false //是否支持显示缩放符号
        // Together with loadWithOverviewMode, the page is laid out at its wide viewport width and
        // zoomed out to fit the screen.
        settings.useWideViewPort = true
        settings.loadWithOverviewMode = true //自适应屏
        settings.loadsImagesAutomatically = true
        // Lets page audio and video start without a tap.
        settings.mediaPlaybackRequiresUserGesture = false
        settings.cacheMode = WebSettings.LOAD_DEFAULT
        settings.databaseEnabled = true
        // DOM storage and the database API are enabled so pages that keep data in the browser can
        // still work.
        settings.domStorageEnabled = true
        settings.setDisplayZoomControls(false)//设置不显示缩放控制
        settings.javaScriptEnabled = true//设置支持与js交互
        // This later assignment is the one that takes effect, so pinch zoom ends up on while the
        // on-screen zoom buttons stay hidden.
        settings.builtInZoomControls = true//设置支持缩放
        webBinding.webView.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView?, url: String?) {
                // Only pages whose URL contains this path get the injected script, which hides
                // three elements looked up by id; a null URL compares as false and skips it.
                if (true == url?.contains("www.quanjingke.com/jq/mqjk")) {
                    view?.let {
                        it.loadUrl(
                            "javascript:var script = document.createElement('script');\n" +
                                    "                                    script.type='text/javascript';\n" +
                                    "                                    var download = document.getElementById(\"downBtn\");\n" +
                                    "                                    download.style.visibility=\"hidden\";\n" +
                                    "                                    var photo = document.getElementById(\"butQupai\");\n" +
                                    "                                    photo.style.visibility=\"hidden\";\n" +
                                    "                                    var follow = document.getElementById(\"dialogsguanzhu\");\n" +
                                    "                                    follow.style.visibility=\"hidden\";\n" +
                                    "                                    console.log(\"execute\");\n" +
                                    "                               "
                        )
                    }
                }
                super.onPageFinished(view, url)
            }

            override fun onReceivedSslError(
                view: WebView,
                handler: SslErrorHandler,
                error: SslError
            ) {
                // Any SSL error cancels the load, so a page with a bad certificate is never shown.
                handler.cancel()
            }

            override fun shouldOverrideUrlLoading(
                view: WebView?,
                request: WebResourceRequest?
            ): Boolean {
                // Returning true stops the WebView from loading a URL containing this substring;
                // null requests or URLs fall through to the default handling.
                if (true == request?.url?.toString()?.contains("weixin")) {
                    return true
                }
                return super.shouldOverrideUrlLoading(view, request)
            }
        }

        webBinding.webView.webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView?, newProgress: Int) {
                super.onProgressChanged(view, newProgress)
                // At 100 the bar is hidden; any lower value shows it and sets its position, so it
                // reappears whenever a new load reports progress.
                if (newProgress == 100) {
                    webBinding.progressBar.visibility = View.GONE
                } else {
                    webBinding.progressBar.visibility = View.VISIBLE
                    webBinding.progressBar.progress = newProgress;
                }
            }
        }
    }
}
