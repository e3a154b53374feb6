/*
 * Renders the outcome of a payment for one order and routes the user onward from it. initData
 * reads the order id, reward points and status from the launching intent and shows an optional
 * toast. It then hands the status to loadingStatus, which hides the progress bar and lets
 * loadPayResultStatus choose the layout, and finally requests the bottom banner. checkOrderStatus
 * and handleOrderStatus query the status again through PayResultViewModel's LiveData and send the
 * answer to loadingStatus. mOrderId is lateinit, so initData must run before any request, click
 * handler or navigation, since all of them read it.
 */
package com.peldavio.pay.activity

import com.blankj.utilcode.util.ObjectUtils
import android.annotation.SuppressLint
import android.net.Uri
import android.support.v4.media.TrackHelper
import android.text.TextUtils
import android.view.View
import androidx.activity.viewModels
import androidx.compose.foundation.layout.EventCollectSwitch
import app.util2.FastClickUtil
import app.util2.setDebounceClickListener
import com.peldavio.account.dispatch.DeepLinkDispatcher
import com.peldavio.account.dispatch.TrackEventFactory
import com.peldavio.common.base.CommonActivity
import com.peldavio.common.bean.login.LoginInfo
import com.peldavio.common.bean.order.OrderDetailsBean
import com.peldavio.common.bean.order.OrderStatusBean
import com.peldavio.common.bean.order.PaySuccessBottomBean
import com.peldavio.data.manager.TrackerDataManager
import com.peldavio.pay.R
import com.peldavio.pay.databinding.ActivityPayResultBinding
import com.peldavio.pay.viewmodel.PayResultViewModel
import com.peldavio.qiyu.helper.QiyuReportUtil
import com.jeremyliao.liveeventbus.LiveEventBus
import app.common.image.GlideLoader
import network.NetworkUtils2
import app.route.HomeRouter
import app.route.OrderRouter
import app.click2.ToastUtils2
import ext.visible

class PayResultActivity : CommonActivity<ActivityPayResultBinding>() {

    /**
     * These values are compared with the intent's order_status extra and with orderStatus in
     * handleOrderStatus. Any value outside 0 to 4 falls into the empty else branch and leaves the
     * layout as it is.
     */
    companion object {
        /**
         * 未支付
         */
        const val PAY_NOT_STATUS = 0

        /**
         * 支付成功
         */
        const val PAY_SUCCESS_STATUS = 1

        /**
         * 支付失败
         */
        const val PAY_FAILED_STATUS = 2

        /**
         * 订单异常
         */
        const val ORDER_ERROR_STATUS = 3

        /**
         * 超时未支付
         */
        const val PAY_OUT_TIME_STATUS = 4
    }

    /**
     * Set from the order_id extra in initData, or an empty string if the extra is missing, so it
     * is never null after that. An empty id is left out of tracker data but is still passed to
     * routing and to view model requests.
     */
    lateinit var mOrderId: String
    /**
     * Reward points put into the success message; 0 when the extra is missing.
     */
    private var mAcquirePoint = 0
    private val mModel: PayResultViewModel by viewModels()

    /**
     * Counts the re-polls in handleOrderStatus and is reset to 0 once a status is rendered. An
     * error response does not reset it, so a later retry continues from the current count.
     */
    private var mCount = 0

    override fun getViewBinding(): ActivityPayResultBinding {
        // Passing true attaches the inflated content to baseBinding.root, so it sits inside the
        // base layout that also holds titleBar and noDataView.
        return ActivityPayResultBinding.inflate(layoutInflater, baseBinding.root, true)
    }

    override fun initView() {
    }

    override fun getActivityNumber(): String {
        return ""
    }

    override fun onClick(v: View) {
    }

    override fun tracker() {
        TrackHelper.reportPageView("172500", "eventId", "172500")
    }

    override fun initNetWork() {
    }

    override fun initData() {
        mOrderId = intent.getStringExtra("order_id") ?: ""
        mAcquirePoint = intent.getIntExtra("order_acquire_point", 0)
        // A missing status defaults to PAY_NOT_STATUS, which opens order details at once and
        // closes this screen.
        val payStatus = intent.getIntExtra("order_status", PAY_NOT_STATUS)
        val backNumberMsg =
            intent.getStringExtra("back_used_cipher_msg") ?: ""
        // A missing extra becomes an empty string, so the toast appears only for a non-empty
        // message.
        if (!TextUtils.isEmpty(backNumberMsg)) {
            ToastUtils2.show(activity, backNumberMsg)
        }
        // The status is rendered before the banner request starts, so for statuses 0 and 2
        // finish() has already been called when getPaySuccessBottomInfo runs.
        loadingStatus(payStatus)
        // 获取支付成功底部图片
        getPaySuccessBottomInfo()
    }

