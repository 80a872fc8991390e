package com.dorralin.streetview.main.main.view

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.app.library.baseActivity.VersionUpdateAction
import com.app.library.baseRequest.BasePresenter
import com.app.library.dialog.CommonDialogFragment
import com.app.library.mvp.BaseMvpActivity
import com.app.library.network.ApiError
import com.app.library.version.VersionVO
import com.dorralin.streetview.LiveEvent
import com.dorralin.streetview.R
import com.dorralin.streetview.consts.isVipUser
import com.dorralin.streetview.databinding.ActivityMainBinding
import com.dorralin.streetview.dialog.BackOpenVipDialog
import com.dorralin.streetview.dialog.OldUserDialog
import com.dorralin.streetview.dialog.ScenicByCityRecDialog
import com.dorralin.streetview.main.MineFragment
import com.dorralin.streetview.main.StreeViewFragment
import com.dorralin.streetview.main.comment.view.CommentFragment
import com.dorralin.streetview.main.domestic.view.DomesticFragment
import com.dorralin.streetview.main.main.MainInteractor
import com.dorralin.streetview.main.main.MainPresenter
import com.dorralin.streetview.main.main.model.OldUserDialogVO
import com.dorralin.streetview.main.main.model.UpUserAddressVO
import com.dorralin.streetview.main.overseas.view.OverseasFragment
import com.flyco.tablayout.listener.CustomTabEntity
import com.flyco.tablayout.listener.OnTabSelectListener
import com.jeremyliao.liveeventbus.LiveEventBus
import com.tencent.mmkv.MMKV
import listener.BackClickListener
import observer.LoginOutObserver
import unnamed.MMkvUtils

/**
 * Hosts the pager and the tab bar; each tab's title and icons come from tabTitles, tabStateNormal
 * and tabStateChecked at the same index.
 */
class MainActivity : BaseMvpActivity(), MainView {

    private val bindingLazy by lazy {
        binding as ActivityMainBinding
    }
    /**
     * Falls back to "1", which shows the video tab, when no value is stored.
     */
    private var showVideoConfig: String = "1"

    private val fragmentList = ArrayList<Fragment>()

    init {
        StreeViewFragment()
    }

    private val domesticFragment = DomesticFragment()
    private val overseasFragment = OverseasFragment()
    private val commentFragment = CommentFragment()
    private val mineFragment = MineFragment()

    /**
     * These three lists must stay the same length and order, since each tab entity reads all three
     * by one index.
     */
    private val tabStateNormal = ArrayList<Int>()
    private val tabStateChecked = ArrayList<Int>()
    private val tabTitles = ArrayList<String>()

    override fun onStart() {
        super.onStart()
    }

    override fun onRestart() {
        super.onRestart()
    }

    override fun onTitleClick(view: View?) {}
    override fun onRightClick(view: View?) {}

    override fun getLayoutId(): Int {
        return R.layout.activity_main
    }

    override fun createPresenter(): BasePresenter? {
        return MainPresenter(MainInteractor())
    }

    override fun initData() {
        fragmentList.add(domesticFragment)
        fragmentList.add(overseasFragment)
        fragmentList.add(commentFragment)
        // Must be read before the check below that decides whether the video tab is added.
        this.showVideoConfig = MMkvUtils.getString("key_is_show_video_config") ?: "1"
        fragmentList.add(mineFragment)

        tabTitles.add("国内景点")
        tabTitles.add("海外景点")
        tabTitles.add("网友热评")
        tabStateNormal.add(R.mipmap.icon_tab_domestic_unchecked)
        tabStateNormal.add(R.mipmap.icon_tab_overseas_unchecked)
        tabStateNormal.add(R.mipmap.icon_tab_comment_unchecked)
        tabStateChecked.add(R.mipmap.icon_tab_domestic_checked)
        tabStateChecked.add(R.mipmap.icon_tab_overseas_checked)
        tabStateChecked.add(R.mipmap.icon_tab_comment_checked)
        // The video tab is added before "我的", so "我的" always stays the last tab.
        if (showVideoConfig == "1") {
            tabTitles.add("美景视频")
            tabStateNormal.add(R.mipmap.icon_tab_video_unchecked)
            tabStateChecked.add(R.mipmap.icon_tab_video_checked)
        }
        tabTitles.add("我的")
        tabStateNormal.add(R.mipmap.icon_tab_mine_unchecked)
        tabStateChecked.add(R.mipmap.icon_tab_mine_checked)
        LiveEventBus.get("loginOut_action", LiveEvent::class.java)
            .a(LoginOutObserver(this))
    }


