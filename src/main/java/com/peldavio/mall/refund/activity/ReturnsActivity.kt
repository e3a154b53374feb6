/*
 * Shows one exchange detail for the refundId passed in the intent: requestData fetches it, and
 * refreshUi draws it into the top view, goods card, info view and bottom buttons. Each bottom
 * button goes through checkChangeDetailToReturn, which first asks the server whether the exchange
 * may still proceed and then runs the action picked by its type. returnsInfo holds the last detail
 * drawn and is what those actions read for their ids. While a return is awaiting shipment, a
 * SecondTicker posts to a main-looper handler every second to redraw the countdown; onDestroy
 * cancels that ticker.
 */
package com.peldavio.mall.refund.activity

import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.TextUtils
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModelProvider
import com.blankj.utilcode.util.ObjectUtils
import com.peldavio.account.login.ui.ActionClickListener
import com.peldavio.account.login.ui.ActionObserver
import com.peldavio.common.base.CommonActivity
import com.peldavio.common.bean.mall.refund.ApplyRefundWayBean
import com.peldavio.common.bean.mall.refund.ReturnsInfoBean
import com.peldavio.common.bean.order.ReturnsInfo
import com.peldavio.common.dialog.MessageDialog
import com.peldavio.designer.fragment.DesignerDispatchObserver
import com.peldavio.designer.fragment.MultiTypeObserver
import com.peldavio.mall.R
import com.peldavio.mall.refund.view.ContraryGoodsItemCardView
import com.peldavio.mall.refund.view.ReturnsDetailInfoView
import com.peldavio.mall.refund.view.ReturnsDetailTopView
import com.jeremyliao.liveeventbus.LiveEventBus
import network.NetworkUtils2
import ui.binding.ActivityReturnsBinding
import app.util.dp2px
import dispatch.postToContentDelayed
import app.network.ApiClient
import order.OrderApi
import org.json.JSONException
import org.json.JSONObject
import refund.RefundApi
import app.net.AppHelper
import app.route.LogisticsRouter
import app.route.RefundRouter
import app.click2.ToastUtils2
import track.TrackEventBuilder
import app.util2.NetworkChecker
import app.util2.SecondTicker
import app.util2.setDebounceClickListener
import viewmodel.ApplyReturnsViewModel
import views.ViewFinder
import ext.setVisible
import java.util.TimerTask

class ReturnsActivity : CommonActivity<ActivityReturnsBinding>() {

    /**
     * NONE is the only message code the handler reacts to, and the only one the ticker sends.
     */
    companion object { const val NONE = 0 }

    /**
     * Epoch-millis deadline for the countdown, set in refreshUi to residueTime plus 1000 ms.
     */
    var expireTime: Long = 0
    /**
     * Taken from the intent, or empty when the extra is missing. The detail request, cancel and
     * tracking-number requests send this field, not returnsInfo's id.
     */
    lateinit var refundId: String
    /**
     * Posted on event_syna_refund_state whenever the detail request does not return code 2000 with
     * data.
     */
    lateinit var itemsId: String
    /**
     * Stays null until the first successful detail response, so an action taken before then sends
     * null ids.
     */
    var returnsInfo: ReturnsInfo? = null
    lateinit var mViewModel: ApplyReturnsViewModel
    /**
     * Stays set after it is cancelled, so refreshUi starts at most one ticker for the whole life
     * of the activity.
     */
    var countDownTimer: SecondTicker? = null

