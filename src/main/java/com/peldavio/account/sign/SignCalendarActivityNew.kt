/*
 * Shows a monthly sign-in calendar: a seven-column grid of day cells, a pager with one
 * SignListFragment per real day, a sign button, a share icon and a notification-permission banner.
 * loadCalendar fetches the month, counts blank cells (calendarDay <= 0), restores or picks the
 * selected day, and rebuilds both the grid and the pager. Grid taps arrive through LiveEventBus
 * and move the grid selection and the pager together. selectedPosition is a pager index, while
 * grid and calendarList indices are that value plus emptyDayCount, so these two fields must change
 * together. Signing in marks the selected cell as signed and redraws the button; a failed sign-in
 * or a login reloads the month.
 */
package com.peldavio.account.sign

import com.blankj.utilcode.util.SizeUtils
import app.account.LoginHelper
import sign.adapter.SignCalendarAdapter
import android.support.v4.media.TrackHelper
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.activity.viewModels
import androidx.compose.foundation.layout.EventCollectSwitch
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.GridLayoutManager
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.peldavio.account.R
import com.peldavio.account.dispatch.RouteUtils
import com.peldavio.common.base.CommonActivity
import com.peldavio.common.bean.login.LoginInfo
import com.peldavio.common.bean.share.ShareBean
import com.peldavio.common.bean.sign.CalendarItemInfo
import com.peldavio.common.share.ShareUtils
import com.peldavio.data.manager.FBTrackerUploadManager
import com.peldavio.data.manager.TrackerDataManager
import com.jeremyliao.liveeventbus.LiveEventBus
import databinding.ActivitySignCalendarNewBinding
import app.net.AppHelper
import account.login.OneKeyLoginHelper
import app.util3.AppUtils2
import app.storage.MmkvStore
import app.click2.ToastUtils2
import app.util2.DateUtil
import app.util2.NetworkChecker
import app.util2.setDebounceClickListener
import viewmodel.SignCalendarViewModel
import ext.setVisible
import java.util.Date

class SignCalendarActivityNew : CommonActivity<ActivitySignCalendarNewBinding>() {

    var shareInfo: ShareBean? = null
    /**
     * Number of cells with calendarDay <= 0 in the current month list, recounted from zero on each
     * successful load; it converts grid indices to pager indices and back.
     */
    var emptyDayCount = 0
    private var shareIcon: ImageView? = null
    private val viewModel: SignCalendarViewModel by viewModels()

    /**
     * Same list the grid adapter shows; the click observer and loadCalendar edit its items'
     * selected flags in place.
     */
    private var calendarList = ArrayList<CalendarItemInfo>()
    /**
     * Pager pages, one per real day in calendar order, so page i matches grid cell i +
     * emptyDayCount.
     */
    private val fragments = ArrayList<Fragment>()
    var calendarAdapter: SignCalendarAdapter? = null

    // 当前选中日期索引
    var selectedPosition = -1

    // 通知权限提示间隔：7天
    private val notifyInterval = 7 * 24 * 60 * 60 * 1000

    override fun tracker() {
        TrackHelper.reportPageView("", "eventId", "")
    }

    override fun getViewBinding(): ActivitySignCalendarNewBinding {
        // Inflated without attaching and then added by hand, so the page sits inside the base
        // activity's root next to its title bar.
        val view = layoutInflater.inflate(
            R.layout.activity_sign_calendar_new,
            baseBinding.root,
            false
        )
        baseBinding.root.addView(view)
        return ActivitySignCalendarNewBinding.bind(view)
    }

    override fun initData() {
        loadCalendar()
    }

    override fun onClick(v: View) {}

    override fun initView() {
        // 日历
        val layoutManager = GridLayoutManager(this, 7)
        viewBinding.rv.layoutManager = layoutManager
        calendarAdapter = SignCalendarAdapter()
        viewBinding.rv.adapter = calendarAdapter
        // 设置缓存大小
        viewBinding.rv.setItemViewCacheSize(50)
        calendarAdapter?.run {
            items = calendarList
            notifyDataSetChanged()
        }

        // 使用当前时间
        viewBinding.tvDate.text = DateUtil.formatDate(System.currentTimeMillis(), "")

        val calendarClickLiveData =
            LiveEventBus.get("sign_calendar_item_click", Int::class.java)
        // The posted value is a grid index. For example, with 3 blank cells, tapping grid index 5
        // shows pager page 2 and stores selectedPosition = 2, while calendarList[5] is the item
        // that gets marked.
        calendarClickLiveData.observe(this) { selectedPosition ->
            // 更新ViewPager
            viewBinding.vp2.setCurrentItem(selectedPosition - emptyDayCount, false)
            // Only one cell may be selected, so the previous one is cleared before the tapped one
            // is set.
            calendarList.firstOrNull { it.selected }?.run {
                this.selected = false
            }
            this.selectedPosition = selectedPosition - emptyDayCount
            calendarList[selectedPosition].selected = true
            calendarAdapter?.run {
                items = calendarList
                notifyDataSetChanged()
            }
            updateSignButton(calendarList[selectedPosition])
        }

        val loginLiveData = LiveEventBus.get("event_login_success", String::class.java)
        loginLiveData.observe(this) {
            loadCalendar()
        }

        viewBinding.tvSign.setDebounceClickListener {
            if (!NetworkChecker.checkNetwork()) {
                return@setDebounceClickListener
            }

            // A logged-in user signs in directly. Otherwise one-key login opens, and both its
            // callback and its state listener reload the calendar so the button reflects the new
            // account.
            if (LoginInfo.getInstance().isLogin()) {
                signTracker()
                signIn()
            } else {
                // 未登录时先一键登录
                OneKeyLoginHelper.instance.openOneKeyLogin(this) {
                    loadCalendar()
                }
                OneKeyLoginHelper.instance.listener = OneKeyLoginHelper.LoginStateListener { _ ->
                    loadCalendar()
                }
            }

            // 7天间隔弹出通知权限提示
            showPushSettingTip()
        }

        viewBinding.ivClose.setDebounceClickListener {
            viewBinding.clNotify.setVisible(false)
        }

        viewBinding.tvEnter.setDebounceClickListener {
            AppUtils2.openAppSettings(this)
        }
    }

