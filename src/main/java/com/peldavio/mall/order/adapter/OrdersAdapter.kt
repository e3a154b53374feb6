/*
 * Feeds a RecyclerView of orders. Orders with two or more items get a multi-goods row that holds
 * one card per item, orders with zero or one item get a single-item store row, and an optional
 * footer row can follow the last order. getItemViewType and getItemCount both read the orders list
 * and the hasFooter flag, so both must be set before the list lays out. onCreateViewHolder
 * inflates each layout and builds its view binding by hand for the chosen type. onBindViewHolder
 * works out the type again and fills the matching holder, using a blank OrdersItemInfo at the
 * footer position.
 */
package com.peldavio.mall.order.adapter

import android.text.Html
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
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
import address.ItemClickListener
import app.binding5.ItemEventVerticalBinding
import app.binding5.NewArrivalDetailBinding
import app.binding6.ItemBinding
import app.common.image.GlideLoader
import app.util2.SecondTicker
import viewutil.ViewUtils
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.StringUtils
import com.peldavio.common.base.CommonActivity
import com.peldavio.common.bean.mall.order.OrdersItemInfo
import com.peldavio.common.holder.SimpleViewHolder
import com.peldavio.common.view.TrackingClickListener
import com.peldavio.featured.activity.ShortcutClickListener
import com.peldavio.mall.R
import com.peldavio.mall.order.holder.ItemOrderDianPlusBottomHolder
import com.peldavio.mall.order.view.CoGoodsItemCard
import views.ViewFinder
import ui.binding.ItemStoreOrdersBinding

/**
 * The activity is used for inflating layouts, image loading and drawables. orders starts out as
 * the very ArrayList passed in as mVisitables, since Kotlin assignment does not copy it.
 */
