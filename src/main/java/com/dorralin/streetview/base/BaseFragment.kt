/*
 * Base fragment built on BaseLaszyFragment that inflates a data-bound layout and makes itself the
 * listener of the first TitleBar in its view. It applies ImmersionBar styling both when the view
 * is created and on every resume. When isStatusBarEnabled() is true it uses createStatusBarConfig;
 * otherwise it uses createConfig, which fits the system windows. onDestroyView removes the styling
 * entry. The navigation helpers pass a BaseForm under "form", as BaseActivity does, and the
 * request callbacks stay silent.
 */
package com.dorralin.streetview.base

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.compose.runtime.internal.StabilityInferred
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

import com.dorralin.streetview.R
import com.dorralin.streetview.action.TitleBarAction
import com.dorralin.streetview.model.BaseForm
import com.dorralin.streetview.request.BaseIView
import com.gyf.immersionbar.ImmersionBar
import com.hjq.bar.TitleBar
import com.hjq.toast.ToastUtils
import com.trello.rxlifecycle4.LifecycleTransformer

@StabilityInferred(parameters = 0)
abstract class BaseFragment : BaseLaszyFragment(), BaseIView, TitleBarAction {
    var viewDataBinding: ViewDataBinding? = null

    abstract fun getLayoutId(): Int
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        val binding: ViewDataBinding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false)
        // Replaced on every view creation, so it always refers to the binding of the current view.
        viewDataBinding = binding
        return binding.getRoot()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Casting the root to ViewGroup throws if the layout's root is a plain View, so fragment
        // layouts need a container root.
        var titleBar: TitleBar? = obtainTitleBar(view as ViewGroup)
        titleBar?.setOnTitleBarListener(this)
        if (isStatusBarEnabled()) {
            createStatusBarConfig().init()
        } else {
            createConfig().init()
        }
    }

    override fun onInvisible() {}
    override fun onResume() {
        super.onResume()
        // Applied again on resume so that returning from another screen restores this fragment's
        // bar styling.
        if(isStatusBarEnabled()){
            createStatusBarConfig().init() //指定颜色
        }else{
            createConfig().init()
        }
    }

    /**
     * ImmersionBar tags the entry with the class name and this instance's identity hash, so each
     * fragment instance removes only its own entry.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        // 移除当前 Fragment 对应的沉浸式状态栏配置
        ImmersionBar.destroy(this)
    }

    open fun openActivity(targetActivity: Class<*>) {
        startActivity(Intent(getActivity(), targetActivity))
    }

    open fun openActivity(targetActivity: Class<*>, form: BaseForm) {
        val intent: Intent = Intent(getActivity(), targetActivity)
        val bundle: Bundle = Bundle()
        bundle.putSerializable("form", form)
        intent.putExtras(bundle)
        startActivity(intent)
    }

    open fun openActivity(targetActivity: Class<*>, bundle: Bundle) {
        val intent: Intent = Intent(getActivity(), targetActivity)
        intent.putExtras(bundle)
        startActivity(intent)
    }

    fun showToastMsg(msg: String) {
        // Skips the toast once the fragment is detached from an activity.
        if (getActivity() != null) {
            ToastUtils.show(msg);
        }
    }

    override fun <T> iBindToLifecycle(): LifecycleTransformer<T> {
        return this.bindToLifecycle();
    }

    override fun netError() {}

    override fun requestFail(msg: String) {}
    override fun requestSucess(msg: String) {}

    override fun getTitleBar(): TitleBar? {
        // getView() is null before onCreateView returns and after the view is destroyed.
        return obtainTitleBar(getView() as ViewGroup?)
    }

    /**
     * Used when isStatusBarEnabled() is false: the page fits the system windows.
     */
    open fun createConfig(): ImmersionBar {
        val config: ImmersionBar = ImmersionBar.with(this)
        config.fitsSystemWindows(true)
        config.statusBarColor(R.color.color_navigationbar)
        //是否是黑色状态栏
        config.statusBarDarkFont(isStatusBarDarkFont())
        config.navigationBarColor(R.color.color_white)
        config.autoDarkModeEnable(true, 0.2f)
        return config
    }

    open fun createStatusBarConfig(): ImmersionBar {
        return ImmersionBar.with(this)
                .navigationBarColor(R.color.color_navigationbar)  //底部导航栏
                .autoDarkModeEnable(true, 0.2f)
                .statusBarDarkFont(isStatusBarDarkFont())
    }

    open fun isStatusBarEnabled(): Boolean {
        return true
    }

    open fun isStatusBarDarkFont(): Boolean {
        return true
    }
    companion object {
        /**
         * A shared extras key, spelled as it stands here; senders and readers should refer to this
         * constant rather than retyping the string.
         */
        const val COMMON_PARCELABLE_DATA: String = "common_paracelable"
    }
}