    private fun signIn() {
        // Converts the pager index back to a grid index; if the adapter or its items are null, it
        // signs in for the current time instead.
        val calendarDay = calendarAdapter?.items?.get(selectedPosition + emptyDayCount)?.calendarDay
            ?: System.currentTimeMillis()
        val currentDay = DateUtil.formatDate(calendarDay, "yyyy-MM-dd")
        viewModel.signIn(currentDay)?.observe(this) {
            if (it == null) {
                return@observe
            }

            // 2000 is the success code. The cell takes the returned statusText and status 1, which
            // updateSignButton shows as a disabled button.
            if (it.code == 2000) {
                val data = it.data ?: return@observe
                ToastUtils2.show(data.successText, false)

                val selectedPositionTrue = selectedPosition + emptyDayCount

                calendarAdapter?.items?.get(selectedPositionTrue)?.run {
                    statusText = data.statusText
                }

                // 当前选中项
                calendarAdapter?.items?.get(selectedPositionTrue)?.run {
                    status = 1
                }
                calendarAdapter?.notifyItemChanged(selectedPositionTrue)
                updateSignButton(calendarAdapter?.items?.get(selectedPositionTrue) ?: CalendarItemInfo())
            } else {
                // On any other code the server message is shown and the month is refetched, so the
                // grid matches the server state.
                ToastUtils2.show(it.msg, false)
                // 需要刷新展示
                loadCalendar()
            }
        }
    }

