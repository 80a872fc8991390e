/*
 * Base activity whose onCreate inflates a data-bound layout, makes itself the listener of the
 * TitleBar in the content view, applies ImmersionBar styling, and then runs hookCreatePresenter,
 * initView and initData, in that order. The navigation helpers put a BaseForm under the "form"
 * key, and getParam reads it back from the intent extras. BaseIView request callbacks show
 * non-empty messages as toasts. onResume records the activity in RunTimeData as the current one.
 * Permission results go to PermissionReq, and version results go to VersionCheckUtil, which can
 * start KJobIntentService for an update.
 */
package com.dorralin.streetview.base

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager

import androidx.compose.runtime.internal.StabilityInferred
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

import com.dorralin.streetview.R
import com.dorralin.streetview.RunTimeData
import com.dorralin.streetview.action.TitleBarAction
import com.dorralin.streetview.model.BaseForm
import com.dorralin.streetview.request.BaseIView
import com.dorralin.streetview.request.IActivityResult
import com.dorralin.streetview.service.KJobIntentService
import com.dorralin.streetview.util.PermissionReq
import com.dorralin.streetview.version.VersionCheckUtil
import com.dorralin.streetview.version.VersionVO
import com.gyf.immersionbar.ImmersionBar
import com.hjq.bar.TitleBar
import com.hjq.toast.ToastUtils
import com.trello.rxlifecycle4.LifecycleTransformer
import com.trello.rxlifecycle4.components.support.RxAppCompatActivity

@StabilityInferred(parameters = 0)
abstract class BaseActivity : RxAppCompatActivity(), BaseIView, TitleBarAction {

    /**
     * Stays null when getLayoutId() returns 0, because onCreate then skips data binding and leaves
     * the content to the subclass.
     */
    var baseViewDataBinding: ViewDataBinding? = null
        set(value) {
            field = value
        }

    abstract fun getLayoutId(): Int

    abstract fun initView()

    abstract fun initData()

    private var activityResult: IActivityResult? = null

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        if (getLayoutId() != 0) {
            baseViewDataBinding = DataBindingUtil.setContentView(this, getLayoutId())
        }

        // Runs before the status-bar setup and initView(). A later obtainTitleBar call on a bar
        // nested below a direct child sets this activity as its listener again.
        obtainTitleBar(getContentView())?.apply {
            setOnTitleBarListener(this@BaseActivity)  //此处不一定获取的到
        }

        if (isStatusBarEnabled()) {
            createStatusBarConfig().init()
            // Pads the bar with the status-bar height only when a bar exists; each obtainTitleBar
            // call walks the view tree again.
            if (obtainTitleBar(getContentView()) != null) {
                // 标题栏顶部留出状态栏高度
                ImmersionBar.setTitleBar(this, obtainTitleBar(getContentView()))

            }
        }
        // Subclasses create a presenter here so that it exists before initView and initData use
        // it.
        hookCreatePresenter()