    /**
     * 获取订单状态
     */
    fun checkOrderStatus() {
        // When offline, it shows noDataView with a retry that calls this method again, then
        // returns without sending a request or changing mCount.
        if (!NetworkUtils2.isConnected(this@PayResultActivity)) {
            with(baseBinding.noDataView) {
                type = 0
                setRetryListener {
                    checkOrderStatus()
                }
                show()
            }
            return
        }
        // The dialog shown here is hidden as the first step of handleOrderStatus. If
        // getOrderStatus returns null, no observer is attached and handleOrderStatus is not
        // reached.
        showDialog()
        mModel.getOrderStatus(
            LoginInfo.getInstance().uid,
            mOrderId
        )?.observe(this@PayResultActivity) { info: OrderStatusBean? -> handleOrderStatus(info) }
    }

    /** Shows the page for the polled order status, polling again up to three times until it is paid. */
    fun handleOrderStatus(info: OrderStatusBean?) {
        hideDialog()
        // Only a response with code 2000 and non-null data is used; anything else, null info
        // included, shows the retry view.
        if (info?.data != null && info.code == 2000) {
            // Example: a first response with status 4 finds mCount 0 < 3, so it polls again. After
            // three such re-polls mCount is 3, and the fourth response is rendered whatever its
            // status is. Status 1 is rendered at once.
            if (info.data!!.orderStatus != 1 && mCount < 3) {
                checkOrderStatus()
                mCount++
            } else {
                loadingStatus(info.data!!.orderStatus)
                // The reset lets a later checkOrderStatus start a fresh run of up to three
                // re-polls.
                mCount = 0
            }
        } else {
            with(baseBinding.noDataView) {
                type = 0
                setRetryListener {
                    checkOrderStatus()
                }
                show()
            }
        }
    }

    /**
     * 联系客服
     */
    fun contactServer() {
        // finish() runs once the details arrive, or at once when no request is issued.
        mModel.getOrderDetails(LoginInfo.getInstance().uid, mOrderId)
            ?.observe(this@PayResultActivity) { bean: OrderDetailsBean? ->
                finish()
                // This runs after finish() has been called. The report is sent only when details
                // arrived and the device is online; with details but no connection, a network
                // toast is shown.
                if (bean != null && bean.data != null) {
                    val orderDetail: OrderDetailsBean.OrderDetailInfo? = bean.data
                    if (!NetworkUtils2.isConnected(activity)) {
                        ToastUtils2.show(activity, getString(R.string.common_network))
                        return@observe
                    }
                    QiyuReportUtil.orderService(activity, orderDetail)
                }
            } ?: finish()
    }

    private fun getPaySuccessBottomInfo() {
        // The observer runs for every result, null included. The image and divider are shown only
        // for code 2000 with non-empty data and a non-empty src.
        mModel.getPayBottomImg(mOrderId)
            ?.observe(this@PayResultActivity) { bean: PaySuccessBottomBean? ->
                if (bean != null && bean.code == 2000) {
                    if (ObjectUtils.isNotEmpty(bean.data)) {
                        if (!TextUtils.isEmpty(bean.data.src)) {
                            viewBinding.ivWechat.visible(true)
                            viewBinding.line.visible(true)
                            GlideLoader.loadWithSizePlaceholder(
                                this@PayResultActivity, viewBinding.ivWechat, bean.data.src, 0
                            )
                            // When there is a src but no url, the image and divider made visible
                            // above are hidden again, so a banner without a link is not left on
                            // screen.
                            if (!TextUtils.isEmpty(bean.data.url)) {
                                // The debounced listener adds the order id and url to the tracker
                                // data only when they are non-empty, then passes the parsed url to
                                // DeepLinkDispatcher.
                                viewBinding.ivWechat.setDebounceClickListener {
                                    val data = TrackerDataManager.createTrackerData().apply {
                                        if (!TextUtils.isEmpty(mOrderId)) {
                                            setOrderId(mOrderId)
                                        }
                                        if (!TextUtils.isEmpty(bean.data.url)) {
                                            setAppUrl(bean.data.url)
                                        }
                                    }
                                    // Each tracker event in this class is sent only when EventCollectSwitch.state is
                                    // 1; navigation happens either way.
                                    if (EventCollectSwitch.state == 1) {
                                        val event = TrackEventFactory.create("172506", "eventId", "172506")
                                        event.data = data
                                        event.send(2)
                                    }
                                    // 打开url
                                    val uri = Uri.parse(bean.data.url)
                                    DeepLinkDispatcher.handleUri(this@PayResultActivity, uri)
                                }
                            } else {
                                viewBinding.ivWechat.visible(false)
                                viewBinding.line.visible(false)
                            }
                        }
                    }
                }
                // This is posted on every delivery of the banner result, whether or not the banner
                // was shown.
                LiveEventBus.get("event_full_buy_dialog_close", String::class.java).post("")
            }
    }

