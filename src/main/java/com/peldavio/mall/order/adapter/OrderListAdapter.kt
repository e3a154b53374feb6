/*
 * Feeds a RecyclerView of orders, choosing a row layout for each entry and filling it with the
 * order's status, prices, delivery notes and action buttons. getItemViewType maps each
 * OrdersItemInfo to a type: itemType 3 to 6 pass through unchanged, other entries get 1 when they
 * have several order items and 0 otherwise, and positions past the list get the footer type 2.
 * onCreateViewHolder inflates the matching layout and wraps its views in a binding, and
 * onBindViewHolder fills that binding and attaches click listeners, many of which are given this
 * adapter. The items list, tab and unboxingState are adapter-wide state read during binding, and
 * callers swap the list through updateItems or updateItemAt. Helper methods build coloured or
 * icon-bearing text, open the logistics dialog and pass an order item to MyLinkGoodsManager.
 */
package com.peldavio.mall.order.adapter

import android.text.Html
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.style.DynamicDrawableSpan
import android.text.style.ImageSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import app.click.ClickDispatcher
import app.click.ClickRouter
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.StringUtils
import com.peldavio.account.login.ui.ActionClickListener
import com.peldavio.common.base.CommonActivity
import com.peldavio.common.bean.fabs.MyLinkGoods
import com.peldavio.common.bean.mall.order.OrdersItemInfo
import com.peldavio.common.bean.order.OrderItemInfo
import com.peldavio.common.holder.SimpleViewHolder
import com.peldavio.common.view.ClickActionListener
import com.peldavio.comment.activity.ActionClickListener2
import com.peldavio.designer.holder.MultiActionClickListener2
import com.peldavio.designer.holder.OrderActionClickListener
import com.peldavio.designer.holder.SwitchClickListener
import com.peldavio.event.detail.activity.LotteryActionClickListener
import com.peldavio.fabs.activity.ActivityClickListener
import com.peldavio.mall.R
import com.peldavio.mall.detail.adapter.TrackingClickListener
import com.peldavio.mall.logistics.dialog.DialogMoreLogisticsDetail
import com.peldavio.mall.order.holder.ItemAfterSaleHolder
import com.peldavio.mall.order.holder.OrderGridHolder
import com.peldavio.mall.order.holder.OrderListLikeHolder
import com.peldavio.mall.order.view.CoGoodsItemCard
import app.binding6.ItemBinding
import app.display.DensityUtil
import click.dispatch.BindingClickListener
import app.common.image.GlideLoader
import app.binding.OrderListLikeBinding
import linkgoods.MyLinkGoodsManager
import network.NetworkUtils2
import ui.binding.AfterSaleItemBinding
import ui.binding.GoodsCardBinding
import ui.binding.OrderItemBinding
import ui.binding.OrdersCompletedItemBinding
import app.account.LoginHelper.queryIntConfig
import com.blankj.utilcode.util.TimeUtils
import app.click2.ToastUtils2
import views.ViewFinder
import viewutil.ViewUtils

/**
 * The list passed in becomes items directly, not as a copy, so later changes to that same
 * ArrayList reach the screen only after one of the notify calls made by the update methods.
 */
