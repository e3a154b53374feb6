/*
 * Shows the detail page of a lottery event named by the "event_id" intent extra: its components go
 * into a RecyclerView through EventDetailAdapter, and the bottom button and title-bar right icon
 * are set up from the fetched data. initView must run before any load, because it sets eventId,
 * the adapter and the video helpers that getActivityDetail, onResume and the bus handlers use.
 * Every load calls EventViewModel2.sendEvent(eventId) and observes the returned LiveData with this
 * activity as owner. getActivityDetail rebuilds the whole page, while the "refreshNum" and
 * "refreshTask" paths and onResume only patch the remaining lottery count and the task list.
 * LiveEventBus messages, including login and profile updates, start reloads, and a shared
 * GSYVideoHelper plays video in the list until onPause or onDestroy releases it.
 */
package com.peldavio.event.detail.activity

import android.graphics.Color
import app.net.AppHelper
import android.net.Uri
import android.support.v4.media.TrackHelper
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.activity.viewModels
import androidx.compose.foundation.layout.EventCollectSwitch
import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.LinearLayoutManager
import app.event.api.EventApiService
import app.cache.getBoolean
import app.cache.putBoolean
import app.cache.remove
import app.click.ViewClickListener
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.SizeUtils
import com.peldavio.account.dispatch.DeepLinkDispatcher
import com.peldavio.account.dispatch.TrackEventFactory
import com.peldavio.base.bean.CommonBaseBean
import com.peldavio.common.base.CommonActivity
import com.peldavio.common.bean.event.EventVoteBean
import com.peldavio.common.bean.login.LoginInfo
import com.peldavio.common.bean.share.ShareBean
import com.peldavio.data.manager.TrackerDataManager
import com.peldavio.event.R
import com.peldavio.event.detail.adapter.EventDetailAdapter
import com.peldavio.event.detail.dialog.InviteChangeInfoDialog
import com.peldavio.event.detail.dialog.LotteryRecordDialog
import com.peldavio.event.detail.dialog.LotteryShareDialogBuilder
import com.peldavio.event.detail.dialog.VoteGiftCouponDialog
import com.peldavio.umeng.UmengClient
import com.peldavio.video.helper.CommonRecyclerVideoHelper
import com.peldavio.video.helper.VideoScrollCalculatorHelper
import com.gyf.immersionbar.ImmersionBar
import com.jeremyliao.liveeventbus.LiveEventBus
import com.shuyu.gsyvideoplayer.utils.GSYVideoHelper
import com.shuyu.gsyvideoplayer.utils.OrientationUtils
import databinding.ActivityInstantLotteryBinding
import app.util.dp
import event.tracking.ExposureTracker
import log.Logger
import account.login.OneKeyLoginHelper
import app.network.ApiClient
import org.json.JSONObject
import res.ResUtils
import app.util4.StatusBarUtils
import app.click2.ToastUtils2
import app.util2.NetworkChecker
import app.util2.setDebounceClickListener
import com.shuyu.gsyvideoplayer.GSYVideoManager
import app.event.EventViewModel2
import viewutil.ViewUtils
import java.io.InterruptedIOException

/**
 * Besides the adapter, the activity itself holds page-wide state: the share data, the current
 * right-hand title icon and the video helpers.
 */
class LotteryActivity : CommonActivity<ActivityInstantLotteryBinding>() {

    /**
     * Starts empty and is set once in initView from the intent, falling back to an empty string.
     * Every request, the adapter, the exposure tracker and the tracker payloads use it; payloads
     * set it only when it is non-empty.
     */
    var eventId = ""
    /**
     * Created in initView. onResume, onStop and every bus handler dereference it, so they throw if
     * they run before initView.
     */
    lateinit var adapter: EventDetailAdapter
    var layoutManager: LinearLayoutManager? = null
    /**
     * Replaced with data.shareModel on every successful load. The share icon appears only when
     * both its image and its text are non-empty.
     */
    var shareBean: ShareBean? = null
    var pendingRefreshCount = 0
    var visibleCount = 0
    /**
     * Built in initView and shared with the adapter, orientationUtils and scrollCalculator, so all
     * of them drive the same player. releaseVideo and onDestroy release it.
     */
    var videoHelper: GSYVideoHelper? = null
    var scrollCalculator: VideoScrollCalculatorHelper? = null
    lateinit var orientationUtils: OrientationUtils
    /**
     * Bound to the RecyclerView, the adapter and eventId when it is constructed in initView.
     */
    var impressionHelper: ExposureTracker? = null
    /**
     * Holds only the most recent icon. Each rebuild in getActivityDetail first removes every view
     * from the title bar's right container and then creates a new ImageView.
     */
    var titleRightIcon: ImageView? = null
    var taskDialog: VoteGiftCouponDialog? = null
    var shareDialog: LotteryRecordDialog? = null
    /**
     * Only handed to the adapter. The fetches in this class go through the static
     * EventViewModel2.sendEvent, not through this instance.
     */
    private val viewModel: EventViewModel2 by viewModels()

