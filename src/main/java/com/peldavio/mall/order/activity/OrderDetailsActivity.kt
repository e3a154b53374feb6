/*
 * Shows one mall order's details. loadOrderDetails fetches the order through the view model,
 * caches it in orderDetail and passes it to bindOrderDetail. bindOrderDetail switches the header
 * text, action buttons, payment rows, address and points fields on the numeric orderStatus (1 to
 * 7). While an order awaits payment, a SecondTicker is started, and the main-thread handler
 * rewrites the countdown text on message 666. When residueTime reaches 0, the handler turns the
 * order into cancelled and reloads it. Button taps go through onClick, which reads the cached
 * orderDetail, so several actions do nothing or fall back to defaults until the first load
 * succeeds. Details reload on onResume, on a new intent and from the cancel and receipt callbacks.
 */
package com.peldavio.mall.order.activity

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.style.ImageSpan
import android.view.View
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import app.click2.ToastUtils2
import ui.binding.ActivityOrderDetailsBinding
import app.click.ClickRouter
import app.click.ObserverDispatcher
import com.peldavio.account.login.ui.DispatchClickListener
import androidx.lifecycle.LiveData
import com.peldavio.account.login.ui.IndexedClickListener
import com.peldavio.comment.activity.MultiTypeClickListener
import com.peldavio.common.base.CommonActivity
import com.peldavio.common.bean.fabs.MyLinkGoods
import com.peldavio.common.bean.login.LoginInfo
import com.peldavio.common.bean.mall.order.OrdersItemInfo
import com.peldavio.common.bean.order.OrderDetailsBean
import com.peldavio.common.bean.order.OrderItemInfo
import com.peldavio.common.dialog.MessageDialog
import com.peldavio.designer.fragment.TargetObserver
import com.peldavio.designer.holder.SwitchClickListener
import com.peldavio.featured.activity.MultiTargetClickListener
import com.peldavio.mall.R
import com.peldavio.mall.detail.activity.OrderClickListener
import com.peldavio.mall.detail.dialog.IntegralDetailDialog
import com.peldavio.mall.logistics.dialog.DialogMoreLogisticsDetail
import com.peldavio.mall.order.adapter.OrderDetailAdapter
import com.peldavio.mall.order.dialog.ConfirmReceiveGoodsDialog
import com.peldavio.mall.order.dialog.OrderPayCancelReasonDialog
import com.peldavio.qiyu.helper.QiyuReportUtil
import com.peldavio.view.order.ItemPayDetailView
import com.jeremyliao.liveeventbus.LiveEventBus
import network.NetworkUtils2
import app.route.LogisticsRouter
import app.route.OrderRouter
import app.route.PayRouter
import track.TrackEventBuilder
import app.util2.ClipboardUtil
import app.util2.FastClickUtil
import app.util2.NetworkChecker
import app.util2.SecondTicker
import viewutil.ViewUtils
import app.order.OrderViewModel
import com.peldavio.common.bean.order.IntegralDialogBean

class OrderDetailsActivity : CommonActivity<ViewBinding>() {

    val viewModel: OrderViewModel by viewModels()
    /**
     * Last loaded order; null until the first successful load. loadOrderDetails uses this to
     * decide whether to show the loading dialog, and onResume uses it to decide whether to reload.
     */
    var orderDetail: OrderDetailsBean.OrderDetailInfo? = null

    /**
     * Counted in seconds: bindOrderDetail copies it from the server, and the handler splits it
     * with /60 and %60, so 125 reads as 2 minutes 5 seconds.
     */
    @JvmField var residueTime = 0 // 用于订单状态是待付款是的倒计时

    /**
     * Created and started only on the first bind of a status-1 order with time left; later binds
     * only overwrite residueTime. Cancelled in onDestroy.
     */
    @JvmField var countDownTimer: SecondTicker? = null

    var goodsAdapter: OrderDetailAdapter? = null // 商品列表

    /**
     * Id from the order_id extra, or an empty string when that extra is absent; reloads, payment
     * and the deduction lookup use it.
     */
    var orderId = ""

    /**
     * Status passed in by the caller; finish compares it with the loaded status to pick the result
     * code.
     */
    var orderStatus = 0

    /**
     * Keeps the multi-item receipt dialog so that OrderEnterCallback can dismiss it on success or
     * reload its items on code 3012.
     */
    var confirmDialogBuilder: ConfirmReceiveGoodsDialog.Builder? = null


