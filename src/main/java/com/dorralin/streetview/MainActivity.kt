/*
 * Hosts the app's main tabbed screen. initView calls initTabs to build the page list and the
 * matching title and icon lists, then wires a ViewPager2 to a tab bar so that tab position N shows
 * page N. initData asks for location permission. A granted request leads to the presenter's
 * address upload, and its success callback may show a city recommendation dialog. Presenter
 * callbacks also show an old-user dialog and handle version updates. The back key leaves the
 * screen only for VIP users; everyone else sees a VIP offer dialog.
 */
package com.dorralin.streetview

import android.Manifest
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.dorralin.streetview.activity.comment.view.CommentFragment
import com.dorralin.streetview.activity.domestic.view.DomesticFragment
import com.dorralin.streetview.activity.main.MainInteractor
import com.dorralin.streetview.activity.main.MainPresenter
import com.dorralin.streetview.activity.main.model.OldUserDialogVO
import com.dorralin.streetview.activity.main.model.UpUserAddressVO
import com.dorralin.streetview.activity.main.view.MainView
import com.dorralin.streetview.activity.mine.MineFragment
import com.dorralin.streetview.activity.overseas.view.OverseasFragment
import com.dorralin.streetview.activity.video.view.VideoFragment
import com.dorralin.streetview.base.BaseMvpActivity
import com.dorralin.streetview.databinding.ActivityMainBinding
import com.dorralin.streetview.dialog.BackOpenVipDialog
import com.dorralin.streetview.dialog.OldUserDialog
import com.dorralin.streetview.dialog.ScenicByCityRecDialog
import com.dorralin.streetview.login.view.LoginSignupActivity
import com.dorralin.streetview.request.ApiError
import com.dorralin.streetview.util.PermissionReq
import com.dorralin.streetview.version.VersionVO
import com.flyco.tablayout.listener.CustomTabEntity
import com.flyco.tablayout.listener.OnTabSelectListener
import com.jeremyliao.liveeventbus.LiveEventBus
import com.tencent.mmkv.MMKV

class MainActivity : BaseMvpActivity<MainView, MainPresenter>(), MainView {

    /**
     * Casts the base class's binding on the first call to binding(); later calls reuse the same
     * cast object.
     */
    private val bindingLazy by lazy {
        baseViewDataBinding as ActivityMainBinding
    }
    /**
     * Holds the stored flag read in initTabs; only the value "1" adds the video page and tab.
     */
    private var showVideoConfig: String = "1"

    /**
     * Page order here is the tab order, because the tab bar's position is used directly as the
     * page index.
     */
    private val fragmentList = ArrayList<Fragment>()

    private val domesticFragment = DomesticFragment()
    private val overseasFragment = OverseasFragment()
    private val commentFragment = CommentFragment()
    private val videoFragment = VideoFragment()
    private val mineFragment = MineFragment()

    /**
     * These three lists run in parallel with fragmentList and must keep the same length and order,
     * or a tab would open the wrong page or go out of bounds.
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

    override fun getLayoutId(): Int {
        return R.layout.activity_main
    }

    override fun createPresenter(): MainPresenter {
        return MainPresenter(MainInteractor())
    }

    /**
     * Fills the three tab lists and the pages; initView needs them first.
     */
    private fun initTabs() {
        fragmentList.add(domesticFragment)
        fragmentList.add(overseasFragment)
        fragmentList.add(commentFragment)
        // A missing key and a stored null both fall back to "1", so the video tab shows by
        // default. Example: a stored "0" gives four pages, and the mine page moves from index 4 to
        // index 3.
        this.showVideoConfig = MMKV.defaultMMKV().getString(KEY_IS_SHOW_VIDEO_CONFIG, "1") ?: "1"
        if (showVideoConfig == "1") {
            fragmentList.add(videoFragment)
        }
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
        // Uses the same condition as the video page above, so titles and icons stay aligned with
        // fragmentList.
        if (showVideoConfig == "1") {
            tabTitles.add("美景视频")
            tabStateNormal.add(R.mipmap.icon_tab_video_unchecked)
            tabStateChecked.add(R.mipmap.icon_tab_video_checked)
        }
        tabTitles.add("我的")
        tabStateNormal.add(R.mipmap.icon_tab_mine_unchecked)
        tabStateChecked.add(R.mipmap.icon_tab_mine_checked)
        // Logout and account cancel post this: back to the login screen.
        LiveEventBus.get(LiveEvent.LOGINOUT_ACTION, LiveEvent::class.java)
            .observe(this) {
                openActivity(LoginSignupActivity::class.java)
                finish()
            }
    }


