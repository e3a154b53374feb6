/*
 * Payment page for a purchase order: it shows the amount and price breakdown, lets the user pick
 * WeChat or Alipay, starts a WeChat payment, and then asks the server for the order status to pick
 * the next screen. Payment outcome events from LiveEventBus, or the public onPay*Event methods,
 * store a code in PayResultViewModel. The payStatus observer in initNetWork reacts to that code by
 * showing a loading dialog and running a status check. Both checks and the price display read the
 * orderStatusInfo and mOrderId that initView fills in from the intent. When isPay was set through
 * updateIsPay, onResume runs a check again.
 */
package com.peldavio.pay.activity

import android.annotation.SuppressLint
import android.os.Handler
import android.view.View
import androidx.activity.viewModels
import app.callback.ActivityCallbacks
import app.click2.CommonDialog
import com.peldavio.common.base.CommonActivity
import com.peldavio.common.bean.login.LoginInfo
import com.peldavio.common.bean.order.OrderStatusInfo
import com.peldavio.common.dialog.MessageDialog
import com.peldavio.common.dialog.MessageDialogListener
import com.peldavio.pay.R
import com.peldavio.pay.databinding.PurchaseActivityPaymentPlatformBinding
import com.peldavio.pay.viewmodel.PayResultViewModel
import com.peldavio.pay.wechatpay.WechatPayImpl
import com.peldavio.view.order.ItemPayDetailView
import com.jeremyliao.liveeventbus.LiveEventBus
import network.NetworkUtils2
import app.route.OrderRouter
import app.route.PurchaseRouter
import app.util2.FastClickUtil
import app.util2.SecondTicker
import java.util.Locale
import java.util.TimerTask
import kotlin.math.roundToInt

class PurchasePaymentPlatformActivity : CommonActivity<PurchaseActivityPaymentPlatformBinding>() {

    // 当前选中的支付方式：0 微信，1 支付宝
    private var payStatus: Int = 0
    /**
     * Incremented once per run of the ticker's task after startTimer; stopTimer resets it to 0.
     */
    private var timeCount = 0
    private var task: SecondTicker? = null // 计时器线程
    /**
     * Empty string when the order has no id; every status query and result route uses it.
     */
    private lateinit var mOrderId: String

    // 数据
    private var orderStatusInfo: OrderStatusInfo? = null

    /**
     * Its payStatus LiveData drives the observer in initNetWork; it is a different value from the
     * payStatus field above.
     */
    private val mModel: PayResultViewModel by viewModels()

    /**
     * Only updateIsPay sets this to true, and every payment outcome sets it back to false; while
     * it is true, onResume re-checks the order when WeChat is selected.
     */
    private var isPay: Boolean = false

    override fun getActivityNumber(): String {
        return "1410"
    }

    override fun getViewBinding(): PurchaseActivityPaymentPlatformBinding {
        return PurchaseActivityPaymentPlatformBinding.inflate(layoutInflater, baseBinding.root, true)
    }

    override fun initView() {
        val serializableExtra = intent.getSerializableExtra("order_status_info")
        // The intent must carry an OrderStatusInfo under "order_status_info", because the cast is
        // to a non-null type.
        orderStatusInfo = serializableExtra as OrderStatusInfo
        mOrderId = orderStatusInfo?.orderId ?: ""
        initEvents()

        baseBinding.titleBar.setOnBackClickListener {
            if (FastClickUtil.isFastClick(it)) return@setOnBackClickListener
            onBackPressed()
        }
        // 微信和支付宝添加
        viewBinding.sbWechat.setStatus(2)
        viewBinding.sbAlipay.setStatus(1)
        viewBinding.clWechat.setOnClickListener {
            // Only an unselected item (status 1) switches, so tapping the item that is already
            // selected changes nothing.
            if (viewBinding.sbWechat.getStatus() == 1) {
                viewBinding.sbWechat.setStatus(2)
                viewBinding.sbAlipay.setStatus(1)
                payStatus = PAY_WECHAT
            }
        }
        viewBinding.clAlipay.setOnClickListener {
            if (viewBinding.sbAlipay.getStatus() == 1) {
                viewBinding.sbAlipay.setStatus(2)
                viewBinding.sbWechat.setStatus(1)
                payStatus = PAY_ALIPAY
            }
        }
        viewBinding.tvEnter.setOnClickListener {
            if (FastClickUtil.isFastClick(it)) return@setOnClickListener
            toPay()
        }
    }

