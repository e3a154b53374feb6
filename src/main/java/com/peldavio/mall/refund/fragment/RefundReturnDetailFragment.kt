/*
 * Shows one return request's details and lets the user book a pickup time. initView reads the
 * RefundInfo argument and wires the booking button, and lazyLoad then renders it through
 * updateView. The booking click fetches the return-way options and opens ExchangeTimeDialog with a
 * preselected day and slot. When updateView starts a countdown, CountdownTimerTask posts redraws
 * through countdownHandler and posts a refresh event once the end time passes. Helper listener
 * classes get the fragment itself and read or change its public fields.
 */
package com.peldavio.mall.refund.fragment

import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.Html
import android.text.TextUtils
import android.view.View
import androidx.compose.foundation.layout.EventCollectSwitch
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.LiveData
import app.network.ApiClient
import app.click.ViewClickListener
import com.blankj.utilcode.util.ObjectUtils
import com.blankj.utilcode.util.StringUtils
import com.peldavio.account.login.ui.ActionClickListener
import com.peldavio.account.login.ui.IndexedClickListener
import com.peldavio.common.base.CommonFragment
import com.peldavio.common.bean.login.LoginInfo
import com.peldavio.common.bean.mall.refund.ReturnTime
import com.peldavio.common.bean.mall.refund.ReturnWayBean
import com.peldavio.common.bean.mall.refund.ReturnWayData
import com.peldavio.common.bean.order.OrderItemInfo
import com.peldavio.common.bean.order.RefundInfo
import com.peldavio.common.bean.order.ReturnsInfo
import com.peldavio.data.manager.TrackerDataManager
import com.peldavio.designer.adapter.SwitchClickListener
import com.peldavio.mall.R
import com.peldavio.mall.refund.activity.RefundActivity
import com.peldavio.mall.refund.dialog.ExchangeTimeDialog
import ui.binding.FragmentRefundReturnDetailBinding
import app.util.dpToPx
import app.net.AppHelper
import app.clicks.MultiClickListener
import log.Logger
import org.json.JSONObject
import refund.RefundApi
import app.click2.ToastUtils2
import app.tracker.TrackerEvent
import app.util2.SecondTicker
import app.util2.setDebounceClickListener
import ext.setVisible
import viewmodel.RefundViewModel

/**
 * 退货申请详情
 */
class RefundReturnDetailFragment : CommonFragment<FragmentRefundReturnDetailBinding>() {

    /**
     * Filled from the "refund_info" argument in initView; null makes updateView return without
     * touching any view.
     */
    @JvmField var refundInfo: RefundInfo? = null
    var countdownTimer: SecondTicker? = null
    /**
     * Absolute end time in epoch milliseconds, one second past residueTime; CountdownTimerTask
     * keeps redrawing while it is not in the past.
     */
    var countdownEndTime = 0L
    var returnWayBean: ReturnWayBean? = null
    /**
     * Activity-independent view model scoped to this fragment; helper callbacks use it to reload
     * the refund detail.
     */
    val viewModel by viewModels<RefundViewModel>()
    /**
     * Stays -1 until the first return-way result arrives; after that it is never recomputed here,
     * so reopening the dialog keeps the same day type.
     */
    var takeTimeType = -1
    /**
     * selectFirstAvailableTime only writes this while it is -1, so the first slot chosen sticks
     * across dialog openings.
     */
    var selectedTimeIndex = -1
    var takeDate = ""
    var takeTimeSlot = ""


    override fun createViewBinding(): FragmentRefundReturnDetailBinding {
        return FragmentRefundReturnDetailBinding.inflate(layoutInflater)
    }

    /**
     * Relies on initView having already read refundInfo from the arguments.
     */
    override fun lazyLoad() {
        updateView(refundInfo)
    }

