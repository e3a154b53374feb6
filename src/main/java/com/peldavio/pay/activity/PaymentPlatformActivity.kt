/*
 * Shows a checkout page for one order: it loads the order details, lets the user pick WeChat Pay
 * or Alipay, and hands the order to the chosen payment SDK. Payment outcomes arrive as
 * LiveEventBus events that set a status on PayResultViewModel. The observer registered in
 * initNetWork turns each status into an order-status query, and toPayResult then routes to the
 * order details page or the pay-result page and finishes this activity. A success also starts a
 * tick counter, so the success query can stop waiting once the count passes PAY_TIMEOUT. Paying,
 * the sku list and the quit prompts all read mOrderDetailsInfo, which stays null until the detail
 * request succeeds.
 */
package com.peldavio.pay.activity

import android.annotation.SuppressLint
import android.os.Build
import android.os.Handler
import android.text.Html
import android.text.Spanned
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.peldavio.common.base.CommonActivity
import com.peldavio.common.bean.login.LoginInfo
import com.peldavio.common.bean.order.DeductionBean
import com.peldavio.common.bean.order.OrderDetailsBean
import com.peldavio.common.bean.order.OrderStatusBean
import com.peldavio.common.dialog.CipherDialog
import com.peldavio.common.dialog.MessageDialog
import com.peldavio.common.dialog.MessageDialogListener
import com.peldavio.data.bean.Rci
import com.peldavio.data.manager.TrackerDataManager
import com.peldavio.pay.R
import com.peldavio.pay.alipay.AliPayImpl
import com.peldavio.pay.databinding.ActivityPaymentPlatformBinding
import com.peldavio.pay.viewmodel.PayResultViewModel
import com.peldavio.pay.wechatpay.WechatPayImpl
import com.peldavio.view.order.ItemPayDetailView
import com.jeremyliao.liveeventbus.LiveEventBus
import core.HandlerHolder
import network.NetworkUtils2
import app.route.OrderRouter
import app.route.PayRouter
import track.TrackEventBuilder
import app.tracker.TrackerEvent
import app.util2.FastClickUtil
import app.util2.NetworkChecker
import app.util2.SecondTicker
import app.click2.CommonDialog
import app.click2.ToastUtils2
import java.util.Locale
import java.util.TimerTask
import kotlin.math.roundToInt