    @SuppressLint("SetTextI18n")
    override fun initData() {}

    override fun initNetWork() {
        setSteupData(orderStatusInfo)
        // Every outcome code shows the loading dialog and asks the purchase order list to refresh
        // before the status query runs.
        mModel.payStatus.observe(this) {
            showDialog()
            LiveEventBus.get("refresh_purchase_order_list", String::class.java).post("")
            // Code 1 (success) goes to checkOrderPaySuccessStatus; codes 0 (cancel) and 2
            // (failure) go to checkOrderStatus.
            if (it != null && it == 1) {
                checkOrderPaySuccessStatus()
            } else {
                checkOrderStatus()
            }
        }
    }

    override fun getHandler(): Handler =
        ActivityCallbacks.mainHandler

    private fun doubleTrans(num: Double): String {
        val dbNew = String.format(Locale.US, "%.1f", num)
        val dbNewDouble = dbNew.toDouble()
        if (dbNewDouble.roundToInt() - dbNewDouble == 0.0) {
            return dbNewDouble.toString()
        }
        return dbNewDouble.toString()
    }

    /** A failed payment: the page stops waiting for the result and shows the failed state. */
    fun onPayFailureEvent(event: String?) {
        isPay = false
        mModel.setPayStatus(2)
    }

    /** A cancelled payment: the page stops waiting for the result and shows the cancelled state. */
    fun onPayCancelEvent(event: String?) {
        isPay = false
        mModel.setPayStatus(0)
    }

    /** A successful payment: the page stops waiting and starts the ticker of the status check. */
    fun onPaySuccessEvent(event: String?) {
        isPay = false
        mModel.setPayStatus(1)
        startTimer()
    }

    /**
     * The three observers are tied to this activity's lifecycle and do the same work as
     * onPaySuccessEvent, onPayFailureEvent and onPayCancelEvent.
     */
    private fun initEvents() {
        // 支付成功
        LiveEventBus
            .get("event_pay_success_purchase", String::class.java)
            .observe(this) {
                isPay = false
                mModel.setPayStatus(1)
                startTimer()
            }
        // 支付失败
        LiveEventBus
            .get("event_pay_failure_purchase", String::class.java)
            .observe(this) {
                isPay = false
                mModel.setPayStatus(2)
            }
        // 支付取消
        LiveEventBus
            .get("event_pay_cancel_purchase", String::class.java)
            .observe(this) {
                isPay = false
                mModel.setPayStatus(0)
            }
    }

    override fun onClick(v: View) {
    }

    @SuppressLint("SetTextI18n")
    private fun setSteupData(data: OrderStatusInfo?) {
        if (data == null) return
        // The price is the currency symbol string followed by payMoneyStr as given, with no
        // formatting here.
        viewBinding.tvPrice.text = getString(R.string.money_symbol) + data.payMoneyStr

        // 如果有费用明细，则添加
        val priceDetailList = data.priceDetailList
        if (priceDetailList != null && priceDetailList.isNotEmpty()) {
            val size = data.priceDetailList.size
            // One ItemPayDetailView is appended to llGoodsPriceDetail for each detail entry, in
            // list order.
            for (i in 0 until size) {
                val payment = data.priceDetailList[i]
                val itemPayDetailView = ItemPayDetailView(this, null)
                itemPayDetailView.setData(payment)
                viewBinding.llGoodsPriceDetail.addView(itemPayDetailView)
            }
        }
    }

    private fun showQuitDialog(tageName: CharSequence) {
        val dialog = MessageDialog(this)
        dialog.titleView.text = getString(R.string.confirm_quit_pay)
        dialog.messageView.text = tageName
        dialog.listener = object : MessageDialogListener {
            override fun onCancel(dialog: CommonDialog) {
                dialog.dismiss()
                OrderRouter.openOrderDetails(mOrderId, "")
                LiveEventBus.get("event_order_create", String::class.java).post("event_order_create")
                finish()
            }

            override fun onConfirm(dialog: CommonDialog) {
                dialog.dismiss()
            }
        }
        dialog.setConfirmRes(R.string.continue_pay)
        dialog.setCancelRes(R.string.quit)
        dialog.showDialog()
    }

    /**
     * Hands the order's paySignVo to WechatPayImpl when WeChat is selected; if orderStatusInfo is
     * null, nothing starts.
     */
    fun toPay() {
        if (payStatus == PAY_WECHAT) {
            // pay wechat
            orderStatusInfo?.let { WechatPayImpl.wechatPay(it.paySignVo) }
        }
    }

