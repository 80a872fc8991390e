/*
 * Shows pages of subclass-supplied fragments in a ViewPager, linked to a sliding tab strip.
 * Subclasses fill fragments and titles, and initData wraps those lists in a pager adapter. On
 * every page selection, the previously selected tab and the new one are restyled, and currentPage
 * remembers which tab to reset next time.
 */
package com.app.library.baseActivity

import android.util.TypedValue
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager
import com.app.library.R
import com.app.library.databinding.ActivityBaseSlidingTabBinding

open class BaseSlidingTabActivity : BaseActivity() {
    val binding:ActivityBaseSlidingTabBinding by lazy {
        dataBinding as ActivityBaseSlidingTabBinding
    }
    override fun getLayoutId(): Int = R.layout.activity_base_sliding_tab

    /**
     * The adapter reads both lists on demand, so subclasses can fill them before the pager asks.
     * Titles needs an entry for every fragment index, or getPageTitle throws
     * IndexOutOfBoundsException.
     */
    protected var fragments = ArrayList<Fragment>()
    protected var titles = ArrayList<String>()
    /**
     * Index of the tab last styled as selected. It starts at 0, so the first selection always
     * resets tab 0.
     */
    private var currentPage = 0

    override fun initData() {
        binding.viewPager.adapter = object : FragmentPagerAdapter(
            supportFragmentManager,
            1
        ) {
            override fun getItem(i: Int): Fragment {
                return fragments[i]
            }

            override fun getCount(): Int {
                return fragments.size
            }

            override fun getPageTitle(position: Int): CharSequence? {
                return titles[position]
            }

        }
        binding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }
            // For example, moving from page 0 to 2 sets tab 0 to 14dip and not bold, sets tab 2 to
            // 18dip and bold, then stores 2 so the next change resets tab 2.
            override fun onPageSelected(position: Int) {
                binding.slidingTabLayout.currentTab = position
                // Reset the previous tab's title and enlarge / bold the selected one
                binding.slidingTabLayout.c(currentPage).setTextSize(TypedValue.COMPLEX_UNIT_DIP,14f)
                binding.slidingTabLayout.c(currentPage).paint.isFakeBoldText = false
                binding.slidingTabLayout.c(position).setTextSize(TypedValue.COMPLEX_UNIT_DIP,18f)
                binding.slidingTabLayout.c(position).paint.isFakeBoldText = true
                currentPage = position
            }

            override fun onPageScrollStateChanged(state: Int) {
            }
        })
        binding.slidingTabLayout.setViewPager(binding.viewPager)
    }

    override fun initView() {
        binding.slidingTabLayout.tabWidth = 80f
    }

    override fun onTitleClick(v: View) {
    }

    override fun onRightClick(v: View) {
    }
}
