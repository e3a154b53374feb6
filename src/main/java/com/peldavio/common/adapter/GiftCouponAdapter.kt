/*
 * Shows a RecyclerView of gift coupons from `items`, and each entry's own `type` field picks its
 * row. Type 1 is a title row, types 2 and 3 are the empty-state row, types 0 and 4 are coupon
 * cards, and any other value gets a generic row. Both card kinds are built by fetching their child
 * views by id, and a missing child throws with that id's resource name. The two cards share
 * `expandedIndex` and each item's `spanned` flag, so only one rule panel is open at a time. Type-4
 * cards keep `selectedIndex` and every item's `select` flag in step themselves, while type-0 cards
 * pass a select tap to `ItemClickActionListener`; after each flag change `notifyDataSetChanged`
 * rebinds every row from `items`.
 */
package com.peldavio.common.adapter

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.compose.foundation.layout.EventCollectSwitch
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.net.AppHelper
import app.binding6.CommonEmptyBinding
import app.binding6.CommonTitleBinding
import app.binding6.ItemGiftCouponBinding
import app.binding6.ItemBinding
import app.binding6.ItemDianPlusGiftCouponBinding
import com.blankj.utilcode.util.StringUtils
import com.peldavio.account.dispatch.RouteUtils
import com.peldavio.common.R
import com.peldavio.common.bean.coupon.CouponItemData
import com.peldavio.common.holder.LinearViewHolder
import com.peldavio.common.holder.SimpleViewHolder
import com.peldavio.common.holder.TitleHolder
import com.peldavio.common.holder.ViewBindingHolder
import com.peldavio.common.holder.ViewBindingHolder2
import com.peldavio.common.view.GoodsStatusSwitchButton
import com.peldavio.data.bean.FBTrackerData
import com.peldavio.data.manager.TrackerDataManager
import app.display.DensityUtil
import ext.visible
import app.route.MallRouter
import network.NetworkUtils2
import app.util2.setDebounceClickListener
import views.ViewFinder

/**
 * 礼品券适配器
 */