    /**
     * Inflates with attachToRoot set to false, so the layout gets layout params from
     * baseBinding.root, and then adds it as a child of that root by hand before binding.
     */
    override fun getViewBinding(): ActivityInstantLotteryBinding =
        ActivityInstantLotteryBinding.bind(
            layoutInflater.inflate(
                R.layout.activity_instant_lottery,
                baseBinding.root,
                false
            ).also {
                baseBinding.root.addView(it)
            }
        )

    /**
     * Reads eventId when called, so the tracked id is empty unless initView has already set it.
     */
    override fun tracker() {
        val trackerEvent = TrackHelper.startEvent("190200", "eventId", "190200")
        trackerEvent.setEventId(eventId)
        trackerEvent.track()
    }

    /**
     * The first load only; every later reload comes from the bus, the retry button, the join
     * result or onPause.
     */
    override fun initData() {
        getActivityDetail()
    }

    override fun initView() {
        // Read before anything else, because the adapter and the exposure tracker below take a
        // copy of eventId when they are constructed.
        eventId = intent.getStringExtra("event_id") ?: ""
        baseBinding.noDataView.visibility = View.GONE
        viewBinding.titleBar.setLeftBackClickListener(LotteryCloseClickListener(this))
        // State 0 starts the view in that state; its retry button runs the full detail load again.
        viewBinding.commonNoDataView.apply {
            state = 0
            setRetryClickListener { getActivityDetail() }
        }
        ImmersionBar.with(this)
            .statusBarDarkFont(true)
            .init()
        // The cast of the title bar's layoutParams to MarginLayoutParams throws if its parent
        // supplies other params. The catch then leaves the bar at its layout-defined size without
        // the status-bar padding.
        try {
            val statusBarHeight = StatusBarUtils.getStatusBarHeight(this)
            val params = viewBinding.titleBar.layoutParams as ViewGroup.MarginLayoutParams
            // Height is SizeUtils.dp2px(44f) plus the status bar height. The same status bar height goes
            // into top padding, so the bar content sits below the status bar.
            params.height = SizeUtils.dp2px(44f) + statusBarHeight
            viewBinding.titleBar.setPadding(0, statusBarHeight, 0, 0)
            viewBinding.titleBar.layoutParams = params
        } catch (e: Exception) {
            e.printStackTrace()
        }
        viewBinding.refreshLayout.apply {
            setEnableRefresh(false)
            setEnableLoadMore(false)
        }
        layoutManager = LinearLayoutManager(this)
        viewBinding.recyclerview.layoutManager = layoutManager
        // Keeps up to 100 off-screen item views attached to RecyclerView's cache. Scrolling back
        // to them reuses the bound views without binding them again.
        viewBinding.recyclerview.setItemViewCacheSize(100)
        viewBinding.refreshLayout.setOnRefreshListener { }
        adapter = EventDetailAdapter(this, eventId, viewModel,
            InstantLotteryClickListener(this))
        viewBinding.recyclerview.adapter = adapter
        viewBinding.recyclerview.addItemDecoration(BottomSpacingDecoration(this))
        impressionHelper = ExposureTracker(viewBinding.recyclerview, adapter, eventId)
        videoHelper = CommonRecyclerVideoHelper.buildVideoHelper(this)
        // The cast throws if buildVideoHelper returned null, so this line requires a non-null
        // helper.
        adapter.smallVideoHelper = videoHelper as GSYVideoHelper
        orientationUtils =
            OrientationUtils(this, videoHelper?.gsyVideoPlayer)
        // Automatic rotation handling is switched off. The adapter receives this same disabled
        // instance.
        orientationUtils.isEnable = false
        adapter.orientationUtils = orientationUtils
        scrollCalculator = VideoScrollCalculatorHelper(R.id.list_item_btn, videoHelper, adapter)
        viewBinding.recyclerview.addOnScrollListener(LotteryScrollListener(this))
        // Registered last, because the handlers touch the adapter, which must exist by then.
        initEventBus()

    }

