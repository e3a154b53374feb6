/*
 * Builds a fixed-width dialog that lists the goods of one order, fetched through
 * getWaitingReceiveDetail, and lets the user confirm receipt of the goods they select. setModel
 * attaches an OrderViewModel whose orderItems LiveData holds the selection, and its observer
 * enables the confirm button with the selected count or greys the button out when nothing is
 * selected. loadOrderDetail then fetches the order, clears the selection and fills the
 * RecyclerView through an OrderGoodsReceiveAdapter that shares the same view model. Tapping
 * confirm sends a tracking event with the selected SKU ids and posts ordersItemInfo on the
 * event_dialog_enter_order bus channel.
 */
package com.peldavio.mall.order.dialog

import android.content.Context
import android.text.TextUtils
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import order.OrderApi
import app.click2.CommonDialog
import app.util2.setDebounceClickListener
import app.account.LoginHelper
import app.net.AppHelper
import app.network.ApiClient
import config.DialogConfig
import track.TrackEventBuilder
import com.blankj.utilcode.util.SizeUtils
import app.order.OrderViewModel
import viewutil.ViewUtils

import com.peldavio.account.setting.ui.TaggedObserver
import com.peldavio.common.bean.mall.order.OrdersItemInfo
import com.peldavio.common.bean.order.OrderDetailsBean
import com.peldavio.common.bean.order.OrderItemInfo
import com.peldavio.fabs.activity.PageLiveObserver
import com.peldavio.mall.R
import com.peldavio.mall.detail.dialog.ReceiveGoodsCallback
import com.peldavio.mall.order.adapter.OrderGoodsReceiveAdapter

import com.jeremyliao.liveeventbus.LiveEventBus

import org.json.JSONException
import org.json.JSONObject

class ConfirmReceiveGoodsDialog {

    class Builder(context: Context?) : CommonDialog.ActionDialog<Builder>(context) {

        /**
         * Replaced on each successful load with the response's data, and read for the title, the
         * tracking SKU ids and the adapter's items.
         */
        var orderDetail: OrderDetailsBean.OrderDetailInfo? = null
        lateinit var adapter: OrderGoodsReceiveAdapter
        lateinit var tv_title: TextView
        lateinit var rv: RecyclerView
        lateinit var tv_confirm: TextView
        /**
         * Set only by setModel. While it is null, loadOrderDetail does nothing and the confirm
         * click tracks no SKU ids.
         */
        var viewModel: OrderViewModel? = null
        /**
         * Posted as is on confirm, with only its from field overwritten by fromPage. Callers fill
         * in the rest.
         */
        var ordersItemInfo = OrdersItemInfo()
        var sourceType = 0
        var fromPage = 0
        lateinit var tv_no_data: TextView
        /**
         * Copied into both tracking events, so it should be set before loadOrderDetail runs and
         * before the user can tap confirm.
         */
        var pageName = ""

        init {
            setContentLayout(R.layout.dialog_confirm_receive_goods)
            setConfig(DialogConfig.DEFAULT_CONFIG)
            setWidth(SizeUtils.dp2px(281.0f))

            findViewById<ImageView>(R.id.iv_close).setOnClickListener { dismiss() }

            tv_title = findViewById(R.id.tv_title)
            tv_no_data = findViewById(R.id.tv_no_data)
            rv = findViewById(R.id.rv)
            tv_confirm = findViewById(R.id.tv_confirm)

            // The debounced click can fire while the button looks disabled. Only isClickable and
            // the styling change, and a debounce listener may bypass that flag.
            tv_confirm.setDebounceClickListener {
                val ingredient = TrackEventBuilder("170317")
                ingredient.setPageName(pageName)
                ingredient.setSourceType(sourceType)
                val sb = StringBuilder()
                var i = 0
                // Joins the selected SKU ids with commas and no trailing comma. For selected ids 7
                // and 9, this builds "7,9". The size is reread on every pass, so it relies on the
                // selection not changing mid-loop.
                viewModel?.orderItems?.value?.forEach {
                    if (i == (viewModel?.orderItems?.value?.size ?: 0) - 1) {
                        sb.append(it.skuId)
                    } else {
                        sb.append(it.skuId).append(",")
                    }
                    i++
                }
                val skus = sb.toString()
                // With no selection the string is empty, and the event is sent without SKU ids.
                if (!TextUtils.isEmpty(skus)) {
                    ingredient.setSkuIds(skus)
                }
                ingredient.send()
                // Tags the posted item with the page that opened the dialog, so whoever receives
                // it on the bus can tell where it came from.
                ordersItemInfo.from = fromPage
                LiveEventBus.get("event_dialog_enter_order", OrdersItemInfo::class.java).post(ordersItemInfo)
            }

            setDialogListener(ReceiveGoodsCallback(this, 1))
        }

