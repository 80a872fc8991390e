/*
 * Hosts the fragments list in a ViewPager tied to a sliding tab strip, and enlarges and bolds the
 * selected tab's title. Setup waits for lazyLoad, so fragments must be filled before it runs.
 * After that, the page listener and selectTab keep currentTab in step with the page shown.
 */
package com.app.library.baseFragment

import android.util.TypedValue

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager

import com.app.library.R
import com.app.library.databinding.FragmentBaseSlidingTabBinding

/**
 * TagLayout 容器 FragmentList
 */
abstract class BaseSlidingTabFragment : BaseFragment() {

    /**
     * The cast runs once, on first access; later accesses return that same binding even if the
     * view is recreated.
     */
    private val bindingLazy = lazy { binding as FragmentBaseSlidingTabBinding }
    val baseSlidingTabBinding: FragmentBaseSlidingTabBinding
        get() = bindingLazy.value

    var fragments = ArrayList<Fragment>()

    var currentTab = 0

    override fun getLayoutId2(): Int {
        return R.layout.fragment_base_sliding_tab
    }

    //fragment第一次可见时 延迟加载
    override fun lazyLoad() {
        baseSlidingTabBinding.viewPager.setAdapter(object : FragmentPagerAdapter(childFragmentManager, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            override fun getCount(): Int {
                return fragments.size
            }

            override fun getItem(position: Int): Fragment {
                return fragments[position];
            }

            override fun getPageTitle(position: Int): CharSequence? {
                // Titles are fixed by position: page 0 gets the first title, and every other page
                // gets the second, whatever the size of fragments.
                return if (position == 0) "推荐" else "附近";
            }
        })
        baseSlidingTabBinding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

            }

            override fun onPageSelected(position: Int) {
                baseSlidingTabBinding.tabLayout.setCurrentTab(position)
                selectTab(position)
            }

            override fun onPageScrollStateChanged(position: Int) {

            }

        })
        // With currentTab reset to 0, selectTab(0) first sets tab 0 to 16dp plain text and then to
        // 22dp bold, so that tab ends up styled as selected.
        currentTab = 0;
        baseSlidingTabBinding.tabLayout.setViewPager(baseSlidingTabBinding.viewPager)
        baseSlidingTabBinding.tabLayout.setCurrentTab(0)
        selectTab(0)
    }

    //选中 标签
    fun selectTab(tab: Int) {
        // Example: moving from tab 0 to tab 1 sets tab 0 back to 16dp without fake bold, then sets
        // tab 1 to 22dp with fake bold, and stores 1.
        baseSlidingTabBinding.tabLayout.c(currentTab).setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16f)
        baseSlidingTabBinding.tabLayout.c(currentTab).getPaint().setFakeBoldText(false)

        baseSlidingTabBinding.tabLayout.c(tab).setTextSize(TypedValue.COMPLEX_UNIT_DIP, 22f)
        baseSlidingTabBinding.tabLayout.c(tab).getPaint().setFakeBoldText(true)

        currentTab = tab
    }

}