    /**
     * Each observer is bound to this activity's lifecycle through observe(this). They are
     * registered once per initView, and most of them just run a full reload.
     */
    fun initEventBus() {
        // String payloads go to handleRefreshEvent, which decides between a partial patch and a
        // full reload.
        LiveEventBus.get("event_refresh_lottery_detail", String::class.java).observe(this) {
            handleRefreshEvent(it)
        }
        // The EventVoteBean payload is ignored; any vote update reloads the whole page.
        LiveEventBus.get("event_refresh_lottery_vote_detail", EventVoteBean::class.java)
            .observe(this) {
                getActivityDetail()
            }
        LiveEventBus.get("event_login_success", String::class.java).observe(this) {
            getActivityDetail()
        }
        LiveEventBus.get("event_update_profile_success", String::class.java).observe(this) {
            getActivityDetail()
        }

        // Only the exact string "refresh" reloads; other button messages are ignored here.
        LiveEventBus.get("lottery_btn_click", String::class.java).observe(this) {
            if (TextUtils.equals(it, "refresh")) {
                getActivityDetail()
            }
        }

        // Only the value 1 reloads.
        LiveEventBus.get("refresh_lottery", Int::class.java).observe(this) {
            if (it == 1) {
                getActivityDetail()
            }
        }
    }

    /**
     * "refreshNum" patches only the remaining lottery count, and "refreshTask" patches the task
     * list and that count. Any other value, null included, falls through to a full
     * getActivityDetail. For example, "refreshTask" with components of types 17 and 7 replaces the
     * task adapter's list and then updates the count, while the rest of the page stays as it was.
     */
    fun handleRefreshEvent(eventCode: String?) {
        when {
            TextUtils.equals(eventCode, "refreshNum") -> {
                // Each call sends a new request and attaches a new observer. Responses with any
                // code other than 2000 are ignored silently.
                EventViewModel2.sendEvent(eventId)?.observe(this) { campaignData ->
                    if (campaignData?.code == 2000) {
                        campaignData.data?.components?.forEach {
                            if (it.type == 7 && it.lottery != null) {
                                adapter.updateRemainLotteryNum(it.lottery.availableCount)
                            }
                        }
                    }
                }
            }
            TextUtils.equals(eventCode, "refreshTask") -> {
                val tasks = EventViewModel2.sendEvent(eventId)
                tasks?.observe(this) { campaignData ->
                    if (campaignData?.code == 2000) {
                        campaignData.data?.components?.forEach {
                            if (it.type == 17 && it.lotteryTaskVo != null) {
                                val lotteryTaskVo = it.lotteryTaskVo
                                // If the adapter has no bound task holder yet, lotteryTaskHolder
                                // is null and the new task list is dropped.
                                adapter.lotteryTaskHolder?.adapter?.let { taskAdapter ->
                                    taskAdapter.tasks.clear()
                                    taskAdapter.tasks = lotteryTaskVo.lotteryTaskItemVos
                                    taskAdapter.notifyDataSetChanged()
                                }
                            }
                            if (it.type == 7 && it.lottery != null) {
                                adapter.updateRemainLotteryNum(it.lottery.availableCount)
                            }
                        }
                    }
                }
            }
            else -> {
                getActivityDetail()
            }
        }
    }