    override fun initData() {
        // A granted request listens for one fix, which uploads the user's city (upUserAddress).
        PermissionReq.with(this)
            .permissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
            .result(MainActivityLocationPermissionResult(this))
            .request()
    }

    override fun initView() {
        initTabs()
        // The adapter returns, by position, the instances already built in fragmentList.
        binding().viewPager.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount(): Int {
                return fragmentList.size
            }

            override fun createFragment(position: Int): Fragment {
                return fragmentList[position]
            }

        }
        // Puts every page within the offscreen limit, so none of the five (or four) pages is
        // dropped when another tab is shown.
        binding().viewPager.offscreenPageLimit = fragmentList.size
        binding().viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
            }
        })
        // Swiping is off, so the page changes only through the tab bar listener below.
        binding().viewPager.isUserInputEnabled = false
        val tabEntities = ArrayList<CustomTabEntity>()
        // Builds one entity per title; each entity reads the three lists at its own index when the
        // tab bar asks for it.
        tabTitles.forEachIndexed { index, _ ->
            tabEntities.add(object : CustomTabEntity {
                override fun getTabTitle(): String {
                    return tabTitles[index]
                }

                override fun getTabUnselectedIcon(): Int {
                    return tabStateNormal[index]
                }

                override fun getTabSelectedIcon(): Int {
                    return tabStateChecked[index]
                }

            })
        }
        binding().tabWidget.setOnTabSelectListener(object : OnTabSelectListener {
            override fun onTabSelect(position: Int) {
                // Switches without animation. The tab bar and the pager both have four or five
                // positions, so the position maps one to one.
                binding().viewPager.setCurrentItem(position, false)
            }

            override fun onTabReselect(position: Int) {
            }
        })
        binding().tabWidget.setTabData(tabEntities)
        // Starts on the first tab, matching the pager's starting page 0.
        binding().tabWidget.currentTab = 0
        // Routes the on-screen back button through onBackPressed, so the VIP check below applies
        // to it too.
        binding().back.setOnClickListener { onBackPressed() }
        // The reply arrives in onSuccessOldUserOpenVipDialog.
        presenter.getOldUserOpenVipDialog()
    }

    override fun onFailedUpUserAddress(exception: ApiError) {

    }

    /**
     * The presenter checks on every bind; Mine's version item asks again.
     */
    fun checkUpdateVersion() {
        // The result arrives in onSuccessCheckUpdate.
        presenter.checkUpdate()
    }

    override fun onSuccessCheckUpdate(response: VersionVO) {
        checkVersionUpdate(response)
    }

    override fun onSuccessOldUserOpenVipDialog(response: OldUserDialogVO) {
        // 显示老用户弹窗
        val oldDialogList = response.old_user_dialog
        // Only the first entry is shown; an empty list shows nothing.
        oldDialogList?.firstOrNull()?.let {
            val bundle = Bundle()
            bundle.putSerializable("old_user_dialog", it)
            var mDialog = OldUserDialog()
            mDialog.arguments = bundle
            mDialog.show(supportFragmentManager, "oldUserDialog")
        }
    }

    override fun onBackPressed() {
        // The inherited back handling runs only when isVipUser() is true; any other user gets the
        // VIP offer dialog and stays on this screen.
        if (isVipUser()) {
            super.onBackPressed()
            return
        }
        BackOpenVipDialog.showBackOpenVipDialog(supportFragmentManager)
    }

    override fun onSuccessUpUserAddress(upUserAddressVO: UpUserAddressVO) {
        val recommendScenic = upUserAddressVO.recommend_scenic
        // The dialog needs both a recommendation and the stored "push_state" flag. An unset flag
        // counts as true, so the dialog shows by default.
        if (recommendScenic != null && MMKV.defaultMMKV().getBoolean("push_state", true)) {
            val bundle = Bundle()
            // The dialog reads its content from these arguments under these keys.
            bundle.putSerializable("recommend_scenic", recommendScenic)
            bundle.putString("recommend_title", upUserAddressVO.recommend_title)
            bundle.putString("province", upUserAddressVO.cityName)
            var mDialog = ScenicByCityRecDialog()
            mDialog.arguments = bundle
            mDialog.show(supportFragmentManager, "scenicByCityRecDialog")
        }
    }

    fun binding(): ActivityMainBinding {
        return bindingLazy
    }
}
