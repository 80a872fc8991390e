/*
 * Base for data-binding fragments on BaseLaszyFragment that keep a white status bar with dark
 * status text and dark navigation icons. onViewCreated first gives the title bar found in the root
 * view this fragment as its listener. The same ImmersionBar setup then runs there and again in
 * each onResume. onDestroyView calls ImmersionBar.destroy for this fragment.
 */
package com.app.library.baseFragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

import com.dorralin.streetview.R
import com.dorralin.streetview.action.TitleBarAction
import com.dorralin.streetview.base.BaseLaszyFragment
import com.gyf.immersionbar.ImmersionBar
import com.hjq.bar.TitleBar

abstract class BaseStatusBarFragment : BaseLaszyFragment(), TitleBarAction {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The binding is not kept, so subclasses get only the root view; the !! throws if inflate
        // returns null.
        val mbinding: ViewDataBinding? = DataBindingUtil.inflate(inflater, getLayoutId3(), container, false);
        return mbinding!!.root
    }

    abstract fun getLayoutId3(): Int

    override fun onResume() {
        super.onResume()
        val bar = ImmersionBar.with(this)
        bar.statusBarColor(R.color.color_white)
        bar.statusBarDarkFont(true, 0.2f)
        bar.navigationBarDarkIcon(true, 0.2f)
        bar.init()
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val titleBar = obtainTitleBar(view as ViewGroup?)
        titleBar?.setOnTitleBarListener(this)

        val bar = ImmersionBar.with(this)

        bar.statusBarColor(R.color.color_white)
        bar.statusBarDarkFont(true, 0.2f)
        bar.navigationBarDarkIcon(true, 0.2f) //底部导航栏黑体黑色
        bar.init()

    }

    override fun getTitleBar(): TitleBar? = obtainTitleBar(view as ViewGroup?)

    override fun onDestroyView() {
        super.onDestroyView()
        ImmersionBar.destroy(this)
    }

}