    /**
     * Used after a success code. When offline, it shows the no-data view, and its retry runs
     * checkOrderStatus rather than this method.
     */
    fun checkOrderPaySuccessStatus() {
        if (!NetworkUtils2.isConnected(this)) {
            hideDialog()
            val noDataView = baseBinding.noDataView
            noDataView.tipType = 0
            noDataView.setOnRetryClickListener { checkOrderStatus() }
            noDataView.show()
            return
        }
        val userId = LoginInfo.getInstance().uid
        val orderSuccess = mModel.getPurchaseOrderStatus(userId, mOrderId)
        orderSuccess?.observe(
            this
        ) {
            hideDialog()
            // Only a response with code 2000 and non-null data counts; anything else shows the
            // retry view.
            if (it == null || it.data == null || it.code != 2000) {
                val noDataView = baseBinding.noDataView
                noDataView.tipType = 0
                noDataView.setOnRetryClickListener { checkOrderStatus() }
                noDataView.show()
                return@observe
            }

            LiveEventBus.get("colose_purchase_submit_order", String::class.java).post("")
            // It forwards whatever orderStatus the server returns, so the result page also appears
            // when the server does not report a paid order.
            PurchaseRouter.toPayResultActivity(it.data.orderStatus, mOrderId)
            finish()
        }
    }


    /**
     * Used after a cancel or failure code and from onResume. Its retry button calls this same
     * method again.
     */
    fun checkOrderStatus() {
        if (!NetworkUtils2.isConnected(this)) {
            hideDialog()
            val noDataView = baseBinding.noDataView
            noDataView.tipType = 0
            noDataView.setOnRetryClickListener { checkOrderStatus() }
            noDataView.show()
            return
        }
        val userId = LoginInfo.getInstance().uid
        val orderSuccess = mModel.getPurchaseOrderStatus(userId, mOrderId)
        orderSuccess?.observe(
            this
        ) {
            hideDialog()
            // Hides any earlier retry view before the response is judged, so a successful retry
            // clears it.
            baseBinding.noDataView.hide()
            if (it == null || it.code != 2000 || it.data == null) {
                val noDataView = baseBinding.noDataView
                noDataView.tipType = 0
                noDataView.setOnRetryClickListener { checkOrderStatus() }
                noDataView.show()
                return@observe
            }
            toPayResult(it.data.orderStatus, 0)
        }
    }

    /**
     * Status 0 or 2 opens the result page before closing. Any other status, e.g. 1, only closes
     * this page.
     */
    private fun toPayResult(status: Int, acquirePoint: Int) {
        when (status) {
            0,
            2,
            -> {
                PurchaseRouter.toPayResultActivity(status, mOrderId)
                finish()
            }
            else -> {
                finish()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs only after updateIsPay and before any outcome event has cleared the flag.
        if (isPay) {
            if (payStatus == PAY_WECHAT) {
                // pay wechat
                checkOrderStatus()
            }
        }
    }

    override fun onDestroy() {
        // The ticker is cancelled before super.onDestroy so it does not keep running after the
        // activity is gone.
        stopTimer()
        super.onDestroy()
    }

    private fun startTimer() {
        // A second success event does not create a second ticker while one already exists.
        if (task != null) return
        task = SecondTicker(
            object : TimerTask() {
                override fun run() {
                    timeCount++
                }
            }
        )
        task?.start()
    }

    private fun stopTimer() {
        // Resets both the count and the reference, so a later startTimer can create a new ticker.
        if (task != null) {
            task?.cancel()
            timeCount = 0
            task = null
        }
    }

    override fun tracker() {
    }

    /**
     * Public, and the only code that sets isPay to true.
     */
    fun updateIsPay() {
        isPay = true
    }


    companion object {
        /**
         * PAY_WECHAT and PAY_ALIPAY are the values of the payStatus field.
         */
        const val PAY_WECHAT = 0
        const val PAY_ALIPAY = 1
        const val PAY_TIMEOUT = 0x10

        /**
         * These match the codes the outcome events pass to mModel.setPayStatus: 1 success, 0
         * cancel, 2 failure.
         */
        const val PAY_SUCCESS_STATUS = 1
        const val PAY_CANCEL_STATUS = 0
        const val PAY_FAILURE_STATUS = 2
    }
}
