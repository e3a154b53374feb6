/*
 * Drives the shopping cart list from the public cards list, where each card's itemType picks its
 * row. Type 1 is a header showing the goods count, 2 a goods row with a swipe-to-delete menu, and
 * 5 a prompt whose texts depend on login state. Any other type gets a generic binding. Callers
 * fill cards, call updateHasGoods and notify the adapter. The type-1 holder is kept in
 * headerHolder so updateHeaderCount can change the visible count without a rebind. Deleting does
 * not touch cards: it posts the row position to viewModel.selectedIndex.
 */
package com.peldavio.purchase.adapter

import com.peldavio.data.bean.BindingInflater
import android.annotation.SuppressLint
import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.compose.foundation.layout.EventCollectSwitch
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.binding5.EventInviteItemBinding
import app.purchase.binding.ShoppingCartGoodsBinding
import app.util2.NetworkChecker
import app.util2.setDebounceClickListener
import views.ViewFinder
import com.blankj.utilcode.util.StringUtils
import com.peldavio.account.dispatch.RouteUtils
import com.peldavio.common.bean.cart.ShoppingCartGoodsCard
import com.peldavio.common.bean.login.LoginInfo
import com.peldavio.common.holder.SimpleViewHolder
import com.peldavio.common.view.GoodsStatusSwitchButton
import com.peldavio.data.bean.inflateBinding
import com.peldavio.data.manager.TrackerDataManager
import com.peldavio.featured.holder.FeaturedJumpClickListener
import com.peldavio.purchase.R
import com.peldavio.purchase.holder.PurchaseSkuListHolder
import com.peldavio.purchase.holder.PurchaseSummaryHolder
import com.peldavio.purchase.holder.PurchaseShoppingCartViewHolder
import com.peldavio.view.custom.SwipeMenuLayout
import product.ProductViewModel
import ui.binding.GiftCouponItemBinding

/**
 * 购物车列表Adapter
 */