    @JvmField
    val handler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            if (msg.what == NONE) {
                viewBinding.topView.showCountdown(
                    expireTime,
                    getString(R.string.refund_countdown_desc2)
                )
            }
        }
    }

    /**
     * Reads the intent extras, wires the three action buttons, observes the return-way bus event
     * for this lifecycle and then makes the first detail request.
     */
    override fun initView() {
        mViewModel = ViewModelProvider(this)[ApplyReturnsViewModel::class.java]

        // Both extras fall back to an empty string, so the lateinit fields are always set before
        // anything reads them.
        refundId = intent.getStringExtra("refund_id") ?: ""
        itemsId = intent.getStringExtra("refund_extra_items_id").orEmpty()

        // The confirmation dialog opens only when NetworkChecker reports a connection. What
        // confirm and cancel then do is handled by ReturnsDialogListener and
        // ReturnsCancelListener.
        viewBinding.tvCancel.setDebounceClickListener {
            if (NetworkChecker.checkNetwork()) {
                val dialog = MessageDialog(activity).apply {
                    titleView.text = getString(R.string.confirm_to_undo)
                    messageView.text = getString(R.string.undo_if_unsolved_apply_again)
                    setCancelText(getString(R.string.common_cancel))
                    confirmView.text = getString(R.string.common_confirm)
                    this.listener = ReturnsDialogListener(this@ReturnsActivity)
                    this.setOnCancelListener(ReturnsCancelListener())
                }
                dialog.show()
            }
        }

        // Type 2 sends the tracking number typed into the info view. refreshUi replaces this
        // listener when the exchange is at node 5.
        viewBinding.tvEnter.setDebounceClickListener {
            if (NetworkChecker.checkNetwork()) {
                checkChangeDetailToReturn(2, returnsInfo?.refundId)
            }
        }

        // Records event 172206 with source 3 before the type 3 (confirm receipt) check, using the
        // first item's sku or null when there are no items.
        viewBinding.tvConfirmReceive.setDebounceClickListener {
            if (NetworkChecker.checkNetwork()) {
                val event = TrackEventBuilder("172206")
                event.setRefundId(refundId)
                event.setOrderId(returnsInfo?.orderId)
                event.setSkuId(returnsInfo?.itemsList?.firstOrNull()?.skuId)
                event.setSource(3)
                event.send()
                checkChangeDetailToReturn(3, returnsInfo?.refundId)
            }
        }

        viewBinding.tvStylist.setOnClickListener(ActionClickListener(this, 16))
        LiveEventBus.get("event_confirm_return_way", String::class.java)
            .observe(this, DesignerDispatchObserver(this, 10))

        // The first request runs after every listener is in place, so the first response can be
        // drawn at once.
        requestData()
    }

    /**
     * Chooses the bottom buttons from nodeIndex. At node 1 with returnWay 2, "enter" and "cancel"
     * show; at node 1 with any other returnWay, only "cancel" shows. Node 4 shows only "confirm
     * receive", and node 5 shows the "request returns" button. Any other node hides the whole
     * bottom bar. A null info does nothing at all.
     */
    fun refreshUi(info: ReturnsInfo?) {
        info?.let {
            when (it.nodeIndex) {
                1 -> {
                    viewBinding.tvConfirmReceive.setVisible(false)
                    if (it.returnWay == 2) {
                        viewBinding.tvEnter.setVisible(true)
                        viewBinding.tvCancel.setVisible(true)
                    } else {
                        viewBinding.tvEnter.setVisible(false)
                        viewBinding.tvCancel.setVisible(true)
                    }
                }
                4 -> {
                    viewBinding.tvConfirmReceive.setVisible(true)
                    viewBinding.tvEnter.setVisible(false)
                    viewBinding.tvCancel.setVisible(false)
                }
                5 -> {
                    viewBinding.tvEnter.setVisible(true)
                    viewBinding.tvCancel.setVisible(false)
                    viewBinding.tvConfirmReceive.setVisible(false)
                    viewBinding.tvEnter.text = getString(R.string.request_returns)
                    // A returnButtonShowFlag of 1 hides the button just made visible, so node 5
                    // then shows no button.
                    if (it.returnButtonShowFlag == 1) {
                        viewBinding.tvEnter.setVisible(false)
                    }
                    // Replaces the listener set in initView. At node 5 a tap records event 172204
                    // and asks to apply for a return (type 6) instead of sending a tracking
                    // number.
                    viewBinding.tvEnter.setDebounceClickListener {
                        val event = TrackEventBuilder("172204")
                        event.setRefundId(returnsInfo?.refundId)
                        event.setOrderId(returnsInfo?.itemsList?.firstOrNull()?.orderId)
                        event.setSkuId(returnsInfo?.itemsList?.firstOrNull()?.skuId)
                        event.send()
                        checkChangeDetailToReturn(6, returnsInfo?.refundId)
                    }
                }
                else -> {
                    viewBinding.clBottom.setVisible(false)
                }
            }
            viewBinding.topView.setTopParam(it.nodeList)

            val topView = viewBinding.topView
            val nodeIndex = it.nodeIndex
            val layoutParams =
                topView.binding.scheduleView.layoutParams as ConstraintLayout.LayoutParams
            // At node 6 the bar selects node 2, collapsed, at 20dp. Otherwise it selects nodeIndex
            // itself, at 45dp, or collapsed at 20dp when exchangeStatus is 8.
            if (nodeIndex == 6) {
                topView.binding.scheduleView.setSelectedNode(2, false)
                layoutParams.height = dp2px(20)
            } else {
                // A finished exchange (status 8) shows the node bar collapsed
                val expanded = it.exchangeStatus != 8
                topView.binding.scheduleView.setSelectedNode(nodeIndex, expanded)
                layoutParams.height = dp2px(if (expanded) 45 else 20)
            }
            // Assigning the params back is what makes the changed height take effect.
            topView.binding.scheduleView.layoutParams = layoutParams

            val courierPhone = it.courierPhone
            // The first item, if any, supplies the sku, the goods card and the tracking fields.
            val skuId = it.itemsList.firstOrNull()?.skuId ?: ""
            topView.binding.tvStatePrompt.text = it.title
            topView.binding.tvStateDesc.text = it.topDesc
            // A null or empty phone hides both the courier title and the number.
            if (ObjectUtils.isNotEmpty(courierPhone)) {
                topView.binding.courierTitle.setVisible(true)
                topView.binding.courierPhone.setVisible(true)
                topView.binding.courierPhone.text = courierPhone
            } else {
                topView.binding.courierTitle.setVisible(false)
                topView.binding.courierPhone.setVisible(false)
            }
            topView.courierPhone = courierPhone
            topView.eventId = "173600"
            topView.refundId = it.refundId
            topView.orderId = it.orderId
            topView.skuId = skuId

            viewBinding.cvGoodsDetail.setOrderItem(it.itemsList.firstOrNull())
            viewBinding.cvGoodsDetail.setReturnsInfo(it)
            viewBinding.infoView.setReturnsInfo(it)
            // The extra second keeps the ticker drawing until one second past residueTime. For
            // example, with residueTime at now + 5000, expireSecond is 5 and ticks run until about
            // now + 6000.
            expireTime = it.residueTime + 1000
            val expireSecond = ((it.residueTime - System.currentTimeMillis()) / 1000)
            // Starts only for exchangeStatus 2 with returnWay 2, and only when at least one whole
            // second is left. With 900 ms left, the integer division gives 0 and no ticker starts.
            if (it.exchangeStatus == 2 && expireSecond > 0 && it.returnWay == 2 && countDownTimer == null) {
                countDownTimer = SecondTicker(object : TimerTask() {
                    override fun run() {
                        // On each tick, either redraws through the handler or, once past
                        // expireTime, stops ticking and reloads the detail a second later on the
                        // UI thread.
                        if (expireTime - System.currentTimeMillis() >= 0) {
                            handler.sendEmptyMessage(NONE)
                        } else {
                            countDownTimer?.cancel()
                            postToContentDelayed(this@ReturnsActivity, 1000L) {
                                runOnUiThread { requestData() }
                            }
                        }
                    }
                })
                countDownTimer?.start()
            }
        }
    }

    /**
     * Sends {"refundId": refundId} to getExchangeDetail and passes the result to onRequestResult.
     * Each call observes a new LiveData tied to this activity's lifecycle.
     */
    fun requestData() {
        var data: LiveData<ReturnsInfoBean>? = null
        try {
            data = ApiClient.getInstance().create(RefundApi::class.java)
                .getExchangeDetail(AppHelper.jsonObjectToBody(JSONObject().put("refundId", refundId)))
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        data!!.observe(this) { bean -> onRequestResult(bean) }
    }

    /** Shows the exchange detail of one response, or its message when it carries none. */
    fun onRequestResult(bean: ReturnsInfoBean?) {
        // The UI is drawn before returnsInfo is replaced. The node 5 listener reads returnsInfo
        // only when tapped, so by then it holds the new detail.
        if (bean?.code == 2000 && bean.data != null) {
            refreshUi(bean.data)
            returnsInfo = bean.data
        } else if (bean?.code == 3047) {
            ToastUtils2.show(this, bean.msg)
            LiveEventBus.get("event_syna_refund_state", String::class.java)
                .post(itemsId)
            postToContentDelayed(this, 1500L) {
                finish()
            }
        } else {
            // Any other code, and a null bean, still posts the sync event; the toast shows only
            // when a bean arrived.
            bean?.let {
                ToastUtils2.show(activity, bean.msg)
            }
            LiveEventBus.get("event_syna_refund_state", String::class.java)
                .post(itemsId)
        }
    }

    /**
     * Page-view event, with the same id the top view is given in refreshUi.
     */
    override fun tracker() {
        TrackEventBuilder("173600").send()
    }

    /**
     * Asks checkExchangeDetailToReturn whether the exchange given by refundId may proceed. Only on
     * code 2000 does it run the action for type: 1 cancel, 2 send tracking number, 3 confirm
     * receipt, 4 return logistics, 5 delivery logistics, 6 apply for a return. Code 3049 shows the
     * returned toast, opens the refund screen for the refundId in the response and closes this
     * one; any other code only shows the message. For example, "confirm receive" passes type 3,
     * and a 2000 answer then calls getCompleteExchangeOrderItem.
     */
    fun checkChangeDetailToReturn(type: Int, refundId: String?) {
        var data: LiveData<ApplyRefundWayBean>? = null
        try {
            data = ApiClient.getInstance().create(RefundApi::class.java)
                .checkExchangeDetailToReturn(
                    AppHelper.jsonObjectToBody(JSONObject().put("refundId", refundId))
                )
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        data!!.observe(this) { bean ->
            if (bean.code == 2000) {
                when (type) {
                    1 -> {
                        // Cancel uses the refundId field from the intent, not the parameter. A
                        // progress dialog is shown and the result goes to MultiTypeObserver.
                        if (NetworkUtils2.isConnected(activity)) {
                            showDialog()
                            var cancelData: LiveData<*>? = null
                            try {
                                cancelData = ApiClient.getInstance().create(OrderApi::class.java)
                                    .cancelRefund(
                                        AppHelper.jsonObjectToBody(
                                            JSONObject().put("refundId", this.refundId)
                                        )
                                    )
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                            cancelData!!.observe(this, MultiTypeObserver(this, 13))
                        } else {
                            ToastUtils2.show(
                                activity,
                                getString(R.string.common_network)
                            )
                        }
                    }
                    2 -> {
                        // The number is not trimmed, so only a truly empty field is refused with
                        // the input prompt.
                        val number = viewBinding.infoView.binding.etLogisticsNo.text.toString()
                        if (number.isEmpty()) {
                            ToastUtils2.show(
                                this,
                                getString(R.string.input_logistic_no)
                            )
                        } else {
                            if (NetworkUtils2.isConnected(activity)) {
                                showDialog()
                                var expressData: LiveData<*>? = null
                                try {
                                    // The body carries the intent's refundId with the typed
                                    // expressNo. ActionObserver handles the result after the
                                    // progress dialog is shown.
                                    expressData = ApiClient.getInstance().create(OrderApi::class.java)
                                        .saveExchangeExpress(
                                            AppHelper.jsonObjectToBody(
                                                JSONObject().put("refundId", this.refundId).put(
                                                    "expressNo",
                                                    number
                                                )
                                            )
                                        )
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                }
                                expressData!!.observe(this, ActionObserver(this, 12))
                            } else {
                                ToastUtils2.show(
                                    activity,
                                    getString(R.string.common_network)
                                )
                            }
                        }
                    }
                    3 -> {
                        // The local refundId shadows both the parameter and the field. This
                        // request sends returnsInfo's ids, so it sends nulls when no detail has
                        // loaded yet.
                        val logisticsId = returnsInfo?.deliveryLogisticsId
                        val refundId = returnsInfo?.refundId
                        var confirmData: LiveData<ReturnsInfoBean>? = null
                        try {
                            confirmData = ApiClient.getInstance().create(OrderApi::class.java)
                                .getCompleteExchangeOrderItem(
                                    AppHelper.jsonObjectToBody(
                                        JSONObject().put("deliveryLogisticsId", logisticsId).put(
                                            "refundId",
                                            refundId
                                        )
                                    )
                                )
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                        confirmData!!.observe(this) { result ->
                            if (result.code == 2000 && result.data != null) {
                                // On success an empty string goes out on event_enter_order, and
                                // the returned detail is drawn and stored the same way a detail
                                // response is.
                                LiveEventBus.get("event_enter_order", String::class.java).post("")
                                refreshUi(result.data)
                                returnsInfo = result.data
                            } else {
                                ToastUtils2.show(result.msg, false)
                            }
                        }
                    }
                    4 -> {
                        // Types 4 and 5 open logistics detail only when the matching id is
                        // non-empty, the return leg for 4 and the delivery leg for 5. Otherwise
                        // they do nothing.
                        if (!TextUtils.isEmpty(returnsInfo?.returnLogisticsId)) {
                            LogisticsRouter.openLogisticsDetail(
                                1,
                                returnsInfo?.returnLogisticsId,
                                null,
                                null
                            )
                        }
                    }
                    5 -> {
                        if (!TextUtils.isEmpty(returnsInfo?.deliveryLogisticsId)) {
                            LogisticsRouter.openLogisticsDetail(
                                1,
                                returnsInfo?.deliveryLogisticsId,
                                null,
                                null
                            )
                        }
                    }
                    6 -> {
                        // Opens the apply screen with mode 2 for the first item, or null when the
                        // list is empty.
                        RefundRouter.openApplyRefund(
                            2,
                            returnsInfo?.itemsList?.firstOrNull()?.itemsId
                        )
                    }
                }

            } else if (bean.code == 3049) {
                ToastUtils2.show(bean.data?.toastStr, false)
                RefundRouter.openRefund(bean.data?.refundId)
                this.finish()
            } else {
                ToastUtils2.show(bean.msg, false)
            }
        }
    }

    /**
     * Inflates the layout into baseBinding.root and checks, in order, that every required child
     * exists. nested_scroll_view and view_line are checked but are not passed to the binding.
     */
    override fun getViewBinding(): ActivityReturnsBinding {
        val root = baseBinding.root
        val view = layoutInflater.inflate(R.layout.activity_returns_layout, root, false)
        root.addView(view)
        var id = R.id.cl_bottom
        val clBottom = ViewFinder.findChildViewById(id, view) as ConstraintLayout?
        if (clBottom != null) {
            id = R.id.cv_goods_detail
            val cvGoodsDetail = ViewFinder.findChildViewById(id, view) as ContraryGoodsItemCardView?
            if (cvGoodsDetail != null) {
                id = R.id.info_view
                val infoView = ViewFinder.findChildViewById(id, view) as ReturnsDetailInfoView?
                if (infoView != null) {
                    id = R.id.nested_scroll_view
                    if (ViewFinder.findChildViewById(id, view) as NestedScrollView? != null) {
                        id = R.id.top_view
                        val topView = ViewFinder.findChildViewById(id, view) as ReturnsDetailTopView?
                        if (topView != null) {
                            id = R.id.tv_cancel
                            val tvCancel = ViewFinder.findChildViewById(id, view) as androidx.appcompat.widget.AppCompatTextView?
                            if (tvCancel != null) {
                                id = R.id.tv_confirm_receive
                                val tvConfirmReceive = ViewFinder.findChildViewById(id, view) as androidx.appcompat.widget.AppCompatTextView?
                                if (tvConfirmReceive != null) {
                                    id = R.id.tv_enter
                                    val tvEnter = ViewFinder.findChildViewById(id, view) as androidx.appcompat.widget.AppCompatTextView?
                                    if (tvEnter != null) {
                                        id = R.id.tv_stylist
                                        val tvStylist = ViewFinder.findChildViewById(id, view) as androidx.appcompat.widget.AppCompatTextView?
                                        if (tvStylist != null) {
                                            id = R.id.view_line
                                            if (ViewFinder.findChildViewById<android.view.View>(id, view) != null) {
                                                return ActivityReturnsBinding(
                                                    view as ConstraintLayout, clBottom, cvGoodsDetail,
                                                    infoView, topView, tvCancel, tvConfirmReceive,
                                                    tvEnter, tvStylist
                                                )
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // id still holds the last id looked up, so the exception names the first required view
        // that was missing.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun onClick(view: View?) {

    }

    /**
     * Stops the ticker first, so no tick reloads data or redraws after the activity is gone.
     */
    override fun onDestroy() {
        countDownTimer?.cancel()
        super.onDestroy()
    }

}
