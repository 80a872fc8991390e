/*
 * Shows a web page described by a WebForm passed in the launching intent, and puts the form's
 * title in the title bar. initView sets up the WebView settings and its two clients, and initData
 * reads the form and starts loading its url. The WebViewClient injects a hiding script on one
 * site, cancels loads that hit SSL errors and refuses links that contain a given substring. The
 * WebChromeClient keeps a progress bar in step with loading.
 */
package com.app.library.baseActivity

import android.net.http.SslError
import android.view.View
import android.webkit.SslErrorHandler
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import com.app.library.R
import com.app.library.databinding.ActivityWebBinding
import com.app.library.webview.WebForm

class WebActivity : BaseActivity() {
    companion object{
        private const val defaultValue = 0
    }
    private val binding :ActivityWebBinding by lazy {
        dataBinding as ActivityWebBinding
    }
    override fun initData() {
        // The launching intent must carry a WebForm under "form"; if the extra is missing, the
        // non-null cast throws and the activity fails.
        val form = intent.extras?.getSerializable("form") as WebForm
        binding.webView.loadUrl(form.url)
        binding.titleBar.setTitle(form.title)
    }

    override fun getLayoutId(): Int= R.layout.activity_web

    override fun initView() {
        // JavaScript, DOM storage and databases are enabled for page scripts. Wide viewport
        // together with overview mode makes the page fit the screen width.
        binding.webView.settings.also { web ->
            web.javaScriptCanOpenWindowsAutomatically = true
            web.javaScriptEnabled = true

            web.setSupportZoom(true)

            web.builtInZoomControls = false
            web.useWideViewPort = true
            web.loadWithOverviewMode = true
            web.loadsImagesAutomatically = true

            // Lets page media start playing without a user tap.
            web.mediaPlaybackRequiresUserGesture = false

            // LOAD_DEFAULT uses cached resources while they are valid and the network otherwise.
            web.cacheMode = WebSettings.LOAD_DEFAULT

            web.setAppCacheEnabled(true)

            web.databaseEnabled = true

            web.domStorageEnabled = true

            web.displayZoomControls=false
            web.javaScriptEnabled = true
            web.builtInZoomControls = true
        }
        binding.webView.webViewClient = object : WebViewClient() {

            override fun onPageFinished(view: WebView?, url: String?) {
                // Hide the download, photo and follow elements of the embedded page
                if (url.toString().contains("www.quanjingke.com/jq/mqjk")) {
                    // Loading a javascript: URL runs the snippet inside the current page instead
                    // of navigating away.
                    view?.loadUrl(
                        ("javascript:"
                                + "var script = document.createElement('script');\n"
                                + "                                    script.type='text/javascript';\n"
                                + "                                    var download = document.getElementById(\"downBtn\");\n"
                                + "                                    download.style.visibility=\"hidden\";\n"
                                + "                                    var photo = document.getElementById(\"butQupai\");\n"
                                + "                                    photo.style.visibility=\"hidden\";\n"
                                + "                                    var follow = document.getElementById(\"dialogsguanzhu\");\n"
                                + "                                    follow.style.visibility=\"hidden\";\n"
                                + "                                    console.log(\"execute\");\n"
                                + "                               ")
                    )
                }
                super.onPageFinished(view, url)
            }


            override fun onReceivedSslError(view: WebView, handler: SslErrorHandler, error: SslError) {
                // Any SSL error cancels the request, so the page is not loaded.
                handler.cancel() // Android默认的处理方式
            }

            // Returning true tells the WebView the app has handled the link, so any URL containing
            // the substring is simply not opened. Other URLs fall through to the default handling,
            // which lets the WebView load them.
            override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
                // Do not follow WeChat links
                if (request?.url.toString() .contains("weixin") ) {
                    return true
                }
                return super.shouldOverrideUrlLoading(view, request)
            }
        }
        binding.webView.webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView?, newProgress: Int) {
                super.onProgressChanged(view, newProgress)
                // At 100 the bar is hidden; any lower value shows it and sets its progress, so a
                // new load brings it back.
                if (newProgress == 100) {
                    binding.progressBar.visibility = View.GONE
                } else {
                    binding.progressBar.visibility = View.VISIBLE
                    binding.progressBar.progress = newProgress
                }

            }
        }
    }

    override fun onTitleClick(v: View) {
    }

    override fun onRightClick(v: View) {
    }
}
