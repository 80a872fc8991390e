/*
 * A full-screen WebView screen that plays a panorama page, taken from intent extras, with like,
 * comment and collect buttons beneath it. initData reads the extras, loads the link, reports the
 * view and sets the like and collect icons from the passed flags. Clicks send requests through
 * VRPlayPresenter; its results come back through the VRPlayView callbacks, which flip the local
 * flags, redraw the icons and broadcast a LiveEvent so other observers can sync. After each load
 * finishes, an injected script restyles the page. Users who are not VIP get a 60-second timer that
 * closes the screen.
 */
package com.dorralin.streetview.activity

import android.net.http.SslError
import android.os.Build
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
import com.dorralin.streetview.LiveEvent
import com.dorralin.streetview.R
import com.dorralin.streetview.activity.vrplay.VRPlayView
import com.dorralin.streetview.activity.vrplay.presenter.VRPlayPresenter
import com.dorralin.streetview.activity.vrplay.viewmodel.VRPlayViewModel
import com.dorralin.streetview.base.BaseMvpActivity
import com.dorralin.streetview.databinding.ActivityVrPlayBinding
import com.dorralin.streetview.isVipUser
import com.dorralin.streetview.model.vo.GeneralVO
import com.dorralin.streetview.viewmodel.ViewModelFactory
import com.jeremyliao.liveeventbus.LiveEventBus
import com.tencent.mmkv.MMKV

class VRPlayActivity : BaseMvpActivity<VRPlayView, VRPlayPresenter>(), VRPlayView {
    /**
     * Lazy, so the cast happens on first use, after the base class has inflated the layout. The
     * layout must be activity_vr_play or the cast throws ClassCastException.
     */
    val vrPlayBinding: ActivityVrPlayBinding by lazy {
        baseViewDataBinding as ActivityVrPlayBinding
    }
    /**
     * Built lazily by the viewModels delegate and handed to the presenter in createPresenter.
     */
    private val viewModel: VRPlayViewModel by viewModels { ViewModelFactory(this) }
    private var link: String = ""
    private var title: String = ""
    private var scenicId: Long = 0
    private var scenicLikeNum: Long = 0
    /**
     * Holds "1" when collected. Any other value, including the empty default, counts as not
     * collected in the click handler and in dowithCollecteView.
     */
    private var is_collecte: String = ""
    /**
     * Same convention as is_collecte: only "1" means liked.
     */
    private var is_like: String = ""
    /**
     * Non-null only for non-VIP users. onDestroy cancels it and clears it, so onFinish cannot fire
     * for a destroyed screen.
     */
    var mTimer: CountDownTimer? = null

    /**
     * Runs the script in the currently loaded page by passing a javascript: URL to loadUrl. It
     * first makes every element with the first left-container class visible. It then hides
     * elements matching several fixed class names, removes one class from layout with display
     * none, and hides the matching buttons nested inside those left containers. Because the page
     * may build its DOM late, both clients call this: once on onPageFinished and again 2500 ms
     * after progress reaches 100. If the elements are absent, each loop simply runs zero times.
     */
    fun executeJSScript() {
        val jsCode = "javascript:var script = document.createElement('script');\n" +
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
        vrPlayBinding.webView.loadUrl(jsCode)
    }

    override fun isStatusBarEnabled(): Boolean {
        return true
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_vr_play
    }

    /**
     * If the intent or its extras are missing, nothing is loaded or reported and all fields keep
     * their defaults. Missing string extras become "", and getLong returns 0 for an absent id or
     * count.
     */
    override fun initData() {
        val intent = intent
        if (null != intent) {
            val extras = intent.extras
            if (null != extras) {
                link = extras.getString(VR_LINK) ?: ""
                title = extras.getString(VR_TITLE) ?: ""
                scenicId = extras.getLong(VR_SCENIC_ID)
                scenicLikeNum = extras.getLong(SCENICLIKENUM)
                is_collecte = extras.getString(IS_COLLECTE) ?: ""
                is_like = extras.getString(IS_LIKE) ?: ""
                // The WebView settings and clients are installed in initView, so they must already
                // exist when this load starts.
                vrPlayBinding.webView.loadUrl(link)
                vrPlayBinding.titleBar.setTitle(title)
                presenter.reportBrowser(scenicId)
                // "%s" renders the Long as plain decimal text; for example, a count of 42 shows as
                // "42".
                vrPlayBinding.vrLike.text = String.format("%s", scenicLikeNum)
                dowithCollecteView(is_collecte)
                dowithLikeView(is_like)
            }
        }

    }

    override fun initView() {
        initWebView()
        initViews()
    }

