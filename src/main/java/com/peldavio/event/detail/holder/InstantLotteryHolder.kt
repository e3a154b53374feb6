/*
 * Drives an instant-lottery card in a RecyclerView: a ViewPager of prize images auto-advances
 * until the user starts a draw, and then the page it stops on decides the result text, the coupon
 * dialog and the button state. bind builds a long repeated copy of the prize list, places the
 * pager near its start, and wires the page listener, the draw button and a Timer. The timer and
 * the page listener restart each other, so the carousel state is shared through currentIndex,
 * scrollState and isScrollFinished. A draw click goes through lotteryAddUser, which either posts
 * the join request to InstantLotteryCallback or opens login. Once isScrollFinished is true and the
 * pager reaches idle, showLotteryResult reads the stopped page.
 */
package com.peldavio.event.detail.holder

import app.net.AppHelper
import android.app.Activity
import android.app.AlertDialog
import android.graphics.Color
import android.text.Html
import android.text.TextUtils
import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.TextView
import androidx.appcompat.widget.DpSizeHelper
import androidx.compose.foundation.layout.EventCollectSwitch
import androidx.core.graphics.toColorInt
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StatelessListener
import androidx.viewpager.widget.ViewPager
import app.event.api.EventApiService
import com.blankj.utilcode.util.StringUtils
import com.bumptech.glide.Glide
import com.peldavio.account.dispatch.RouteUtils as TrackerHelper
import com.peldavio.common.bean.LotteryData
import com.peldavio.common.bean.LotteryItemData
import com.peldavio.common.bean.coupon.CouponItemData
import com.peldavio.common.bean.login.LoginInfo
import com.peldavio.common.bean.order.OrderDetailsBean
import com.peldavio.data.manager.TrackerDataManager
import com.peldavio.event.R
import com.peldavio.event.detail.adapter.LotteryImagePagerAdapter
import com.peldavio.event.detail.dialog.VoteGiftCouponDialog
import com.jeremyliao.liveeventbus.LiveEventBus
import app.binding5.InstantLotteryBinding
import log.Logger
import account.login.OneKeyLoginHelper
import app.network.ApiClient
import org.json.JSONArray
import org.json.JSONObject
import app.widget.scroll.FixedDurationScroller
import app.widget.scroll.ScalePageTransformer
import app.route.UserRouter
import app.util4.StatusBarUtils
import app.click2.ToastUtils2
import app.util2.NetworkChecker
import app.util2.setDebounceClickListener
import viewext.isVisibleGone
import app.event.EventViewModel2
import java.util.Timer
import java.util.TimerTask