class GiftCouponAdapter(private val type : Int) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Fixed at true, so every coupon card shows the rule toggle; the per-item `spanned` flag, not
     * this field, decides whether the detail panel under it is open.
     */
    private val showUseRule = true
    /**
     * Rows in display order, mixing title, empty and coupon entries; every adapter position
     * indexes straight into this list, with no offset for headers.
     */
    val items = ArrayList<CouponItemData>()
    /**
     * Position of the single selected coupon, or -1 when none is selected; only the type-4 card's
     * select tap writes it here.
     */
    var selectedIndex = -1
    /**
     * Position whose rule details are open, or -1; both card kinds read and write it, so opening
     * one card's rules closes any other's.
     */
    var expandedIndex = -1
    var label = ""

    /**
     * Set through `setOnDianPlusItemClickListener`; only the type-4 card's description tap calls
     * it, and while it is null that tap does nothing.
     */
    private var listener : ItemClickListener? = null

    /**
     * The row kind comes from the data, not from position, so an item with type 1 renders as a
     * title even between coupons.
     */
    override fun getItemViewType(position: Int): Int {
        return items[position].type
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            1 -> TitleHolder(
                CommonTitleBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent
                )
            )

            // Types 2 and 3 build the same holder and binding, so `onBindViewHolder` treats them
            // identically.
            2 -> ViewBindingHolder(
                CommonEmptyBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent
                )
            )

            3 -> ViewBindingHolder(
                CommonEmptyBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent
                )
            )

            0 -> {
                // The binding is assembled by hand. Each `return@run` leaves the block early and
                // falls through to the throw below, while the plain `return` inside `run` leaves
                // `onCreateViewHolder` with the finished holder once every child is found.
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_gift_coupon, parent, false)
                // The id of the first required child that is missing ends up in the exception
                var id = R.id.line
                run {
                    // `line` is only checked for presence; it is not passed into the binding.
                    if (ViewFinder.findChildViewById<android.view.View>(id, view) == null) return@run
                    id = R.id.ll_money
                    val llMoney = ViewFinder.findChildViewById(id, view) as RelativeLayout? ?: return@run
                    id = R.id.ll_select
                    val llSelect = ViewFinder.findChildViewById(id, view) as LinearLayout? ?: return@run
                    id = R.id.ll_top
                    val llTop = ViewFinder.findChildViewById(id, view) as LinearLayout? ?: return@run
                    id = R.id.ll_use_detail
                    val llUseDetail = ViewFinder.findChildViewById(id, view) as ConstraintLayout? ?: return@run
                    id = R.id.rl_bottom
                    val rlBottom = ViewFinder.findChildViewById(id, view) as RelativeLayout? ?: return@run
                    id = R.id.select
                    val select = ViewFinder.findChildViewById(id, view) as GoodsStatusSwitchButton? ?: return@run
                    id = R.id.top_vertical_line
                    val topVerticalLine = ViewFinder.findChildViewById(id, view) as ImageView? ?: return@run
                    id = R.id.tv_cant_use
                    val tvCantUse = ViewFinder.findChildViewById(id, view) as TextView? ?: return@run
                    id = R.id.tv_coupon_desc
                    val tvCouponDesc = ViewFinder.findChildViewById(id, view) as TextView? ?: return@run
                    id = R.id.tv_coupon_name
                    val tvCouponName = ViewFinder.findChildViewById(id, view) as TextView? ?: return@run
                    id = R.id.tv_money
                    val tvMoney = ViewFinder.findChildViewById(id, view) as AppCompatTextView? ?: return@run
                    id = R.id.tv_money_prefix
                    val tvMoneyPrefix = ViewFinder.findChildViewById(id, view) as AppCompatTextView? ?: return@run
                    id = R.id.tv_use_detail
                    val tvUseDetail = ViewFinder.findChildViewById(id, view) as TextView? ?: return@run
                    id = R.id.tv_use_rule
                    val tvUseRule = ViewFinder.findChildViewById(id, view) as TextView? ?: return@run
                    id = R.id.tv_use_time
                    val tvUseTime = ViewFinder.findChildViewById(id, view) as TextView? ?: return@run
                    // The cast requires the root of `item_gift_coupon` to be a `LinearLayout`; any
                    // other root fails here with a ClassCastException instead of the missing-view
                    // message.
                    return LinearViewHolder(
                        ItemGiftCouponBinding(
                            view as LinearLayout,
                            llMoney,
                            llSelect,
                            llTop,
                            llUseDetail,
                            rlBottom,
                            select,
                            topVerticalLine,
                            tvCantUse,
                            tvCouponDesc,
                            tvCouponName,
                            tvMoney,
                            tvMoneyPrefix,
                            tvUseDetail,
                            tvUseRule,
                            tvUseTime
                        )
                    )
                }
                // Only reached through a `return@run`, so `id` still holds the lookup that failed.
                // For example, if only `tv_money` is absent, the message names `tv_money` even
                // though every earlier view was found.
                throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
            }

            4 -> {
                // Same pattern against `item_dian_plus_gift_coupon`. Here `ll_money`, `ll_top`,
                // `rl_bottom`, `top_vertical_line` and `tv_money_prefix` must exist but stay out
                // of the binding, and `tv_title` is added to it.
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_dian_plus_gift_coupon, parent, false)
                // The id of the first required child that is missing ends up in the exception
                var id = R.id.line
                run {
                    if (ViewFinder.findChildViewById<android.view.View>(id, view) == null) return@run
                    id = R.id.ll_money
                    if ((ViewFinder.findChildViewById(id, view) as RelativeLayout?) == null) return@run
                    id = R.id.ll_select
                    val llSelect = ViewFinder.findChildViewById(id, view) as LinearLayout? ?: return@run
                    id = R.id.ll_top
                    if ((ViewFinder.findChildViewById(id, view) as LinearLayout?) == null) return@run
                    id = R.id.ll_use_detail
                    val llUseDetail = ViewFinder.findChildViewById(id, view) as ConstraintLayout? ?: return@run
                    id = R.id.rl_bottom
                    if ((ViewFinder.findChildViewById(id, view) as RelativeLayout?) == null) return@run
                    id = R.id.select
                    val select = ViewFinder.findChildViewById(id, view) as GoodsStatusSwitchButton? ?: return@run
                    id = R.id.top_vertical_line
                    if ((ViewFinder.findChildViewById(id, view) as ImageView?) == null) return@run
                    id = R.id.tv_cant_use
                    val tvCantUse = ViewFinder.findChildViewById(id, view) as TextView? ?: return@run
                    id = R.id.tv_coupon_desc
                    val tvCouponDesc = ViewFinder.findChildViewById(id, view) as TextView? ?: return@run
                    id = R.id.tv_coupon_name
                    val tvCouponName = ViewFinder.findChildViewById(id, view) as TextView? ?: return@run
                    id = R.id.tv_money
                    val tvMoney = ViewFinder.findChildViewById(id, view) as AppCompatTextView? ?: return@run
                    id = R.id.tv_money_prefix
                    if ((ViewFinder.findChildViewById(id, view) as AppCompatTextView?) == null) return@run
                    id = R.id.tv_title
                    val tvTitle = ViewFinder.findChildViewById(id, view) as AppCompatTextView? ?: return@run
                    id = R.id.tv_use_detail
                    val tvUseDetail = ViewFinder.findChildViewById(id, view) as TextView? ?: return@run
                    id = R.id.tv_use_rule
                    val tvUseRule = ViewFinder.findChildViewById(id, view) as TextView? ?: return@run
                    id = R.id.tv_use_time
                    val tvUseTime = ViewFinder.findChildViewById(id, view) as TextView? ?: return@run
                    // `onBindViewHolder` matches this holder class to choose the type-4 binding
                    // code.
                    return ViewBindingHolder2(
                        ItemDianPlusGiftCouponBinding(
                            view as LinearLayout,
                            llSelect,
                            llUseDetail,
                            select,
                            tvCantUse,
                            tvCouponDesc,
                            tvCouponName,
                            tvMoney,
                            tvTitle,
                            tvUseDetail,
                            tvUseRule,
                            tvUseTime
                        )
                    )
                }
                throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
            }

            else -> SimpleViewHolder(
                ItemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Holders from the `else` branch of `onCreateViewHolder` match no case here, so generic
        // rows are left as inflated.
        when (holder) {
            is TitleHolder -> {
                val title = items[position].title
                // Title rows pass the item's `titleType` along with its text, so the same holder
                // can render more than one title style.
                holder.bindTitle(items[position].titleType, title)
            }

            is ViewBindingHolder -> {
                // Both empty-state types show this one fixed string, whatever the item itself
                // holds.
                val tipText = StringUtils.getString(R.string.no_use_coupon2)
                holder.binding.tv.text = tipText
            }

            is ViewBindingHolder2 -> {
                val bean = items[position]
                val canSelect = items[position].canSelect
                val isTitle = items[position].isTitle
                holder.vb.run {
                    // Only items flagged `isTitle` show the heading; the type-0 layout has no such
                    // view at all.
                    tvTitle.visible(isTitle)
                    tvMoney.text = bean.couponMoney.toString()
                    tvCouponName.text = bean.couponName
                    tvCouponDesc.text = bean.couponRule
                    tvUseTime.text = bean.timeStr.toString()
                    // The reason line appears only for a non-null, non-empty `invalidReason`;
                    // `TextUtils.isEmpty` treats null and "" alike.
                    tvCantUse.visible(!TextUtils.isEmpty(bean.invalidReason))
                    tvCantUse.text = bean.invalidReason
                    select.visible(canSelect)
                    // Both margins are set on every bind because holders are recycled. Without the
                    // else branch, a row that last showed a selectable coupon would keep its 50dp
                    // end margin after becoming unselectable.
                    if (canSelect) {
                        (tvCouponName.layoutParams as ViewGroup.MarginLayoutParams).marginEnd = DensityUtil.dp2px(50f)
                        (tvCouponDesc.layoutParams as ViewGroup.MarginLayoutParams).marginEnd = DensityUtil.dp2px(50f)
                    } else {
                        (tvCouponName.layoutParams as ViewGroup.MarginLayoutParams).marginEnd = DensityUtil.dp2px(10f)
                        (tvCouponDesc.layoutParams as ViewGroup.MarginLayoutParams).marginEnd = DensityUtil.dp2px(10f)
                    }
                    tvUseRule.visible(showUseRule)
                    // The arrow follows `spanned`: up while the detail panel below is open, down
                    // while it is closed.
                    tvUseRule.setCompoundDrawablesWithIntrinsicBounds(
                        null,
                        null,
                        if (bean.spanned) AppHelper.loadDrawable(R.mipmap.img_jiantou_up)
                        else AppHelper.loadDrawable(R.mipmap.img_jiantou_down),
                        null
                    )
                    tvUseDetail.text = bean.detailRule
                    // `select.status` is rewritten from `bean.select` on every bind, so the switch
                    // always mirrors the data after `notifyDataSetChanged`: true gives 2, false
                    // gives 1.
                    if (bean.select) {
                        select.status = 2
                    } else {
                        select.status = 1
                    }
                    llUseDetail.visible(bean.spanned)
                    // Only an adapter built with type 1 draws the right triangle on the
                    // description.
                    tvCouponDesc.setCompoundDrawablesWithIntrinsicBounds(
                        null,
                        null,
                        if (type == 1) AppHelper.loadDrawable(R.mipmap.img_triangle_right) else null,
                        null
                    )
                    tvCouponDesc.setDebounceClickListener {
                        // An item with an empty `schema` makes the tap a no-op, as does a listener
                        // that was never set.
                        if(items[position].schema.isNotEmpty()){
                            listener?.onItemClick(items[position].schema)
                        }
                    }
                    tvUseRule.setOnClickListener {
                        // Worked example: with `expandedIndex` at 3, tapping row 3 sets it to -1
                        // and every `spanned` becomes false. Tapping row 5 instead sets it to 5,
                        // and only item 5 gets `spanned` true.
                        expandedIndex = if (expandedIndex == position) {
                            -1
                        } else {
                            position
                        }
                        items.forEachIndexed { innerIndex: Int, innerItem: CouponItemData ->
                            innerItem.spanned = innerIndex == expandedIndex
                        }
                        // A full rebind is what updates the arrow and `llUseDetail` on the row
                        // that closed as well as on the one that opened.
                        notifyDataSetChanged()
                    }
                    llSelect.setOnClickListener {
                        // `canSelect` was captured at bind time, so the check uses the value the
                        // row was drawn with.
                        if (!canSelect) {
                            return@setOnClickListener
                        }
                        val nowSelected = !items[position].select
                        // Worked example: with item 2 selected, tapping item 4 makes `nowSelected`
                        // true, so only item 4 ends selected. Tapping item 4 again makes
                        // `nowSelected` false, which clears every item.
                        items.forEachIndexed { innerIndex: Int, innerItem: CouponItemData ->
                            innerItem.select = nowSelected && innerIndex == position
                        }
                        // This keeps `selectedIndex` equal to the index of the one item with
                        // `select` true, or -1 when none has it.
                        selectedIndex = if (nowSelected) position else -1
                        notifyDataSetChanged()
                    }
                }
            }

            is LinearViewHolder -> {
                val bean = items[position]
                val canSelect = items[position].canSelect
                holder.vb.run {
                    tvMoney.text = bean.couponMoney.toString()
                    tvCouponName.text = bean.couponName
                    tvCouponDesc.text = bean.couponRule
                    tvUseTime.text = bean.timeStr.toString()
                    tvCantUse.visible(!TextUtils.isEmpty(bean.invalidReason))
                    tvCantUse.text = bean.invalidReason
                    select.visible(canSelect)
                    if (canSelect) {
                        (tvCouponName.layoutParams as ViewGroup.MarginLayoutParams).marginEnd = DensityUtil.dp2px(50f)
                        (tvCouponDesc.layoutParams as ViewGroup.MarginLayoutParams).marginEnd = DensityUtil.dp2px(50f)
                    } else {
                        (tvCouponName.layoutParams as ViewGroup.MarginLayoutParams).marginEnd = DensityUtil.dp2px(10f)
                        (tvCouponDesc.layoutParams as ViewGroup.MarginLayoutParams).marginEnd = DensityUtil.dp2px(10f)
                    }
                    tvUseRule.visible(showUseRule)
                    tvUseRule.setCompoundDrawablesWithIntrinsicBounds(
                        null,
                        null,
                        if (bean.spanned) AppHelper.loadDrawable(R.mipmap.img_jiantou_up)
                        else AppHelper.loadDrawable(R.mipmap.img_jiantou_down),
                        null
                    )
                    tvUseDetail.text = bean.detailRule
                    if (bean.select) {
                        select.status = 2
                    } else {
                        select.status = 1
                    }
                    llUseDetail.visible(bean.spanned)
                    tvCouponDesc.setCompoundDrawablesWithIntrinsicBounds(
                        null,
                        null,
                        if (type == 1) AppHelper.loadDrawable(R.mipmap.img_triangle_right) else null,
                        null
                    )
                    tvCouponDesc.setDebounceClickListener {
                        // With no network connection the tap does nothing at all: no event is
                        // reported and nothing opens.
                        if (NetworkUtils2.isConnected()) {
                            val couponId = items[position].couponId
                            // The tracker data is changed in place. An empty `couponId` leaves
                            // whatever coupon id it already held, while `type` is always
                            // overwritten with the adapter's type.
                            val trackerData: FBTrackerData = TrackerDataManager.getTrackerData()
                            if (!TextUtils.isEmpty(couponId)) {
                                trackerData.couponId = couponId
                            }
                            trackerData.type = type
                            // Report event 174603 only when tracker upload is switched on
                            if (EventCollectSwitch.state == 1) {
                                val tracker = RouteUtils.createRouter(
                                    "174603",
                                    "eventId",
                                    "174603"
                                )
                                tracker.payload = trackerData
                                tracker.upload(2)
                            }
                            // Navigation happens only for adapter type 1 and only after the event
                            // step; other adapter types just report.
                            if (type == 1) MallRouter.openFullGiftList(items[position].activityType,
                                items[position].couponNo
                            )
                        }
                    }
                    tvUseRule.setOnClickListener {
                        expandedIndex = if (expandedIndex == position) {
                            -1
                        } else {
                            position
                        }
                        items.forEachIndexed { innerIndex: Int, innerItem: CouponItemData ->
                            innerItem.spanned = innerIndex == expandedIndex
                        }
                        notifyDataSetChanged()
                    }
                    // Unlike the type-4 card, this branch changes neither the `select` flags nor
                    // `selectedIndex` itself; it passes this adapter, the position and 0 to
                    // `ItemClickActionListener`.
                    llSelect.setOnClickListener {
                        if (!canSelect) {
                            return@setOnClickListener
                        }
                        // 礼品选择: one coupon at most, and the page that lists them is told the pick
                        ItemClickActionListener(this@GiftCouponAdapter, position, 0).onClick(it)
                    }
                }
            }
        }
    }

    /**
     * Appends to `items` rather than replacing them, so calling it twice shows both lists one
     * after the other; the list argument itself is not stored.
     */
    fun setData(list: ArrayList<CouponItemData>) {
        items.addAll(list)
        notifyDataSetChanged()
    }

    fun setOnDianPlusItemClickListener(listener: ItemClickListener) {
        this.listener = listener
    }

    /**
     * `onItemClick` is only ever called with an item's non-empty `schema` string, from the type-4
     * card's description tap.
     */
    interface ItemClickListener {
        /**
         * 礼品券入口跳转
         */
        fun onItemClick(schema: String)
    }
}