    /**
     * Runs on the main looper and reacts only to message 666. With time left on a pending-payment
     * order, it rewrites the status line. When residueTime is exactly 0, it marks the local copy
     * cancelled (3), rebinds, hides the pay buttons and asks the server for the real state. A
     * positive residueTime on any other status, or a negative one, changes nothing.
     */
    @SuppressLint("HandlerLeak")
    @JvmField
    val handler: Handler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            if (msg.what == 666) {
                if (residueTime > 0 && orderDetail != null && orderDetail?.orderStatus == 1) {
                    val builder: StringBuffer = StringBuffer()
                    builder.append(getString(R.string.please_zai))
                    // Minutes appear only when the whole minutes fall in 1..15; with 59 seconds
                    // left, the text has only the seconds part.
                    if (residueTime / 60 in 1..15) {
                        builder.append((residueTime / 60).toString() + getString(R.string.minute))
                    }
                    // For any non-negative residueTime the remainder lies in 0..59, so the seconds
                    // part is appended each time this branch runs.
                    if (residueTime % 60 in 0..59) {
                        builder.append((residueTime % 60).toString() + getString(R.string.seconds))
                    }
                    builder.append(getString(R.string.finish_pay_or_close))
                    (viewBinding as ActivityOrderDetailsBinding).tvOrderStatusContent?.let {
                        it.setText(builder)
                    }
                } else if (residueTime == 0) {
                    // The local status changes first so bindOrderDetail renders the cancelled
                    // layout at once; loadOrderDetails below then replaces this guess with the
                    // server's state.
                    orderDetail?.orderStatus = 3
                    orderDetail?.let { bindOrderDetail(it) }
                    (viewBinding as ActivityOrderDetailsBinding).btnToPay.visibility = View.GONE
                    (viewBinding as ActivityOrderDetailsBinding).btnToPayCancel.visibility = View.GONE
                    (viewBinding as ActivityOrderDetailsBinding).llToPay?.visibility = View.GONE
                    loadOrderDetails(orderId)
                }
            }
        }
    }

    override fun getActivityNumber(): String {
        return "1903"
    }

    /**
     * Inflated straight into baseBinding.root; every (viewBinding as ActivityOrderDetailsBinding)
     * cast in this class relies on this being the binding type.
     */
    override fun getViewBinding(): ViewBinding {
        return ActivityOrderDetailsBinding.inflate(layoutInflater, baseBinding.root, true)
    }

    /**
     * A missing order_status becomes 0, which finish later compares against the loaded status. A
     * non-empty cipher_msg is shown once as a toast.
     */
    fun readIntentExtras() {
        orderId = intent.getStringExtra("order_id") ?: ""
        orderStatus = intent.getIntExtra("order_status", 0)
        val cipherMsg = intent.getStringExtra("cipher_msg")
        if (!TextUtils.isEmpty(cipherMsg)) {
            ToastUtils2.show(activity, cipherMsg)
        }
    }

    /**
     * Every action button starts hidden, and only bindOrderDetail makes them visible, so none can
     * be tapped before data arrives. The four buttons share this activity's onClick.
     */
    override fun initView() {
        readIntentExtras()
        baseBinding.titleBar.setRightVisibility(View.GONE)
        (viewBinding as ActivityOrderDetailsBinding).nestedScrollView?.setOnScrollChangeListener(
            OrderDetailsScrollListener(this)
        )
        (viewBinding as ActivityOrderDetailsBinding).btnToPay.visibility = View.GONE
        (viewBinding as ActivityOrderDetailsBinding).llToPay?.visibility = View.GONE
        (viewBinding as ActivityOrderDetailsBinding).btnCheckLogistics.visibility = View.GONE
        (viewBinding as ActivityOrderDetailsBinding).btnEnter.visibility = View.GONE
        (viewBinding as ActivityOrderDetailsBinding).btnToPayCancel.visibility = View.GONE
        (viewBinding as ActivityOrderDetailsBinding).btnToPay.setOnClickListener(this)
        (viewBinding as ActivityOrderDetailsBinding).btnToPayCancel.setOnClickListener(this)
        (viewBinding as ActivityOrderDetailsBinding).btnCheckLogistics.setOnClickListener(this)
        (viewBinding as ActivityOrderDetailsBinding).btnEnter.setOnClickListener(this)
        val recyclerViewManager = LinearLayoutManager(this)
        recyclerViewManager.orientation = RecyclerView.VERTICAL
        (viewBinding as ActivityOrderDetailsBinding).recyclerView?.layoutManager = recyclerViewManager
        (viewBinding as ActivityOrderDetailsBinding).recyclerView?.setHasFixedSize(true)
        // The adapter stays empty until bindOrderDetail gives it the order and its item groups.
        goodsAdapter = OrderDetailAdapter(this)
        goodsAdapter?.setOnItemClickListener(OrderDetailsGroupClickListener(this))
        (viewBinding as ActivityOrderDetailsBinding).recyclerView?.adapter = goodsAdapter
    }

    /**
     * Performs the first load and registers three LiveEventBus observers, each bound to this
     * activity's lifecycle; onNewIntent calls this again.
     */
    override fun initData() {
        loadOrderDetails(orderId)
        LiveEventBus.get("event_pay_success", String::class.java)
            .observe(this, TargetObserver(this, 9))
        LiveEventBus.get("event_publish_success", MyLinkGoods::class.java)
            .observe(this, com.peldavio.account.login.ui.ObserverDispatcher(this, 11))
        LiveEventBus.get("event_dialog_enter_order", OrdersItemInfo::class.java)
            .observe(this, ObserverDispatcher(this, 8))
    }

    /**
     * When offline, it shows the no-data view with a retry listener and returns without a request.
     * Otherwise it shows the loading dialog only on the first load, so refreshes from onResume or
     * the callbacks update silently. It then observes the view model's result for this activity's
     * lifecycle. A reply without data hides the dialog and the no-data view but leaves the screen
     * as it was.
     */
    fun loadOrderDetails(str: String?) {
        if (!NetworkUtils2.isConnected(this)) {
            val dataView = baseBinding.noDataView
            dataView.type = 0
            dataView.setOnRetryClickListener(MultiTypeClickListener(this, 12))
            dataView.show()
            return
        }
        if (orderDetail == null) {
            showDialog()
        }
        // Requests the order for the logged-in uid; str is the id the caller passes, which for the
        // callbacks is their own order id.
        val orderDetails = viewModel.getOrderDetails(LoginInfo.getInstance().uid, str)
        orderDetails.observe(this) {
            hideDialog()
            if (baseBinding.noDataView.isShown) baseBinding.noDataView.hide()
            it?.data?.let { detail ->
                (viewBinding as ActivityOrderDetailsBinding).llParent?.let { binding ->
                    ViewUtils.setVisible(binding, true)
                }
                orderDetail = detail
                // bindOrderDetail may rewrite orderStatus (status 1 with no time left becomes 3),
                // so the title below reads the status after binding.
                bindOrderDetail(it.data)
                // Status codes 1 to 7 map to title strings; any other value sets a null title.
                val string = when (orderDetail?.orderStatus) {
                    1 -> {
                        getString(R.string.waiting_for_pay)
                    }
                    2 -> {
                        getString(R.string.waiting_for_send)
                    }
                    3 -> {
                        getString(R.string.order_cancel)
                    }
                    4 -> {
                        getString(R.string.order_abnormal)
                    }
                    5 -> {
                        getString(R.string.waiting_for_get)
                    }
                    6 -> {
                        getString(R.string.order_completed)
                    }
                    7 -> {
                        getString(R.string.order_closed)
                    }
                    else -> {
                        null
                    }
                }
                baseBinding.titleBar.setTitle(string)
            }
        }
    }

    /**
     * Joins the skuIds of the first item group only, comma separated with no trailing comma: skus
     * a, b and c give "a,b,c". Returns an empty string before the first load.
     */
    fun getSkuIds(): String {
        val skuIds = StringBuilder()
        orderDetail?.let { detail ->
            val size = detail.orderItemsGroup[0].orderItems.size
            for (i in 0 until size) {
                if (i == size - 1) {
                    skuIds.append(detail.orderItemsGroup[0].orderItems[i].skuId)
                } else {
                    skuIds.append(detail.orderItemsGroup[0].orderItems[i].skuId)
                    skuIds.append(",")
                }
            }
        }
        return skuIds.toString()
    }

    /**
     * Hides the bottom bar first so that each status branch decides whether it comes back.
     * Statuses 3, 4 and 7 only set texts and hide the bar, leaving the individual buttons as they
     * were. A status outside 1..7 leaves the header and buttons untouched but still binds items,
     * payment, address and points.
     */
    @SuppressLint("SetTextI18n")
    fun bindOrderDetail(orderDetailInfo: OrderDetailsBean.OrderDetailInfo) {
        (viewBinding as ActivityOrderDetailsBinding).bottomLayout.visibility = View.GONE
        (viewBinding as ActivityOrderDetailsBinding).tvPostDesc?.text = orderDetailInfo.serviceDesc
        //包装信息
        if (!TextUtils.isEmpty(orderDetailInfo.packName)) {
            (viewBinding as ActivityOrderDetailsBinding).tvPackTitle?.let { ViewUtils.setVisible(it, true) }
            (viewBinding as ActivityOrderDetailsBinding).tvPack?.let { ViewUtils.setVisible(it, true) }
            (viewBinding as ActivityOrderDetailsBinding).tvPack?.setText(orderDetailInfo.packName)
        } else {
            (viewBinding as ActivityOrderDetailsBinding).tvPackTitle?.let { ViewUtils.setVisible(it, false) }
            (viewBinding as ActivityOrderDetailsBinding).tvPack?.let { ViewUtils.setVisible(it, false) }
        }
        // 备注信息
        if (!TextUtils.isEmpty(orderDetailInfo.userRemark)) {
            (viewBinding as ActivityOrderDetailsBinding).tvOrderNoteTitle?.visibility = View.VISIBLE
            (viewBinding as ActivityOrderDetailsBinding).tvOrderNote?.visibility = View.VISIBLE
            (viewBinding as ActivityOrderDetailsBinding).tvOrderNote?.text = orderDetailInfo.userRemark
        } else {
            (viewBinding as ActivityOrderDetailsBinding).tvOrderNoteTitle?.visibility = View.GONE
            (viewBinding as ActivityOrderDetailsBinding).tvOrderNote?.visibility = View.GONE
        }
        when (orderDetailInfo.orderStatus) {
            1 -> {
                (viewBinding as ActivityOrderDetailsBinding).tvOrderStatusTitle?.setText(R.string.waiting_for_pay)
                // With time left, the remaining seconds are stored for the handler. With none, the
                // order is treated as cancelled: the passed object's status becomes 3, the method
                // rebinds and returns, and the status-1 buttons below are never shown.
                if (orderDetailInfo.residueTime > 0) {
                    residueTime = orderDetailInfo.residueTime
                    if (countDownTimer == null) {
                        countDownTimer =
                            SecondTicker(OrderDetailsCountdownTask(this)).apply {
                                start()
                            }
                    }
                } else {
                    orderDetailInfo.orderStatus = 3
                    bindOrderDetail(orderDetailInfo)
                    return
                }
                (viewBinding as ActivityOrderDetailsBinding).bottomLayout.visibility = View.VISIBLE
                (viewBinding as ActivityOrderDetailsBinding).btnToPay.visibility = View.VISIBLE
                (viewBinding as ActivityOrderDetailsBinding).llToPay?.visibility = View.VISIBLE
                (viewBinding as ActivityOrderDetailsBinding).btnToPayCancel.visibility = View.VISIBLE
                (viewBinding as ActivityOrderDetailsBinding).btnEnter.visibility = View.GONE
                (viewBinding as ActivityOrderDetailsBinding).btnCheckLogistics.visibility = View.GONE
            }
            2 -> {
                (viewBinding as ActivityOrderDetailsBinding).tvOrderStatusTitle?.setText(R.string.waiting_for_send)
                (viewBinding as ActivityOrderDetailsBinding).tvOrderStatusContent?.setText(R.string.order_commit_soon_send)
                // The receipt button shows only while some items await receipt; with
                // waitingReceiveItemsCount 0 it stays hidden.
                ViewUtils.setVisible(
                    (viewBinding as ActivityOrderDetailsBinding).btnEnter,
                    orderDetailInfo.waitingReceiveItemsCount > 0
                )
                //查看物流按钮
                if (orderDetailInfo.partialDelivery == 1) {
                    (viewBinding as ActivityOrderDetailsBinding).bottomLayout.visibility = View.VISIBLE
                    (viewBinding as ActivityOrderDetailsBinding).btnCheckLogistics.visibility = View.VISIBLE
                } else {
                    (viewBinding as ActivityOrderDetailsBinding).bottomLayout.visibility = View.GONE
                    (viewBinding as ActivityOrderDetailsBinding).btnCheckLogistics.visibility = View.GONE
                }
                (viewBinding as ActivityOrderDetailsBinding).btnToPay.visibility = View.GONE
                (viewBinding as ActivityOrderDetailsBinding).llToPay?.visibility = View.GONE
                (viewBinding as ActivityOrderDetailsBinding).btnToPayCancel.visibility = View.GONE
            }
            3 -> {
                (viewBinding as ActivityOrderDetailsBinding).tvOrderStatusTitle?.setText(R.string.order_cancel)
                (viewBinding as ActivityOrderDetailsBinding).tvOrderStatusContent?.setText(R.string.order_cancel_look_other)
                (viewBinding as ActivityOrderDetailsBinding).bottomLayout.visibility = View.GONE
            }
            4 -> {
                (viewBinding as ActivityOrderDetailsBinding).tvOrderStatusTitle?.setText(R.string.order_abnormal)
                (viewBinding as ActivityOrderDetailsBinding).tvOrderStatusContent?.setText(R.string.contact_service_solve_problem)
                (viewBinding as ActivityOrderDetailsBinding).bottomLayout.visibility = View.GONE
            }
            5 -> {
                (viewBinding as ActivityOrderDetailsBinding).tvOrderStatusTitle?.setText(R.string.waiting_for_get)
                (viewBinding as ActivityOrderDetailsBinding).tvOrderStatusContent?.setText(R.string.has_send_info)
                (viewBinding as ActivityOrderDetailsBinding).bottomLayout.visibility = View.VISIBLE
                (viewBinding as ActivityOrderDetailsBinding).btnCheckLogistics.visibility = View.VISIBLE
                // Same receipt-button rule as status 2, while the logistics button is always shown
                // for this status.
                ViewUtils.setVisible(
                    (viewBinding as ActivityOrderDetailsBinding).btnEnter,
                    orderDetailInfo.waitingReceiveItemsCount > 0
                )
                (viewBinding as ActivityOrderDetailsBinding).btnToPay.visibility = View.GONE
                (viewBinding as ActivityOrderDetailsBinding).llToPay?.visibility = View.GONE
                (viewBinding as ActivityOrderDetailsBinding).btnToPayCancel.visibility = View.GONE
            }
            6 -> {
                (viewBinding as ActivityOrderDetailsBinding).tvOrderStatusTitle?.setText(R.string.order_completed)
                (viewBinding as ActivityOrderDetailsBinding).tvOrderStatusContent?.setText(R.string.order_finish_share)
                (viewBinding as ActivityOrderDetailsBinding).bottomLayout.visibility = View.VISIBLE
                (viewBinding as ActivityOrderDetailsBinding).btnCheckLogistics.visibility = View.VISIBLE
                (viewBinding as ActivityOrderDetailsBinding).btnEnter.visibility = View.GONE
                (viewBinding as ActivityOrderDetailsBinding).btnToPay.visibility = View.GONE
                (viewBinding as ActivityOrderDetailsBinding).llToPay?.visibility = View.GONE
                (viewBinding as ActivityOrderDetailsBinding).btnToPayCancel.visibility = View.GONE
            }
            7 -> {
                (viewBinding as ActivityOrderDetailsBinding).tvOrderStatusTitle?.setText(R.string.order_closed)
                (viewBinding as ActivityOrderDetailsBinding).tvOrderStatusContent?.setText(R.string.order_close_look_other)
                (viewBinding as ActivityOrderDetailsBinding).bottomLayout.visibility = View.GONE
            }
        }
        // The adapter gets the whole order and its groups before the full refresh.
        goodsAdapter?.apply {
            mOrderInfo = orderDetailInfo
            dataList = orderDetailInfo.orderItemsGroup
            notifyDataSetChanged()
        }
        // 支付信息
        (viewBinding as ActivityOrderDetailsBinding).llGoodsPriceDetail?.removeAllViews()
        // The rows are cleared just above and rebuilt on each bind, so reloads do not stack
        // duplicate rows. Payment types 2, 4 and 7 get a right arrow and a click listener. Type 8
        // gets a warning icon and a listener only when titleToast is non-empty. Other types stay
        // plain rows.
        if (orderDetailInfo.payment != null && orderDetailInfo.payment.size > 0) {
            for (i in orderDetailInfo.payment.indices) {
                val payment = orderDetailInfo.payment[i]
                val payDetailView = ItemPayDetailView(this, null)
                payDetailView.setData(payment)
                when (payment.type) {
                    2 -> {
                        payDetailView.binding.tvMoney.setCompoundDrawablesWithIntrinsicBounds(
                            null,
                            null,
                            ContextCompat.getDrawable(this, R.mipmap.arrow_right_36)
                            , null
                        )
                        payDetailView.binding.root.setOnClickListener(ClickRouter(this, 16))
                    }
                    4 -> {
                        payDetailView.binding.tvMoney.setCompoundDrawablesWithIntrinsicBounds(
                            null,
                            null,
                            ContextCompat.getDrawable(this, com.peldavio.pay.R.mipmap.arrow_right_36)
                            , null
                        )
                        payDetailView.binding.root.setOnClickListener(
                            MultiTargetClickListener(
                                this,
                                10
                            )
                        )
                    }
                    7 -> {
                        payDetailView.binding.tvMoney.setCompoundDrawablesWithIntrinsicBounds(
                            null,
                            null,
                            ContextCompat.getDrawable(this, R.mipmap.arrow_right_36)
                            , null
                        )
                        payDetailView.binding.root.setOnClickListener(
                            SwitchClickListener(
                                3,
                                this,
                                orderDetailInfo
                            )
                        )
                    }
                    8 -> {
                        if (!TextUtils.isEmpty(payment.titleToast)) { // 有弹层展示
                            payDetailView.binding.tvTitle.setCompoundDrawablesWithIntrinsicBounds(
                                null,
                                null,
                                ContextCompat.getDrawable(this, R.mipmap.icon_exclamation_black),
                                null
                            )
                            payDetailView.binding.root.setOnClickListener(
                                OrderDetailsEventClickListener(
                                    this,
                                    orderDetailInfo,
                                    payment
                                )
                            )
                        }
                    }
                }
                (viewBinding as ActivityOrderDetailsBinding).llGoodsPriceDetail?.addView(payDetailView)
            }
        }
        // 实付款信息
        (viewBinding as ActivityOrderDetailsBinding).orderPriceInTotal?.text =
            getString(R.string.money_symbol) + orderDetailInfo.realPayMoneyStr
        (viewBinding as ActivityOrderDetailsBinding).tvOrderId?.text = orderDetailInfo.orderId
        (viewBinding as ActivityOrderDetailsBinding).tvOrderTime?.text =
            SecondTicker.formatTime(orderDetailInfo.orderTime.toLong())
        (viewBinding as ActivityOrderDetailsBinding).tvOrderUsername?.text = orderDetailInfo.consigneeName
        // A non-empty countryCode is prefixed with one space: "+1" and "5550100" give "+1
        // 5550100".
        val mobile =
            if (TextUtils.isEmpty(orderDetailInfo.countryCode)) {
                orderDetailInfo.consigneePhone
            } else {
                "${orderDetailInfo.countryCode} ${orderDetailInfo.consigneePhone}"
            }
        (viewBinding as ActivityOrderDetailsBinding).tvOrderUserPhone?.text = mobile
        (viewBinding as ActivityOrderDetailsBinding).tvOrderAddress?.text =
            orderDetailInfo.province + orderDetailInfo.city + orderDetailInfo.county + orderDetailInfo.detailAddress
        (viewBinding as ActivityOrderDetailsBinding).tvOrderIdCopy?.setOnClickListener(
            IndexedClickListener(this, 13)
        )
        (viewBinding as ActivityOrderDetailsBinding).tvContact?.setOnClickListener(
            IndexedClickListener(this, 13)
        )
        // Only channels 1 and 2 have labels. Channel 0 hides the row, and any other value leaves
        // the row as an earlier bind left it.
        when (orderDetailInfo.payChannel) {
            0 -> {
                (viewBinding as ActivityOrderDetailsBinding).tvOrderPayTypeTitle?.visibility = View.GONE
                (viewBinding as ActivityOrderDetailsBinding).tvOrderPayType?.visibility = View.GONE
            }
            1 -> {
                (viewBinding as ActivityOrderDetailsBinding).tvOrderPayTypeTitle?.visibility = View.VISIBLE
                (viewBinding as ActivityOrderDetailsBinding).tvOrderPayType?.visibility = View.VISIBLE
                (viewBinding as ActivityOrderDetailsBinding).tvOrderPayType?.setText(R.string.wechat)
            }
            2 -> {
                (viewBinding as ActivityOrderDetailsBinding).tvOrderPayTypeTitle?.visibility = View.VISIBLE
                (viewBinding as ActivityOrderDetailsBinding).tvOrderPayType?.visibility = View.VISIBLE
                (viewBinding as ActivityOrderDetailsBinding).tvOrderPayType?.setText(R.string.alipay)
            }
        }
        //订单获得积分
        (viewBinding as ActivityOrderDetailsBinding).llGetIntegral?.setOnClickListener(
            DispatchClickListener(this, 16)
        )
        (viewBinding as ActivityOrderDetailsBinding).tvGetIntegral?.text =
            orderDetailInfo.acquirePointDesc

        //订单延时积分
        if (TextUtils.isEmpty(orderDetailInfo.delayedPointDesc)) {
            (viewBinding as ActivityOrderDetailsBinding).tvOrderTimeout?.visibility = View.GONE
        } else {
            (viewBinding as ActivityOrderDetailsBinding).tvOrderTimeout?.visibility = View.VISIBLE
            // jumpType 0 shows plain text, and 1 appends an icon and a click listener. Any other
            // value keeps the earlier text in the now visible view.
            when (orderDetailInfo.jumpType) {
                0 -> {
                    (viewBinding as ActivityOrderDetailsBinding).tvOrderTimeout?.text =
                        orderDetailInfo.delayedPointDesc
                }
                1 -> {
                    (viewBinding as ActivityOrderDetailsBinding).tvOrderTimeout?.let {
                        // The trailing space is the placeholder the image span covers: "abc"
                        // becomes "abc" plus a space, length 4, and the span runs from index 3 to
                        // 4.
                        val delayedPointDesc = "${orderDetailInfo.delayedPointDesc} "
                        val spannableString = SpannableString(delayedPointDesc)
                        val lastIndex = spannableString.length
                        val drawable =
                            ContextCompat.getDrawable(this, R.mipmap.size_dialog_tips)
                        drawable?.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
                        // Without the drawable, the text still ends in the space but shows no
                        // icon.
                        if (drawable != null) {
                            val imageSpan = ImageSpan(
                                drawable,
                                ImageSpan.ALIGN_BOTTOM
                            )
                            // 在末尾的空格处放置图标
                            spannableString.setSpan(
                                imageSpan,
                                lastIndex - 1,
                                lastIndex,
                                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                            )
                        }
                        it.text = spannableString //设置textView的text
                        it.setOnClickListener(OrderClickListener(1))
                    }
                }
            }
        }
    }

    override fun tracker() {
        TrackEventBuilder("171300").report()
    }

    @SuppressLint("NonConstantResourceId")
    override fun onClick(v: View) {
        // Rapid repeat taps are dropped before any branch runs.
        if (FastClickUtil.isFastClick(v)) return
        when (v.id) {
            // 立即支付
            R.id.btn_to_pay -> {
                if (!NetworkUtils2.isConnected(this)) {
                    ToastUtils2.show(this, getString(R.string.common_network))
                    return
                }
                // Tracking reports orderDetail's id and status, which are null before the first
                // load; the payment call itself uses the intent's orderId.
                val tracker = TrackEventBuilder("171304")
                tracker.setOrderId(orderDetail?.orderId)
                tracker.setSkuIds(getSkuIds())
                tracker.setOrderStatus(orderDetail?.orderStatus)
                tracker.report()

                PayRouter.openPaymentPlatform(orderId, "", "", null)
            }
            R.id.btn_check_logistics -> {
                if (!NetworkUtils2.isConnected(this)) {
                    ToastUtils2.show(this, getString(R.string.common_network))
                    return
                }
                val tracker = TrackEventBuilder("171309")
                tracker.setOrderId(orderDetail?.orderId)
                tracker.setSkuIds(getSkuIds())
                tracker.setOrderStatus(orderDetail?.orderStatus)
                tracker.report()
                // A logisticsId other than null or "0" opens that single shipment directly.
                // Otherwise the multi-shipment dialog opens, with the status defaulting to 0.
                if (orderDetail?.logisticsId != null && "0" != orderDetail?.logisticsId) {
                    LogisticsRouter.openLogisticsDetail(
                        null, orderDetail?.logisticsId,
                        orderDetail?.orderId, null
                    )
                    return
                }
                DialogMoreLogisticsDetail.newInstance(
                    orderDetail?.orderStatus ?: 0, 2, orderId, getSkuIds()
                )
                    .showIn(supportFragmentManager)
            }
            R.id.tv_order_id_copy -> {
                ClipboardUtil.copyToClipboard(
                    this,
                    ((viewBinding as ActivityOrderDetailsBinding).tvOrderId?.text ?: "").toString()
                )
            }
            // 联系客服
            R.id.tv_contact -> {
                // Tracking needs the loaded order, but the network check and the service call run
                // either way, passing orderDetail even when it is null.
                if (orderDetail != null) {
                    val tracker = TrackEventBuilder("171302")
                    tracker.setOrderId(orderDetail?.orderId)
                    tracker.setSkuIds(getSkuIds())
                    tracker.setOrderStatus(orderDetail?.orderStatus)
                    tracker.report()
                }
                if (!NetworkUtils2.isConnected(activity)) {
                    ToastUtils2.show(activity, getString(R.string.common_network))
                    return
                }
                QiyuReportUtil.orderService(this@OrderDetailsActivity, orderDetail)
            }
            // 确认收货
            R.id.btn_enter -> {
                // Flattens every item group into one OrdersItemInfo. Exactly one item skips the
                // selection dialog and confirms that item's itemsId. Several items with some
                // awaiting receipt open the selection dialog, kept in confirmDialogBuilder for
                // OrderEnterCallback. Otherwise the plain confirm dialog gets an empty item list.
                orderDetail?.let { detail ->
                    val itemCount = detail.waitingReceiveItemsCount
                    val orderId = detail.orderId
                    val acquirePoint = detail.acquirePoint
                    val info = OrdersItemInfo()
                    info.orderId = detail.orderId
                    val allOrders = ArrayList<OrderItemInfo>()
                    detail.orderItemsGroup?.forEach { group ->
                        allOrders.addAll(group.orderItems)
                    }
                    info.orderItems = allOrders
                    info.orderStatus = detail.orderStatus
                    info.orderTime = detail.orderTime
                    info.totalRmbPriceStr = detail.totalRmbPriceStr
                    info.orderRmbPriceStr = detail.orderRmbPriceStr
                    info.uid = detail.uid
                    info.logisticsId = detail.logisticsId
                    info.realPayMoney = detail.realPayMoney
                    info.realPayMoneyStr = detail.realPayMoneyStr
                    info.acquirePoint = detail.acquirePoint
                    info.realPayPoint = detail.realPayPoint
                    info.partialDelivery = detail.partialDelivery
                    info.waitingReceiveItemsCount = detail.waitingReceiveItemsCount
                    if (!info.orderItems.isNullOrEmpty() && info.orderItems.size == 1) {
                        showReceiveDialog(
                            orderId,
                            arrayListOf(info.orderItems[0].itemsId),
                            acquirePoint
                        )
                    } else if (itemCount > 0) {
                        // The builder loads its own item list through the shared view model before
                        // it is shown.
                        val builder = ConfirmReceiveGoodsDialog.Builder(this)
                        builder.pageName = orderId ?: ""
                        builder.ordersItemInfo = info
                        builder.fromPage = 1
                        builder.sourceType = info.orderStatus
                        builder.setModel(viewModel)
                        builder.loadOrderDetail(builder.pageName)
                        confirmDialogBuilder = builder
                        builder.show()
                    } else {
                        showReceiveDialog(orderId, arrayListOf(), acquirePoint)
                    }
                }
            }
            // 取消订单
            R.id.btn_to_pay_cancel -> {
                // The reason dialog's listener carries the order id from the loaded details, not
                // the intent extra.
                orderDetail?.let {
                    val orderId = it.orderId
                    val reasonList = orderDetail?.reasonList
                    val dialog = OrderPayCancelReasonDialog(OrderCancelReasonListener(this, orderId))
                    dialog.reasons = reasonList!!
                    dialog.showIn(supportFragmentManager)
                }
            }
        }
    }

    /**
     * The message is the prefix, then the points, then the unit text; a null acquirePoint reads as
     * 0, so 120 points shows the prefix, 120, then the unit.
     */
    fun showReceiveDialog(
        orderId: String?,
        orderItem: ArrayList<String>,
        acquirePoint: Int?
    ) {
        val messageDialog = MessageDialog(activity)
        messageDialog.titleView.text = getString(R.string.confirm_to_receive)
        val titleText = "${getString(R.string.you_can_get_when_receive)}${acquirePoint ?: 0}${
            getString(
                R.string.common_integral
            )
        }"
        messageDialog.messageView.text = titleText
        messageDialog.listener = OrderEnterConfirmListener(this, orderId ?: "", orderItem)
        messageDialog.setCancelListener(OrderDialogCallback(this, 0))
        messageDialog.show()
    }

    /**
     * setIntent comes first so readIntentExtras sees the new extras; initData then loads the new
     * order id and registers its observers again.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        setIntent(intent)
        readIntentExtras()
        initData()
    }

    /**
     * Result 200 tells the caller the status changed: opened with 1 and now 3 sets it. Before any
     * load, the status is null, which never equals the Int orderStatus, so 200 is set then too.
     */
    override fun finish() {
        val status = orderDetail?.orderStatus
        if (status != orderStatus) {
            setResult(200)
        }
        super.finish()
    }

    override fun onDestroy() {
        // Cancels the payment countdown ticker before the activity is torn down.
        countDownTimer?.cancel()
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        // Reloads only after a first load, because initData already performs the first one.
        if (orderDetail != null) {
            loadOrderDetails(orderId)
        }
    }

    /**
     * 查看积分抵扣详情
     */
    fun onDeductionClick(view: View) {
        if (FastClickUtil.isFastClick(view)) return
        val deductionInfo = viewModel.getDeductionInfo(orderId)
        deductionInfo.observe(this) {
            // Code 2000 opens the deduction page with the returned data; any other reply,
            // including null, shows the network message.
            if (it != null && it.code == 2000) {
                val detailInfo = it.data
                OrderRouter.openPointDeduction(detailInfo, orderId, getSkuIds())
            } else {
                ToastUtils2.show(this, getString(com.peldavio.pay.R.string.common_network))
            }
        }
    }

    fun onGetIntegralClick(view: View) {
        if (FastClickUtil.isFastClick(view)) return
        if (!NetworkChecker.checkNetwork()) return
        // realPayMoney defaults to 0 and the order id may be null before the first load; the
        // result is cast to LiveData<IntegralDialogBean?>.
        val submitPayment = OrderViewModel.submitPayment(
            orderDetail?.realPayMoney ?: 0,
            orderDetail?.orderId, "", ""
        ) as LiveData<IntegralDialogBean?>
        submitPayment.observe(this) {
            val integralDialogInfo = it?.data
            if (integralDialogInfo != null) {
                // When the returned points differ from the cached ones, both orderDetail and the
                // label are updated before tracking and showing the detail dialog.
                if (orderDetail?.acquirePoint != integralDialogInfo.acquirePoint) {
                    orderDetail?.acquirePoint = integralDialogInfo.acquirePoint
                    (viewBinding as ActivityOrderDetailsBinding).tvGetIntegral?.text =
                        integralDialogInfo.acquirePointDesc
                }
                //数据上报
                val tracker = TrackEventBuilder("171103")
                tracker.setSkuIds(getSkuIds())
                tracker.setOrderId(orderDetail?.orderId)
                tracker.setOrderStatus(orderDetail?.orderStatus)
                tracker.setSource(0)
                tracker.report()
                val integralDetailDialog = IntegralDetailDialog(this)
                integralDetailDialog.bindData(integralDialogInfo)
                integralDetailDialog.setOrderInfo(
                    orderDetail?.orderId ?: "",
                    getSkuIds(),
                    orderDetail?.orderStatus ?: 0
                )
                integralDetailDialog.show()
            }
        }
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