class OrdersAdapter(
    val context: CommonActivity<*>,
    mVisitables: ArrayList<OrdersItemInfo>,
    mFragment: Fragment
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * View type for orders with two or more items. Single-item orders use the literal type 0,
     * which has no named constant.
     */
    val TYPE_GOODS = 1
    /**
     * View type for the single position just past the last order, which exists only when hasFooter
     * is true.
     */
    val TYPE_FOOTER = 2
    /**
     * Reassigning this list does not by itself notify the RecyclerView, so a refresh has to be
     * triggered separately.
     */
    var orders: List<OrdersItemInfo> = mVisitables
    /**
     * Handed to every CoGoodsItemCard in multi-goods rows through setTab.
     */
    var tab = 0
    /**
     * Adds one footer row after the orders, but only while orders is non-empty; see getItemCount.
     */
    var hasFooter = false
    /**
     * Default first text handed to the footer holder's bind.
     */
    var moreStoreText = "查看更多线下门店"
    /**
     * Second text handed to the footer holder's bind; it stays empty until a caller sets it.
     */
    var footerDesc = ""

    /**
     * Any position at or past orders.size maps to the footer type. Example: with 3 orders,
     * position 1 holding 2 items gives TYPE_GOODS, position 2 holding 1 item gives 0, and position
     * 3 gives TYPE_FOOTER. An order whose orderItems list is empty also gives 0.
     */
    override fun getItemViewType(position: Int): Int {
        return if (orders.size > position) {
            if (orders[position].orderItems.size > 1) TYPE_GOODS else 0
        } else {
            TYPE_FOOTER
        }
    }

    /**
     * An empty orders list yields no rows at all, so the footer stays hidden even when hasFooter
     * is true. Otherwise 3 orders with a footer give 4 rows.
     */
    override fun getItemCount(): Int {
        return if (orders.size == 0) {
            0
        } else {
            if (hasFooter) orders.size + 1 else orders.size
        }
    }

    /**
     * Inflates the layout for the type and looks up every required child. If a child is not found,
     * it throws a NullPointerException that names the first missing id. View types it does not
     * know get a SimpleViewHolder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (viewType == 0) {
            // Inflated with attachToRoot set to false so that RecyclerView attaches the view
            // itself.
            val view = LayoutInflater.from(context).inflate(R.layout.item_store_orders, parent, false)
            // id of the child view that is looked up next; reported if it is missing
            var missingId = R.id.brand_name_suffix_text
            // A failed lookup leaves this block early through return@run, with missingId still
            // holding the id that failed, so the throw after the block reports the right one. If
            // every lookup succeeds, the return inside the block leaves onCreateViewHolder with
            // the holder.
            run {
                val brandNameSuffixText = ViewFinder.findChildViewById(missingId, view) as TextView? ?: return@run
                missingId = R.id.brand_name_text
                val brandNameText = ViewFinder.findChildViewById(missingId, view) as TextView? ?: return@run
                missingId = R.id.bt_to_show
                val btToShow = ViewFinder.findChildViewById(missingId, view) as TextView? ?: return@run
                missingId = R.id.goods_count_text
                val goodsCountText = ViewFinder.findChildViewById(missingId, view) as TextView? ?: return@run
                missingId = R.id.goods_name_text
                val goodsNameText = ViewFinder.findChildViewById(missingId, view) as TextView? ?: return@run
                missingId = R.id.goods_specs_text
                val goodsSpecsText = ViewFinder.findChildViewById(missingId, view) as TextView? ?: return@run
                missingId = R.id.order_num
                val orderNum = ViewFinder.findChildViewById(missingId, view) as TextView? ?: return@run
                missingId = R.id.order_price_in_total
                val orderPriceInTotal = ViewFinder.findChildViewById(missingId, view) as TextView? ?: return@run
                missingId = R.id.order_status
                val orderStatus = ViewFinder.findChildViewById(missingId, view) as TextView? ?: return@run
                missingId = R.id.order_time
                val orderTime = ViewFinder.findChildViewById(missingId, view) as TextView? ?: return@run
                missingId = R.id.sku_img
                val skuImg = ViewFinder.findChildViewById(missingId, view) as ImageView? ?: return@run
                missingId = R.id.textView3
                // This child is only checked for presence; the binding built below does not
                // receive it.
                ViewFinder.findChildViewById(missingId, view) as TextView? ?: return@run
                missingId = R.id.total_goods_price_real_text
                val totalGoodsPriceRealText = ViewFinder.findChildViewById(missingId, view) as TextView? ?: return@run
                missingId = R.id.total_goods_price_text
                val totalGoodsPriceText = ViewFinder.findChildViewById(missingId, view) as TextView? ?: return@run
                missingId = R.id.tv_all_order_timeout
                val tvAllOrderTimeout = ViewFinder.findChildViewById(missingId, view) as TextView? ?: return@run
                missingId = R.id.tv_publish_desc
                val tvPublishDesc = ViewFinder.findChildViewById(missingId, view) as TextView? ?: return@run
                missingId = R.id.v
                val v = ViewFinder.findChildViewById(missingId, view) as View? ?: return@run
                // The root view is cast to ConstraintLayout, so the layout's root must be of that
                // type or the cast throws ClassCastException.
                val itemBinding = ItemStoreOrdersBinding(
                    view as ConstraintLayout,
                    brandNameSuffixText,
                    brandNameText,
                    btToShow,
                    goodsCountText,
                    goodsNameText,
                    goodsSpecsText,
                    orderNum,
                    orderPriceInTotal,
                    orderStatus,
                    orderTime,
                    skuImg,
                    totalGoodsPriceRealText,
                    totalGoodsPriceText,
                    tvAllOrderTimeout,
                    tvPublishDesc,
                    v
                )
                return StoreOrderViewHolder(itemBinding)
            }
            // Reached only after a lookup returned null. getResourceName turns the numeric id into
            // its resource name for the message.
            throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
        } else if (viewType == TYPE_GOODS) {
            // Layout for the multi-goods row, whose item cards are added at bind time.
            val view = LayoutInflater.from(context).inflate(R.layout.item_store_orders_mex_goods, parent, false)
            // id of the child view that is looked up next; reported if it is missing
            var missingId = R.id.goods_item_root
            // Same early-exit lookup pattern as the single-item row, applied to this layout's
            // children.
            run {
                val goodsItemRoot = ViewFinder.findChildViewById(missingId, view) as LinearLayout? ?: return@run
                missingId = R.id.order_num
                val orderNum = ViewFinder.findChildViewById(missingId, view) as TextView? ?: return@run
                missingId = R.id.order_price_in_total
                val orderPriceInTotal = ViewFinder.findChildViewById(missingId, view) as TextView? ?: return@run
                missingId = R.id.order_status
                val orderStatus = ViewFinder.findChildViewById(missingId, view) as TextView? ?: return@run
                missingId = R.id.order_time
                val orderTime = ViewFinder.findChildViewById(missingId, view) as TextView? ?: return@run
                missingId = R.id.textView3
                val textView3 = ViewFinder.findChildViewById(missingId, view) as TextView? ?: return@run
                missingId = R.id.v
                val v = ViewFinder.findChildViewById(missingId, view) as View? ?: return@run
                // goodsItemRoot is the LinearLayout that onBindViewHolder clears and refills with
                // one card per item.
                val itemBinding = ItemEventVerticalBinding(
                    view as ConstraintLayout,
                    goodsItemRoot,
                    orderNum,
                    orderPriceInTotal,
                    orderStatus,
                    orderTime,
                    textView3,
                    v
                )
                return GoodsViewHolder(itemBinding)
            }
            throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
        } else if (viewType == TYPE_FOOTER) {
            val view = LayoutInflater.from(context).inflate(R.layout.item_order_dian_plus_bottom_view, parent, false)
            // The footer needs only this button, so a missing one throws at once instead of going
            // through the missingId pattern.
            val btnMore = ViewFinder.findChildViewById(R.id.btn_more, view) as AppCompatTextView?
                ?: throw NullPointerException(
                    "Missing required view with ID: " + view.resources.getResourceName(R.id.btn_more)
                )
            val itemBinding = NewArrivalDetailBinding(view as ConstraintLayout, btnMore, 4)
            return ItemOrderDianPlusBottomHolder(itemBinding)
        } else {
            // getItemViewType yields only 0, TYPE_GOODS or TYPE_FOOTER, so this branch is reached
            // only if those mappings change.
            return SimpleViewHolder(ItemBinding.inflate(LayoutInflater.from(context), parent, false))
        }
    }

    /**
     * Works out the view type again from the position. Each branch also checks the holder's class,
     * so a holder of the wrong kind is left untouched.
     */
    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        val orderItemInfo: OrdersItemInfo
        val viewType = getItemViewType(position)
        // Positions past the orders belong to the footer. A fresh OrdersItemInfo keeps
        // orderItemInfo non-null there, although the footer branch never reads it.
        if (position < orders.size) {
            orderItemInfo = orders[position]
        } else {
            orderItemInfo = OrdersItemInfo()
        }
        if (viewType == 0) {
            if (viewHolder is StoreOrderViewHolder) {
                // A type-0 order with no items hides the whole row instead of reading
                // orderItems[0].
                if (orderItemInfo.orderItems.size > 0) {
                    ViewUtils.setVisible(viewHolder.binding.root, true)
                    // Listeners are set on every bind, which replaces the ones a recycled view
                    // still holds from its earlier order.
                    viewHolder.binding.root.setOnClickListener(ItemClickListener(2, orderItemInfo, this))
                    val desc = orderItemInfo.orderItems[0].contDesc
                    // Splits contDesc around its first <b> and wraps the bold text in a font tag
                    // with a fixed color. Example: 'Got <b>50</b> now' gives strings ['Got ',
                    // '50</b> now'] and boldParts ['50', ' now'], so the result is 'Got ', then a
                    // colored '50', then ' now'. dropLastWhile removes trailing empty pieces, so a
                    // desc that ends in <b> counts as having no bold part. Anything from a second
                    // <b> onward is left out.
                    val strings = desc.split(Regex("<b>")).dropLastWhile { it.isEmpty() }.toTypedArray()
                    if (strings.size > 1) {
                        val boldParts = strings[1].split(Regex("</b>")).dropLastWhile { it.isEmpty() }.toTypedArray()
                        if (boldParts.isNotEmpty()) {
                            val highlighted = "<font color='#E88C73'>" + boldParts[0] + "</font>"
                            val rest = if (boldParts.size > 1) boldParts[1] else ""
                            viewHolder.binding.tvPublishDesc.text = Html.fromHtml(strings[0] + highlighted + rest)
                        }
                    } else {
                        viewHolder.binding.tvPublishDesc.text = Html.fromHtml(desc)
                    }
                    viewHolder.binding.orderTime.text = SecondTicker.formatTime(orderItemInfo.orderTime.toLong())

                    val isHaveDesc = orderItemInfo.orderItems[0].contFlag

                    // contFlag 1 selects the see-unboxing label. Any other value gets the
                    // go-unboxing label.
                    if (isHaveDesc == 1) {
                        viewHolder.binding.btToShow.setText(R.string.see_unboxing)
                    } else {
                        viewHolder.binding.btToShow.setText(R.string.go_unboxing)
                    }
                    // The description text set above stays hidden after each bind of this row.
                    ViewUtils.setVisible(viewHolder.binding.tvPublishDesc, false)
                    viewHolder.binding.orderNum.text = "订单编号：${orderItemInfo.orderId}"
                    viewHolder.binding.btToShow.setOnClickListener(
                        TrackingClickListener(
                            2,
                            orderItemInfo,
                            this
                        )
                    )
                    GlideLoader.loadCroppedWithLauncherBackground(
                        context,
                        viewHolder.binding.skuImg,
                        orderItemInfo.orderItems[0].skuImg
                    )
                    viewHolder.binding.brandNameText.text = orderItemInfo.orderItems[0].designerName
                    // TextUtils.isEmpty is true for both null and "", and in either case the
                    // suffix view collapses to GONE so it takes no space.
                    if (TextUtils.isEmpty(orderItemInfo.orderItems[0].brandSuffix)) {
                        viewHolder.binding.brandNameSuffixText.visibility = View.GONE
                    } else {
                        viewHolder.binding.brandNameSuffixText.visibility = View.VISIBLE
                    }
                    viewHolder.binding.brandNameSuffixText.text = orderItemInfo.orderItems[0].brandSuffix
                    viewHolder.binding.goodsNameText.text = orderItemInfo.orderItems[0].spuName
                    viewHolder.binding.totalGoodsPriceText.text =
                        StringUtils.getString(R.string.money_symbol) + orderItemInfo.orderItems[0].skuRmbPriceStr
                    // The text is the real-pay label, then the currency symbol, then the amount,
                    // for example label + symbol + '88.00'. The view is hidden on the next step
                    // either way.
                    if (!TextUtils.isEmpty(orderItemInfo.orderItems[0].realPayMoneyStr)) {
                        viewHolder.binding.totalGoodsPriceRealText.text =
                            StringUtils.getString(R.string.real_pay_no) + StringUtils.getString(R.string.money_symbol) +
                                    orderItemInfo.orderItems[0].realPayMoneyStr
                    }
                    ViewUtils.setVisible(viewHolder.binding.totalGoodsPriceRealText, false)
                    viewHolder.binding.goodsCountText.text = "x" + orderItemInfo.orderItems[0].totalNum
                    if (orderItemInfo.orderItems[0].isSizeSpu == 1) {
                        viewHolder.binding.goodsSpecsText.text = orderItemInfo.orderItems[0].skuSpecs
                    } else {
                        viewHolder.binding.goodsSpecsText.text = orderItemInfo.orderItems[0].skuSpecs

                    }
                    orderItemInfo.orderItems[0].deliverDesc
                    viewHolder.binding.orderPriceInTotal.visibility = View.VISIBLE
                    // The row total uses the order-level realPayMoneyStr rather than the first
                    // item's, with the currency symbol in front.
                    viewHolder.binding.orderPriceInTotal.text =
                        StringUtils.getString(R.string.money_symbol) + orderItemInfo.realPayMoneyStr
                    // A non-empty delayedPointDesc shows the timeout note. jumpType 0 shows plain
                    // text that cannot be clicked, jumpType 1 adds a tip icon and a click handler,
                    // and any other jumpType changes only the note's visibility.
                    if (!TextUtils.isEmpty(orderItemInfo.delayedPointDesc)) {
                        viewHolder.binding.tvAllOrderTimeout.visibility = View.VISIBLE
                        if (orderItemInfo.jumpType == 0) {
                            viewHolder.binding.tvAllOrderTimeout.setOnClickListener(null)
                            viewHolder.binding.tvAllOrderTimeout.setClickable(false)
                            viewHolder.binding.tvAllOrderTimeout.text = orderItemInfo.delayedPointDesc
                        } else if (orderItemInfo.jumpType == 1) {
                            viewHolder.binding.tvAllOrderTimeout.setClickable(true)
                            // A trailing space is added so the ImageSpan has a character to
                            // replace. Example: a 10-character desc gives length 11, start 11 and
                            // end 12, so the span covers index 10 up to 11, which is the added
                            // space.
                            val spannableString =
                                SpannableString(orderItemInfo.delayedPointDesc + " ")
                            val start = spannableString.length
                            val end = spannableString.length + 1
                            // The bounds are set to the intrinsic size so the icon draws at its
                            // natural dimensions. The 0 passed to ImageSpan is ALIGN_BOTTOM.
                            val drawable = ContextCompat.getDrawable(context, R.mipmap.size_dialog_tips)
                            if (drawable != null) {
                                drawable.setBounds(
                                    0,
                                    0,
                                    drawable.intrinsicWidth,
                                    drawable.intrinsicHeight
                                )
                            }
                            spannableString.setSpan(
                                ImageSpan(drawable!!, 0),
                                start - 1,
                                end - 1,
                                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                            )
                            viewHolder.binding.tvAllOrderTimeout.text = spannableString
                            viewHolder.binding.tvAllOrderTimeout.setOnClickListener(
                                ShortcutClickListener(
                                    4
                                )
                            )
                        }
                    } else {
                        viewHolder.binding.tvAllOrderTimeout.visibility = View.GONE
                    }
                    // The view named orderStatus shows shopName here and is hidden when shopName
                    // is empty.
                    viewHolder.binding.orderStatus.text = orderItemInfo.shopName
                    ViewUtils.setVisible(viewHolder.binding.orderStatus, orderItemInfo.shopName.length > 0)
                } else {
                    // Hiding the root also covers a recycled view that showed an order with items
                    // before.
                    ViewUtils.setVisible(viewHolder.binding.root, false)
                }
            }
        } else if (viewType == TYPE_GOODS) {
            if (viewHolder is GoodsViewHolder) {
                var allSkuId = ""
                for (i in orderItemInfo.orderItems.indices) {
                    allSkuId = if (i == orderItemInfo.orderItems.size - 1) {
                        orderItemInfo.orderItems[i].skuId
                    } else {
                        orderItemInfo.orderItems[i].skuId
                    }
                }
                viewHolder.binding.orderTime.text = SecondTicker.formatTime(orderItemInfo.orderTime.toLong())
                viewHolder.binding.orderNum.text = "订单编号：${orderItemInfo.orderId}"

                val itemsInfos = orderItemInfo.orderItems
                // Any order that reaches this branch has at least two items, because
                // getItemViewType demands more than one.
                if (!itemsInfos.isNullOrEmpty()) {
                    val size = itemsInfos.size
                    // A recycled holder still holds the cards of the order it showed before.
                    // Without clearing them, cards would pile up on each bind.
                    viewHolder.binding.goodsItemRoot.removeAllViews()
                    for (i in 0 until size) {
                        // Each bind builds a new card for each item rather than reusing existing
                        // cards.
                        val coGoodsItemCard =
                            CoGoodsItemCard(
                                context
                            )
                        coGoodsItemCard.setIsOrderListItem(false)
                        coGoodsItemCard.setTab(tab)
                        coGoodsItemCard.setSkuImg(itemsInfos[i].skuImg)
                        coGoodsItemCard.setBrandName(itemsInfos[i].designerName)
                        coGoodsItemCard.setBrandNameSuffix(itemsInfos[i].brandSuffix)
                        coGoodsItemCard.spuName = itemsInfos[i].spuName
                        coGoodsItemCard.setSkuSpecs(
                            itemsInfos[i].isSizeSpu,
                            itemsInfos[i].skuSpecs
                        )
                        coGoodsItemCard.setPriceText(itemsInfos[i].skuRmbPriceStr,"")
                        coGoodsItemCard.setGoodsCountText(itemsInfos[i].totalNum)
                        coGoodsItemCard.skuId = itemsInfos[i].skuId
                        coGoodsItemCard.setSpuId(itemsInfos[i].spuId)
                        coGoodsItemCard.setContId(itemsInfos[i].contId)
                        coGoodsItemCard.setItemId(itemsInfos[i].itemsId)
                        coGoodsItemCard.setOrderId(orderItemInfo.orderId)
                        coGoodsItemCard.setSkuDesc(itemsInfos[i].deliverDesc)
                        coGoodsItemCard.setStockColor(
                            itemsInfos[i].skuInventoryType, itemsInfos[i].deliveryDelay
                        )
                        coGoodsItemCard.setTipText(
                            itemsInfos[i].jumpType, itemsInfos[i].deliverDesc,itemsInfos[i].deliverDescToast
                        )
                        coGoodsItemCard.setOrderStatus(itemsInfos[i].itemsStatus)
                        coGoodsItemCard.showType = itemsInfos[i].contFlag
                        // showType 0 shows the button with the go-unboxing label, -1 hides it, and
                        // any other value shows it with the see-unboxing label.
                        if (coGoodsItemCard.showType == 0) {
                            ViewUtils.setVisible(coGoodsItemCard.binding.toShowBtn, true)
                            coGoodsItemCard.binding.toShowBtn.setText(R.string.go_unboxing)
                        } else {
                            ViewUtils.setVisible(coGoodsItemCard.binding.toShowBtn, coGoodsItemCard.showType != -1)
                            coGoodsItemCard.binding.toShowBtn.setText(R.string.see_unboxing)
                        }
                        coGoodsItemCard.setOrderItemInfo(itemsInfos[i])
                        coGoodsItemCard.setRefundText(itemsInfos[i].salesAfterTitle)
                        coGoodsItemCard.setContDesc(itemsInfos[i].contDesc)
                        // addView runs before the margin change because the LinearLayout turns the
                        // card's layout params into LinearLayout.LayoutParams as it adds the card,
                        // which lets the cast below succeed.
                        viewHolder.binding.goodsItemRoot.addView(coGoodsItemCard)

                        // Every card after the first gets a 10dp top gap. With 3 items, cards 2
                        // and 3 are spaced and the first sits flush at the top.
                        if (i > 0) {
                            val layoutParams = coGoodsItemCard.layoutParams as LinearLayout.LayoutParams
                            layoutParams.topMargin = SizeUtils.dp2px(10f)
                        }
                    }
                    // The order total comes from the order-level realPayMoneyStr, with the
                    // currency symbol in front.
                    viewHolder.binding.orderPriceInTotal.text =
                        StringUtils.getString(R.string.money_symbol) + "${orderItemInfo.realPayMoneyStr}"
                    viewHolder.binding.orderPriceInTotal.visibility = View.VISIBLE
                    viewHolder.binding.orderStatus.setText(orderItemInfo.shopName)
                    ViewUtils.setVisible(viewHolder.binding.orderStatus, orderItemInfo.shopName.length > 0)
                }

            }
        } else if (viewType == TYPE_FOOTER) {
            if (viewHolder is ItemOrderDianPlusBottomHolder) {
                // The footer receives the adapter's current moreStoreText and footerDesc each time
                // it is bound.
                viewHolder.bind(moreStoreText, footerDesc)
            }
        }
    }

    /**
     * Holds the hand-built binding for the single-item row, whose root serves as the item view.
     */
    class StoreOrderViewHolder(val binding: ItemStoreOrdersBinding) :
        RecyclerView.ViewHolder(binding.root)
    /**
     * Holds the hand-built binding for the multi-goods row, whose goodsItemRoot receives the item
     * cards.
     */
    class GoodsViewHolder(val binding: ItemEventVerticalBinding) : RecyclerView.ViewHolder(binding.root)
}
