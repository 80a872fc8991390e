/*
 * Builds the "mine" page. initView sets up the four-column rights grid, the version row and the
 * click listeners, then asks AccountCanclePresenter for user rights. The presenter answers through
 * the AccountCancleView callbacks. showUserRight stores the lvip and vip flags in MMKV, passes the
 * rights list to the adapter and reruns updateVipInfo. showAccountCancle clears the user and opens
 * the SMS login. After the first time each one fires, onResume and onHiddenChanged also rerun
 * updateVipInfo.
 */
package com.dorralin.streetview.main

import android.annotation.SuppressLint
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import com.app.library.baseRequest.BasePresenter
import com.app.library.livedata.LiveDataMvpFragment
import com.app.library.network.interceptor.appVersionName
import com.app.library.util.DensityUtils
import com.dorralin.streetview.R
import com.dorralin.streetview.consts.clearUserInfo
import com.dorralin.streetview.consts.isVipUser
import com.dorralin.streetview.databinding.FragmentMineBinding
import com.dorralin.streetview.login.view.AuthSmsLoginActivity
import com.dorralin.streetview.main.mine.model.AccountCancleResponseVO
import com.dorralin.streetview.main.mine.model.AccountCancleViewModel
import com.dorralin.streetview.main.mine.model.UserRightVO
import com.dorralin.streetview.main.mine.presenter.AccountCanclePresenter
import com.dorralin.streetview.main.mine.view.AccountCancleView
import com.dorralin.streetview.viewmodel.ViewModelFactory
import com.gyf.immersionbar.ImmersionBar
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import listener.MineClickListener
import unnamed.MMkvUtils

class MineFragment : LiveDataMvpFragment(), AccountCancleView {


    private val binding: FragmentMineBinding by lazy { dataBinding as FragmentMineBinding }


    /**
     * Both flags start true, so the first onResume and the first un-hide each skip one refresh.
     * Each flag is cleared once and never set back, so every later call refreshes.
     */
    private var skipResumeRefresh = true
    private var skipHiddenRefresh = true
    /**
     * Built lazily through ViewModelFactory(this); createPresenter passes this same instance to
     * the presenter.
     */
    private val viewModel: AccountCancleViewModel by viewModels {
        ViewModelFactory(this)
    }

    /**
     * Shared by the grid, the count in updateVipInfo's text and showUserRight.
     */
    private val userRightAdapter by lazy {
        MineUserRighstAdapter()
    }


    @SuppressLint("SetTextI18n")
    override fun initView() {
        binding.l.layoutManager = GridLayoutManager(activity, 4)
        binding.l.adapter = userRightAdapter
        updateVipInfo()
        binding.j.setEndContent(appVersionName)
        // The red dot follows a stored flag and is only checked here, when the view is created.
        if (MMkvUtils.getBoolean("has_new_app_version")) {
            binding.j.hintDotView.visibility = View.VISIBLE
        } else {
            binding.j.hintDotView.visibility = View.GONE
        }
        binding.d.setOnClickListener(MineClickListener(this, 0))
        binding.k.setOnClickListener(MineClickListener(this, 1))
        binding.i.setOnClickListener(MineClickListener(this, 2))
        binding.f.setOnClickListener(MineClickListener(this, 3))
        binding.j.setOnClickListener(MineClickListener(this, 4))
        binding.b.setOnClickListener(MineClickListener(this, 5))
        binding.e.setOnClickListener(MineClickListener(this, 6))
        binding.c.setOnClickListener(MineClickListener(this, 7))
        // True only while the current time is before the fixed date, parsed as midnight in the
        // default time zone. Cloning keeps the calendar's zone and settings, then setTime replaces
        // the instant. A ParseException gives false, which hides g.
        val inScheduleTime = try {
            val sdf = SimpleDateFormat("yyyy-MM-dd")
            val scheduleDate = Calendar.getInstance()
            val compareDate: Calendar = scheduleDate.clone() as Calendar
            compareDate.time = sdf.parse("2022-03-17")
            scheduleDate.before(compareDate)
        } catch (e: ParseException) {
            e.printStackTrace()
            false
        }
        if (inScheduleTime) {
            binding.g.setVisibility(View.VISIBLE)
        } else {
            binding.g.setVisibility(View.GONE)
        }
        // The listener is attached even when g is hidden.
        binding.g.setOnClickListener(MineClickListener(this, 8))
        binding.h.setOnClickListener(MineClickListener(this, 9))
        (getPresenter() as AccountCanclePresenter).fetchUserRight()
    }