    /**
     * A full rebuild. It sets the title, share data, tracking and bottom button, then walks the
     * components to set up the title icon and the invite button, and finally hands the components
     * to the adapter. A 4001 code shows the no-data view and posts "campaign_close", and any other
     * code shows the error state with a toast.
     */
    fun getActivityDetail() {
        EventViewModel2.sendEvent(eventId)?.observe(this) { campaignData ->
            hideDialog()
            if (campaignData?.code == 2000) {
                val data = campaignData.data
                viewBinding.commonNoDataView.showContent()
                shareBean = data.shareModel
                viewBinding.titleBar.setTitle(data.title)
                // Status and eventId go into the payload only when present, so a null status or an
                // empty id is left out rather than sent as a value.
                val detailTrackerData = TrackerDataManager.createTrackerData()
                if (!TextUtils.isEmpty(eventId)) {
                    detailTrackerData.setEventId(eventId)
                }
                val status = data.status
                if (status != null) {
                    detailTrackerData.setStatus(status)
                }
                // The detail event is sent only when EventCollectSwitch.state equals 1; the same gate applies to
                // every tracking event below.
                if (EventCollectSwitch.state == 1) {
                    val trackerEvent = TrackEventFactory.create("190209", "eventId", "190209")
                    trackerEvent.trackerData = detailTrackerData
                    trackerEvent.send(4)
                }
                // Visible for eventType 1, or for eventType 4 with non-empty
                // bottomButtonCopywriting. For example, type 4 with empty copywriting hides the
                // bar. A type 15 component in the loop below can override this.
                ViewUtils.setVisible(viewBinding.llBottom,
                    (data.eventType == 1 || (data.eventType == 4 && !TextUtils.isEmpty(data.drainageInfo?.bottomButtonCopywriting))))
                // Only eventTypes 1 and 4 configure the button here. Other types keep whatever
                // text and listener an earlier load left on it.
                when (data.eventType) {
                    1 -> {
                        val btn = viewBinding.btnLottery
                        // Status 0 makes the button active with the server title. Status 1 shows
                        // the has_sign text, and any other status shows the server title; both of
                        // those are greyed and not clickable.
                        if (data.status == 0) {
                            btn.text = data.buttonTitle
                            btn.isClickable = true
                            btn.background = getDrawable(R.drawable.selector_btn_031c24)
                            btn.setTextColor(Color.WHITE)
                            // Clicks within 500 ms of each other count once. Login is checked when
                            // the user clicks, not when the page loads.
                            btn.setDebounceClickListener(500) {
                                if (LoginInfo.getInstance().isLogin) {
                                    val clickTrackerData = TrackerDataManager.createTrackerData()
                                    if (!TextUtils.isEmpty(eventId)) {
                                        clickTrackerData.setEventId(eventId)
                                    }
                                    if (EventCollectSwitch.state == 1) {
                                        val trackerEvent = TrackEventFactory.create("190204", "eventId", "190204")
                                        trackerEvent.trackerData = clickTrackerData
                                        trackerEvent.send(2)
                                    }

                                    // The join request runs only when checkNetwork returns true,
                                    // and the loading dialog appears only after that check.
                                    if (NetworkChecker.checkNetwork()) {
                                        showDialog(false)
                                        val params = JSONObject()
                                        params.put("eventId", eventId)
                                        if (LoginInfo.getInstance().isLogin) {
                                            params.put("uid", LoginInfo.getInstance().uid)
                                        }
                                        var joinLiveData: LiveData<CommonBaseBean>?
                                        try {
                                            val apiService = ApiClient.getInstance().create(EventApiService::class.java)
                                            joinLiveData = apiService.joinLotteryDelay(AppHelper.jsonObjectToBody(params))
                                        } catch (e: Exception) {
                                            e.printStackTrace()
                                            if (e is InterruptedIOException) {
                                                ToastUtils2.show(R.string.common_network)
                                            }
                                            joinLiveData = null
                                        }
                                        joinLiveData?.observe(this@LotteryActivity) { result ->
                                            hideDialog()
                                            // 2000 greys the button with the has_sign text. 4008
                                            // and 4007 grey it with the server message as its
                                            // label. 4006 shows a toast and reloads so the button
                                            // follows the fresh status. Any other code, or a null
                                            // result, only shows a toast.
                                            when (result?.code) {
                                                2000 -> {
                                                    btn.isClickable = false
                                                    btn.background =
                                                        getDrawable(R.drawable.shape_edf0f0_round2)
                                                    btn.setTextColor(ResUtils.getColor(R.color.color_999999))
                                                    btn.text = StringUtils.getString(
                                                        R.string.has_sign)
                                                    ToastUtils2.show(result.msg, false)
                                                }
                                                4008 -> {
                                                    btn.text = result?.msg
                                                    btn.isClickable = false
                                                    btn.background =
                                                        getDrawable(R.drawable.shape_edf0f0_round2)
                                                    btn.setTextColor(ResUtils.getColor(R.color.color_999999))
                                                    ToastUtils2.show(result?.msg, false)
                                                }
                                                4007 -> {
                                                    btn.text = result.msg
                                                    btn.isClickable = false
                                                    btn.background =
                                                        getDrawable(R.drawable.shape_edf0f0_round2)
                                                    btn.setTextColor(ResUtils.getColor(R.color.color_999999))
                                                    ToastUtils2.show(result.msg, false)
                                                }
                                                4006 -> {
                                                    ToastUtils2.show(result.msg, false)
                                                    getActivityDetail()
                                                }
                                                else -> {
                                                    ToastUtils2.show(result?.msg, false)
                                                }
                                            }
                                        }
                                    }
                                } else {
                                    // Tries one-key login first and falls back to the normal login
                                    // screen when it fails.
                                    OneKeyLoginHelper.instance.openOneKeyLogin(this@LotteryActivity) { success ->
                                        if (!success) {
                                            OneKeyLoginHelper.startLogin(this@LotteryActivity)
                                        }
                                    }
                                    // Replaces any listener already set on the shared helper
                                    // instance. This one only logs, so a reload happens here only
                                    // if an "event_login_success" message reaches initEventBus.
                                    OneKeyLoginHelper.instance.listener = OneKeyLoginHelper.LoginStateListener { success ->
                                        if (success) {
                                            Logger.d("debug", "login success")

                                        }
                                    }
                                }
                            }
                        } else if (data.status == 1) {
                            btn.text = StringUtils.getString(R.string.has_sign)
                            btn.isClickable = false
                            btn.background = getDrawable(R.drawable.shape_edf0f0_round2)
                            btn.setTextColor(ResUtils.getColor(R.color.color_999999))
                        } else {
                            btn.text = data.buttonTitle
                            btn.isClickable = false
                            btn.background = getDrawable(R.drawable.shape_edf0f0_round2)
                            btn.setTextColor(ResUtils.getColor(R.color.color_999999))
                        }
                    }
                    // The click sends the 190210 tracker event. Then arouseMiniFlag 1 passes
                    // miniAppId and miniPath to UmengClient.jump2WxMini, and any other value
                    // parses jumpUrl and hands the Uri to DeepLinkDispatcher.
                    4 -> {
                        val drainageInfo = data.drainageInfo
                        val btn = viewBinding.btnLottery
                        btn.text = drainageInfo.bottomButtonCopywriting
                        btn.setDebounceClickListener {
                            val drainageTrackerData = TrackerDataManager.createTrackerData()
                            if (!TextUtils.isEmpty(eventId)) {
                                drainageTrackerData.setEventId(eventId)
                            }
                            if (EventCollectSwitch.state == 1) {
                                val trackerEvent = TrackEventFactory.create("190210", "eventId", "190210")
                                trackerEvent.trackerData = drainageTrackerData
                                trackerEvent.send(2)
                            }
                            if (drainageInfo.arouseMiniFlag == 1) {
                                UmengClient.jump2WxMini(
                                    this,
                                    drainageInfo.miniAppId,
                                    drainageInfo.miniPath
                                )
                            } else {
                                val uri = Uri.parse(drainageInfo.jumpUrl)
                                DeepLinkDispatcher.handleUri(this, uri)
                            }
                        }
                    }
                }
                // Components are handled in list order, and later ones can overwrite the title
                // icon, the bottom button's visibility and its listener set by earlier ones.
                data.components?.forEach { component ->
                    //邀请
                    if (component.type == 19) {
                        adapter.inviteInfo = component.inviteInfo
                        if (!TextUtils.isEmpty(component.inviteInfo.agreementSchema)) {
                            viewBinding.titleBar.binding.llRightRoot.removeAllViews()
                            val agreementSchema = component.inviteInfo.agreementSchema
                            titleRightIcon = ImageView(this)
                            val pl = ViewGroup.MarginLayoutParams(
                                ViewGroup.LayoutParams.WRAP_CONTENT,
                                ViewGroup.LayoutParams.WRAP_CONTENT
                            )
                            pl.rightMargin = SizeUtils.dp2px(10f)
                            titleRightIcon?.layoutParams = pl
                            titleRightIcon?.setImageResource(R.mipmap.invitation_title_right_icon)
                            titleRightIcon?.setPadding(9f.dp,
                                9f.dp,
                                9f.dp,
                                9f.dp)
                            viewBinding.titleBar.addRightView(titleRightIcon)
                            viewBinding.titleBar.setRightViewClickListener(
                                LotteryActionClickListener(0, agreementSchema, this))
                        }
                    }
                    // Requires a non-null lotteryInvite. Bottom bar visibility then follows
                    // fixedButton == 1, overriding the eventType rule above, and the button's
                    // title and click listener are replaced.
                    if (component.type == 15 && component.lotteryInvite != null) {
                        ViewUtils.setVisible(viewBinding.llBottom,
                            component.lotteryInvite.fixedButton == 1)
                        val btn = viewBinding.btnLottery
                        btn.text = component.lotteryInvite.fixedButtonTitle
                        btn.setDebounceClickListener {
                            if (NetworkChecker.checkNetwork()) {
                                if (LoginInfo.getInstance().isLogin) {
                                    // When needUpdateUserInfo is 1, the change-info dialog appears
                                    // at most once while the stored flag stays false. The flag is
                                    // written before the dialog is shown, so the next click goes
                                    // straight to the share dialog.
                                    if (data.needUpdateUserInfo == 1) {
                                        val isShow =
                                            getBoolean(
                                                "change_info_dialog_need_show",
                                                true)
                                        if (isShow) {
                                            putBoolean("change_info_dialog_need_show",
                                                false)
                                            InviteChangeInfoDialog.newInstance(eventId,
                                                LoginInfo.getInstance().avatar).showIn(supportFragmentManager)
                                            // Ends this click after showing the dialog; no tracker
                                            // event or share dialog follows.
                                            return@setDebounceClickListener
                                        }
                                    }
                                    val inviteTrackerData = TrackerDataManager.createTrackerData()
                                    if (!TextUtils.isEmpty(eventId)) {
                                        inviteTrackerData.setEventId(eventId)
                                    }
                                    if (EventCollectSwitch.state == 1) {
                                        val trackerEvent = TrackEventFactory.create("190229", "eventId", "190229")
                                        trackerEvent.trackerData = inviteTrackerData
                                        trackerEvent.send(2)
                                    }
                                    val dialogBuilder = LotteryShareDialogBuilder(this)
                                    dialogBuilder.setData(component.lotteryInvite, eventId)
                                    dialogBuilder.show()
                                } else {
                                    // Not logged in: same login flow as the join button, but here
                                    // a successful login repeats the whole logged-in path,
                                    // change-info check included.
                                    OneKeyLoginHelper.instance.openOneKeyLogin(this) { success ->
                                        if (!success) {
                                            OneKeyLoginHelper.startLogin(this)
                                        }
                                    }
                                    // The label lets return@listener leave only this callback once
                                    // the change-info dialog is shown.
                                    OneKeyLoginHelper.instance.listener = OneKeyLoginHelper.LoginStateListener listener@{ success ->
                                        if (success) {
                                            if (data.needUpdateUserInfo == 1) {
                                                val isShow =
                                                    getBoolean(
                                                        "change_info_dialog_need_show",
                                                        true)
                                                if (isShow) {
                                                    putBoolean(
                                                        "change_info_dialog_need_show",
                                                        false)
                                                    InviteChangeInfoDialog.newInstance(eventId,
                                                        LoginInfo.getInstance().avatar).showIn(supportFragmentManager)
                                                    return@listener

                                                }
                                            }
                                            val inviteTrackerData = TrackerDataManager.createTrackerData()
                                            if (!TextUtils.isEmpty(eventId)) {
                                                inviteTrackerData.setEventId(eventId)
                                            }
                                            if (EventCollectSwitch.state == 1) {
                                                val trackerEvent = TrackEventFactory.create("190229", "eventId", "190229")
                                                trackerEvent.trackerData = inviteTrackerData
                                                trackerEvent.send(2)
                                            }
                                            val dialogBuilder = LotteryShareDialogBuilder(this)
                                            dialogBuilder.setData(component.lotteryInvite, eventId)
                                            dialogBuilder.show()
                                        }
                                    }
                                }
                            }
                        }
                    }

                    // Checked for every component whose type is not 19. With components [19 with a
                    // schema, 7] and share image and text present, the invitation icon is added
                    // and then replaced by the share icon. Each qualifying component rebuilds the
                    // icon, so only one share icon remains.
                    if (component.type != 19 && shareBean != null && !TextUtils.isEmpty(
                            shareBean?.image) && !TextUtils.isEmpty(shareBean?.text))
                    {
                        viewBinding.titleBar.binding.llRightRoot.removeAllViews()
                        titleRightIcon = ImageView(this)
                        val pl = ViewGroup.MarginLayoutParams(
                            ViewGroup.LayoutParams.WRAP_CONTENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT
                        )
                        pl.rightMargin = SizeUtils.dp2px(20f)
                        titleRightIcon?.layoutParams = pl
                        titleRightIcon?.setImageResource(R.drawable.selector_black_share)
                        viewBinding.titleBar.addRightView(titleRightIcon)
                        // Clicks on the share icon go to ViewClickListener with this activity and
                        // 4.
                        viewBinding.titleBar.setRightViewClickListener(ViewClickListener(this, 4))
                    }
                }
                // The adapter data is set after the header and button are configured, and a full
                // notify rebinds every item.
                adapter.inviteMode = data.needUpdateUserInfo
                adapter.components = data.components
                adapter.notifyDataSetChanged()
            } else if (campaignData?.code == 4001) {
                viewBinding.noDataView.visibility = View.VISIBLE
                LiveEventBus.get("campaign_close", String::class.java).post("")
            } else {
                viewBinding.commonNoDataView.showError()
                ToastUtils2.show(campaignData?.msg, false)
            }
        }
    }