        initView()
        initData()
    }

    //-------------------------------------------public  func------------------------------------------
    open fun openActivity(targetActivity: Class<out Activity>?) {
        startActivity(Intent(this, targetActivity))
    }

    /**
     * Delegates to openTo, so the form travels as a Serializable extra under "form".
     */
    open fun openActivity(targetActivity: Class<out Activity>?, form: BaseForm?) {
        openTo(targetActivity, form)
    }

    open fun openActivity(targetActivity: Class<*>, bundle: Bundle) {
        val intent = Intent(this, targetActivity)
        intent.putExtras(bundle)
        startActivity(intent)
    }


    /**
     * The "form" key must match getParam(Intent), which reads the same key back.
     */
    open fun openTo(targetActivity: Class<out Activity>?, form: BaseForm?) {
        val intent = Intent(this, targetActivity)
        val bundle = Bundle();
        bundle.putSerializable("form", form)
        intent.putExtras(bundle)
        startActivity(intent)
    }

    fun showToastMsg(msg: String) {
        ToastUtils.show(msg);
    }

    /**
     * Reads the launching intent; the cast to T is unchecked, so a wrong type fails only where the
     * caller uses the value.
     */
    open fun <T> getParam(): T? {
        return getParam(intent!!)
    }

    override fun netError() {}

    open fun hookCreatePresenter() { //如果有presenter
    }

    override fun <T> iBindToLifecycle(): LifecycleTransformer<T> {
        return this.bindToLifecycle();
    }

    open fun setActivityResult(activityResult: IActivityResult) {
        this.activityResult = activityResult
    }

    /**
     * Searches the content view on each call; the bar is not cached.
     */
    override fun getTitleBar(): TitleBar? {
        return obtainTitleBar(getContentView())
    }

    /**
     * Runs TitleBarAction's version first, then passes the activity's current title to
     * setTitle(CharSequence), which also updates the bar in the content view.
     */
    override fun setTitle(titleId: Int) {
        super<TitleBarAction>.setTitle(titleId)
        setTitle(title)
    }

    /**
     * The activity keeps the title too; the bar is set only when the content view holds one.
     */
    override fun setTitle(charSequence: CharSequence?) {
        super<RxAppCompatActivity>.setTitle(charSequence)
        val bar = obtainTitleBar(getContentView())
        if (bar != null) {
            bar.setTitle(charSequence)
        }
    }

    /**
     * Depth-first search in child order that returns the first TitleBar, or null for a null group.
     * Only a bar found inside a nested ViewGroup gets this activity as its listener; a direct child
     * is returned as is.
     */
    override fun obtainTitleBar(group: ViewGroup?): TitleBar? {
        group ?: return null
        val count = group.childCount
        for (i in 0 until count) {
            val child = group.getChildAt(i)
            if (child is TitleBar) {
                return child
            } else if (child is ViewGroup) {
                val bar = obtainTitleBar(child)
                if (bar != null) {
                    bar.setOnTitleBarListener(this@BaseActivity)
                    return bar
                }
            }
        }
        return null
    }

    /**
     * Runs TitleBarAction's handler first, then goes back, so the left title-bar button acts as
     * the back key.
     */
    override fun onLeftClick(v: View?) {
        super<TitleBarAction>.onLeftClick(v)
        onBackPressed()
    }

    public override fun onResume() {
        super.onResume()
        // Each time a BaseActivity resumes, it replaces the previous one in RunTimeData, so the
        // value always names the activity that resumed last.
        RunTimeData.getInstance().currentActivity = this
    }

    /**
     * Returns null when the intent has no extras or no "form" entry.
     */
    open fun <T> getParam(intent: Intent): T? {
        val bundle = intent.extras
        if (null != bundle) {
            return bundle.getSerializable("form") as T?
        }
        return null
    }


    /**
     * Subclasses return false to skip both the ImmersionBar setup and the title-bar padding in
     * onCreate.
     */
    open fun isStatusBarEnabled(): Boolean {
        return true
    }

    open fun isStatusBarDarkFont(): Boolean {
        return true
    }

    /**
     * An empty message is dropped so that no blank toast appears; requestSucess follows the same
     * rule.
     */
    override fun requestFail(msg: String) {
        if (msg.isEmpty()) return
        showToastMsg(msg)
    }

    override fun requestSucess(msg: String) {
        if (msg.isEmpty()) return
        showToastMsg(msg)
    }


    open fun getContentView(): ViewGroup? {
        // android.R.id.content is the frame that holds the layout set in onCreate, so the
        // title-bar search starts there.
        return findViewById<View>(android.R.id.content) as ViewGroup?
    }


    /**
     * The status-bar text colour follows isStatusBarDarkFont(), which subclasses override to
     * choose dark or light text.
     */
    open fun createStatusBarConfig(): ImmersionBar {
        return ImmersionBar.with(this)
                .navigationBarColor(R.color.color_navigationbar)  //底部导航栏
                .autoDarkModeEnable(true, 0.2f)
                .statusBarDarkFont(isStatusBarDarkFont()) //黑色字体
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>,
                                            grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Forwards the results so that PermissionReq can deliver them to the request registered
        // under requestCode.
        PermissionReq.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    open fun hideInput() {
        val inputManager = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
        // peekDecorView returns null before the decor view exists, and in that case nothing is
        // hidden.
        val v: View? = this.window.peekDecorView()
        if (null != v) inputManager.hideSoftInputFromWindow(v.windowToken, 0)
    }


    /**
     * The lambda starts KJobIntentService with action "update.app" and puts appVersion under
     * "parcel.update.data"; the service must read those same strings.
     */
    open fun checkVersionUpdate(response: VersionVO) {
        VersionCheckUtil.onVersionResult(supportFragmentManager, response) {
            val serverIntent = Intent(applicationContext, KJobIntentService::class.java);
            serverIntent.putExtra("parcel.update.data", response.appVersion);
            serverIntent.action = "update.app"
            startService(serverIntent)
        }
    }

}