    /**
     * Shared by the first render and by polled statuses: it brings back the title bar's back
     * button and hides progressBar before the status-specific layout is applied.
     */
    private fun loadingStatus(payStatus: Int) {
        baseBinding.titleBar.setBackVisibility(View.VISIBLE)
        viewBinding.progressBar.visibility = View.GONE
        loadPayResultStatus(payStatus)
    }

    /**
     * Set to true only in the success branch. Every other handled status sets it to false, and an
     * unknown status leaves it unchanged.
     */
    private var isPaySuccess = false

    @SuppressLint("SetTextI18n")
    private fun loadPayResultStatus(payStatus: Int) {
        when (payStatus) {
            // Not-paid and failed share one path: it sends one tracker event with type 1, opens
            // order details, posts event_order_create and closes this screen, so no result layout
            // is drawn.
            PAY_NOT_STATUS, PAY_FAILED_STATUS -> {
                isPaySuccess = false
                val data = TrackerDataManager.createTrackerData()
                if (!TextUtils.isEmpty(mOrderId)) {
                    data.orderId = mOrderId
                }
                // 支付失败
                data.type = 1
                if (EventCollectSwitch.state == 1) {
                    val event = TrackEventFactory.create("172503", "eventId", "172503")
                    event.data = data
                    event.send(2)
                }
                // 跳转订单详情页
                OrderRouter.openOrderDetails(mOrderId, "")
                // 刷新订单状态
                LiveEventBus.get("event_order_create", String::class.java)
                    .post("event_order_create")
                finish()
            }

            // Unlike the other layouts, success also shows line and ivWechat.
            // getPaySuccessBottomInfo hides them again if its response has a src but no url.
            PAY_SUCCESS_STATUS -> {
                baseBinding.titleBar.setBackVisibility(View.VISIBLE)
                viewBinding.ivPayResult.visibility = View.VISIBLE
                viewBinding.tvPayResult.visibility = View.VISIBLE
                viewBinding.tvPayResultMsg.visibility = View.VISIBLE
                viewBinding.topBtn.visibility = View.VISIBLE
                viewBinding.bottomBtn.visibility = View.VISIBLE
                viewBinding.line.visibility = View.VISIBLE
                viewBinding.ivWechat.visibility = View.VISIBLE
                viewBinding.ivPayResult.setImageResource(R.mipmap.pay_success)
                viewBinding.tvPayResult.text = resources.getString(R.string.pay_success)

                // The type field tells outcomes apart within the same event: 0 here, 1 for
                // not-paid or failed, and 2 for timeout.
                val data = TrackerDataManager.createTrackerData()
                if (!TextUtils.isEmpty(mOrderId)) {
                    data.orderId = mOrderId
                }
                // 支付成功
                data.type = 0;
                if (EventCollectSwitch.state == 1) {
                    val event = TrackEventFactory.create("172503", "eventId", "172503")
                    event.data = data
                    event.send(2)
                }

                // Example: with mAcquirePoint 50, the message is the reward text, then 50, then
                // the points label, then the closing text, joined with no added separators.
                viewBinding.tvPayResultMsg.text =
                    getString(R.string.thanks_and_send_goods_reward) + mAcquirePoint + getString(R.string.common_integral) + getString(R.string.thanks_and_send_goods_reward_end)
                viewBinding.topBtn.text = resources.getString(R.string.pay_success_top_btn)
                viewBinding.bottomBtn.text = resources.getString(R.string.pay_success_bottom_btn)
                // Every result button first calls FastClickUtil.isFastClick and ignores the tap
                // when it returns true.
                viewBinding.topBtn.setOnClickListener { view ->
                    if (FastClickUtil.isFastClick(view)) {
                        return@setOnClickListener
                    }
                    val clickData = TrackerDataManager.createTrackerData()
                    if (!TextUtils.isEmpty(mOrderId)) {
                        clickData.orderId = mOrderId
                    }
                    if (EventCollectSwitch.state == 1) {
                        val event = TrackEventFactory.create("172501", "eventId", "172501")
                        event.data = clickData
                        event.send(2)
                    }
                    // It opens home and then posts event_to_mall. Unlike jumpToOrderDetail, it
                    // does not finish this screen.
                    HomeRouter.openHome(8, null, null)
                    // 从首页跳转到商城tab下
                    LiveEventBus.get("event_to_mall", String::class.java)
                        .post("event_to_mall")
                }
                viewBinding.bottomBtn.setOnClickListener { view ->
                    if (FastClickUtil.isFastClick(view)) {
                        return@setOnClickListener
                    }
                    val clickData = TrackerDataManager.createTrackerData()
                    if (!TextUtils.isEmpty(mOrderId)) {
                        clickData.orderId = mOrderId
                    }
                    if (EventCollectSwitch.state == 1) {
                        val event = TrackEventFactory.create("172502", "eventId", "172502")
                        event.data = clickData
                        event.send(2)
                    }
                    jumpToOrderDetail()
                }
                // event_submit_order is posted each time a success status is rendered, including a
                // success that comes from a re-poll.
                isPaySuccess = true
                LiveEventBus.get("event_submit_order", String::class.java)
                    .post("ok")
            }

            // On timeout the screen stays open. The top button goes to order details and the
            // bottom one to contactServer, and neither sends a click tracker event.
            PAY_OUT_TIME_STATUS -> {
                baseBinding.titleBar.setBackVisibility(View.VISIBLE)
                viewBinding.ivPayResult.visibility = View.VISIBLE
                viewBinding.tvPayResult.visibility = View.VISIBLE
                viewBinding.tvPayResultMsg.visibility = View.VISIBLE
                viewBinding.topBtn.visibility = View.VISIBLE
                viewBinding.bottomBtn.visibility = View.VISIBLE
                viewBinding.ivPayResult.setImageResource(R.mipmap.pay_out_time)
                viewBinding.tvPayResult.text = resources.getString(R.string.pay_out_time)
                val data = TrackerDataManager.createTrackerData()
                if (!TextUtils.isEmpty(mOrderId)) {
                    data.orderId = mOrderId
                }
                //超时未支付
                data.type = 2;
                if (EventCollectSwitch.state == 1) {
                    val event = TrackEventFactory.create("172503", "eventId", "172503")
                    event.data = data
                    event.send(2)
                }

                viewBinding.tvPayResultMsg.text = resources.getString(R.string.pay_out_time_msg)
                viewBinding.topBtn.text = resources.getString(R.string.pay_out_time_top_btn)
                viewBinding.bottomBtn.text = resources.getString(R.string.pay_out_time_bottom_btn)
                viewBinding.topBtn.setOnClickListener { view ->
                    if (FastClickUtil.isFastClick(view)) {
                        return@setOnClickListener
                    }
                    jumpToOrderDetail()
                }
                viewBinding.bottomBtn.setOnClickListener { view ->
                    if (FastClickUtil.isFastClick(view)) {
                        return@setOnClickListener
                    }
                    contactServer()
                }
                isPaySuccess = false
            }

            // The message text is set to INVISIBLE, not GONE, so it keeps its space in the layout.
            // Only the bottom button, which calls contactServer, sends a click event.
            ORDER_ERROR_STATUS -> {
                baseBinding.titleBar.setBackVisibility(View.VISIBLE)
                viewBinding.ivPayResult.visibility = View.VISIBLE
                viewBinding.tvPayResult.visibility = View.VISIBLE
                viewBinding.tvPayResultMsg.visibility = View.INVISIBLE
                viewBinding.topBtn.visibility = View.VISIBLE
                viewBinding.bottomBtn.visibility = View.VISIBLE
                viewBinding.ivPayResult.setImageResource(R.mipmap.pay_order_exception)
                viewBinding.tvPayResult.text = resources.getString(R.string.pay_order_exception)
                viewBinding.topBtn.text = resources.getString(R.string.pay_order_exception_top_btn)
                viewBinding.bottomBtn.text =
                    resources.getString(R.string.pay_order_exception_bottom_btn)
                viewBinding.topBtn.setOnClickListener { view ->
                    if (FastClickUtil.isFastClick(view)) {
                        return@setOnClickListener
                    }
                    jumpToOrderDetail()
                }
                viewBinding.bottomBtn.setOnClickListener { view ->
                    if (FastClickUtil.isFastClick(view)) {
                        return@setOnClickListener
                    }
                    val clickData = TrackerDataManager.createTrackerData()
                    if (!TextUtils.isEmpty(mOrderId)) {
                        clickData.orderId = mOrderId
                    }
                    if (EventCollectSwitch.state == 1) {
                        val event = TrackEventFactory.create("172505", "eventId", "172505")
                        event.data = clickData
                        event.send(2)
                    }
                    contactServer()
                }
                isPaySuccess = false
            }

            else -> {
            }
        }
    }

    /**
     * 跳转到订单详情
     */
    fun jumpToOrderDetail() {
        // Shared by the success, timeout and error buttons: it opens order details, posts
        // event_order_create and then finishes. Statuses 0 and 2 run the same steps inline.
        OrderRouter.openOrderDetails(mOrderId, "")
        // 刷新订单状态
        LiveEventBus.get("event_order_create", String::class.java)
            .post("event_order_create")
        finish()
    }
}