    fun loadCalendar() {
        // Passes the current time in milliseconds as a string, so the month containing today is
        // requested.
        viewModel.getCalendarList(System.currentTimeMillis().toString())?.observe(this) {
            if (it == null) {
                return@observe
            }
            if (it.code == 2000) {
                emptyDayCount = 0

                val calendarInfo = it.data ?: return@observe

                this.shareInfo = calendarInfo.shareInfo

                // The share icon and its click handler are added to the title bar once; later
                // loads only replace shareInfo, which the handler reads at click time.
                if (shareIcon == null) {
                    shareIcon = ImageView(this)
                    val params = ViewGroup.MarginLayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    )
                    params.rightMargin = SizeUtils.dp2px(20f)
                    shareIcon?.run {
                        layoutParams = params
                    }
                    shareIcon?.setImageResource(R.drawable.selector_black_share)
                    baseBinding.titleBar.addRightView(shareIcon)
                    baseBinding.titleBar.setRightViewClickListener {
                        // 分享
                        shareInfo?.let { share ->
                            ShareUtils.getInstance().shareWex(this, share)
                        }
                    }
                }

                baseBinding.titleBar.setTitle(calendarInfo.title)
                viewBinding.tvDate.text = calendarInfo.calendarMonth
                viewBinding.tvDesc.text = calendarInfo.copywritingName

                // The new list replaces the old one, so earlier selected flags are dropped and the
                // selection is rebuilt below.
                this.calendarList = calendarInfo.calendarList
                // 统计空白日期数量
                calendarList.forEach { sign ->
                    if (sign.calendarDay <= 0) {
                        emptyDayCount++
                    }
                }

                // 定位签到日期
                calendarInfo.calendarList?.forEachIndexed { index, it ->
                    if (selectedPosition >= 0) {
                        if (selectedPosition == index - emptyDayCount) {
                            it.selected = true
                            selectedPosition = index - emptyDayCount
                            viewBinding.vp2.setCurrentItem(selectedPosition, false)
                            updateSignButton(it)
                        }
                    } else {
                        if (TextUtils.equals(
                                DateUtil.today(),
                                DateUtil.formatDate(it.calendarDay, "yyyy-MM-dd")
                            )
                        ) {
                            it.selected = true
                            selectedPosition = index - emptyDayCount
                            viewBinding.vp2.setCurrentItem(selectedPosition, false)

                            updateSignButton(it)
                        }
                    }
                }

                calendarAdapter?.run {
                    items = calendarInfo.calendarList
                    notifyDataSetChanged()
                }

                // ViewPager
                fragments.clear()
                calendarList.forEach {
                    // Blank cells get no page, which is what keeps pager index = grid index −
                    // emptyDayCount.
                    if (it.calendarDay > 0) {
                        fragments.add(
                            SignListFragment(
                                it.activityList,
                                it.defaultCopy,
                                it.calendarDay
                            )
                        )
                    }
                }
                // A new adapter is built on every load because the fragment instances are
                // recreated.
                val adapter = CalendarPagerAdapter(
                    supportFragmentManager,
                    lifecycle,
                    fragments
                )

                viewBinding.vp2.adapter = adapter

                viewBinding.vp2.registerOnPageChangeCallback(SignCalendarPageChangeCallback(this))

                // Moves the pager to the selected day after the new adapter is set.
                viewBinding.vp2.setCurrentItem(selectedPosition, false)
                viewBinding.llBottom.setVisible(true)
            } else if (it.code == 4004) {
                viewBinding.llCalendar.setVisible(false)
                viewBinding.vp2.setVisible(false)
                viewBinding.llBottom.setVisible(false)

                viewBinding.tvDate.setVisible(false)
                viewBinding.tvEmpty.setVisible(true)
                viewBinding.tvEmpty.text = it.msg
            }
        }
    }

    /**
     * Serves prebuilt fragment instances by position instead of creating new ones; the item count
     * is the number of real days.
     */
    class CalendarPagerAdapter(
        manager: FragmentManager,
        lifeCycle: Lifecycle,
        mFragments: ArrayList<Fragment>
    ) : FragmentStateAdapter(manager, lifeCycle) {

        private val fragments: List<Fragment> = mFragments

        override fun createFragment(position: Int): Fragment {
            return fragments[position]
        }

        override fun getItemCount(): Int {
            return fragments.size
        }
    }

    private fun showPushSettingTip() {
        // When notifications are already enabled, the banner is never shown and no time is stored.
        if (AppUtils2.areNotificationsEnabled()) {
            return
        }
        val tempTime = MmkvStore.get().mmkv.decodeLong("notification_sign_calendar_time", 0L)
        val currentTime = System.currentTimeMillis()

        // Shows the banner when it has never been shown (stored value 0) or when more than
        // notifyInterval has passed. It then posts an empty string on "goods_notify_start_show"
        // and stores the current time, which restarts the seven-day wait.
        if (tempTime != 0L && (currentTime - tempTime <= notifyInterval)) {
            return
        }
        LiveEventBus.get("goods_notify_start_show", String::class.java)
            .post("")
        MmkvStore.get().put(currentTime, "notification_sign_calendar_time")

        viewBinding.clNotify.setVisible(true)
    }

    /**
     * 更新签到按钮
     *
     * @param it
     */
    fun updateSignButton(it: CalendarItemInfo) {
        // 签到状态
        when (it.status) {
            // Statuses 1–4 make the button unclickable with grey styling, and 0 makes it clickable
            // with dark styling. Any other status leaves the button as it was, and the label
            // always comes from statusText.
            1, 2, 3, 4 -> {
                // 不可签到
                viewBinding.tvSign.isClickable = false
                viewBinding.tvSign.background = AppHelper.loadDrawable(R.drawable.shape_edf0f0_round2)
                viewBinding.tvSign.setTextColor(LoginHelper.queryIntConfig(R.color.color_999999))
                viewBinding.tvSign.text = it.statusText
            }
            0 -> {
                viewBinding.tvSign.isClickable = true
                viewBinding.tvSign.background = AppHelper.loadDrawable(R.drawable.shape_solid_031c24_radius_2)
                viewBinding.tvSign.setTextColor(LoginHelper.queryIntConfig(R.color.white))
                viewBinding.tvSign.text = it.statusText
            }
        }

    }

    private fun signTracker() {
        // Reuses the shared DateUtil formatter but changes its pattern to yyyy-MM-dd before
        // formatting today's date.
        val dateFormat = DateUtil.formatter
        dateFormat.applyPattern("yyyy-MM-dd")
        val time = dateFormat.format(Date())
        val data = TrackerDataManager.createTrackerData()
        if (!TextUtils.isEmpty(time)) {
            data.d_time = time
        }
        // The event is queued for upload only when the collect switch state is 1 and
        // RouteUtils.equalsParams returns false for these arguments.
        if (EventCollectSwitch.state == 1 && !RouteUtils.equalsParams("", "eventId", "", "eventId", "", "0")) {
            val bean = TrackerDataManager.createTrackerBean(2, "", data)
            FBTrackerUploadManager.addTracker(bean)
        }
    }
}