    override fun initView() {
        // The adapter hands back the same instances from fragmentList, so that list must already
        // be filled.
        binding().viewPager.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount(): Int {
                return fragmentList.size
            }

            override fun createFragment(position: Int): Fragment {
                return fragmentList[position]
            }

        }
        // A limit equal to the page count keeps every page alive, so switching tabs never
        // recreates a fragment.
        binding().viewPager.offscreenPageLimit = fragmentList.size
        binding().viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                tabStateChecked[position]
            }
        })
        // Swiping is off; pages change only when a tab is selected.
        binding().viewPager.isUserInputEnabled = false
        val rtd = ArrayList<CustomTabEntity>()
        tabTitles.forEachIndexed { index, _ ->
            rtd.add(object : CustomTabEntity {
                override fun b(): String {
                    return tabTitles[index]
                }

                override fun c(): Int {
                    return tabStateNormal[index]
                }

                override fun a(): Int {
                    return tabStateChecked[index]
                }

            })
        }
        binding().tabWidget.setOnTabSelectListener(object : OnTabSelectListener {
            override fun b(position: Int) {
                // Passing false jumps straight to the page with no scroll animation.
                binding().viewPager.setCurrentItem(position, false)
            }

            override fun a(position: Int) {
            }
        })
        binding().tabWidget.setTabData(rtd)
        // Starts on the first tab, matching the pager's first page.
        binding().tabWidget.currentTab = 0
        binding().back.setOnClickListener(BackClickListener(this))
        val presenter = presenter as MainPresenter
        presenter.getOldUserOpenVipDialog()
    }

    override fun showError(e: ApiError) {

    }

    override fun showVersion(response: VersionVO) {
        val action = VersionUpdateAction(this, response)
        response.appVersion
        // The flag is written in both branches, so an older true is cleared once no update is
        // needed.
        if (response.needUpdate()) {
            MMkvUtils.putBoolean("has_new_app_version", true)
            val needForceUpdate = response.needForceUpdate()
            val builder = CommonDialogFragment.Builder(supportFragmentManager)
            builder.action = action
            builder.setTitle(com.app.library.util.getString(com.app.library.R.string.version_update_title))
            builder.setContent(com.app.library.util.getString(com.app.library.R.string.version_update_content))
            // a forced update cannot be dismissed
            builder.cancelable = !needForceUpdate
            builder.build().show()
        } else {
            MMkvUtils.putBoolean("has_new_app_version", false)
        }
    }

    override fun showOldUserDialog(response: OldUserDialogVO) {
        // 显示老用户弹窗
        val oldDialogList = response.old_user_dialog
        // Only the first entry is shown, so a non-null list needs at least one element.
        oldDialogList?.let {
            val bundle = Bundle()
            bundle.putSerializable("old_user_dialog", it[0])
            var mDialog = OldUserDialog()
            mDialog.arguments = bundle
            mDialog.show(supportFragmentManager, "oldUserDialog")
        }
    }

    override fun onBackPressed() {
        // VIP users leave normally; everyone else gets the open-VIP dialog instead of leaving.
        if (isVipUser()) {
            super.onBackPressed()
            return
        }
        val transaction = supportFragmentManager.beginTransaction()

        // An existing dialog under the same tag is shown again rather than a second one being
        // added.
        val fragment = supportFragmentManager.findFragmentByTag(
            BackOpenVipDialog.TAG
        )
        val bundle = Bundle()
        if (fragment == null) {
            val dialog = BackOpenVipDialog()
            dialog.arguments = bundle
            dialog.show(supportFragmentManager, BackOpenVipDialog.TAG)
        } else {
            fragment.arguments = bundle
            transaction.show(fragment)
        }
        // Allowing state loss avoids an exception if back is pressed after the state was saved.
        transaction.commitAllowingStateLoss()
    }

    override fun showUserAddress(upUserAddressVO: UpUserAddressVO) {
        val recommendScenic = upUserAddressVO.recommend_scenic
        // push_state counts as on when it has never been stored.
        if (recommendScenic != null && MMKV.defaultMMKV().getBoolean("push_state", true)) {
            val bundle = Bundle()
            bundle.putSerializable("recommend_scenic", recommendScenic)
            bundle.putString("recommend_title", upUserAddressVO.recommend_title)
            var mDialog = ScenicByCityRecDialog()
            mDialog.arguments = bundle
            mDialog.show(supportFragmentManager, "scenicByCityRecDialog")
        }
    }

    /**
     * The cast to ActivityMainBinding runs once, on the first call.
     */
    fun binding(): ActivityMainBinding {
        return bindingLazy
    }
}