class PaymentPlatformActivity :
    CommonActivity<ActivityPaymentPlatformBinding>() {
    /**
     * Set to true only through updateIsPay and cleared by every payment event; onResume reads it
     * to decide whether a WeChat payment still needs a status check.
     */
    private var isPay = false
    private var task: SecondTicker? = null
    /**
     * Advanced by the ticker that a payment success starts; onPaySuccessStatusResult compares it
     * with PAY_TIMEOUT, and stopTimer resets it to 0.
     */
    private var timeCount = 0
    /**
     * Read from the intent in initData and attached to the payment tracking event; null when the
     * extra is absent.
     */
    private var rci: Rci? = null
    private lateinit var mModel: PayResultViewModel
    private lateinit var mOrderId: String
    /**
     * Passed to the cipher dialog together with the order id; an empty string when the intent has
     * no cipher_id.
     */
    private lateinit var mCipherId: String
    private var mCipherName = ""

    /**
     * 1 支付宝 0 微信
     */
    private var payStatus = PAY_WECHAT
    private var mOrderDetailsInfo: OrderDetailsBean.OrderDetailInfo? = null

    @SuppressLint("SetTextI18n")
    override fun initData() {
        val orderId = intent.getStringExtra("order_id")
        // Missing extras become empty strings, so the lateinit ids are set before any request or
        // tracking call reads them.
        mOrderId = orderId ?: ""
        val cipherId = intent.getStringExtra("cipher_id")
        mCipherId = cipherId ?: ""
        var msg = intent.getStringExtra("back_used_cipher_msg")
        if (msg == null) msg = ""
        // Reads the same back_used_cipher_msg extra as msg above, so mCipherName holds the same
        // text as the toast.
        val string = intent.getStringExtra("back_used_cipher_msg")
        mCipherName = string ?: ""
        if (!TextUtils.isEmpty(msg)) {
            ToastUtils2.show(getActivity(), msg)
        }
        // Android 13 (TIRAMISU) adds the type-checked getSerializableExtra overload; older
        // releases need the untyped call plus a nullable cast.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            rci = intent.getSerializableExtra(
                "rci",
                Rci::class.java
            )
        } else {
            rci = intent.getSerializableExtra(
                "rci"
            ) as Rci?
        }
        mModel = ViewModelProvider(this).get(
            PayResultViewModel::class.java
        )
    }

    override fun getViewBinding(): ActivityPaymentPlatformBinding {
        return ActivityPaymentPlatformBinding.inflate(
            this.layoutInflater,
            baseBinding.root,
            true
        )
    }

    override fun initNetWork() {
        getOrderDetail()

        // Each status set by the payment event handlers passes through this observer and becomes
        // an order-status query.
        mModel.payStatus.observe(this) { onPayStatusUpdate(it) }
    }

    /** A failed payment: the page stops waiting for the result and shows the failed state. */
    fun onPayFailureEvent(event: String?) {
        isPay = false
        // Uses the same value as the failure observer in initEvents: 2 means failure, and
        // onPayStatusUpdate sends it to the plain status check.
        mModel.setPayStatus(2)
    }

    /** A cancelled payment: the page stops waiting for the result and shows the cancelled state. */
    fun onPayCancelEvent(event: String?) {
        isPay = false
        mModel.setPayStatus(0)
    }

    /**
     * Each outcome clears isPay, so onResume does not query a second time. Only success starts the
     * timer. The values 1, 2 and 0 are what onPayStatusUpdate branches on.
     */
    private fun initEvents() {
        LiveEventBus.get("event_pay_success", String::class.java)
            .observe(this) {
                isPay = false
                mModel.setPayStatus(1)
                startTimer()
            }
        LiveEventBus.get("event_pay_failure", String::class.java)
            .observe(this) {
                isPay = false
                mModel.setPayStatus(2)
            }
        LiveEventBus.get("event_pay_cancel", String::class.java)
            .observe(this) {
                isPay = false
                mModel.setPayStatus(0)
            }
    }

    override fun initView() {
        initEvents()

        baseBinding.titleBar.setOnBackClickListener { view ->
            if (FastClickUtil.isFastClick(view)) return@setOnBackClickListener
            onBackPressed()
        }

        // Status 2 marks the selected option and 1 the unselected one, which matches the default
        // payStatus of PAY_WECHAT.
        viewBinding.sbWechat.status = 2
        viewBinding.sbAlipay.status = 1

        viewBinding.clWechat.setOnClickListener { onWechatSelected(it) }
        viewBinding.clAlipay.setOnClickListener { onAlipaySelected(it) }
        // A tap that FastClickUtil reports as fast is ignored, so repeated taps do not call toPay
        // again.
        viewBinding.tvEnter.setOnClickListener { view ->
            if (FastClickUtil.isFastClick(view)) return@setOnClickListener
            toPay()
        }
    }

    override fun tracker() {
        val trackEvent = TrackEventBuilder("171200")
        trackEvent.setOrderId(mOrderId)
        trackEvent.reportPageView()
    }

    // 显示无数据页，点击后重试
    private fun showNoDataView(listener: View.OnClickListener) {
        val noDataView = baseBinding.noDataView
        noDataView.noDataType = 0
        noDataView.setOnRetryClickListener(listener)
        noDataView.showView()
    }

    @SuppressLint("SetTextI18n")
    fun getOrderDetail() {
        // When offline, it shows the no-data view, whose retry calls this method again; the user
        // can keep retrying until connected.
        if (!NetworkUtils2.isConnected(this)) {
            ToastUtils2.show(this, getString(R.string.common_network))
            showNoDataView { getOrderDetail() }
            return
        }
        showDialog()
        val orderInfoData = mModel.getOrderDetails(
            LoginInfo.getInstance().uid,
            mOrderId
        )
        orderInfoData?.observe(
            this
        ) { onOrderDetailLoaded(it) }
    }

    @SuppressLint("SetTextI18n")
    private fun setSteupData(data: OrderDetailsBean.OrderDetailInfo?) {
        // Sets the total from realPayMoneyStr, then appends one ItemPayDetailView per payment
        // entry; the price still shows when payment is null or empty.
        if (data == null) return
        val totalPrice = data.realPayMoneyStr
        viewBinding.tvPrice.text = getString(R.string.money_symbol) + totalPrice
        if (data.payment == null || data.payment.isEmpty()) return
        for (i in data.payment.indices) {
            val info = data.payment[i]
            val payDetailView = ItemPayDetailView(this, null)
            payDetailView.setData(info)
            viewBinding.llGoodsPriceDetail.addView(payDetailView)
        }
    }

    /**
     * Marks a payment as started, so the next onResume checks order status while WeChat is
     * selected.
     */
    fun updateIsPay() {
        isPay = true
    }

    //获取skuId
    private fun getSkuIds(): String {
        // Joins the skuId of every order item with commas and no trailing comma; for example,
        // items 11 and 12 give "11,12". The result is an empty string before the details load or
        // when orderItems is null.
        val orderSkns = StringBuilder()
        mOrderDetailsInfo?.let {
            val mOrderDetailsBean = it.orderItems ?: return@let
            for (i in mOrderDetailsBean.indices) {
                if (i == mOrderDetailsBean.size - 1) {
                    orderSkns.append(mOrderDetailsBean[i].skuId)
                } else {
                    orderSkns.append(mOrderDetailsBean[i].skuId).append(",")
                }
            }
        }
        return orderSkns.toString()
    }

    override fun onResume() {
        super.onResume()
        // Only WeChat is checked here, and only while isPay is still set, meaning no outcome event
        // has cleared it since the payment was marked.
        if (isPay && payStatus == PAY_WECHAT) {
            checkOrderStatus()
        }
    }

    override fun onDestroy() {
        // Stops the ticker before the activity is torn down, so the counter does not keep running
        // afterwards.
        stopTimer()
        super.onDestroy()
    }

    override fun onClick(v: View) {}
    override fun onBackPressed() {
        // Always reports the quit first, with no status; the dialog buttons later report 1 for
        // quit or 0 for continue.
        trackQuitPay()
        // Plain cancelTips take priority over the equity tip; when neither exists, a back press
        // goes straight to the order details.
        if (!TextUtils.isEmpty(mOrderDetailsInfo?.cancelTips)) {
            showQuitDialog(mOrderDetailsInfo?.cancelTips ?: "")
        } else if (mOrderDetailsInfo?.orderPayCancelTipsEquity != null) {
            val sb: StringBuilder = StringBuilder()
            sb.append(mOrderDetailsInfo?.orderPayCancelTipsEquity?.prefixName)
                .append("<font color='#E88C73'>")
                .append(mOrderDetailsInfo?.orderPayCancelTipsEquity?.equityDesc)
                .append("</font>")
            // The equity description is wrapped in a font tag, so Html.fromHtml shows it in a
            // highlight colour after the plain prefix.
            val html: Spanned = Html.fromHtml(sb.toString())
            showQuitDialog(html)
        } else {
            OrderRouter.openOrderDetails(mOrderId, "")
            // toPayResult and the quit dialog also post this event whenever they leave for the
            // order details.
            LiveEventBus.get("event_order_create", String::class.java)
                .post("event_order_create")
            super.onBackPressed()
        }
    }

    // 退出支付埋点，status 为空时不记录状态
    private fun trackQuitPay(status: Int? = null) {
        val data = TrackerDataManager.createTrackerData()
        if (!TextUtils.isEmpty(mOrderId)) {
            data.setOrderId(mOrderId)
        }
        if (status != null) {
            data.setStatus(status)
        }
        // The event is reported only when the collect switch state is 1; the tracker data is built
        // either way.
        if (androidx.compose.foundation.layout.EventCollectSwitch.state == 1) {
            val event = TrackerEvent("171109")
            event.trackerData = data
            event.report(2)
        }
    }

    //数字与0.0格式
    private fun doubleTrans(num: Double): String {
        // Locale.US forces a dot as the decimal separator so Double.valueOf can parse the text
        // back; for example, 2.46 gives "2.5" and 3.0 gives "3.0".
        val s =
            String.format(Locale.US, "%.1f", num)
        var amountDouble: Double = java.lang.Double.valueOf(s)
        return if (amountDouble.roundToInt() - amountDouble == 0.0) {
            amountDouble.toString() + ""
        } else {
            amountDouble.toString() + ""
        }
    }

    //打开积分抵扣的弹窗
    private fun jumpDeductionDialog() {
        // A null bean or any code other than 2000 counts as a failure and shows the network toast
        // instead of opening the deduction page.
        val deductionInfo = mModel.getDeductionInfo(mOrderId)
        deductionInfo?.observe(
            this
        ) { deductionBean: DeductionBean? ->
            if (deductionBean == null || deductionBean.code != 2000) {
                ToastUtils2.show(
                    this,
                    getString(R.string.common_network)
                )
                return@observe
            }
            val data = deductionBean.data
            OrderRouter.openPointDeduction(data, mOrderId, getSkuIds())
        }
    }

    //支付方式的切换
    private fun onWechatSelected(v: View) {
        val mSelectPayment = viewBinding.sbWechat
        // Acts only when WeChat is unselected (status 1), so tapping the option that is already
        // selected changes nothing.
        if (mSelectPayment.status == 1) {
            mSelectPayment.status = 2
            val mNotSelectPayment = viewBinding.sbAlipay
            mNotSelectPayment.status = 1
            payStatus = PAY_WECHAT
        }
    }

    fun onAlipaySelected(v: View) {
        val mSelectPayment = viewBinding.sbAlipay
        if (mSelectPayment.status == 1) {
            mSelectPayment.status = 2
            val mNotSelectPayment = viewBinding.sbWechat
            mNotSelectPayment.status = 1
            payStatus = PAY_ALIPAY
        }
    }

    /**
     * 去支付
     */
    fun toPay() {
        // Does nothing until the order details have loaded, because both branches run only on a
        // non-null mOrderDetailsInfo. Each branch first reports the payment tracking event,
        // tagging platform 0 for WeChat and 1 for Alipay, then hands the order to the SDK.
        when (payStatus) {
            PAY_WECHAT -> {
                mOrderDetailsInfo?.let {
                    val trackEvent = TrackEventBuilder("171201")
                    trackEvent.setPayPlatform(0)
                    trackEvent.setRci(rci)
                    trackEvent.setOrderId(it.orderId)
                    val realPayMoneyStr = it.realPayMoneyStr
                    // Creates tracker data when the builder has none, so the payment amount has
                    // somewhere to go; an empty amount is left unset.
                    if (trackEvent.trackerData == null) {
                        trackEvent.trackerData = TrackerDataManager.createTrackerData()
                    }
                    if (!TextUtils.isEmpty(realPayMoneyStr)) {
                        trackEvent.trackerData?.setPaymentamount(realPayMoneyStr)
                    }
                    trackEvent.report()
                    WechatPayImpl.wechatPay(it)
                }
            }
            PAY_ALIPAY -> {
                mOrderDetailsInfo?.let {
                    val trackEvent = TrackEventBuilder("171201")
                    trackEvent.setPayPlatform(1)
                    trackEvent.setRci(rci)
                    trackEvent.setOrderId(it.orderId)
                    val realPayMoneyStr = it.realPayMoneyStr
                    if (trackEvent.trackerData == null) {
                        trackEvent.trackerData = TrackerDataManager.createTrackerData()
                    }
                    if (!TextUtils.isEmpty(realPayMoneyStr)) {
                        trackEvent.trackerData?.setPaymentamount(realPayMoneyStr)
                    }
                    trackEvent.report()
                    AliPayImpl.aliPay(it)
                }
            }
        }
    }

    /**
     * 弹出口令弹窗
     */
    private fun jumpCipherDialog(v: View) {
        if (FastClickUtil.isFastClick(v)) {
            return
        }
        // The dialog gets the order's payment entries and comma-joined skus; source type 9 is used
        // both in setOrderSkus and in the tracking event.
        if (NetworkChecker.checkNetwork()) {
            val mCipherDialog = CipherDialog(getActivity())
            mCipherDialog.setIds(mOrderId, mCipherId, "")
            mCipherDialog.setOrderSkus(
                9,
                mOrderId,
                getSkuIds()
            )
            mCipherDialog.payments = mOrderDetailsInfo?.payment
            mCipherDialog.requestCipher()
            mCipherDialog.showDialog()
            val trackEvent = TrackEventBuilder("171105")
            trackEvent.setSkuIds(getSkuIds())
            trackEvent.setOrderId(mOrderId)
            trackEvent.setSourceType(9)
            trackEvent.setPosition(0)
            trackEvent.report()
        }
    }

    /**
     * 检测支付状态
     */
    fun checkOrderStatus() {
        if (!NetworkUtils2.isConnected(this)) {
            hideDialog()
            showNoDataView { checkOrderStatus() }
            return
        }
        val orderStatus = mModel.getOrderStatus(LoginInfo.getInstance().uid, mOrderId)
        orderStatus?.observe(
            this
        ) { onCheckOrderStatusResult(it) }
    }

    fun onCheckOrderStatusResult(bean: OrderStatusBean?) {
        hideDialog()
        baseBinding.noDataView.hideView()
        // Uses the same 2000-with-data check as the other responses; any other result offers a
        // retry through checkOrderStatus.
        if (bean == null || bean.code != 2000 || bean.data == null) {
            showNoDataView { checkOrderStatus() }
            return
        }
        toPayResult(
            bean.data.orderStatus,
            mOrderDetailsInfo?.acquirePoint ?: 0
        )
    }

    /**
     * 支付成功后查询订单状态
     */
    fun checkOrderPaySuccessStatus() {
        // The offline retry calls checkOrderStatus rather than this method, so a retried check
        // does not apply the timeout rule.
        if (!NetworkUtils2.isConnected(this)) {
            hideDialog()
            showNoDataView { checkOrderStatus() }
            return
        }
        val orderStatus = mModel.getOrderStatus(LoginInfo.getInstance().uid, mOrderId)
        orderStatus?.observe(
            this
        ) { onPaySuccessStatusResult(it) }
    }

    /**
     * 开始计时
     */
    private fun startTimer() {
        // Returns early when a ticker is already running, so repeated success events do not start
        // a second counter.
        if (task != null) return
        task = SecondTicker(object : TimerTask() {
            override fun run() {
                timeCount++
            }
        })
        task?.start()
    }

    /**
     * 销毁支付定时器
     */
    private fun stopTimer() {
        if (task != null) {
            task!!.cancel()
            // Resetting to 0 means a later success starts its timeout count from zero.
            timeCount = 0
            task = null
        }
    }

    private fun toPayResult(
        orderStatus: Int,
        acquirePoint: Int,
    ) {
        // Order statuses 0 and 2 send the user back to the order details and post
        // event_order_create; any other status, such as 1, opens the pay-result page with the
        // points earned. Both paths finish this activity.
        return when (orderStatus) {
            0, 2 -> {
                OrderRouter.openOrderDetails(mOrderId, "")
                LiveEventBus.get(
                    "event_order_create",
                    String::class.java
                ).post("event_order_create")
                finish()
            }
            else -> {
                PayRouter.openPayResult(
                    acquirePoint,
                    orderStatus,
                    mOrderId,
                    ""
                )
                finish()
            }
        }
    }

    //支付状态的监听
    fun onPayStatusUpdate(integer: Int?) {
        // The loading dialog stays up until a result handler or an offline branch hides it. A
        // value of 1 takes the success path with the timeout rule; null, 0 and 2 take the plain
        // status check.
        showDialog()
        if (integer == null) {
            checkOrderStatus()
            return
        }
        if (integer == 1) {
            checkOrderPaySuccessStatus()
        } else {
            checkOrderStatus()
        }
    }

    fun onPaySuccessStatusResult(it: OrderStatusBean?) {
        hideDialog()
        if (it == null || it.data == null || it.code != 2000) {
            showNoDataView { checkOrderStatus() }
            return
        }
        // Routes to the result once the server reports status 1, or once timeCount exceeds
        // PAY_TIMEOUT, for example at 17, whatever the status is. Otherwise it queries once more
        // through checkOrderStatus, whose result toPayResult routes without waiting any further.
        if (it.data.orderStatus == 1 || timeCount > PAY_TIMEOUT) {
            toPayResult(it.data.orderStatus, mOrderDetailsInfo?.acquirePoint ?: 0)
            stopTimer()
            return
        }
        checkOrderStatus()
    }

    fun onOrderDetailLoaded(bean: OrderDetailsBean?) {
        hideDialog()
        if (bean == null || bean.data == null || bean.code != 2000) {
            baseBinding.noDataView.showView()
            return
        }
        setSteupData(bean.data)
        // Stored only after the rows are built; until then, toPay, getSkuIds and the quit prompts
        // see no order.
        mOrderDetailsInfo = bean.data
    }

    private fun showQuitDialog(s: CharSequence) {
        // 退出支付
        val dialog = MessageDialog(this)
        val title = getString(R.string.confirm_quit_pay)
        dialog.titleView.text = title
        dialog.messageView.text = s
        // The confirm button says continue pay and only dismisses the dialog. The cancel button
        // says quit and leaves for the order details like a plain back press, but it ends with
        // finish.
        dialog.listener = object : MessageDialogListener {
            override fun onCancel(dialog: CommonDialog) {
                trackQuitPay(1)
                dialog.dismiss()
                OrderRouter.openOrderDetails(mOrderId, "")
                LiveEventBus.get(
                    "event_order_create",
                    String::class.java
                ).post("event_order_create")
                finish()
            }

            override fun onConfirm(dialog: CommonDialog) {
                trackQuitPay(0)
                dialog.dismiss()
            }
        }
        dialog.setConfirmRes(R.string.continue_pay)
        dialog.setCancelRes(R.string.quit)
        dialog.showDialog()
    }

    /**
     * 对外暴露handler
     * @return
     */
    override fun getHandler(): Handler {
        // Returns the handler held by HandlerHolder rather than creating one for this activity.
        return HandlerHolder.handler
    }

    override fun getActivityNumber(): String {
        return "1410"
    }

    /**
     * PAY_SUCCESS_STATUS, PAY_FAILURE_STATUS and PAY_CANCEL_STATUS equal the 1, 2 and 0 that the
     * event handlers pass to setPayStatus; PAY_TIMEOUT is compared against timeCount.
     */
    companion object {
        const val PAY_WECHAT = 0
        const val PAY_ALIPAY = 1
        const val PAY_SUCCESS_STATUS = 1
        const val PAY_TIMEOUT = 16
        const val PAY_FAILURE_STATUS = 2
        const val PAY_CANCEL_STATUS = 0
    }
}
