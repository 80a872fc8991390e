/*
 * A fragment whose only work is giving BaseFragment the fragment_streeview layout; initView sets
 * nothing up, so the screen is the inflated layout.
 */
package com.dorralin.streetview.main

import com.app.library.baseFragment.BaseFragment
import com.dorralin.streetview.R
import com.dorralin.streetview.databinding.FragmentStreeviewBinding

class StreeViewFragment : BaseFragment() {
    override fun getLayoutId(): Int = R.layout.fragment_streeview

    private val binding5: FragmentStreeviewBinding by lazy { dataBinding as FragmentStreeviewBinding }

    override fun initView() {

    }

}
