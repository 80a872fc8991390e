/*
 * Base for data-binding fragments on BaseLaszyFragment that also wire a title bar and configure
 * ImmersionBar. onCreateView inflates getLayoutId2 into binding. onViewCreated finds the title bar
 * in the root view, then builds one of two ImmersionBar setups chosen by isImmersionEnabled, and
 * onResume builds that same choice again. The open* helpers start activities with the host
 * activity as context.
 */
package com.app.library.baseFragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

import com.app.library.R
import com.app.library.action.TitleBarAction
import com.app.library.baseRequest.BaseIView
import com.app.library.model.BaseForm
import com.gyf.immersionbar.ImmersionBar
import com.hjq.bar.TitleBar
import com.hjq.toast.ToastUtils

abstract class BaseFragment : BaseLaszyFragment(), BaseIView, TitleBarAction {

    var binding: ViewDataBinding? = null

    /**
     * The local val is non-null, so root is read without a null check before it is stored in the
     * shared binding property.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val binding: ViewDataBinding = DataBindingUtil.inflate(inflater, getLayoutId2(), container, false)
        this.binding = binding
        return binding.root
    }

    abstract fun getLayoutId2(): Int

    override fun onResume() {
        super.onResume()
        if (isImmersionEnabled()) {
            getNavigationBarImmersion().h()
        } else {
            getImmersionBar().h()
        }
    }

    open fun getImmersionBar(): ImmersionBar {
        val bar = ImmersionBar.r(this)
        bar.l.p = true
        if (bar.r == 0) {
            bar.r = 4
        }
        bar.l.a = ContextCompat.getColor(bar.a_5, R.color.color_navigationbar)
        // The first argument is false only when this fragment is a VideoFragment, and true for
        // every other subclass.
        bar.o(!(this is com.dorralin.streetview.main.VideoFragment), 0.2f)
        bar.j(R.color.color_white)
        bar.b(true, 0.2f)
        return bar
    }

    open fun getNavigationBarImmersion(): ImmersionBar {
        val bar = ImmersionBar.r(this)
        bar.j(R.color.color_navigationbar)
        bar.b(true, 0.2f)
        //底部导航栏黑体黑色

        bar.o(!(this is com.dorralin.streetview.main.VideoFragment), 0.2f)

        return bar
    }

    open fun isImmersionEnabled(): Boolean {
        return true
    }

    open fun openActivity(c: Class<*>) {
        val intent = Intent(activity, c)
        startActivity(intent)
    }

    /**
     * 带参跳转
     *
     * @param c
     * @param bundle
     */
    open fun openActivityWithBundle(c: Class<*>, bundle: Bundle) {
        val intent = Intent(activity, c)
        intent.putExtras(bundle)
        startActivity(intent)
    }

    open fun openActivityWithForm(c: Class<*>, form: BaseForm) {
        val intent = Intent(activity, c)
        val bundle = Bundle()
        // The form is stored under the key "form", and that is the key a receiving activity must
        // use to read it back.
        bundle.putSerializable("form", form)
        intent.putExtras(bundle)
        startActivity(intent)
    }


    fun showToast2(msg: String) {
        // The toast is shown only while the fragment has an activity; when activity is null the
        // call does nothing.
        if (activity == null) {
        } else
            ToastUtils.c(msg)
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The cast throws if the root view is not a ViewGroup; when findTitleBar returns null, no
        // title bar listener is set.
        val titleBar = findTitleBar(view as ViewGroup?)
        titleBar?.a(this)
        if (isImmersionEnabled()) {
            getNavigationBarImmersion().h()
        } else {
            getImmersionBar().h()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        ImmersionBar.e(this)
    }

    /**
     * This searches the current root view on each call instead of reusing the result found in
     * onViewCreated.
     */
    override fun getTitleBar(): TitleBar? = findTitleBar(view as ViewGroup?)


    companion object {

    }
}