class InstantLotteryHolder(
    val binding: InstantLotteryBinding,
    val eventId: String,
    val model: EventViewModel2
) : RecyclerView.ViewHolder(binding.root) {
    /**
     * startTimer makes a new Timer each time because a cancelled java.util.Timer cannot schedule
     * again; stopTimer cancels both the timer and the task.
     */
    var timerTask: TimerTask? = null
    var timer: Timer? = null
    /**
     * While this is true, startTimer returns at once and the next idle scroll state shows the
     * result instead of resuming; bind resets it to false.
     */
    var isScrollFinished = false
    /**
     * Number of pages before the end of the repeated list at which a timer tick rebinds instead of
     * advancing.
     */
    val preloadThreshold = 30
    /**
     * Pager position the timer advances from; onPageSelected and the end of bind keep it in step
     * with the pager.
     */
    var currentIndex = INITIAL_INDEX
    var maxCount = 38
    val animDuration = 5000
    /**
     * showLotteryResult compares this with the awardId of the stopped page to choose between the
     * prize text and the "still drawing" dialog.
     */
    var selectedAwardId = "0"
    /**
     * Award ids of one pass of the rotated list, sent as awardIdList in the join request.
     */
    val awardIds = arrayListOf<String>()
    lateinit var data: LotteryData
    /**
     * The list exactly as given to bind, kept so a timer rebind starts from the same input.
     */
    lateinit var sourceData: LotteryData
    /**
     * This is lateinit, so it must be assigned before tvStylist is tapped;
     * jump2PointGoodsConfirmOrder reads orderId from it and would throw
     * UninitializedPropertyAccessException otherwise.
     */
    lateinit var result: LotteryItemData
    /**
     * A non-empty list opens VoteGiftCouponDialog with couponTitle after the result;
     * showCouponHint shows tvStylist and adds a comma after the prize name.
     */
    var coupons = arrayListOf<CouponItemData>()
    var couponTitle = ""
    var showCouponHint = false
    var listener: OnLotteryClickListener? = null
    /**
     * Last state reported by the page listener; draw clicks are ignored unless it is
     * SCROLL_STATE_IDLE.
     */
    var scrollState: Int = ViewPager.SCROLL_STATE_IDLE
    var couponDialog: VoteGiftCouponDialog? = null

    fun interface OnLotteryClickListener {
        fun onClick(view: TextView, eventId: String)
    }

    /**
     * The timer can call this again, so each step resets what the previous call set: button look,
     * result text, awardIds, adapter and page listeners.
     */
    fun bind(lotteryData: LotteryData, listener: OnLotteryClickListener?) {
        this.listener = listener
        isScrollFinished = false
        binding.apply {
            prizeHint.visibility = View.INVISIBLE
            tvInfo.text = ""
            tvStylist.isVisibleGone = false
            btnStartLottery.apply {
                isClickable = true
                setTextColor("#ffffff".toColorInt())
                setBackgroundResource(R.drawable.selector_btn_031c24)
                text = StringUtils.getString(R.string.start_lottery)
            }
            // Consumes clicks on the overlay
            flParent.setDebounceClickListener {
            }
            // 更换最后一张轮播图
            Logger.d("cjy", "bind")
            // The rotation and repeating below work on a copy, so lotteryData stays as given and
            // binding it again starts from the same list.
            this@InstantLotteryHolder.sourceData = lotteryData
            this@InstantLotteryHolder.data = lotteryData.copy(itemList = ArrayList(lotteryData.itemList))
            // Moves the last item to the front, so the list must not be empty or removeAt(-1)
            // throws.
            val lastData = this@InstantLotteryHolder.data.itemList.removeAt(this@InstantLotteryHolder.data.itemList.size - 1)
            // Example: [A,B,C,D] becomes [D,A,B,C].
            this@InstantLotteryHolder.data.itemList.add(0, lastData)
            // 背景图
            bg.isVisibleGone = !TextUtils.isEmpty(lotteryData.bgImage?.src)
            if (!TextUtils.isEmpty(lotteryData.bgImage?.src)) {
                Glide.with(root.context).load(lotteryData.bgImage?.src).centerCrop().placeholder(R.color.white).error(R.color.white).into(bg)
            }
            // 剩余次数
            val html = Html.fromHtml("${StringUtils.getString(R.string.remain_lottery_num)}<font color='#E88C73'> ${lotteryData.availableCount}</font> ${StringUtils.getString(R.string.common_times)}")
            tvLotteryNum.text = html
            // The remaining-draw count is shown only to logged-in users.
            tvLotteryNum.isVisibleGone = LoginInfo.getInstance().isLogin()
            tvTitle.setDebounceClickListener {
                trackEvent("190202")
                listener?.onClick(it, eventId)
            }
            // 初始化ViewPager
            val marginTop = DpSizeHelper.minusDp(160.0f, DpSizeHelper.minusDp(40.0f, StatusBarUtils.getStatusBarHeight(root.context)))
            val pagerMargin = DpSizeHelper.minusDp(20.0f, marginTop)
            binding.pager.apply {
                // Keeps up to 40 pages on each side attached, so the scaled neighbours already
                // exist before they scroll in.
                offscreenPageLimit = 40
                // A negative margin pulls the neighbouring pages in over the current one, so they
                // show at its sides.
                pageMargin = -pagerMargin
                setPageTransformer(true, ScalePageTransformer())
                // 设置滚动的速度
                try {
                    // Replaces ViewPager's private scroller so animated page changes take 500 ms;
                    // if the field lookup fails, the trace is printed and the default scroller
                    // stays.
                    val field = ViewPager::class.java.getDeclaredField("mScroller")
                    val scroller = FixedDurationScroller(root.context, LinearInterpolator()).apply {
                        this.duration = 500
                    }
                    field.isAccessible = true
                    field.set(this, scroller)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            awardIds.clear()
            this@InstantLotteryHolder.data.itemList.forEach {
                awardIds.add(it.awardId)
            }
            val originalDataSize = this@InstantLotteryHolder.data.itemList.size
            // 数据填充
            val originalList = this@InstantLotteryHolder.data.itemList
            val aggregateList = arrayListOf<LotteryItemData>()
            // 动态计算填充次数
            val preFillCount = if (originalList.size > 5) {
                800
            } else {
                1200
            }
            for (i in 0 until preFillCount) {
                aggregateList.addAll(originalList)
            }
            this@InstantLotteryHolder.data.itemList = aggregateList
            this@InstantLotteryHolder.binding.pager.adapter = LotteryImagePagerAdapter(this@InstantLotteryHolder.data.itemList)

            binding.pager.apply {
                // Example: with 4 items the start is 41, and 41 mod 4 = 1, which after the
                // rotation is A, the first item of lotteryData. For any size above one the index
                // mod size is 1.
                val startPageIndex = originalDataSize * 10 + 1
                setCurrentItem(startPageIndex, false)
                clearOnPageChangeListeners()
                addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                    override fun onPageScrolled(
                        position: Int,
                        positionOffset: Float,
                        positionOffsetPixels: Int
                    ) {

                    }

                    override fun onPageSelected(position: Int) {
                        Logger.d("cjy", "onPageSelected position = $position")
                        // Every selection, whether the timer made it or a drag did, restarts the
                        // 3-second countdown from the new page.
                        currentIndex = position
                        startTimer()
                    }

                    override fun onPageScrollStateChanged(state: Int) {
                        Logger.d("cjy", "onPageScrollStateChanged state = $state")
                        scrollState = state
                        when (state) {
                            ViewPager.SCROLL_STATE_IDLE -> {
                                // Posting lets the scroll callback return before the result UI and
                                // any dialog are built.
                                if (isScrollFinished) {
                                    Logger.d("cjy", "onPageScrollStateChanged finish data = ${this@InstantLotteryHolder.data.itemList[binding.pager.currentItem].name}")
                                    Logger.d("cjy", "animDuration = $animDuration")
                                    binding.root.post {
                                        showLotteryResult()
                                    }
                                } else {
                                    startTimer()
                                }
                            }
                            ViewPager.SCROLL_STATE_DRAGGING -> {
                                Logger.d("cjy", "SCROLL_STATE_DRAGGING")
                                // Dragging halts auto-advance, and the idle branch above restarts
                                // it when the drag settles.
                                stopTimer()
                            }
                        }
                    }
                })
            }
            // 开始抽奖
            btnStartLottery.setDebounceClickListener {
                // A click during a scroll is dropped, so a draw never starts while the page is
                // still moving.
                if (scrollState != ViewPager.SCROLL_STATE_IDLE) {
                    return@setDebounceClickListener
                }
                if (NetworkChecker.checkNetwork()) {
                    // The overlay blocks input until showLotteryResult or the login lambda hides
                    // it.
                    flParent.isVisibleGone = true
                    // tracker
                    if (TextUtils.equals(StringUtils.getString(R.string.start_lottery), it.text)) {
                        trackEvent("190201", 1)
                    } else {
                        trackEvent("190201", 2)
                    }
                    LiveEventBus.get("lottery_btn_click", String::class.java).post("")
                    lotteryAddUser(eventId)
                }
            }
            // Syncs the index with the start page set above before the first tick.
            currentIndex = binding.pager.currentItem
            startTimer()
        }
    }

    // 上报埋点
    private fun trackEvent(tagId: String, type: Int? = null) {
        val trackerData = TrackerDataManager.createTrackerData()
        if (!TextUtils.isEmpty(eventId)) {
            trackerData.setEventId(eventId)
        }
        if (type != null) {
            trackerData.setType(type)
        }
        // The event is only uploaded when EventCollectSwitch.state equals 1.
        if (EventCollectSwitch.state == 1) {
            val tracker = TrackerHelper.createRouter(tagId, "eventId", tagId)
            tracker.trackerData = trackerData
            tracker.upload(2)
        }
    }

    private fun lotteryAddUser(eventId: String) {
        // The ids come from the rotated single pass, so the array keeps that order (last item
        // first).
        val awardList = JSONArray().apply {
            awardIds.forEach {
                put(it)
            }
        }
        // A logged-in user's click disables the button and posts eventId, awardIdList and uid. A
        // logged-out user gets login instead, the lambda hides the overlay, and no request is sent
        // until the button is tapped again.
        if (LoginInfo.getInstance().isLogin()) {
            binding.btnStartLottery.isClickable = false
            ApiClient.getInstance().create(EventApiService::class.java).joinLotteryImmediately(AppHelper.jsonObjectToBody(JSONObject().put("eventId", eventId).put("awardIdList", awardList).put("uid", LoginInfo.getInstance().uid))).enqueue(InstantLotteryCallback(this))
        } else {
            // The root context is cast to Activity, so a non-Activity context throws
            // ClassCastException here.
            OneKeyLoginHelper.instance.openOneKeyLogin(binding.root.context as Activity) {
                binding.flParent.isVisibleGone = false
            }
            OneKeyLoginHelper.instance.listener = StatelessListener()
        }
    }

    fun startTimer() {
        Logger.d("cjy", "startTimerTask originalIndex = $currentIndex")
        if (isScrollFinished) return
        stopTimer()
        timer = Timer()
        val task = object : TimerTask() {
            override fun run() {
                // Timer tasks run on a background thread, so the pager work is posted to the main
                // thread.
                binding.root.post {
                    // 接近列表末尾时重新绑定
                    if (binding.pager.currentItem > data.itemList.size - preloadThreshold) {
                        bind(sourceData, listener)
                    } else {
                        // Pre-increment advances one page with the 500 ms animated scroll, which
                        // in turn fires onPageSelected.
                        binding.pager.setCurrentItem(++currentIndex, true)
                        Logger.d("cjy", "binding.pager.currentItem = ${binding.pager.currentItem}")
                    }
                }
            }
        }
        timerTask = task
        // The first tick comes after 3 seconds, then one every 3 seconds until cancelled.
        timer?.schedule(task, 3000, 3000)
    }

    fun stopTimer() {
        Logger.d("cjy", "stopTimeTask originalIndex = $currentIndex")
        timer?.cancel()
        timerTask?.cancel()
    }

    private fun showLotteryResult() {
        Logger.d("cjy", "binding.pager.postDelayed")
        binding.tvInfo.visibility = View.VISIBLE
        // Items of type 4 get the losing message and skip the award comparison.
        if (data.itemList[binding.pager.currentItem].type == 4) {
            binding.tvInfo.text = StringUtils.getString(R.string.this_time_losing_lottery)
        } else {
            // If the page it stopped on doesn't match selectedAwardId, a dialog is shown in place of
            // the prize; the button is reset below either way.
            if (!TextUtils.equals(selectedAwardId, data.itemList[binding.pager.currentItem].awardId)) {
                // Here the stopped page differs from selectedAwardId, so the prize hint stays
                // hidden and only the dialog is shown.
                binding.prizeHint.visibility = View.INVISIBLE
                val builder = AlertDialog.Builder(binding.root.context)
                // 设置对话框显示的内容
                builder.setMessage("抽奖在持续中，请稍后在中奖记录中查看")
                // 设置确定按钮
                builder.setPositiveButton("关闭", DismissDialogListener())
                // 创建对话框
                val dialog: AlertDialog = builder.create()
                // 显示对话框
                dialog.show()
            } else {
                // The comma is added only when the tvStylist link follows the prize name.
                binding.tvInfo.text = Html.fromHtml("${StringUtils.getString(R.string.congratulations_obtain)}<font color='#E88C73'> ${data.itemList[binding.pager.currentItem].name} ${if (showCouponHint) "，" else ""}</font>")
                binding.tvStylist.apply {
                    isVisibleGone = showCouponHint
                    this.paint.flags = 8
                    this.paint.isAntiAlias = true
                    setDebounceClickListener {
                        if (NetworkChecker.checkNetwork()) {
                            trackEvent("190220")
                            jump2PointGoodsConfirmOrder()
                        }
                    }
                }
            }
        }
        // Runs for every outcome: the button is re-enabled and relabelled lottery_again, and the
        // overlay is removed.
        binding.btnStartLottery.apply {
            isClickable = true
            binding.flParent.isVisibleGone = false
            setTextColor(Color.WHITE)
            setBackgroundResource(R.drawable.selector_btn_031c24)
            text = StringUtils.getString(R.string.lottery_again)
            if (coupons.isNotEmpty()) {
                couponDialog = VoteGiftCouponDialog(binding.root.context).also { it ->
                    it.showCoupons(couponTitle, coupons)
                }
                couponDialog?.show()
                LotteryResetTimer(this@InstantLotteryHolder).start()
            }
        }
    }

    private fun jump2PointGoodsConfirmOrder() {
        // A null orderId leaves the request body as an empty JSON object.
        val orderId = result.orderId
        val req = JSONObject()
        if (orderId != null) {
            req.put("orderId", orderId)
        }
        var liveData: LiveData<OrderDetailsBean>? = null
        try {
            // An exception while creating the call is printed and leaves liveData null, so nothing
            // is observed.
            liveData = ApiClient.getInstance().create(EventApiService::class.java).preExchangeOrder(AppHelper.jsonObjectToBody(req))
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // The observer is bound to the root context as a LifecycleOwner, so a context that is not
        // one throws ClassCastException.
        liveData?.observe(
            binding.root.context as LifecycleOwner, CallbackObserver { t: OrderDetailsBean? ->
                t?.let {
                    // Code 2000 opens the point-goods confirm page with the returned data; any
                    // other code toasts msg, and a null response does nothing.
                    if (it.code == 2000) {
                        UserRouter.openPointConfirmOrder(it.getData(), 1)
                    } else {
                        ToastUtils2.show(t.msg, false)
                    }
                }
            })
    }

    companion object {
        const val INITIAL_INDEX = 0
    }
}