    /**
     * Called with the one-key login result: when it could not be used, the regular login screen
     * opens instead.
     */
    fun tryAgainLogin(success: Boolean) {
        if (!success) {
            OneKeyLoginHelper.startLogin(this)
        }
    }

    companion object {}

    /**
     * Returns false; initView sets up the status bar itself with ImmersionBar and the title bar's
     * top padding.
     */
    override fun isStatusBarEnabled(): Boolean {
        return false
    }

    /**
     * Paired with setLotteryActive(false) in onStop. The fetch then patches the task list and
     * lottery count the same way as the "refreshTask" path, without rebuilding the page.
     */
    override fun onResume() {
        super.onResume()
        adapter.setLotteryActive(true)
        EventViewModel2.sendEvent(eventId)?.observe(this) { campaignData ->
            if (campaignData?.code == 2000) {
                campaignData.data?.components?.forEach {
                    if (it.type == 17 && it.lotteryTaskVo != null) {
                        val lotteryTaskVo = it.lotteryTaskVo
                        adapter.lotteryTaskHolder?.adapter?.let { taskAdapter ->
                            taskAdapter.tasks.clear()
                            taskAdapter.tasks = lotteryTaskVo.lotteryTaskItemVos
                            taskAdapter.notifyDataSetChanged()
                        }
                    }
                    if (it.type == 7 && it.lottery != null) {
                        adapter.updateRemainLotteryNum(it.lottery.availableCount)
                    }
                }
            }
        }
    }