class PurchaseShoppingCartAdapter(val mContext: Context, private val viewModel: ProductViewModel):
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * True when at least one card has itemType 2; it changes only when updateHasGoods runs.
     */
    var hasGoods = false
    /**
     * The most recently created header holder, or null until a type-1 row has been created.
     */
    private var headerHolder:PurchaseSkuListHolder? = null
    /**
     * List order is row order, and each entry's itemType is also its view type.
     */
    val cards = ArrayList<ShoppingCartGoodsCard>()
    /**
     * Resets to false, then sets true on any type-2 card. For example, types [1, 2, 5] give true,
     * while [1, 5] or an empty list give false.
     */
    fun updateHasGoods() {
        hasGoods = false
        for (goodsCard in cards) {
            if (goodsCard.itemType == 2) {
                hasGoods = true
            }
        }
    }

    @SuppressLint("SetTextI18n")
    fun updateHeaderCount(countNum: Int) {
        headerHolder?.run {
            if (countNum == -1 || countNum == 0) {
                (binding.root as LinearLayout).setVisibility(View.INVISIBLE)
            } else {
                (binding.root as LinearLayout).setVisibility(View.VISIBLE)
                (binding.secondaryView as TextView).text = "$countNum"
            }
        }
    }

    /**
     * Acts only when the first card is the header (type 1). It expects cards to be non-empty,
     * since cards[0] on an empty list throws IndexOutOfBoundsException.
     */
    fun updateCardCount(countNum: Int) {
        //更新商品数量
        if (cards[0].itemType == 1) {
            val shoppingCartGoodsCard = cards[0]
            // The header text is pushed directly only when the count changes.
            if (shoppingCartGoodsCard.itemCount != countNum) {
                shoppingCartGoodsCard.itemCount = countNum
                updateHeaderCount(countNum)
            }
            // Runs whenever the first card is a header, even with an unchanged count, so every row
            // rebinds from cards.
            notifyDataSetChanged()
        }
    }

    override fun getItemCount(): Int {
        return cards.size
    }

    override fun getItemViewType(position: Int): Int {
        // The view type comes straight from the card, so the values in itemType must match the
        // branches in onCreateViewHolder (1, 2, 5 or anything else).
        return cards[position].itemType
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        if (viewHolder is PurchaseShoppingCartViewHolder) {
            viewHolder.bindDataToItem(position,cards[position])
            val swipeMenuLayout =
                viewHolder.itemView.findViewById<SwipeMenuLayout>(R.id.swipe_layout)!!
            // The listener is replaced on each bind, so a recycled row uses the position it was
            // last bound to. setDebounceClickListener filters rapid repeat taps.
            viewHolder.itemView.findViewById<TextView>(R.id.tv_delete)!!.setDebounceClickListener {
                // When the network check fails, the tap does nothing and the swipe menu stays
                // open.
                if (NetworkChecker.checkNetwork()) {
                    val skuId = cards[position].skuId
                    val fbTrackerData = TrackerDataManager.getTrackerData()
                    // A null or empty skuId leaves the tracker data's skuId as it was.
                    if (!TextUtils.isEmpty(skuId)) {
                        fbTrackerData.skuId = skuId
                    }
                    // The tracking upload depends on EventCollectSwitch.state; the position below is posted either
                    // way.
                    if(EventCollectSwitch.state == 1){
                        val router = RouteUtils.createRouter("610303", "eventId", "610303")
                        router.payload = fbTrackerData
                        router.upload(2)
                    }
                    // postValue hands the position to observers on the main thread; the card
                    // itself stays in cards here.
                    viewModel.selectedIndex.postValue(position)
                    // The menu is closed only after the position has been posted.
                    swipeMenuLayout.close()
                }
            }
        } else if (viewHolder is PurchaseSkuListHolder) {
            val card = cards[position]
            // Hides the count view and returns before it is shown or filled.
            if (card.itemCount==-1||card.itemCount==0) { //数量为-1或0时不显示
                (viewHolder.binding.root as LinearLayout).setVisibility(View.INVISIBLE)
                return
            }
            // Visibility is restored here because a recycled holder may still be INVISIBLE from an
            // earlier zero or -1 count.
            viewHolder.binding.run {
                (root as LinearLayout).setVisibility(View.VISIBLE)
                (secondaryView as TextView).text = "${card.itemCount}"
            }
        } else if (viewHolder is PurchaseSummaryHolder) {
            viewHolder.binding.run {
                // The more button gets its listener whatever the login state; only the texts below
                // depend on it.
                moreText.setOnClickListener(FeaturedJumpClickListener(1))
                if (LoginInfo.getInstance().isLogin) {
                    couponTitle.text = StringUtils.getString(R.string.on_data_shopping_cart_action_title)
                    (couponList as TextView).text = StringUtils.getString(R.string.on_data_shopping_cart_action_text)
                    moreText.text = StringUtils.getString(R.string.on_data_shopping_cart_action_btn)
                }else{
                    couponTitle.text = StringUtils.getString(R.string.you_are_not_login)
                    (couponList as TextView).text = StringUtils.getString(R.string.login_to_check_cart)
                    moreText.text = StringUtils.getString(R.string.go_login)
                }

            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, type: Int): RecyclerView.ViewHolder {
        return when (type) {
            1 -> {
                val view = LayoutInflater.from(mContext)
                    .inflate(R.layout.item_purchase_shopping_cart_header, parent, false)
                //查找必需的子View,缺失时抛出异常
                var missingId = R.id.ll_goods_num
                val headerBinding = run {
                    val llGoodsNum = ViewFinder.findChildViewById(missingId, view) as LinearLayout? ?: return@run null
                    missingId = R.id.sc_goods_num_text
                    val scGoodsNumText = ViewFinder.findChildViewById(missingId, view) as TextView? ?: return@run null
                    missingId = R.id.tv_header_title
                    val tvHeaderTitle = ViewFinder.findChildViewById(missingId, view) as TextView? ?: return@run null
                    missingId = R.id.tv_service_desc
                    val tvServiceDesc = ViewFinder.findChildViewById(missingId, view) as TextView? ?: return@run null
                    EventInviteItemBinding(view as LinearLayout, llGoodsNum, scGoodsNumText, tvHeaderTitle, tvServiceDesc)
                } ?: throw NullPointerException(
                    "Missing required view with ID: " + view.resources.getResourceName(missingId)
                )
                // Stored so updateHeaderCount can reach the header later; creating another type-1
                // holder replaces the stored one.
                headerHolder = PurchaseSkuListHolder(headerBinding)
                headerHolder as PurchaseSkuListHolder
            }
            2 -> {
                val view = LayoutInflater.from(mContext)
                    .inflate(R.layout.item_purchase_shopping_cart_card, parent, false)
                //查找必需的子View,缺失时抛出异常
                var missingId = R.id.brand_name_suffix_text
                val type1 = run {
                    val brandNameSuffixText = ViewFinder.findChildViewById(missingId, view) as TextView? ?: return@run null
                    missingId = R.id.brand_name_text
                    val brandNameText = ViewFinder.findChildViewById(missingId, view) as TextView? ?: return@run null
                    missingId = R.id.cl_content
                    // Lookups with unused results only check that the view exists. cl_content,
                    // ll_swipe, swipe_layout and tv_delete are checked this way and are not passed
                    // to the binding.
                    ViewFinder.findChildViewById(missingId, view) as ConstraintLayout? ?: return@run null
                    missingId = R.id.content
                    val content = ViewFinder.findChildViewById(missingId, view) as ConstraintLayout? ?: return@run null
                    missingId = R.id.fl_goods_status_sw_btn
                    val flGoodsStatusSwBtn = ViewFinder.findChildViewById(missingId, view) as FrameLayout? ?: return@run null
                    missingId = R.id.goods_count_text
                    val goodsCountText = ViewFinder.findChildViewById(missingId, view) as AppCompatTextView? ?: return@run null
                    missingId = R.id.goods_img
                    val goodsImg = ViewFinder.findChildViewById(missingId, view) as ImageView? ?: return@run null
                    missingId = R.id.goods_img_cover
                    val goodsImgCover: View = ViewFinder.findChildViewById(missingId, view) ?: return@run null
                    missingId = R.id.goods_img_mask
                    val goodsImgMask = ViewFinder.findChildViewById(missingId, view) as ImageView? ?: return@run null
                    missingId = R.id.goods_name_text
                    val goodsNameText = ViewFinder.findChildViewById(missingId, view) as TextView? ?: return@run null
                    missingId = R.id.goods_price_text
                    val goodsPriceText = ViewFinder.findChildViewById(missingId, view) as TextView? ?: return@run null
                    missingId = R.id.goods_specs_text
                    val goodsSpecsText = ViewFinder.findChildViewById(missingId, view) as TextView? ?: return@run null
                    missingId = R.id.goods_status_sw_btn
                    val goodsStatusSwBtn =
                        ViewFinder.findChildViewById(missingId, view) as GoodsStatusSwitchButton? ?: return@run null
                    // The root cast comes after the earlier lookups and throws ClassCastException
                    // if the inflated root is not a ConstraintLayout.
                    val rootLayout = view as ConstraintLayout
                    missingId = R.id.iv_interval
                    val ivInterval = ViewFinder.findChildViewById(missingId, view) as AppCompatImageView? ?: return@run null
                    missingId = R.id.line
                    val line: View = ViewFinder.findChildViewById(missingId, view) ?: return@run null
                    missingId = R.id.ll_swipe
                    ViewFinder.findChildViewById(missingId, view) as LinearLayout? ?: return@run null
                    missingId = R.id.swipe_layout
                    ViewFinder.findChildViewById(missingId, view) as SwipeMenuLayout? ?: return@run null
                    missingId = R.id.tv_activity_price
                    val tvActivityPrice = ViewFinder.findChildViewById(missingId, view) as AppCompatTextView? ?: return@run null
                    missingId = R.id.tv_delete
                    ViewFinder.findChildViewById(missingId, view) as TextView? ?: return@run null
                    missingId = R.id.tv_sell_out
                    val tvSellOut = ViewFinder.findChildViewById(missingId, view) as AppCompatTextView? ?: return@run null
                    ShoppingCartGoodsBinding(
                        rootLayout, brandNameSuffixText, brandNameText, content, flGoodsStatusSwBtn,
                        goodsCountText, goodsImg, goodsImgCover, goodsImgMask, goodsNameText,
                        goodsPriceText, goodsSpecsText, goodsStatusSwBtn, ivInterval, line,
                        tvActivityPrice, tvSellOut
                    )
                } ?: throw NullPointerException(
                    "Missing required view with ID: " + view.resources.getResourceName(missingId)
                )
                // The view model is passed to the goods holder as well as to this adapter.
                PurchaseShoppingCartViewHolder(mContext, type1,viewModel)
            }
            5 -> {
                val view = LayoutInflater.from(mContext)
                    .inflate(R.layout.item_purchase_cart_no_data, parent, false)
                //查找必需的子View,缺失时抛出异常
                var missingId = R.id.action_btn
                val bindGiftCouponItemBinding = run {
                    val actionBtn = ViewFinder.findChildViewById(missingId, view) as AppCompatTextView? ?: return@run null
                    missingId = R.id.action_text
                    val actionText = ViewFinder.findChildViewById(missingId, view) as TextView? ?: return@run null
                    missingId = R.id.action_title
                    val actionTitle = ViewFinder.findChildViewById(missingId, view) as TextView? ?: return@run null
                    missingId = R.id.tv_page_title
                    val tvPageTitle = ViewFinder.findChildViewById(missingId, view) as TextView? ?: return@run null
                    // This layout's root must be a LinearLayout, or the cast throws.
                    GiftCouponItemBinding(view as LinearLayout, actionBtn, actionText, actionTitle, tvPageTitle)
                } ?: throw NullPointerException(
                    "Missing required view with ID: " + view.resources.getResourceName(missingId)
                )
                PurchaseSummaryHolder(bindGiftCouponItemBinding)
            }
            else -> {
                // Any itemType other than 1, 2 or 5 falls back to a generic binding wrapped in a
                // SimpleViewHolder, which onBindViewHolder leaves unbound.
                val bindItemBinding = BindingInflater.inflateBinding(
                    mContext,
                    parent,
                    false,
                    "inflate(LayoutInflater.f\u2026mContext), parent, false)"
                )
                val commonTextHolder = SimpleViewHolder(bindItemBinding)
                commonTextHolder
            }
        }
    }

}