        /**
         * Call setModel first. Without a view model this returns without making a request.
         */
        fun loadOrderDetail(orderId: String) {
            // 加载订单详情子项数据
            if (viewModel != null) {
                var orderData: LiveData<OrderDetailsBean>? = null
                try {
                    val body = JSONObject()
                    body.put("orderId", orderId)
                    orderData = ApiClient.getInstance().create(OrderApi::class.java)
                        .getWaitingReceiveDetail(AppHelper.jsonObjectToBody(body))
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
                if (orderData != null) {
                    // This cast requires the dialog's context to be an AppCompatActivity. The
                    // observer is tied to that activity's lifecycle.
                    val lifecycle = context as AppCompatActivity
                    orderData.observe(
                        lifecycle,
                        PageLiveObserver(
                            6,
                            { result: Any? ->
                                val bean = result as? OrderDetailsBean ?: return@PageLiveObserver
                                // Only code 2000 updates the dialog. Any other response leaves the
                                // list, title and button as they were.
                                if (bean.code == 2000) {
                                    // Clears the old selection in place. A plain clear does not
                                    // notify observers, so the button is reset by hand just below.
                                    viewModel?.orderItems?.value?.clear()
                                    tv_confirm.run {
                                        isClickable = false
                                        setTextColor(
                                            LoginHelper.queryIntConfig(
                                                R.color.color_999999
                                            )
                                        )
                                        background = AppHelper.loadDrawable(R.drawable.shape_edf0f0_corner2)
                                        text = getString(R.string.confirm_receive)
                                    }

                                    orderDetail = bean.data
                                    tv_title.text = orderDetail?.title
                                    val ingredient = TrackEventBuilder("170316")
                                    ingredient.setPageName(pageName)
                                    ingredient.setPosition(0)
                                    ingredient.setSourceType(sourceType)
                                    // Tracks every SKU in the order, not just the selected ones.
                                    // An empty or null list gives "", and then no SKU ids are set.
                                    val skus = joinSkuIds(orderDetail?.orderItems as ArrayList<OrderItemInfo>?)
                                    if (!TextUtils.isEmpty(skus)) {
                                        ingredient.setSkuIds(skus)
                                    }
                                    ingredient.send()
                                    if (orderDetail?.orderItems.isNullOrEmpty()) {
                                        ViewUtils.setVisible(tv_no_data, true)
                                        ViewUtils.setVisible(rv, false)
                                    } else {
                                        ViewUtils.setVisible(tv_no_data, false)
                                        ViewUtils.setVisible(rv, true)
                                        // Keeps up to 50 offscreen item views cached instead of
                                        // rebinding them while scrolling.
                                        rv.setItemViewCacheSize(50)
                                        // The adapter gets the same view model, so item selections
                                        // made in the list reach orderItems and the setModel
                                        // observer.
                                        adapter = OrderGoodsReceiveAdapter(viewModel).apply {
                                            items = orderDetail?.orderItems as ArrayList<OrderItemInfo>
                                            notifyDataSetChanged()
                                        }
                                        rv.layoutManager = LinearLayoutManager(context)
                                        rv.adapter = adapter
                                        // Repeated loads reuse the same RecyclerView. This check
                                        // stops the spacing decoration from being added again on
                                        // each load.
                                        if (rv.itemDecorationCount == 0) {
                                            rv.addItemDecoration(OrderItemSpacingDecoration())
                                        }
                                    }
                                }
                            }
                        )
                    )
                }
            }
        }

        /**
         * Builds the same comma-separated form as the confirm handler. For items with skuIds 11,
         * 12 and 13, it returns "11,12,13". A null or empty list returns "".
         */
        fun joinSkuIds(orderItems: ArrayList<OrderItemInfo>?): String {
            val sb = StringBuilder()
            var i = 0
            if (!orderItems.isNullOrEmpty()) {
                orderItems.forEach {
                    if (i == orderItems.size - 1) {
                        sb.append(it.skuId)
                    } else {
                        sb.append(it.skuId).append(",")
                    }
                    i++
                }
            }
            return sb.toString()

        }

        /**
         * 设置选中商品的数据源，并随选中数量刷新确认按钮
         * viewModel 数据源
         */
        fun setModel(viewModel: OrderViewModel) {
            this.viewModel = viewModel
            // Clears any selection left over from earlier use of this view model before observing
            // it, so the count starts at zero.
            this.viewModel?.orderItems?.value?.clear()
            this.viewModel?.orderItems?.observe(
                context as AppCompatActivity,
                TaggedObserver(
                    7,
                    { orderItems: ArrayList<OrderItemInfo>? ->
                        if (!orderItems.isNullOrEmpty()) {
                            tv_confirm.run {
                                isClickable = true
                                // -0x1 is 0xFFFFFFFF, which is opaque white, shown on the enabled
                                // button background.
                                setTextColor(-0x1)
                                background = AppHelper.loadDrawable(R.drawable.selector_btn_031c24)
                                // Shows the selected count. With three items selected, this reads
                                // as the confirm_receive text followed by "(3)".
                                text =
                                    getString(R.string.confirm_receive) + "(" + orderItems.size + ")"
                            }
                        } else {
                            tv_confirm.run {
                                isClickable = false
                                setTextColor(
                                    LoginHelper.queryIntConfig(
                                        R.color.color_999999
                                    )
                                )
                                background = AppHelper.loadDrawable(R.drawable.shape_edf0f0_corner2)
                                text = getString(R.string.confirm_receive)
                            }
                        }
                    }
                )
            )
        }

    }
}