class OrderListAdapter(
    context: CommonActivity<*>,
    mVisitables: ArrayList<OrdersItemInfo>,
    mFragment: Fragment
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Serves as the Context for inflating rows, loading drawables and images, the network check,
     * toasts and the logistics dialog's fragment manager.
     */
    val activity: CommonActivity<*> = context

    /**
     * Read on every count, view type and bind call; reassigned only by updateItems and
     * updateItemAt, which also notify RecyclerView of the change.
     */
    var items: List<OrdersItemInfo> = mVisitables

    /**
     * When true and items is non-empty, one extra row past the last item gets the footer view
     * type; an empty list shows no footer at all.
     */
    @JvmField
    var hasFooter = false

    /**
     * Read only when binding type-5 rows: 0 labels their action button go_unboxing and any other
     * value see_unboxing, the same for every such row.
     */
    @JvmField
    var unboxingState: Int = 0

    /**
     * Current tab value handed to the logistics dialog, to each goods card and to the
     * recommendation adapter as its sortType.
     */
    @JvmField
    var tab: Int = 0

    /**
     * View type for orders with more than one order item; it shares its number space with the
     * itemType values 3 to 6 returned as view types, so those must stay distinct from 1 and 2.
     */
    private val viewTypeGoods = 1
    /**
     * Given to every position at or past items.size, a position that exists only when hasFooter
     * adds it.
     */
    private val viewTypeFooter = 2

    /**
     * Shows the points line only for a positive amount: 30 gives the can_get text, a 30 in the
     * accent colour and the point text. For zero or less the view is hidden and keeps whatever
     * text it held before.
     */
    private fun setPointText(leftPoint: TextView, acquirePoint: Int) {
        leftPoint.visibility = if (acquirePoint <= 0) View.GONE else View.VISIBLE
        if (acquirePoint > 0) {
            leftPoint.text =
                Html.fromHtml(StringUtils.getString(R.string.can_get) + "<font color='#E88C73'>" + acquirePoint + "</font>" + StringUtils.getString(
                    R.string.point
                ))
        }
    }

    /**
     * Copies the identifying and display fields of one order item into a new MyLinkGoods and
     * passes it, with the activity, to MyLinkGoodsManager.addGoods; fields not copied keep the
     * MyLinkGoods defaults.
     */
    fun openLinkGoods(info: OrderItemInfo) {
        val goods = MyLinkGoods()
        goods.orderId = info.orderId
        goods.skuId = info.skuId
        goods.spuId = info.spuId
        goods.spuName = info.spuName
        goods.skuSpecs = info.skuSpecs
        goods.skuImg = info.skuImg
        goods.designerName = info.designerName
        goods.brandSuffix = info.brandSuffix
        goods.itemsId = info.itemsId
        goods.isSizeSpu = info.isSizeSpu
        MyLinkGoodsManager.addGoods(activity, goods)
    }

    /**
     * Swaps in the new list but redraws only newPosition, so every other position must hold the
     * same data as before; a change in size or order needs updateItems instead.
     */
    fun updateItemAt(newPosition: Int, mVisitables: ArrayList<OrdersItemInfo>) {
        this.items = mVisitables
        this.notifyItemChanged(newPosition)
    }

    /**
     * Full refresh: every row is rebound and its view type recomputed, which also adds or drops
     * the footer row.
     */
    fun updateItems(mVisitables: List<OrdersItemInfo>) {
        this.items = mVisitables
        this.notifyDataSetChanged()
    }

    /**
     * An empty list yields zero rows even with hasFooter set; 5 items with a footer give 6 rows,
     * the last one being the footer.
     */
    override fun getItemCount(): Int {
        if (this.items.size == 0) {
            return 0
        }
        return if (hasFooter) {
            this.items.size + 1
        } else {
            this.items.size
        }
    }

    /**
     * A position inside the list takes itemType 3, 4, 5 or 6 directly as its view type. Any other
     * itemType, including 1 or 2, falls through to a choice by orderItems size: 3 items give
     * viewTypeGoods and 1 item gives 0. Positions past the list are the footer.
     */
    override fun getItemViewType(position: Int): Int {
        if (this.items.size > position) {
            return if (this.items[position].itemType == 3) {
                3
            } else if (this.items[position].itemType == 4) {
                4
            } else if (this.items[position].itemType == 5) {
                5
            } else if (this.items[position].itemType == 6) {
                6
            } else if (this.items[position].orderItems.size > 1) {
                this.viewTypeGoods
            } else {
                0
            }
        }
        return this.viewTypeFooter
    }

    /**
     * Appends one space and covers it with a bottom-aligned ImageSpan of the drawable at its
     * intrinsic size, so the icon trails the text. For example, a 7-character title becomes 8
     * characters with the span on index 7 to 8. The view is made clickable and given a fresh
     * ClickActionListener, which replaces any earlier listener.
     */
    private fun setClickableIconText(tvView: TextView, titleTxt: String, iconId: Int) {
        tvView.isClickable = true
        val spannableStr = "$titleTxt "
        val spanString = SpannableString(spannableStr)
        val txtLength = spanString.length
        val iconDrawable = ContextCompat.getDrawable(activity, iconId)
        iconDrawable?.setBounds(0, 0, iconDrawable.intrinsicWidth, iconDrawable.intrinsicHeight)
        // The !! throws if the id does not resolve to a drawable, so iconId must name an existing
        // drawable or mipmap.
        val imageSpan = ImageSpan(iconDrawable!!, DynamicDrawableSpan.ALIGN_BOTTOM)
        // A one-character range keeps the image on exactly the trailing space that was appended
        // above.
        spanString.setSpan(imageSpan, txtLength - 1, txtLength, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        tvView.text = spanString
        tvView.setOnClickListener(ClickActionListener(2))
    }

    /**
     * Without a connection, only a toast is shown and no dialog is created. Otherwise a new
     * DialogMoreLogisticsDetail is built from the current tab and the given ids and shown in the
     * activity's fragment manager.
     */
    fun showLogisticsDetail(contId: String, itemId: String) {
        if (!NetworkUtils2.isConnected(activity)) {
            ToastUtils2.show(activity, activity.getString(R.string.common_network))
        } else {
            val dialog = DialogMoreLogisticsDetail.newInstance(
                tab,
                1,
                contId,
                itemId
            )
            dialog.showIn(activity.supportFragmentManager)
        }
    }

    /**
     * Footer positions return at once, so the footer row is never bound. Each branch below follows
     * getItemViewType and also checks the holder class, so a holder of another class is left
     * unbound. Holders are recycled, so each branch must set or reset every view it may change;
     * any view it skips keeps what an earlier order put there.
     */
    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        if (position >= this.items.size) return
        val order = items[position]
        val type = getItemViewType(position)
        when (type) {
            // Single-item order row: every item field is read from orderItems[0], so this type
            // needs at least one order item.
            0 -> if (viewHolder is OrderViewHolder) {
                viewHolder.binding.rootLayout.setOnClickListener(
                    MultiActionClickListener2(
                        2,
                        order,
                        this
                    )
                )
                val publish = order.orderItems.get(0).contDesc
                val chars = publish.split("".toRegex()).dropLastWhile { it.isEmpty() }
                    .toTypedArray()
                viewHolder.binding.run {
                    if (chars.size > 1) {
                        val stateLeft = chars[0]
                        val stateRight = chars[1].split("".toRegex())
                            .dropLastWhile { it.isEmpty() }
                            .toTypedArray()
                        if (stateRight.isNotEmpty()) {
                            val cont = "<font color='#E88C73'>" + stateRight[0] + "</font>"
                            val stateRight2 =
                                if (stateRight.size > 1) stateRight[1] else ""
                            tvPublishDesc.text =
                                Html.fromHtml(stateLeft + cont + stateRight2)
                        }
                    } else {
                        tvPublishDesc.text = Html.fromHtml(publish)
                    }
                    // orderTime is converted to a Long and formatted by TimeUtils.millis2String
                    // with its default pattern.
                    orderTime.text = TimeUtils.millis2String(order.orderTime.toLong())
                    // Every status-dependent control is hidden first, so a recycled holder shows
                    // only what the status branch below turns back on.
                    llLeftBtn.visibility = View.GONE
                    rightBtn.visibility = View.GONE
                    btToShow.visibility = View.GONE
                    llEnter.visibility = View.GONE
                    tvRefund.visibility = View.GONE
                    // Listeners are attached on every bind, whatever the status; a button the
                    // status leaves hidden simply cannot be tapped.
                    llLeftBtn.setOnClickListener(
                        ClickDispatcher(
                            order,
                            25
                        )
                    )
                    rightBtn.setOnClickListener(
                        OrderActionClickListener(
                            2,
                            order,
                            this@OrderListAdapter
                        )
                    )
                    val orderStatus = order.orderStatus
                    // The status number picks the label and buttons. For example, 5 shows
                    // confirm-receive on the left with the points line and check-logistics on the
                    // right, while 2 shows check-logistics only when partialDelivery is 1. Values
                    // outside 0 to 7 change nothing here.
                    when (orderStatus) {
                        0 -> {
                            tvOrderState.visibility = View.GONE
                        }

                        1 -> {
                            orderStatusText.setText(R.string.waiting_for_pay)
                            rightBtn.visibility = View.VISIBLE
                            rightBtn.setText(R.string.to_pay)
                            llEnter.visibility = View.VISIBLE
                            tvRefund.visibility = View.GONE
                            tvOrderState.visibility = View.GONE
                        }

                        2 -> {
                            orderStatusText.setText(R.string.waiting_for_send)
                            tvRefund.visibility = View.VISIBLE
                            tvOrderState.visibility = View.VISIBLE
                            tvOrderState.setText(R.string.waiting_for_send)
                            // Only partialDelivery 1 brings back the right button and llEnter for
                            // a waiting-to-send order.
                            if (order.partialDelivery == 1) {
                                rightBtn.visibility = View.VISIBLE
                                llEnter.visibility = View.VISIBLE
                                rightBtn.setText(R.string.check_logistics)
                            } else {
                                llEnter.visibility = View.GONE
                                rightBtn.visibility = View.GONE
                            }
                        }

                        3 -> {
                            orderStatusText.setText(R.string.order_cancel)
                            tvRefund.visibility = View.GONE
                            tvOrderState.visibility = View.GONE
                        }

                        4 -> {
                            orderStatusText.setText(R.string.order_abnormal)
                            tvRefund.visibility = View.GONE
                            tvOrderState.visibility = View.GONE
                        }

                        5 -> {
                            tvRefund.visibility = View.VISIBLE
                            llEnter.visibility = View.VISIBLE
                            orderStatusText.setText(R.string.waiting_for_get)
                            llLeftBtn.visibility = View.VISIBLE
                            rightBtn.visibility = View.VISIBLE
                            rightBtn.setText(R.string.check_logistics)
                            leftBtn.setText(R.string.confirm_receive)
                            setPointText(tvLeftPoint, order.acquirePoint)
                            tvOrderState.visibility = View.VISIBLE
                            tvOrderState.setText(R.string.waiting_for_get)
                        }

                        6 -> {
                            tvRefund.visibility = View.VISIBLE
                            llEnter.visibility = View.VISIBLE
                            orderStatusText.setText(R.string.order_completed)
                            btToShow.visibility = View.VISIBLE
                            rightBtn.visibility = View.VISIBLE
                            rightBtn.setText(R.string.check_logistics)
                            tvOrderState.visibility = View.VISIBLE
                            tvOrderState.setText(R.string.has_finished)
                        }

                        7 -> {
                            tvRefund.visibility = View.VISIBLE
                            orderStatusText.setText(R.string.order_closed)
                            tvOrderState.visibility = View.VISIBLE
                            tvOrderState.setText(R.string.has_closed)
                        }
                    }
                    // The unboxing label follows the first item's contFlag: 1 gives see_unboxing
                    // and anything else go_unboxing. The button itself is made visible only by
                    // status 6.
                    if (order.orderItems[0].contFlag == 1) {
                        btToShow.setText(R.string.see_unboxing)
                    } else {
                        btToShow.setText(R.string.go_unboxing)
                    }
                    // In every refundFlag and refundType case, tvRefund shows the first item's
                    // salesAfterTitle.
                    if (order.orderItems[0].refundFlag == 1) {
                        if (order.orderItems[0].refundType == 2) {
                            tvRefund.text = order.orderItems[0].salesAfterTitle
                        } else {
                            tvRefund.text = order.orderItems[0].salesAfterTitle
                        }
                    } else {
                        tvRefund.text = order.orderItems[0].salesAfterTitle
                    }
                    tvRefund.setOnClickListener(
                        ui.holder.ClickDispatcher(
                            4,
                            order,
                            this@OrderListAdapter
                        )
                    )
                    btToShow.setOnClickListener(
                        ActivityClickListener(
                            4,
                            order,
                            this@OrderListAdapter
                        )
                    )

                    GlideLoader.loadCroppedWithLauncherBackground(
                        activity,
                        skuImg,
                        order.orderItems[0].skuImg
                    )
                    brandNameText.text = order.orderItems[0].designerName
                    // An empty or null suffix hides the suffix view, but its text is still
                    // assigned below.
                    if (TextUtils.isEmpty(order.orderItems[0].brandSuffix)) {
                        brandNameSuffixText.visibility = View.GONE
                    } else {
                        brandNameSuffixText.visibility = View.VISIBLE
                    }
                    brandNameSuffixText.text = order.orderItems[0].brandSuffix
                    goodsNameText.text = order.orderItems[0].spuName
                    // totalPrice is reused for three texts in turn: the unit price, the real-pay
                    // line and the item count. A skuRmbPriceStr of 199 gives the money symbol
                    // followed by 199.
                    var totalPrice = StringUtils.getString(R.string.money_symbol) +
                            order.orderItems[0].skuRmbPriceStr
                    totalGoodsPriceText.text = totalPrice
                    // An empty real-pay string clears the text rather than leaving a value from a
                    // recycled row.
                    if (!TextUtils.isEmpty(order.orderItems[0].realPayMoneyStr)) {
                        totalPrice = StringUtils.getString(R.string.real_pay_no) +
                                StringUtils.getString(R.string.money_symbol) + order.orderItems[0].realPayMoneyStr
                        totalGoodsPriceRealText.text = totalPrice
                    } else {
                        totalGoodsPriceRealText.text = ""
                    }
                    // String concatenation turns totalNum into text, so a count of 2 becomes 2.
                    totalPrice = "" + order.orderItems[0].totalNum

                    goodsCountText.text = totalPrice
                    // Both isSizeSpu cases show skuSpecs unchanged.
                    if (order.orderItems[0].isSizeSpu == 1) {
                        goodsSpecsText.text = order.orderItems[0].skuSpecs
                    } else {
                        goodsSpecsText.text = order.orderItems[0].skuSpecs
                    }
                    val deliverDesc = order.orderItems[0].deliverDesc

                    // An empty or null deliverDesc hides the tip. Otherwise, stock type 0 with no
                    // delivery delay gets the dark colour and every other combination the accent
                    // colour. The same test also picks the black exclamation icon over the tips
                    // icon when jumpType is 1.
                    if (TextUtils.isEmpty(deliverDesc)) {
                        tvLogisticsTip.visibility = View.GONE
                    } else {
                        tvLogisticsTip.visibility = View.VISIBLE
                        if (order.orderItems[0].skuInventoryType == 0 && order.orderItems[0].deliveryDelay == 0) {
                            tvLogisticsTip.setTextColor(queryIntConfig(R.color.color_031C24))
                        } else {
                            tvLogisticsTip.setTextColor(queryIntConfig(R.color.color_E88C73))
                        }
                        // jumpType picks how the tip reacts: 0 shows plain text with an
                        // ActionClickListener2, 1 adds a trailing icon through
                        // setClickableIconText, and 2 shows plain text with a ClickRouter. Other
                        // values keep the colour but leave the text and listener as they were.
                        when (order.orderItems[0].jumpType) {
                            0 -> {
                                tvLogisticsTip.text = deliverDesc
                                tvLogisticsTip.setOnClickListener(
                                    ActionClickListener2(3)
                                )
                            }

                            1 -> {
                                val iconId =
                                    if (order.orderItems[0].skuInventoryType == 0 && order.orderItems[0].deliveryDelay == 0) {
                                        R.mipmap.icon_exclamation_black
                                    } else R.mipmap.size_dialog_tips
                                setClickableIconText(
                                    tvLogisticsTip,
                                    deliverDesc,
                                    iconId
                                )
                            }

                            2 -> {
                                tvLogisticsTip.text = deliverDesc
                                tvLogisticsTip.setOnClickListener(
                                    ClickRouter(
                                        order,
                                        18
                                    )
                                )
                            }
                        }
                    }

                    // This is the order-level real-pay total, which differs from the first item's
                    // realPayMoneyStr used above; it is always shown with the money symbol in
                    // front.
                    val realPrice = StringUtils.getString(
                        R.string.money_symbol
                    ) + order.realPayMoneyStr
                    orderPriceInTotal.visibility = View.VISIBLE
                    orderPriceInTotal.text = realPrice
                    // jumpType 0 removes the listener and the clickable flag that a recycled view
                    // may still carry from an earlier icon version, and jumpType 1 adds the
                    // trailing tips icon. Any other jumpType makes the view visible without
                    // touching its text.
                    if (TextUtils.isEmpty(order.delayedPointDesc)) {
                        tvAllOrderTimeout.visibility = View.GONE
                    } else {
                        tvAllOrderTimeout.visibility = View.VISIBLE
                        if (order.jumpType == 0) {
                            tvAllOrderTimeout.setOnClickListener(null)
                            tvAllOrderTimeout.isClickable = false
                            tvAllOrderTimeout.text = order.delayedPointDesc

                        } else if (order.jumpType == 1) {
                            setClickableIconText(
                                tvAllOrderTimeout,
                                order.delayedPointDesc,
                                R.mipmap.size_dialog_tips
                            )
                        }
                    }
                }
            }

            // Multi-item order row: the status buttons are set once for the whole order, and one
            // CoGoodsItemCard is built for each order item.
            viewTypeGoods -> if (viewHolder is GoodsViewHolder) {
                viewHolder.binding.rootLayout.setOnClickListener(
                    LotteryActionClickListener(
                        2,
                        this@OrderListAdapter,
                        order
                    )
                )
                // Joins the item skuIds with commas and no trailing comma, so 11, 12 and 13 become
                // 11,12,13. The builder itself is handed to the right button's
                // TrackingClickListener.
                val sb = StringBuilder()
                for (i in order.orderItems.indices) {
                    if (i == order.orderItems.size - 1) {
                        sb.append(order.orderItems[i].skuId)
                    } else {
                        sb.append(order.orderItems[i].skuId)
                        sb.append(",")
                    }
                }
                viewHolder.binding.run {
                    orderTime.text = TimeUtils.millis2String(order.orderTime.toLong())
                    // Both buttons start hidden, and the status below shows only what applies;
                    // this row has no case for status 0.
                    llLeftBtn.visibility = View.GONE
                    llLeftBtn.setOnClickListener(ActionClickListener(order, 14))
                    rightBtn.visibility = View.GONE
                    rightBtn.setOnClickListener(
                        TrackingClickListener(
                            order,
                            sb,
                            this@OrderListAdapter,
                            1
                        )
                    )
                    when (order.orderStatus) {
                        1 -> {
                            orderStatus.setText(R.string.waiting_for_pay)
                            rightBtn.visibility = View.VISIBLE
                            rightBtn.setText(R.string.to_pay)
                        }

                        2 -> {
                            orderStatus.setText(R.string.waiting_for_send)
                            if (order.partialDelivery == 1) {
                                rightBtn.visibility = View.VISIBLE
                                rightBtn.setText(R.string.check_logistics)
                            } else {
                                rightBtn.visibility = View.GONE
                            }
                            // The confirm-receive button appears for a waiting-to-send order only
                            // when some items already wait for receipt. No else branch is needed
                            // because the button was hidden above.
                            if (order.waitingReceiveItemsCount > 0) {
                                llLeftBtn.visibility = View.VISIBLE
                                leftBtn.setText(R.string.confirm_receive)
                                setPointText(tvLeftPoint, order.acquirePoint)
                            }
                        }

                        3 -> {
                            orderStatus.setText(R.string.order_cancel)
                        }

                        4 -> {
                            orderStatus.setText(R.string.order_abnormal)
                        }

                        5 -> {
                            orderStatus.setText(R.string.waiting_for_get)
                            if (order.waitingReceiveItemsCount > 0) {
                                llLeftBtn.visibility = View.VISIBLE
                            } else {
                                llLeftBtn.visibility = View.GONE
                            }
                            leftBtn.setText(R.string.confirm_receive)
                            setPointText(tvLeftPoint, order.acquirePoint)
                            rightBtn.visibility = View.VISIBLE
                            rightBtn.setText(R.string.check_logistics)
                        }

                        6 -> {
                            orderStatus.setText(R.string.order_completed)
                            rightBtn.visibility = View.VISIBLE
                            rightBtn.setText(R.string.check_logistics)
                        }

                        7 -> {
                            orderStatus.setText(R.string.order_closed)
                        }
                    }

                    // With null or empty orderItems, the old cards, total and timeout text stay as
                    // they were. Otherwise the old cards are removed first, because the holder is
                    // recycled, and new cards are created on every bind.
                    val orderSkuInfoList: List<OrderItemInfo>? = order.orderItems
                    if (!orderSkuInfoList.isNullOrEmpty()) {
                        val size = orderSkuInfoList.size
                        goodsItemRoot.removeAllViews()
                        for (j in 0 until size) {
                            val card = CoGoodsItemCard(activity)
                            card.isOrderListItem = true
                            card.setTab(tab)
                            card.setSkuImg(orderSkuInfoList[j].skuImg)
                            card.setBrandName(orderSkuInfoList[j].designerName)
                            card.setBrandNameSuffix(orderSkuInfoList[j].brandSuffix)
                            card.spuName = orderSkuInfoList[j].spuName

                            val skuSpecs = orderSkuInfoList[j].skuSpecs
                            card.setSkuSpecs(orderSkuInfoList[j].isSizeSpu, skuSpecs)
                            val originalPrice = orderSkuInfoList[j].skuRmbPriceStr
                            val realPrice = orderSkuInfoList[j].realPayMoneyStr
                            // Each card gets both the unit price and the real-pay string; the card
                            // decides how to show them.
                            card.setPriceText(originalPrice, realPrice)
                            card.setGoodsCountText(orderSkuInfoList[j].totalNum)
                            card.skuId = orderSkuInfoList[j].skuId
                            card.setSpuId(orderSkuInfoList[j].spuId)
                            card.setContId(orderSkuInfoList[j].contId)
                            card.setItemId(orderSkuInfoList[j].itemsId)

                            card.setOrderId(order.orderId)
                            card.setSkuDesc(orderSkuInfoList[j].deliverDesc)
                            card.setStockColor(
                                orderSkuInfoList[j].skuInventoryType, orderSkuInfoList[j].deliveryDelay
                            )
                            card.setTipText(
                                orderSkuInfoList[j].jumpType,
                                orderSkuInfoList[j].deliverDesc,
                                orderSkuInfoList[j].deliverDescToast
                            )
                            // The card's status comes from the item's itemsStatus, not the order's
                            // status, so items in one order can show different buttons.
                            card.setOrderStatus(orderSkuInfoList[j].itemsStatus)
                            val contFlag = orderSkuInfoList[j].contFlag
                            val refundFlag = orderSkuInfoList[j].refundFlag

                            card.showType = contFlag

                            // The unboxing button shows only when the status read back from the
                            // card is 6. With contFlag 0 it reads go_unboxing and is hidden when
                            // refundFlag is 2; with any other contFlag it reads see_unboxing and
                            // is hidden only for -1. For example, status 6 with contFlag 1 and
                            // refundFlag 2 shows see_unboxing.
                            if (card.orderStatus == 6) {
                                if (contFlag == 0) {
                                    ViewUtils.setVisible(
                                        card.binding.toShowBtn, refundFlag != 2
                                    )
                                    card.binding.toShowBtn.setText(R.string.go_unboxing)
                                } else {
                                    ViewUtils.setVisible(
                                        card.binding.toShowBtn, contFlag != -1
                                    )
                                    val unboxingText = R.string.see_unboxing
                                    card.binding.toShowBtn.setText(unboxingText)
                                }
                            } else {
                                ViewUtils.setVisible(card.binding.toShowBtn, false)
                            }

                            card.setOrderItemInfo(orderSkuInfoList[j])

                            card.setRefundText(orderSkuInfoList[j].salesAfterTitle)

                            card.setContDesc(orderSkuInfoList[j].contDesc)

                            // The card is added before its margin is changed because addView gives
                            // it LinearLayout.LayoutParams from goodsItemRoot, and the cast relies
                            // on that. Every card after the first gets a 10 dp top gap.
                            goodsItemRoot.addView(card)
                            if (j > 0) {
                                val layoutParams = card.layoutParams as LinearLayout.LayoutParams
                                layoutParams.topMargin = SizeUtils.dp2px(10f)
                            }
                        }
                        // The total and the timeout text are set only inside the non-empty branch.
                        orderPriceInTotal.text = StringUtils.getString(
                            R.string.money_symbol
                        ) + order.realPayMoneyStr
                        orderPriceInTotal.visibility = View.VISIBLE

                        if (TextUtils.isEmpty(order.delayedPointDesc)) {
                            tvAllOrderTimeout.visibility = View.GONE
                        } else {
                            tvAllOrderTimeout.visibility = View.VISIBLE
                            // Here every non-zero jumpType gets the icon, while the single-item
                            // row adds it only for 1.
                            if (order.jumpType == 0) {
                                tvAllOrderTimeout.setOnClickListener(null)
                                tvAllOrderTimeout.isClickable = false
                                tvAllOrderTimeout.text = order.delayedPointDesc

                            } else {
                                setClickableIconText(
                                    tvAllOrderTimeout,
                                    order.delayedPointDesc,
                                    R.mipmap.size_dialog_tips
                                )
                            }
                        }
                    }
                }
            }

            // Recommendation row: the title and its 30 dp top padding appear only for a non-empty
            // likeTitle, and the no-data hint shows when isNoData is set.
            3 -> if (viewHolder is OrderListLikeHolder) {
                val hintText = activity.getString(R.string.now_no_order)
                // baseIndex stores this row's adapter position in the holder.
                viewHolder.baseIndex = position
                viewHolder.binding.run {
                    // The cast throws ClassCastException if tvTitle is not an AppCompatTextView.
                    val titleView = tvTitle as AppCompatTextView
                    if (order.likeTitle.isEmpty()) {
                        ViewUtils.setVisible(titleView, false)
                        hostView.setPadding(0, 0, 0, 0)
                    } else {
                        ViewUtils.setVisible(titleView, true)
                        hostView.setPadding(0, DensityUtil.dp2px(30f), 0, 0)
                    }

                    val s = order.isNoData
                    val noDataText1 = tvNoData
                    ViewUtils.setVisible(noDataText1, s)
                    tvNoData.text = hintText

                    titleView.text = order.likeTitle
                }

                // When the inner adapter is null, paging, data and sortType are all skipped.
                // Otherwise totalPages and pageIndex both take this row's position, and dataList
                // takes goodsVos before the inner list is refreshed.
                val relateItemAdapter = viewHolder.adapter
                relateItemAdapter?.let {
                    it.totalPages = position
                    it.pageIndex = position
                }

                relateItemAdapter?.let {
                    it.dataList = order.goodsVos
                    it.notifyDataSetChanged()
                }

                relateItemAdapter?.let {
                    it.sortType = tab
                }
            }

            4 -> if (viewHolder is ItemAfterSaleHolder) {
                // After-sale rows pass the single orderItem to ItemAfterSaleHolder.bind, which
                // does all of the binding.
                val orderInfo = order.orderItem
                viewHolder.bind(orderInfo)
            }

            // Completed-item row, built from the single orderItem rather than from orderItems.
            5 -> if (viewHolder is DesignerViewHolder) {
                val orderInfo = order.orderItem
                viewHolder.binding.run {

                    rootLayout.setOnClickListener(
                        BindingClickListener(
                            3,
                            orderInfo,
                            this@OrderListAdapter
                        )
                    )

                    orderTimeText.text = TimeUtils.millis2String(orderInfo.orderTime.toLong())
                    toActionButton.setOnClickListener(
                        SwitchClickListener(
                            4,
                            orderInfo,
                            this@OrderListAdapter
                        )
                    )
                    // The label depends only on the adapter-wide unboxingState, not on this item.
                    toActionButton.setText(
                        if (unboxingState == 0) R.string.go_unboxing else R.string.see_unboxing
                    )

                    GlideLoader.loadCroppedWithLauncherBackground(activity, skuImage, orderInfo.skuImg)
                    brandNameText.text = orderInfo.designerName
                    val suffixVisibility = if (TextUtils.isEmpty(orderInfo.brandSuffix)) View.GONE
                    else View.VISIBLE
                    brandNameSuffixText.visibility = suffixVisibility
                    brandNameSuffixText.text = orderInfo.brandSuffix
                    goodsNameText.text = orderInfo.spuName
                    goodsSpecsText.text = orderInfo.skuSpecs
                    // An empty contDesc clears the text, so a recycled view shows nothing there.
                    if (TextUtils.isEmpty(orderInfo.contDesc)) {
                        publishDescText.text = ""
                    } else {
                        val chars = orderInfo.contDesc?.split("") ?: ArrayList<String>()
                        if (chars.isNotEmpty() && chars.size > 1) {
                            val s = chars[0]
                            val str = chars[1].split("")
                            if (str.isNotEmpty() && str.size > 1) {
                                publishDescText.text = Html.fromHtml(
                                    s + "<font color='#E88C73'> " + str[0] + " </font>" + str[1]
                                )
                            }
                        } else {
                            publishDescText.text = Html.fromHtml(orderInfo.contDesc)
                        }
                    }

                    // itemsStatus 1, 3 and 4 hide the state text; 2, 5, 6 and 7 show it with a
                    // label; other values leave it as it was.
                    when (orderInfo.itemsStatus) {
                        1 -> ViewUtils.setVisible(orderStateText, false)
                        2 -> {
                            ViewUtils.setVisible(orderStateText, true)
                            orderStateText.text = StringUtils.getString(
                                R.string.waiting_for_send
                            )
                        }

                        3 -> ViewUtils.setVisible(orderStateText, false)
                        4 -> ViewUtils.setVisible(orderStateText, false)
                        5 -> {
                            ViewUtils.setVisible(orderStateText, true)
                            orderStateText.text = StringUtils.getString(
                                R.string.waiting_for_get
                            )
                        }

                        6 -> {
                            ViewUtils.setVisible(orderStateText, true)
                            orderStateText.text = StringUtils.getString(
                                R.string.has_finished
                            )
                        }

                        7 -> {
                            ViewUtils.setVisible(orderStateText, true)
                            orderStateText.text = StringUtils.getString(R.string.has_closed)
                        }
                    }
                }
            }

            // Grid row laid out like the recommendation row but fed with designerItemInfos. The
            // bare cast of hostView throws ClassCastException here unless it is a
            // ConstraintLayout.
            6 -> if (viewHolder is OrderGridHolder) {
                viewHolder.binding.run {
                    val titleView = tvTitle as AppCompatTextView
                    hostView as ConstraintLayout
                    if (order.likeTitle.isEmpty()) {
                        ViewUtils.setVisible(titleView, false)
                        hostView.setPadding(0, 0, 0, 0)
                    } else {
                        ViewUtils.setVisible(titleView, true)
                        hostView.setPadding(0, DensityUtil.dp2px(30f), 0, 0)
                    }
                    // Unlike the recommendation row, this row shows or hides the no-data text but
                    // does not assign it.
                    ViewUtils.setVisible(tvNoData, order.isNoData)
                    titleView.text = order.likeTitle
                }
                // When the inner adapter is null, the data update is skipped.
                viewHolder.adapter?.let {
                    it.dataList = (order.designerItemInfos)
                    it.notifyDataSetChanged()
                }
            }
        }
    }

    /**
     * Holder for viewTypeGoods rows; its itemView is the binding's root layout.
     */
    class GoodsViewHolder(binding: GoodsCardBinding) : RecyclerView.ViewHolder(binding.rootLayout) {
        @JvmField
        val binding: GoodsCardBinding = binding
    }

    /**
     * Holder for type-5 rows and for any view type that onCreateViewHolder does not otherwise
     * recognise.
     */
    class DesignerViewHolder(binding: OrdersCompletedItemBinding) :
        RecyclerView.ViewHolder(binding.rootLayout) {
        @JvmField
        val binding: OrdersCompletedItemBinding = binding
    }

    /**
     * Holder for single-item rows of type 0; its itemView is the binding's root layout.
     */
    class OrderViewHolder(binding: OrderItemBinding) : RecyclerView.ViewHolder(binding.rootLayout) {
        @JvmField
        val binding: OrderItemBinding = binding
    }

    // Looks up a child view that the layout must contain; a missing one fails with its resource name.
    private fun <T : View> findRequiredView(root: View, id: Int): T {
        // findChildViewById searches below root for the id; a null result leads to the throw.
        val child: View? = ViewFinder.findChildViewById(id, root)
        if (child != null) {
            @Suppress("UNCHECKED_CAST")
            return child as T
        }
        // getResourceName returns the full package:type/name of the id, so the message names the
        // view that is missing.
        throw NullPointerException("" + root.resources.getResourceName(id))
    }

    /**
     * Types 0, 1 and 4 are inflated with attachToRoot false, and their views are fetched one by
     * one into a binding. Types 3, 5 and 6 use their binding's own inflate, and any other type
     * falls back to the type-5 layout. Each hand-built branch casts the root to ConstraintLayout,
     * which throws if that layout's root is a different class.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (viewType == 0) {
            val holder = LayoutInflater.from(activity).inflate(R.layout.item_orders, parent, false)
            val brandNameSuffixText = findRequiredView<TextView>(holder, R.id.brand_name_suffix_text)
            val brandNameText = findRequiredView<TextView>(holder, R.id.brand_name_text)
            val btToShow = findRequiredView<TextView>(holder, R.id.bt_to_show)
            val goodsCountText = findRequiredView<TextView>(holder, R.id.goods_count_text)
            val goodsNameText = findRequiredView<TextView>(holder, R.id.goods_name_text)
            val goodsSpecsText = findRequiredView<TextView>(holder, R.id.goods_specs_text)
            val leftBtn = findRequiredView<TextView>(holder, R.id.left_btn)
            val llEnter = findRequiredView<LinearLayout>(holder, R.id.ll_enter)
            val llLeftBtn = findRequiredView<LinearLayout>(holder, R.id.ll_left_btn)
            val orderPriceInTotal = findRequiredView<TextView>(holder, R.id.order_price_in_total)
            val orderStatus = findRequiredView<TextView>(holder, R.id.order_status)
            val orderTime = findRequiredView<TextView>(holder, R.id.order_time)
            val rightBtn = findRequiredView<TextView>(holder, R.id.right_btn)
            val skuImg = findRequiredView<ImageView>(holder, R.id.sku_img)
            // Looked up only to check that it exists; the binding does not keep it, but a layout
            // without it fails while the holder is created.
            findRequiredView<TextView>(holder, R.id.textView3)
            val totalGoodsPriceRealText =
                findRequiredView<TextView>(holder, R.id.total_goods_price_real_text)
            val totalGoodsPriceText = findRequiredView<TextView>(holder, R.id.total_goods_price_text)
            val tvAllOrderTimeout = findRequiredView<TextView>(holder, R.id.tv_all_order_timeout)
            val tvLeftPoint = findRequiredView<TextView>(holder, R.id.tv_left_point)
            val tvLogisticsTip = findRequiredView<TextView>(holder, R.id.tv_logistics_tip)
            val tvOrderState = findRequiredView<AppCompatTextView>(holder, R.id.tv_order_state)
            val tvPublishDesc = findRequiredView<TextView>(holder, R.id.tv_publish_desc)
            val tvRefund = findRequiredView<TextView>(holder, R.id.tv_refund)
            findRequiredView<View>(holder, R.id.v)
            // The arguments are positional and many are TextViews, so two misordered TextViews
            // would still compile and bind the wrong views.
            val binding = OrderItemBinding(
                holder as ConstraintLayout,
                brandNameSuffixText,
                brandNameText,
                btToShow,
                goodsCountText,
                goodsNameText,
                goodsSpecsText,
                leftBtn,
                llEnter,
                llLeftBtn,
                orderPriceInTotal,
                orderStatus,
                orderTime,
                rightBtn,
                skuImg,
                totalGoodsPriceRealText,
                totalGoodsPriceText,
                tvAllOrderTimeout,
                tvLeftPoint,
                tvLogisticsTip,
                tvOrderState,
                tvPublishDesc,
                tvRefund
            )

            return OrderViewHolder(binding)
        }

        // Multi-item layout: the binding keeps only the container for the goods cards plus the
        // order-level buttons, status, time, total and points views.
        if (viewType == viewTypeGoods) {
            val holder = LayoutInflater.from(activity).inflate(R.layout.item_orders_mex_goods, parent, false)
            val goodsItemRoot = findRequiredView<LinearLayout>(holder, R.id.goods_item_root)
            val leftBtn = findRequiredView<TextView>(holder, R.id.left_btn)
            val llLeftBtn = findRequiredView<LinearLayout>(holder, R.id.ll_left_btn)
            val orderPriceInTotal = findRequiredView<TextView>(holder, R.id.order_price_in_total)
            val orderStatus = findRequiredView<TextView>(holder, R.id.order_status)
            val orderTime = findRequiredView<TextView>(holder, R.id.order_time)
            val rightBtn = findRequiredView<TextView>(holder, R.id.right_btn)
            // Looked up only to check presence, like textView3 and v in the single-item layout.
            findRequiredView<TextView>(holder, R.id.textView3)
            val tvAllOrderTimeout = findRequiredView<TextView>(holder, R.id.tv_all_order_timeout)
            val tvLeftPoint = findRequiredView<TextView>(holder, R.id.tv_left_point)
            findRequiredView<View>(holder, R.id.v)
            val binding = GoodsCardBinding(
                holder as ConstraintLayout,
                goodsItemRoot,
                leftBtn,
                llLeftBtn,
                orderPriceInTotal,
                orderStatus,
                orderTime,
                rightBtn,
                tvAllOrderTimeout,
                tvLeftPoint
            )

            return GoodsViewHolder(binding)
        }
        // Footer rows use a plain SimpleViewHolder, which onBindViewHolder never fills.
        if (viewType == viewTypeFooter) {
            val binding = ItemBinding.inflate(LayoutInflater.from(activity), parent, false)
            return SimpleViewHolder(binding)
        } else if (viewType == 3) {
            // Types 3 and 6 inflate the same OrderListLikeBinding but get different holder
            // classes.
            val binding = OrderListLikeBinding.inflate(LayoutInflater.from(activity), parent)
            return OrderListLikeHolder(activity, binding)

        } else if (viewType == 4) {
            // After-sale layout: btn_bottom, cl_status, tv_logistics_tip, tv_order_state and v are
            // only checked for presence and are not passed to the binding.
            val holder = LayoutInflater.from(activity).inflate(R.layout.item_orders_aftersale, parent, false)
            val brandNameSuffixText =
                findRequiredView<TextView>(holder, R.id.brand_name_suffix_text)
            val brandNameText = findRequiredView<TextView>(holder, R.id.brand_name_text)
            findRequiredView<TextView>(holder, R.id.btn_bottom)
            findRequiredView<ConstraintLayout>(holder, R.id.cl_status)
            val coGoodsPriceRealText = findRequiredView<TextView>(holder, R.id.co_goods_price_real_text)
            val goodsCountText = findRequiredView<TextView>(holder, R.id.goods_count_text)
            val goodsNameText = findRequiredView<TextView>(holder, R.id.goods_name_text)
            val goodsSpecsText = findRequiredView<TextView>(holder, R.id.goods_specs_text)
            val orderStatus = findRequiredView<TextView>(holder, R.id.order_status)
            val orderTime = findRequiredView<TextView>(holder, R.id.order_time)
            val skuImg = findRequiredView<ImageView>(holder, R.id.sku_img)
            val totalGoodsPriceText = findRequiredView<TextView>(holder, R.id.total_goods_price_text)
            findRequiredView<TextView>(holder, R.id.tv_logistics_tip)
            findRequiredView<AppCompatTextView>(holder, R.id.tv_order_state)
            val tvStatusLeft =
                findRequiredView<AppCompatTextView>(holder, R.id.tv_status_left)
            val tvStatusRight =
                findRequiredView<AppCompatTextView>(holder, R.id.tv_status_right)
            findRequiredView<View>(holder, R.id.v)

            val binding = AfterSaleItemBinding(
                holder as ConstraintLayout,
                brandNameSuffixText,
                brandNameText,
                coGoodsPriceRealText,
                goodsCountText,
                goodsNameText,
                goodsSpecsText,
                orderStatus,
                orderTime,
                skuImg,
                totalGoodsPriceText,
                tvStatusLeft,
                tvStatusRight
            )

            return ItemAfterSaleHolder(binding)
        } else if (viewType == 5) {
            val binding =
                OrdersCompletedItemBinding.inflate(LayoutInflater.from(activity), parent)

            return DesignerViewHolder(binding)
        } else if (viewType == 6) {
            val binding = OrderListLikeBinding.inflate(LayoutInflater.from(activity), parent)
            return OrderGridHolder(activity, binding)
        } else {
            val binding =
                OrdersCompletedItemBinding.inflate(LayoutInflater.from(activity), parent)
            return DesignerViewHolder(binding)
        }
    }
}