    /**
     * The like and collect handlers only send presenter requests. The displayed state changes
     * later, when the matching onSuccess or onFail callback runs.
     */
    private fun initViews() {
        vrPlayBinding.vrLike.setOnClickListener {
            // Liking is one-way: once the flag is "1", a click shows a toast and sends no request.
            if (is_like == "1") {
                showToastMsg("已点赞")
            } else {
                this.presenter.reportLike(scenicId)
            }
        }

        // Purely local: the icon swaps and a toast appears, with no presenter call and no stored
        // flag.
        vrPlayBinding.vrComments.setOnClickListener {
            val drawable = resources.getDrawable(R.mipmap.icon_commented)
            vrPlayBinding.vrComments.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null)
            showToastMsg("评价成功")
        }

        // Toggles collection: "1" requests a cancel, and any other value requests a collect.
        vrPlayBinding.vrCollection.setOnClickListener {
            if (is_collecte == "1") {
                this.presenter.reportCancleCollecte(scenicId)
            } else {
                this.presenter.reportCollecte(scenicId)
            }
        }
    }

    /**
     * JavaScript must stay enabled because executeJSScript depends on it. Some options are set
     * twice. The last writes win: built-in zoom ends up on and the on-screen zoom controls off.
     */
    private fun initWebView() {
        var webSettings = vrPlayBinding.webView.settings
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true)
        webSettings.setJavaScriptEnabled(true)
        webSettings.setSupportZoom(true)
        webSettings.setBuiltInZoomControls(false)
        webSettings.setUseWideViewPort(true)
        webSettings.setLoadWithOverviewMode(true)
        //设置是否自动加载图片
        webSettings.setLoadsImagesAutomatically(true)
        // 许自动播放
        webSettings?.mediaPlaybackRequiresUserGesture = false
        webSettings?.cacheMode = WebSettings.LOAD_DEFAULT
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            // setAppCacheEnabled is no longer in the SDK, so it is called reflectively
            try {
                // Looked up by name, so a missing method or a failed invoke is caught and ignored,
                // and the load goes on without the app cache.
                WebSettings::class.java.getMethod(
                    "setAppCacheEnabled",
                    Boolean::class.javaPrimitiveType
                )
                    .invoke(webSettings, true)
            } catch (e: Exception) {
            }
        } else {
            webSettings?.cacheMode = WebSettings.LOAD_DEFAULT
            webSettings?.domStorageEnabled = true
        }
        webSettings?.databaseEnabled = true
        webSettings?.domStorageEnabled = true
        webSettings?.displayZoomControls = false
        webSettings?.javaScriptEnabled = true
        webSettings?.setBuiltInZoomControls(true)
        vrPlayBinding.webView.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView, url: String) {
                //页面加载完成
                // 在此处执行JavaScript脚本来隐藏元素
                executeJSScript()
                super.onPageFinished(view, url)
            }

            override fun onReceivedSslError(
                view: WebView,
                handler: SslErrorHandler,
                error: SslError,
            ) {
                // Cancelling aborts the load of a resource with a certificate error instead of
                // proceeding.
                handler.cancel()
            }

            override fun shouldOverrideUrlLoading(
                view: WebView,
                request: WebResourceRequest?,
            ): Boolean {
                // Any request whose URL text contains "weixin" is consumed by returning true, so
                // the WebView does not navigate there. A null request becomes the text "null",
                // which falls through to the default handling.
                return if (request?.url.toString().contains("weixin")) {
                    true
                } else super.shouldOverrideUrlLoading(view, request)
            }


        }
        vrPlayBinding.webView.webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView?, progress: Int) {
                super.onProgressChanged(view, progress)

                // At 100 the bar is hidden and the script is queued for 2500 ms later. Any lower
                // value shows the bar and mirrors the percentage.
                if (progress == 100) {
                    vrPlayBinding.progressBar.visibility = View.GONE
                    vrPlayBinding.webView.postDelayed({ executeJSScript() }, 2500)
                } else {
                    vrPlayBinding.progressBar.visibility = View.VISIBLE

                    vrPlayBinding.progressBar.progress = progress
                }
            }
        }

        if (!isVipUser()) {
            // Runs for 60000 ms with 1000 ms ticks, about 60 ticks that do nothing. Only onFinish
            // has an effect.
            mTimer = object : CountDownTimer(60000, 1000) {
                override fun onTick(millisUntilFinished: Long) {
                    //每个一秒默认就调一次onTick()
                }

                override fun onFinish() {
                    val mmkvDefault: MMKV = MMKV.defaultMMKV()
                    // Stores "0" under "have_experience" in the default MMKV store before the
                    // screen closes, so other code reading that key sees the timer ran out.
                    mmkvDefault.putString("have_experience", "0").commit()
                    finish()
                }
            }
            // Started during initView, so the 60 seconds count from screen creation, not from when
            // the page finishes loading.
            mTimer!!.start()
        }

    }

    override fun onDestroy() {
        super.onDestroy()
        //销毁计时器
        mTimer?.let {
            it.cancel()
            mTimer = null
        }

        // Assumes the WebView's direct parent is a ConstraintLayout; any other parent makes this
        // cast throw. Detaching it from the view tree comes before destroy, as WebView requires.
        val viewGroup = vrPlayBinding.webView.parent as ConstraintLayout
        viewGroup.removeView(vrPlayBinding.webView)
        vrPlayBinding.webView.stopLoading()
        vrPlayBinding.webView.clearHistory()
        vrPlayBinding.webView.clearCache(true)
        // Loading about:blank replaces the current page before destroy.
        vrPlayBinding.webView.loadUrl("about:blank")
        // JavaScript timers are left running: pauseTimers() would pause them for every WebView in
        // the process.
        vrPlayBinding.webView.destroy()
    }


    override fun onPause() {
        super.onPause()
        // Reloads the current URL, then pauses the WebView. When the reload later completes, the
        // clients run the injection script again.
        vrPlayBinding.webView.reload()
        vrPlayBinding.webView.onPause()
    }

    override fun onResume() {
        super.onResume()
        vrPlayBinding.webView.onResume()
    }

    override fun createPresenter(): VRPlayPresenter {
        return VRPlayPresenter(viewModel)
    }

    /**
     * Sets the flag to "1" so the next click requests a cancel. The event carries the scenic id as
     * text on the LIVE_ACTION channel.
     */
    override fun onSuccessCollecte(response: GeneralVO) {
        showToastMsg("收藏成功")
        is_collecte = "1"
        dowithCollecteView(is_collecte)
        var liveEvent = LiveEvent()
        liveEvent.live_Action = LiveEvent.LIVE_ACTION
        liveEvent.live_Event = LiveEvent.SCENIC_COLLECTE
        liveEvent.live_Event_data = scenicId.toString()
        LiveEventBus.get(LiveEvent.LIVE_ACTION, LiveEvent::class.java).post(liveEvent)
    }

    override fun onFailCollecte(okAction: () -> Unit) {

    }

    /**
     * Adds one to the local count and redraws it; for example, 42 becomes 43. It does not re-read
     * the server value. Observers then receive a SCENIC_LIKE event with the id.
     */
    override fun onSuccessLike(response: GeneralVO) {
        showToastMsg("点赞成功")
        is_like = "1"
        scenicLikeNum = scenicLikeNum + 1
        vrPlayBinding.vrLike.text = String.format("%s", scenicLikeNum)
        dowithLikeView(is_like)
        var liveEvent = LiveEvent()
        liveEvent.live_Event = LiveEvent.SCENIC_LIKE
        liveEvent.live_Action = LiveEvent.LIVE_ACTION
        liveEvent.live_Event_data = scenicId.toString()
        LiveEventBus.get(LiveEvent.LIVE_ACTION, LiveEvent::class.java).post(liveEvent)
    }

    /**
     * Resets the flag to "0" and the icon to unliked, so the user can try again. The count is left
     * unchanged.
     */
    override fun onFailLike(okAction: () -> Unit) {
        is_like = "0"
        dowithLikeView(is_like)
    }

    override fun onFailCanleCollecte(okAction: () -> Unit) {

    }

    /**
     * Mirrors onSuccessCollecte with the flag set back to "0" and a SCENIC_COLLECTE_CANCLE event.
     */
    override fun onSuccessCanleCollecte(response: GeneralVO) {
        showToastMsg("已取消收藏")
        is_collecte = "0"
        dowithCollecteView(is_collecte)
        var liveEvent = LiveEvent()
        liveEvent.live_Action = LiveEvent.LIVE_ACTION
        liveEvent.live_Event = LiveEvent.SCENIC_COLLECTE_CANCLE
        liveEvent.live_Event_data = scenicId.toString()
        LiveEventBus.get(LiveEvent.LIVE_ACTION, LiveEvent::class.java).post(liveEvent)
    }

    /**
     * The parameter shadows the field; callers pass the field's current value. Only "1" selects
     * the collected icon.
     */
    fun dowithCollecteView(is_collecte: String) {
        if (is_collecte == "1") {
            val drawable = resources.getDrawable(R.mipmap.icon_collected)
            vrPlayBinding.vrCollection.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null)

        } else {
            val drawable = resources.getDrawable(R.mipmap.icon_collecte)
            vrPlayBinding.vrCollection.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null)
        }
    }

    /**
     * Same rule as dowithCollecteView, applied to the like icon.
     */
    fun dowithLikeView(is_like: String) {
        if (is_like == "1") {
            val drawable = resources.getDrawable(R.mipmap.icon_like_zaned)
            vrPlayBinding.vrLike.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null)

        } else {
            val drawable = resources.getDrawable(R.mipmap.icon_like_zan)
            vrPlayBinding.vrLike.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null)
        }
    }

    /**
     * Intent extra keys that a launching screen must use when putting the link, title, id, like
     * count and the two flags.
     */
    companion object {
        const val VR_LINK = "vr_link"
        const val VR_SCENIC_ID = "vr_scenic_id"
        const val VR_TITLE = "vr_tile"
        const val SCENICLIKENUM = "scenicLikeNum"
        const val IS_LIKE = "is_like"
        const val IS_COLLECTE = "is_collecte"
    }
}
