/*
 * Shows a web-hosted VR scene for one scenic spot and lets the user like it, collect it or
 * uncollect it. initData reads the link, title, scenic id, like count and the two state strings
 * from the intent extras, loads the link, calls reportBrowser with the id and draws the counters
 * and icons. initViews configures the WebView, injects a script that changes which page elements
 * are shown once each page finishes, and wires the tap listeners. Taps go to VRPlayPresenter, and
 * its results come back through the VRPlayView callbacks, which update the local state and the
 * icons and post a LiveEventBus event. onDestroy cancels the timer and tears down the WebView.
 */
package com.dorralin.streetview.vrplay.view

import android.annotation.SuppressLint
import android.net.http.SslError
import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import android.webkit.SslErrorHandler
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout
import com.app.library.baseRequest.BasePresenter
import com.app.library.mvp.BaseMvpActivity
import com.app.library.network.vo.GeneralVO
import com.dorralin.streetview.LiveEvent
import com.dorralin.streetview.R
import com.dorralin.streetview.consts.isVipUser
import com.dorralin.streetview.databinding.ActivityVrPlayBinding
import com.dorralin.streetview.viewmodel.ViewModelFactory
import com.dorralin.streetview.vrplay.presenter.VRPlayPresenter
import com.dorralin.streetview.vrplay.viewmodel.VRPlayViewModel
import com.jeremyliao.liveeventbus.LiveEventBus
import unnamed.MMkvUtils

/**
 * Acts as the VRPlayView that VRPlayPresenter reports back to, so the three result callbacks below
 * are the only places where collectState, likeState and likeNum change after initData.
 */
class VRPlayActivity : BaseMvpActivity(), VRPlayView {
    /**
     * Casts the base activity's binding on first access, so it only works once the base class has
     * inflated R.layout.activity_vr_play.
     */
    val vrPlayBinding: ActivityVrPlayBinding by lazy { binding as ActivityVrPlayBinding }

    /**
     * Built through ViewModelFactory(this) and handed to the presenter in createPresenter, so the
     * presenter and this screen share one VRPlayViewModel instance.
     */
    private val viewModel: VRPlayViewModel by viewModels { ViewModelFactory(this) }

    private var link: String = ""
    private var title: String = ""
    private var scenicId = 0L
    private var likeNum = 0L

    /**
     * Holds "1" for collected and "0" for not collected, as set by initData and the callbacks; an
     * empty string is left when the extra is absent.
     */
    private var collectState: String = ""
    private var likeState: String = ""

    override fun getLayoutId() = R.layout.activity_vr_play

    /**
     * The returned presenter is later cast back to VRPlayPresenter at every call site, so this
     * must keep returning that type.
     */
    override fun createPresenter(): BasePresenter {
        return VRPlayPresenter(viewModel)
    }

    override fun initData() {
        // When there are no extras, nothing below runs: the WebView loads nothing and the counters
        // and icons keep their layout defaults.
        val bundle: Bundle? = intent?.extras
        if (bundle != null) {
            link = bundle.getString("vr_link") ?: ""
            title = bundle.getString("vr_tile") ?: ""
            // getLong returns 0 for a missing key, so a missing id reaches reportBrowser and the
            // presenter calls as 0.
            scenicId = bundle.getLong("vr_scenic_id")

            likeNum = bundle.getLong("scenicLikeNum")

            collectState = bundle.getString("is_collecte") ?: ""
            likeState = bundle.getString("is_like") ?: ""

            vrPlayBinding.webView.loadUrl(link)


            vrPlayBinding.titleBar.titleView.text = title

            (presenter as VRPlayPresenter).viewModel.reportBrowser(scenicId)


            // The "%s" format prints the Long as plain digits, for example 12 becomes "12".
            vrPlayBinding.tvLike.text = String.format("%s", likeNum)

            updateCollectIcon(collectState)


            updateLikeIcon(likeState)
        }

    }


    /**
     * Only created for users for whom isVipUser() is false. It stays null otherwise, which is why
     * onDestroy checks it before cancelling.
     */
    private var experienceTimer: CountDownTimer? = null


