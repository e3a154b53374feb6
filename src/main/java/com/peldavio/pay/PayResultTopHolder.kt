/*
 * Header view holder for a payment result list. bind hides the progress bar and then picks a
 * layout from an integer pay status: 1 for success, 3 for an order exception, 4 for a timeout.
 * Statuses 0 and 2 only notify the listener, and other values change nothing. Each shown branch
 * sets the image, title, message and two buttons, and the success and timeout branches upload a
 * tracking event when EventCollectSwitch.state is 1. The button handlers live in the companion
 * object. Each one first checks FastClickUtil, may upload its own tracking event, then calls
 * OnPayResultTopClickListener.
 */
package com.peldavio.pay

import android.annotation.SuppressLint
import android.content.Context
import android.text.TextUtils
import android.view.View
import androidx.compose.foundation.layout.EventCollectSwitch
import androidx.recyclerview.widget.RecyclerView
import com.peldavio.account.dispatch.RouteUtils
import com.peldavio.data.manager.TrackerDataManager
import com.peldavio.pay.databinding.ItemPayResultTopBinding
import com.jeremyliao.liveeventbus.LiveEventBus
import app.route.HomeRouter
import app.util2.FastClickUtil
import viewutil.ViewUtils

class PayResultTopHolder(
    var binding: ItemPayResultTopBinding,
    var context: Context
) : RecyclerView.ViewHolder(binding.root){

    /**
     * An empty likeTitle hides the title view, although its text is still set.
     */
    fun bind(payStatus: Int, likeTitle: String, orderId: String, acquirePoint: Int,
             listener: OnPayResultTopClickListener?) {
        loadingStatus(payStatus, orderId, acquirePoint, listener)
        ViewUtils.setVisible(binding.tvLikeTitle, likeTitle.isNotEmpty())
        binding.tvLikeTitle.text = likeTitle
    }


    private fun loadingStatus(payStatus: Int, orderId: String, integral: Int,
                              onPayResultTopClickListener: OnPayResultTopClickListener?) {
        // The progress bar is hidden on every bind, before any status is applied.
        binding.progressBar.visibility = View.GONE
        loadPayResultStatus(payStatus, orderId, integral, onPayResultTopClickListener)
    }

    @SuppressLint("SetTextI18n")
    private fun loadPayResultStatus(payStatus: Int, orderId: String, integral: Int,
                                    onPayResultTopClickListener: OnPayResultTopClickListener?) {
        // For status 0 or 2, no view is changed here. The result views keep whatever visibility
        // and text they already had.
        if (payStatus == 0 || payStatus == 2)
            onPayResultTopClickListener?.payNotStatus(orderId)
        // Success: all five result views become visible.
        if (payStatus == 1) {
            binding.ivPayResult.visibility = View.VISIBLE
            binding.tvPayResult.visibility = View.VISIBLE
            binding.tvPayResultMsg.visibility = View.VISIBLE
            binding.topBtn.visibility = View.VISIBLE
            binding.bottomBtn.visibility = View.VISIBLE
            binding.ivPayResult.setImageResource(R.mipmap.pay_success)
            binding.tvPayResult.text = context.resources.getString(R.string.pay_success)
            val data = TrackerDataManager.createTrackerData()
            if (!TextUtils.isEmpty(orderId)) {
                data.orderId = orderId
            }
            // The success branch tags the tracking payload with type 0. The timeout branch below
            // uses 2 under the same event id.
            val type: Int? = 0
            if (type != null) {
                data.type = type
            }
            // The tracking event is sent only when EventCollectSwitch.state equals 1; the displayed result does not
            // depend on it.
            if (EventCollectSwitch.state == 1) {
                val router = RouteUtils.createRouter("172503", "eventId", "172503")
                router.payload = data
                router.upload(2)
            }

            // The message is built by plain concatenation: prefix string, the integral count, the
            // integral word, then the closing string. For example, 50 is inserted between the
            // first two strings.
            binding.tvPayResultMsg.text = (context.getString(R.string.thanks_and_send_goods_reward) + integral
                    + context.getString(R.string.common_integral) + context.getString(R.string.thanks_and_send_goods_reward_end))
            binding.topBtn.text = context.resources.getString(R.string.pay_success_top_btn)
            binding.bottomBtn.text = context.resources.getString(R.string.pay_success_bottom_btn)
            // Click listeners are set again on every bind, replacing any set before.
            binding.topBtn.setOnClickListener { handleMallClick(orderId, it) }
            binding.bottomBtn.setOnClickListener { handleOrderDetailTrack(orderId, onPayResultTopClickListener, it) }
            // Posts "ok" on "event_submit_order" every time a success status is bound, including
            // rebinds.
            LiveEventBus.get("event_submit_order", String::class.java).post("ok")
        }
        // Order exception: the message view is INVISIBLE, so it keeps its space, and this branch
        // uploads no tracking event. The bottom button's handler does upload one when clicked.
        if (payStatus == 3) {
            binding.ivPayResult.visibility = View.VISIBLE
            binding.tvPayResult.visibility = View.VISIBLE
            binding.tvPayResultMsg.visibility = View.INVISIBLE
            binding.topBtn.visibility = View.VISIBLE
            binding.bottomBtn.visibility = View.VISIBLE
            binding.ivPayResult.setImageResource(R.mipmap.pay_order_exception)
            binding.tvPayResult.text = context.resources.getString(R.string.pay_order_exception)
            binding.topBtn.text = context.resources.getString(R.string.pay_order_exception_top_btn)
            binding.bottomBtn.text = context.resources.getString(R.string.pay_order_exception_bottom_btn)
            binding.topBtn.setOnClickListener { handleOrderDetail(onPayResultTopClickListener, orderId, it) }
            binding.bottomBtn.setOnClickListener { handleContactServerTrack(orderId, onPayResultTopClickListener, it) }
        }
        // Timeout: both buttons use the handlers that upload no tracking event.
        if (payStatus == 4) {
            binding.ivPayResult.visibility = View.VISIBLE
            binding.tvPayResult.visibility = View.VISIBLE
            binding.tvPayResultMsg.visibility = View.VISIBLE
            binding.topBtn.visibility = View.VISIBLE
            binding.bottomBtn.visibility = View.VISIBLE
            binding.ivPayResult.setImageResource(R.mipmap.pay_out_time)
            binding.tvPayResult.text = context.resources.getString(R.string.pay_out_time)
            val data = TrackerDataManager.createTrackerData()
            if (!TextUtils.isEmpty(orderId)) {
                data.orderId = orderId
            }
            val type: Int? = 2
            if (type != null) {
                data.type = type
            }
            if (EventCollectSwitch.state == 1) {
                val router = RouteUtils.createRouter("172503", "eventId", "172503")
                router.payload = data
                router.upload(2)
            }
            binding.tvPayResultMsg.text = context.resources.getString(R.string.pay_out_time_msg)
            binding.topBtn.text = context.resources.getString(R.string.pay_out_time_top_btn)
            binding.bottomBtn.text = context.resources.getString(R.string.pay_out_time_bottom_btn)
            binding.topBtn.setOnClickListener { handleOrderDetailNoTrack(onPayResultTopClickListener, orderId, it) }
            binding.bottomBtn.setOnClickListener { handleContactServer(onPayResultTopClickListener, orderId, it) }
        }
    }

    companion object {
        /**
         * Success top button: when isFastClick does not stop it, this uploads event 172501 if the
         * switch is on, opens the home route with 8, and posts on "event_to_mall".
         */
        fun handleMallClick(orderId: String, view: View) {
            if (FastClickUtil.isFastClick(view)) {
                return
            }
            val data = TrackerDataManager.createTrackerData()
            if (!TextUtils.isEmpty(orderId)) {
                data.orderId = orderId
            }
            if (EventCollectSwitch.state == 1) {
                val router = RouteUtils.createRouter("172501", "eventId", "172501")
                router.payload = data
                router.upload(2)
            }
            HomeRouter.openHome(8, null, null)
            LiveEventBus.get("event_to_mall", String::class.java).post("event_to_mall")
        }

        /**
         * Success bottom button: uploads event 172502 when the switch is on, then asks the
         * listener to open the order detail. A null listener means only the tracking event is
         * sent.
         */
        fun handleOrderDetailTrack(
            orderId: String,
            onPayResultTopClickListener: OnPayResultTopClickListener?,
            view: View
        ) {
            if (FastClickUtil.isFastClick(view)) {
                return
            }
            // 上报点
            val data = TrackerDataManager.createTrackerData()
            if (!TextUtils.isEmpty(orderId)) {
                data.orderId = orderId
            }
            if (EventCollectSwitch.state == 1) {
                val router = RouteUtils.createRouter("172502", "eventId", "172502")
                router.payload = data
                router.upload(2)
            }
            onPayResultTopClickListener?.jumpOrderDetail(orderId)
        }

        private fun handleOrderDetailNoTrack(
            onPayResultTopClickListener: OnPayResultTopClickListener?,
            orderId: String,
            view: View
        ) {
            if (FastClickUtil.isFastClick(view)) {
                return
            }
            onPayResultTopClickListener?.jumpOrderDetail(orderId)
        }

        /**
         * Status 3 top button. It does the same as handleOrderDetailNoTrack.
         */
        private fun handleOrderDetail(
            onPayResultTopClickListener: OnPayResultTopClickListener?,
            orderId: String,
            view: View
        ) {
            if (FastClickUtil.isFastClick(view)) {
                return
            }
            onPayResultTopClickListener?.jumpOrderDetail(orderId)
        }

        /**
         * Status 3 bottom button: uploads event 172505 when the switch is on, then calls
         * contactServer with the order id.
         */
        fun handleContactServerTrack(
            orderId: String,
            onPayResultTopClickListener: OnPayResultTopClickListener?,
            view: View
        ) {
            if (FastClickUtil.isFastClick(view)) {
                return
            }
            val data = TrackerDataManager.createTrackerData()
            if (!TextUtils.isEmpty(orderId)) {
                data.orderId = orderId
            }
            if (EventCollectSwitch.state == 1) {
                val router = RouteUtils.createRouter("172505", "eventId", "172505")
                router.payload = data
                router.upload(2)
            }
            onPayResultTopClickListener?.contactServer(orderId)
        }

        private fun handleContactServer(
            onPayResultTopClickListener: OnPayResultTopClickListener?,
            orderId: String,
            view: View
        ) {
            if (FastClickUtil.isFastClick(view)) {
                return
            }
            onPayResultTopClickListener?.contactServer(orderId)
        }
    }

    /**
     * Every method receives the order id that was passed to bind.
     */
    interface OnPayResultTopClickListener {
        fun contactServer(order: String)
        fun jumpOrderDetail(order: String)
        /**
         * Called from bind only for status 0 or 2.
         */
        fun payNotStatus(orderId: String)
    }
}