    override fun initView() {
        // A missing argument leaves refundInfo null, so the button hides and updateView does
        // nothing.
        refundInfo = arguments?.getParcelable("refund_info")
        // 刷新预约取货时间按钮
        viewBinding.tvExchangePostTime.setVisible(refundInfo?.showTakeTimeButton == 1)

        // 预约取货
        viewBinding.tvExchangePostTime.setDebounceClickListener {
            /******************** Tracker ********************/
            val eventId = "172207"
            // Order and SKU ids are added to the tracker data only when they are non-empty.
            val orderId = refundInfo?.orderId
            TrackerDataManager.createTrackerData().run {
                if (!orderId.isNullOrEmpty()) {
                    setOrderId(orderId)
                }
                refundInfo?.itemsList?.firstOrNull()?.skuId?.also {
                    if (it.isNotEmpty()) setSkuId(it)
                }
                // The event is only reported when the collection switch state is 1.
                if (EventCollectSwitch.state == 1) {
                    val tracker = TrackerEvent(eventId)
                    tracker.data = this
                    tracker.report(2)
                }
            }

            var returnWayLiveData: LiveData<ReturnWayData>? = null
            try {
                // Sends uid and refundId as a JSON body; an exception while building the request
                // is only printed.
                returnWayLiveData = ApiClient.getInstance().create(RefundApi::class.java).getReturnWayInfo(
                    AppHelper.jsonObjectToBody(
                        JSONObject().put("uid", LoginInfo.getInstance().uid).put("refundId", refundInfo?.refundId)
                    )
                )
            } catch (e: Exception) {
                e.printStackTrace()
            }
            // The result is stored only when the code is 2000 and data is present; anything else
            // shows result.msg as a toast.
            returnWayLiveData!!.observe(this@RefundReturnDetailFragment) { result ->
                if (result?.code == 2000 && result.data != null) {
                    returnWayBean = result.data
                    returnWayBean?.let { b ->
                        if (takeTimeType == -1) {
                            val t1 = b.todayTakeTimes
                            if (t1 != null && t1.isEmpty()) {
                                takeTimeType = if (b.secondTakeTimes?.isEmpty() == true) 1 else 2
                            } else {
                                // 1- today first ; 2 - second default
                                takeTimeType = 1
                            }
                        }
                        // init default select date and index
                        when (takeTimeType) {
                            // Preselects the first non-full slot from whichever list matches the
                            // chosen day type.
                            1 -> selectFirstAvailableTime(returnWayBean?.todayTakeTimes)
                            2 -> selectFirstAvailableTime(returnWayBean?.secondTakeTimes)
                        }

                        // The dialog fields must be set before selectDay, which uses dayType and
                        // selectedIndex.
                        ExchangeTimeDialog(context).apply {
                            wayBean = returnWayBean
                            selectedIndex = selectedTimeIndex
                            dayType = takeTimeType
                            wayBean?.let { b ->
                                if (b.todayTakeTimes.size == 0) {
                                    // With no slots today, the today option is hidden.
                                    todayView.visibility = View.GONE
                                }
                            }
                            wayBean?.let { b ->
                                tipView.text = b.refundMsg
                            }

                            // Applies the preselected day and slot before the dialog is shown.
                            selectDay(dayType, selectedIndex)

                            listener = TakeTimeSelectListener(this@RefundReturnDetailFragment)

                            showDialog()
                        }
                    }
                } else {
                    ToastUtils2.show(result?.msg, false)
                }
            }
        }

        viewBinding.tvCancel.setOnClickListener(SwitchClickListener(this, 17))
        viewBinding.tvEnter.setOnClickListener(ActionClickListener(this, 18))
        viewBinding.tvStylist.setOnClickListener(MultiClickListener(this, 17))

        // The scroll listener receives the fragment so it can reach its views and state.
        viewBinding.nestedScrollView.setOnScrollChangeListener(RefundScrollChangeListener(this))
    }