    @SuppressLint("SetJavaScriptEnabled")
    override fun initViews() {
        //获取WebSettings
        val webSettings = vrPlayBinding.webView.settings
        //支持多窗口
        webSettings.javaScriptCanOpenWindowsAutomatically = true
        //如果访问的页面中要与Javascript交互，则webview必须设置支持Javascript
        webSettings.javaScriptEnabled = true
        //缩放操作
        webSettings.setSupportZoom(true) //支持缩放，默认为true。是下面那个的前提。
        // This value is overwritten further down. The last assignment (true) is the one in effect,
        // and displayZoomControls = false keeps the on-screen zoom buttons hidden.
        webSettings.builtInZoomControls = false
        //设置自适应屏幕，两者合用
        webSettings.useWideViewPort = true //将图片调整到适合webview的大小
        webSettings.loadWithOverviewMode = true // 缩放至屏幕的大小
        webSettings.loadsImagesAutomatically = true //支持自动加载图片
        //设置此属性，应用可以播放网络视频。
        webSettings.mediaPlaybackRequiresUserGesture = false

        //其他细节操作
        webSettings.cacheMode = WebSettings.LOAD_DEFAULT //默认缓存模式
        webSettings.setAppCacheEnabled(true)
        // 开启 database storage API 功能
        webSettings.databaseEnabled = true
        // 开启 DOM storage API 功能
        webSettings.domStorageEnabled = true
        webSettings.displayZoomControls = false
        /**
         * 方法功能：设置是否支持适应手机屏幕大小的缩放方案
         * 方法特别注意：必须同时设置 setSupportZoom(true) 和 setBuiltInZoomControls(true) 才能生效，缺一不可
         */
        webSettings.javaScriptEnabled = true
        webSettings.builtInZoomControls = true


        // The client filters navigations, restyles each finished page with script, and refuses any
        // page whose certificate fails.
        vrPlayBinding.webView.webViewClient = object : WebViewClient() {
            // A null request gives the string "null", which does not match, so the navigation
            // falls through to the default handling.
            override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
                //当前链接中包含weixin时不加载
                return if (request?.url.toString().contains("weixin")) {
                    // Returning true means the host handled the URL, so the WebView drops any
                    // navigation whose URL contains "weixin" anywhere.
                    true
                } else {
                    // The default returns false, which lets the WebView load the URL itself.
                    super.shouldOverrideUrlLoading(view, request)
                }
            }




            // Runs after each page load and evaluates a script through a javascript: URL. The
            // script makes every element of one class visible and then hides the nested button
            // elements inside those same elements. It also hides elements matching three other
            // class names and sets a fifth class to display none. This relies on JavaScript being
            // enabled above.
            override fun onPageFinished(view: WebView?, url: String?) {
                vrPlayBinding.webView.loadUrl(
                    "javascript:" +
                            "var script = document.createElement('script');\n" +
                            "                                script.type='text/javascript';\n" +
                            "                                \n" +
                            "                                var _docc = document.getElementById(\"app\");\n" +
                            "                                var i;\n" +
                            "                               \n" +
                            "                              \n" +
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
                            "                                var themMM;\n" +
                            "                                  var themMBtn = document.getElementsByClassName(\"Theme1_left_3Khbg_\");\n" +
                            "                                   for(themM=0;themM<themMBtn.length;themM++){\n" +
                            "                                   \n" +
                            "                                    var _docc =  themMBtn[themM].getElementsByClassName(\"LBButton_button_1UYObd\");\n" +
                            "                                     for(themMM=0;themMM<_docc.length;themMM++){\n" +
                            "                                     _docc[themMM].style.visibility = \"hidden\";\n" +
                            "                                     \n" +
                            "                                     }\n" +
                            "                                    \n" +
                            "                                }\n" +
                            "                                \n" +
                            "\n" +
                            "                                console.log(\"execute\");"
                )
                // The injected script is queued before the default callback runs. Page elements
                // that do not exist yet when this fires are not affected.
                super.onPageFinished(view, url)

            }

            // Every certificate error is answered with cancel, so such pages never load and no
            // user prompt is shown.
            override fun onReceivedSslError(
                view: WebView,
                handler: SslErrorHandler,
                error: SslError,
            ) {
                handler.cancel()
            }
        }
        vrPlayBinding.webView.webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView?, newProgress: Int) {
                super.onProgressChanged(view, newProgress)
                // At 100 the bar is hidden. Any lower value shows it and copies the percentage, so
                // a new navigation brings the bar back.
                if (newProgress == 100) {
                    vrPlayBinding.progressBar.visibility = View.GONE
                    vrPlayBinding.webView.postDelayed({
                    }, 2500)

                } else {
                    vrPlayBinding.progressBar.visibility = View.VISIBLE
                    vrPlayBinding.progressBar.progress = newProgress
                }

            }
        }

        // A countdown of 20000 ms with 1000 ms ticks; onTick does nothing, so only onFinish
        // matters, 20 seconds after initViews runs.
        if (!isVipUser()) {
            experienceTimer = object : CountDownTimer(20000, 1000) {
                override fun onTick(millisUntilFinished: Long) {
                }

                override fun onFinish() {
                    // Writes "have_experience" = "0" through MMkvUtils before closing the screen
                    // with finish().
                    MMkvUtils.putString("have_experience", "0")
                    finish()
                }

            }
            experienceTimer?.start()
        }


        vrPlayBinding.tvLike.setOnClickListener {
            // Only the exact string "0" sends a like request. "1", or the empty string from a
            // missing extra, shows the already-liked message through toContent instead.
            if (likeState == "0") {
                (presenter as VRPlayPresenter).vrLike(scenicId)
            } else {
                toContent("您已赞~～")
            }

        }

        vrPlayBinding.tvShare.setOnClickListener {

        }


        vrPlayBinding.tvCollect.setOnClickListener {
            // "0" sends a collect request; any other value, including an empty string, sends a
            // cancel-collection request.
            if (collectState == "0") {
                (presenter as VRPlayPresenter).vrCollection(scenicId)
            } else {
                (presenter as VRPlayPresenter).vrCancleCollection(scenicId)
            }
        }
    }

    override fun onTitleClick(v: View) {
    }

    override fun onRightClick(v: View) {
    }

    /**
     * Handled as a successful cancel of the collection: it resets collectState to "0", redraws the
     * icon and posts "scenic_collecte_cancle" with the scenic id so other listeners on
     * "live_action" can update.
     */
    override fun onVrPlayError(t: GeneralVO) {
        toContent("已取消收藏")
        collectState = "0"
        updateCollectIcon(collectState)

        LiveEventBus.get("live_action", LiveEvent::class.java).post(
            LiveEvent().apply {
                key = "live_action"
                event = "scenic_collecte_cancle"
                message = scenicId.toString()
            }
        )
    }

    /**
     * Marks the spot as collected ("1"), redraws the icon and posts "scenic_collecte" on the
     * "live_action" channel with the id as text.
     */
    override fun onVrPlayResult(t: GeneralVO) {
        toContent("收藏成功")
        collectState = "1"
        updateCollectIcon(collectState)
        LiveEventBus.get("live_action", LiveEvent::class.java).post(
            LiveEvent().apply {
                key = "live_action"
                event = "scenic_collecte"
                message = scenicId.toString()
            }
        )
    }

    /**
     * Increments the local count instead of refetching it, so a count of 12 becomes 13. The "0"
     * check in the tap listener keeps a second tap from sending another request.
     */
    override fun onLikeResult(t: GeneralVO) {
        toContent("点赞成功")
        likeState = "1"
        likeNum += 1
        vrPlayBinding.tvLike.text = String.format("%s", likeNum)
        updateLikeIcon(likeState)

        LiveEventBus.get("live_action", LiveEvent::class.java).post(
            LiveEvent().apply {
                key = "live_action"
                event = "scenic_like"
                message = scenicId.toString()
            }
        )
    }


    /**
     * The WebView is detached from its parent before it is destroyed. The cast assumes that parent
     * is a ConstraintLayout and throws otherwise.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (experienceTimer != null) {
            experienceTimer?.cancel()
            experienceTimer = null
        }
        (vrPlayBinding.webView.parent as ConstraintLayout).removeView(vrPlayBinding.webView)
        vrPlayBinding.webView.stopLoading()
        vrPlayBinding.webView.clearHistory()
        vrPlayBinding.webView.clearCache(true)
        vrPlayBinding.webView.loadUrl("about:blank")
        // pauseTimers pauses JavaScript timers for every WebView in the process, not just this
        // one. onResume's resumeTimers restores them when another instance of this screen resumes.
        vrPlayBinding.webView.pauseTimers()
        vrPlayBinding.webView.destroy()

    }

    override fun onPause() {
        super.onPause()
        // Reloads the current page and then pauses the WebView, so on return the page starts over
        // rather than resuming where it was.
        vrPlayBinding.webView.reload()
        vrPlayBinding.webView.onPause()

    }

    override fun onResume() {
        super.onResume()
        // onResume is paired with the onPause call above; resumeTimers undoes the global pause
        // done in onDestroy.
        vrPlayBinding.webView.onResume()
        vrPlayBinding.webView.resumeTimers()
    }

    /**
     * Only "1" selects the filled collected icon; "0", the empty string or any other value shows
     * the plain one. The drawable is placed on the left of tvCollect at its intrinsic size.
     */
    fun updateCollectIcon(is_collecte: String) {
        val collect_drawable = resources.getDrawable(
            if (is_collecte == "1") {
                R.mipmap.icon_collected
            } else {
                R.mipmap.icon_collecte
            }
        )

        vrPlayBinding.tvCollect.setCompoundDrawablesWithIntrinsicBounds(
            collect_drawable,
            null,
            null,
            null
        )
    }

    /**
     * Only "1" selects the liked icon; every other value shows the plain one on the left side of
     * tvLike.
     */
    fun updateLikeIcon(is_like: String) {


        val like_drawable = resources.getDrawable(

            if (is_like == "1") {
                R.mipmap.icon_like_zaned
            } else {
                R.mipmap.icon_like_zan
            }
        )

        vrPlayBinding.tvLike.setCompoundDrawablesWithIntrinsicBounds(
            like_drawable,
            null,
            null,
            null
        )

    }

    companion object
}