    /**
     * In full-screen playback it only pauses, so the video can resume. Otherwise it releases a
     * playing video and schedules a full reload 500 ms later through refreshLayout, so returning
     * quickly runs both onResume's patch and this reload.
     */
    override fun onPause() {
        super.onPause()
        if (GSYVideoManager.isFullState(this)) {
            GSYVideoManager.onPause()
        } else {
            releaseVideo()
            viewBinding.refreshLayout.postDelayed({
                getActivityDetail()
            }, 500)
        }
    }

    /**
     * Does nothing unless the player is currently playing. Afterwards it releases the helper's
     * player and every GSY video, then rebinds all items.
     */
    fun releaseVideo() {
        if (videoHelper?.gsyVideoPlayer?.isInPlayingState == true) {
            videoHelper?.releaseVideoPlayer()
            GSYVideoManager.releaseAllVideos()
            adapter.notifyDataSetChanged()
        }
    }

    /**
     * backFromWindowFull returns true when it left full-screen playback; that back press is then
     * consumed and the activity stays open.
     */
    override fun onBackPressed() {
        if (GSYVideoManager.backFromWindowFull(this)) {
            return
        }
        super.onBackPressed()
    }

    override fun onClick(v: View?) {

    }

    /**
     * Tells the adapter the page is no longer active. onResume turns it back on.
     */
    override fun onStop() {
        super.onStop()
        adapter.setLotteryActive(false)
    }

    /**
     * Releases the player and all videos without checking whether they are playing, and deletes
     * the cached value stored under "subject_content_cache_key".
     */
    override fun onDestroy() {
        super.onDestroy()
        videoHelper?.releaseVideoPlayer()
        GSYVideoManager.releaseAllVideos()
        remove("subject_content_cache_key")
    }
}