    /**
     * Also called again by helper classes when a fresh RefundInfo arrives, so the countdown start
     * is guarded against repeats.
     */
    fun updateView(it: RefundInfo?) {
        it ?: return
        // 刷新预约取货时间按钮
        viewBinding.tvExchangePostTime.setVisible(it.showTakeTimeButton == 1)
        // top view
        val topView = viewBinding.topView
        val statusParams = topView.binding.scheduleView.layoutParams as ConstraintLayout.LayoutParams
        // Maps refundStatus to a schedule node: 1→1, 2→2, 3 or 4→3, 5→4, and 6 or 7→4 with false
        // and a 20dp height; any other status leaves the node and height unchanged.
        when (it.refundStatus) {
            1 -> {
                topView.binding.scheduleView.setSelectedNode(1, true)
                statusParams.height = dpToPx(45)
            }
            2 -> {
                topView.binding.scheduleView.setSelectedNode(2, true)
                statusParams.height = dpToPx(45)
            }
            3, 4 -> {
                topView.binding.scheduleView.setSelectedNode(3, true)
                statusParams.height = dpToPx(45)
            }
            5 -> {
                topView.binding.scheduleView.setSelectedNode(4, true)
                statusParams.height = dpToPx(45)
            }
            6, 7 -> {
                topView.binding.scheduleView.setSelectedNode(4, false)
                statusParams.height = dpToPx(20)
            }
        }
        // Reassigning the params applies the height change made above.
        topView.binding.scheduleView.layoutParams = statusParams

        val skuId = it.itemsList.firstOrNull()?.skuId ?: ""
        // For status 2 with returnWay other than 2, the prompt depends on takeStatus; every other
        // case reads topPrompts at index refundStatus, so the status must be a valid index there.
        if (it.refundStatus == 2 && it.returnWay != 2) {
            if (it.takeStatus != 1 && it.takeStatus != 2) {
                topView.binding.tvStatePrompt.text = StringUtils.getString(com.peldavio.common.R.string.pls_refund)
            } else {
                topView.binding.tvStatePrompt.text = StringUtils.getString(com.peldavio.common.R.string.waiting_post)
            }
        } else {
            topView.binding.tvStatePrompt.text = topView.topPrompts[it.refundStatus]
        }
        // This description is replaced below when takeTime is set.
        topView.binding.tvStateDesc.text = it.topDesc
        if (ObjectUtils.isNotEmpty(it.courierPhone)) {
            topView.binding.courierTitle.setVisible(true)
            topView.binding.courierPhone.setVisible(true)
            topView.binding.courierPhone.text = it.courierPhone
        } else {
            topView.binding.courierTitle.setVisible(false)
            topView.binding.courierPhone.setVisible(false)
        }
        topView.courierPhone = it.courierPhone
        topView.eventId = "172200"
        topView.refundId = it.refundId
        topView.orderId = it.orderId
        topView.skuId = skuId
        // Builds coloured HTML; takeTime "10-12" and takeCode "88" give already_appointment, "
        // 10-12 " in colour, pick_up_goods, a line break, take_goods_code and ": 88" in colour,
        // with sfTakeDesc on a further line when present.
        if (!TextUtils.isEmpty(it.takeTime)) {
            var takeInfo = StringUtils.getString(com.peldavio.common.R.string.already_appointment) + "<font color='#E88C73'> " +
                    it.takeTime + " </font>" + StringUtils.getString(com.peldavio.common.R.string.pick_up_goods)
            if (!TextUtils.isEmpty(it.takeCode)) {
                takeInfo = takeInfo + "<br>" + StringUtils.getString(com.peldavio.common.R.string.take_goods_code) +
                        ":<font color='#E88C73'> " + it.takeCode + " </font>"
            }
            val takeInfoHtml = if (!TextUtils.isEmpty(it.sfTakeDesc))
                takeInfo + "<br> <font color='#E88C73'> " + it.sfTakeDesc + " </font>" else takeInfo
            topView.binding.tvStateDesc.text = Html.fromHtml(takeInfoHtml)
        }
        (activity as RefundActivity).baseBinding.titleBar.setTitle(viewBinding.topView.getPageTitle())
        // cv goods
        if (it.itemsList.size > 0) {
            // Only the first item is shown; with no items an empty OrderItemInfo clears the card.
            viewBinding.cvGoodsDetail.setOrderItem(it.itemsList[0])
            viewBinding.cvGoodsDetail.setReturnsInfo(ReturnsInfo(refundId = it.refundId))
        } else {
            viewBinding.cvGoodsDetail.setOrderItem(OrderItemInfo())
        }
        viewBinding.cvGoodsDetail.setRefundInfo(it.type)
        // info view
        viewBinding.infoView.setRefundInfo(
            it.userReason,
            it.requestTime,
            it.refundId,
            it.expressNo,
            it.realPayMoneyStr,
            it.returnWay,
            it.realPayMoneyPointDesc,
            it.pointRuleDesc,
            it.expiredPoint,
            it.type,
            it.orderId,
            skuId
        )
        viewBinding.infoView.setRefundWayVisible(true)
        // The divider line shows only for returnWay 2 outside status 2.
        if (it.returnWay == 2 && it.refundStatus != 2)
            viewBinding.infoView.setViewLineVisible(true)
        else
            viewBinding.infoView.setViewLineVisible(false)
        // logistics
        val logisticsBinding = viewBinding.logisticsInfo.binding
        // The consignee name is left off when empty, leaving just phone and address.
        if (TextUtils.isEmpty(it.consigneeName)) {
            logisticsBinding.tvReturnInfo.text = it.consigneePhone + "\n" + it.consigneeAddress
        } else {
            logisticsBinding.tvReturnInfo.text = it.consigneeName + "  " + it.consigneePhone + "\n" + it.consigneeAddress
        }
        // The remark shows only for returnWay 2 with a non-empty remark; otherwise both title and
        // text are hidden.
        if (!TextUtils.isEmpty(it.returnsRemark) && it.returnWay == 2) {
            logisticsBinding.tvNoteInfo.text = it.returnsRemark
        } else {
            logisticsBinding.tvNoteTitle.isVisible = false
            logisticsBinding.tvNoteInfo.isVisible = false
        }
        logisticsBinding.tvCopy.setOnClickListener(IndexedClickListener(viewBinding.logisticsInfo, 16))
        // The logistics block is shown only while refundStatus is 2.
        viewBinding.logisticsInfo.isVisible = it.refundStatus == 2
        viewBinding.logisticsInfo.setRefundNoteVisible(it)
        // view line
        viewBinding.viewLine.isVisible = it.refundStatus == 2 || it.refundStatus == 1
        // btn
        viewBinding.tvCancel.isVisible = it.refundStatus == 1 || it.refundStatus == 2
        // The enter button needs both returnWay 2 and status 2, while cancel shows for status 1 or
        // 2.
        viewBinding.tvEnter.isVisible = it.returnWay == 2 && it.refundStatus == 2
        viewBinding.clBottom.isVisible = it.refundStatus == 2 || it.refundStatus == 1

        // pick up
        viewBinding.pickupInfo.isVisible = it.returnWay != 2
        val pickUpBinding = viewBinding.pickupInfo.binding
        // The country code is prefixed with a space only when non-empty: code "86" and phone "555"
        // give "86 555", followed by the address on a new line.
        if (TextUtils.isEmpty(it.takeName)) {
            pickUpBinding.tvPickUpInfo.text =
                (if (it.takeCountryCode.isNotEmpty()) it.takeCountryCode + " " + it.takePhone else it.takePhone) +
                        "\n" + it.takeAddress
        } else {
            pickUpBinding.tvPickUpInfo.text = it.takeName + "  " +
                    (if (it.takeCountryCode.isNotEmpty()) it.takeCountryCode + " " + it.takePhone else it.takePhone) +
                    "\n" + it.takeAddress
        }
        pickUpBinding.tvPickUpTimeInfo.text = it.takeTime

        // logistics number
        viewBinding.logisticsNumberView.isVisible =
            it.returnWay == 2 && (it.refundStatus == 3 || it.refundStatus == 5 || it.refundStatus == 6) && it.expressNo.isNotEmpty()
        viewBinding.tvLogisticsNumber.text = it.expressNo
        // Status 3 forces the logistics number row visible even when the rule above hid it, and
        // makes it clickable.
        if (it.refundStatus == 3) {
            viewBinding.logisticsNumberView.visibility = View.VISIBLE
            viewBinding.ivLogisticsNumberRight.visibility = View.VISIBLE
            viewBinding.logisticsNumberView.setOnClickListener(ViewClickListener(it, 17))
        }
        // residueTime is read as an absolute time: residueTime = now + 5000 gives time = 5 and an
        // end time of now + 6000.
        countdownEndTime = it.residueTime + 1000L
        val time = (it.residueTime - System.currentTimeMillis()) / 1000
        Logger.d("abcabc", "time = $time")
        // Only one ticker is created per fragment instance; it needs status 2, returnWay 2 and
        // time left.
        if (it.refundStatus == 2 && time > 0 && it.returnWay == 2 && countdownTimer == null) {
            countdownTimer = SecondTicker(CountdownTimerTask(this))
            countdownTimer?.start()
        }
    }