    override fun createPresenter(): BasePresenter {
        return AccountCanclePresenter(viewModel)
    }


    @SuppressLint("SetTextI18n")
    fun updateVipInfo() {
        binding.n.text = "ID: " + MMkvUtils.getString("key_user_account")
        if (!isVipUser()) {
            binding.k.text = getString(R.string.open_vip)
            binding.a.text = "解锁享受所有会员权益"
            val spanStart = 4
            val spanEnd = 5
            // The count is the adapter's current size. On the first call from initView the list is
            // still empty, so the text is "解锁享用0大特权".
            val descInfo = java.lang.String.format(
                "解锁享用%s大特权",
                userRightAdapter.data.size
            )
            val blackColor = Color.parseColor("#333333")
            val blueColor = Color.parseColor("#22A7E0")
            val sb = SpannableStringBuilder(descInfo)
            val span1 = ForegroundColorSpan(blackColor)
            val span2 = ForegroundColorSpan(blueColor)
            // Characters 0–3 are black. The range 4..5 covers only the character at index 4, the
            // first character of the count, which is drawn blue at 30dp. With 12 rights, only "1"
            // gets the blue colour and large size.
            sb.setSpan(span1, 0, spanStart, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            sb.setSpan(span2, spanStart, spanEnd, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
            sb.setSpan(
                AbsoluteSizeSpan( DensityUtils.dp2px(30f)),
                spanStart,
                spanEnd,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            binding.m.text = sb
        } else if (isVipUser()) {
            binding.k.text = getString(R.string.vip_vip)
            binding.a.text = "恭喜您开通超级VIP，您已解锁所有会员权益！"
            binding.m.text = "您已解锁景点所有会员权益"
        }
    }


    override fun getImmersionBar(): ImmersionBar {
        val immersionBar = ImmersionBar.with(this)
        immersionBar.o(true, 0.2F)
        immersionBar.j(R.color.color_white)
        immersionBar.b(true, 0.2F)
        immersionBar.o(true, 0.2F)
        return immersionBar
    }


    /**
     * Order matters: the toast shows the server message, the stored user is cleared, then login
     * opens. The host activity is finished only if the fragment is still attached, since activity
     * may be null.
     */
    override fun showAccountCancle(accountCancleResponseVO: AccountCancleResponseVO) {
        showToast2(accountCancleResponseVO.msg)
        clearUserInfo()
        openActivity(AuthSmsLoginActivity::class.java)
        activity?.finish()
    }


    override fun getLayoutId(): Int {
        return R.layout.fragment_mine
    }


    override fun showUserRight(userRightVO: UserRightVO) {
        // "0" stores true for both flags; any other value, including null, stores false.
        if ("0" == userRightVO.lvip) {
            MMkvUtils.putBoolean("key_lvip_state", true)
        } else {
            MMkvUtils.putBoolean("key_lvip_state", false)
        }
        if ("0" == userRightVO.vip) {
            MMkvUtils.putBoolean("key_vip_user", true)
        } else {
            MMkvUtils.putBoolean("key_vip_user", false)
        }
        // updateVipInfo runs after the adapter call so the header reflects this response.
        userRightAdapter.w(userRightVO.user_right)
        updateVipInfo()
    }


    override fun showCancelDone() {

    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Only the change to visible counts; hiding does nothing.
        if (!hidden) {
            if (skipHiddenRefresh) {
                skipHiddenRefresh = false
            } else {
                updateVipInfo()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        if (skipResumeRefresh) {
            skipResumeRefresh = false
        } else {
            updateVipInfo()
        }
    }

}