    /**
     * Leaves the index at -1 when the list is null, every slot is full or an index is already
     * chosen.
     */
    fun selectFirstAvailableTime(times: ArrayList<ReturnTime>?) {
        if (selectedTimeIndex != -1 || times == null) {
            return
        }
        // Picks the first slot whose isFull is 0, so isFull values 1, 1, 0, 0 select index 2.
        for ((index, timeSlot) in times.withIndex()) {
            if (timeSlot.isFull == 0) {
                selectedTimeIndex = index
                return
            }
        }
    }

    override fun onDestroy() {
        // Drops pending redraws and the delayed refresh post from CountdownTimerTask so they
        // cannot run after destruction.
        countdownHandler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }

    override fun onDestroyView() {
        // The cancelled ticker stays in the field, so the null check in updateView will not start
        // another one for this instance.
        countdownTimer?.cancel()
        super.onDestroyView()
    }

    /**
     * The timer task may run off the main thread; sending through this main-looper handler moves
     * the redraw onto the UI thread.
     */
    val countdownHandler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            when (msg.what) {
                // Message 0 redraws the top view's countdown toward countdownEndTime with the
                // localized description.
                0 -> viewBinding.topView.showCountdown(countdownEndTime, getString(R.string.refund_countdown_desc))
            }
        }
    }
}
