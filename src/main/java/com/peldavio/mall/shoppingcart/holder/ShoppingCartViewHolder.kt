/*
 * Binds one shopping cart goods card into a recycled row and wires that row's clicks to tracking
 * events and cart actions. bindDataToItem sets the activity and collocation banners and the group
 * spacing, then takes either the invalid-goods layout or the valid one with price, delivery,
 * labels and the select button. The companion functions do the follow-up network work:
 * onAddCartClick checks stock and then calls updateSelectStatus, requestSizeInfo fetches size info
 * for the size dialog, and checkLoginAndNotifyGoods queries cart and push status. addingToCart,
 * currentCard and sizeDialog are state shared between requestSizeInfo, the dialog and later binds.
 * Every observe call casts the holder's context to LifecycleOwner, and checkLoginAndNotifyGoods
 * also casts it to FragmentActivity, so the context must be an activity.
 */
package com.peldavio.mall.shoppingcart.holder

import app.account.LoginHelper
import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.support.v4.media.TrackHelper
import android.text.Html
import android.text.TextUtils
import android.view.View
import androidx.appcompat.widget.DpSizeHelper
import androidx.compose.runtime.ClickEventSender
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.recyclerview.widget.RecyclerView
import cart.CartApi
import com.blankj.utilcode.util.ObjectUtils
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.StringUtils
import com.bumptech.glide.Glide
import com.peldavio.account.login.ui.IndexedChangeObserver
import com.peldavio.comment.activity.LiveDataDispatchObserver
import com.peldavio.comment.activity.MultiTypeClickListener
import com.peldavio.comment.activity.TypedLiveDataObserver
import com.peldavio.common.bean.cart.ShoppingCartGoodsCard
import com.peldavio.common.bean.login.LoginInfo
import com.peldavio.common.bean.size.SizeInfo
import com.peldavio.common.bean.size.SizeInfoData
import com.peldavio.common.bean.size.SizeLength
import com.peldavio.designer.fragment.DesignerObserverDispatcher
import com.peldavio.designer.holder.SwitchClickListener
import com.peldavio.mall.R
import com.peldavio.mall.detail.activity.GoodsDetailSwitchObserver
import com.peldavio.mall.detail.dialog.ClickHandler
import com.peldavio.mall.detail.dialog.SizeSelectDialog
import com.peldavio.mall.detail.model.GoodsDetailViewModel
import ui.binding.ShoppingCartItemBinding
import app.display.DensityUtil
import app.net.AppHelper
import app.common.image.GlideLoader
import click.dispatch.BindingClickListener
import click.dispatch.ClickListener
import click.dispatch.DispatchClickListener
import app.network.ApiClient
import org.json.JSONObject
import app.util2.FastClickUtil
import app.util2.NetworkChecker
import cart.viewmodel.CartViewModel
import viewutil.ViewUtils
import java.text.SimpleDateFormat
import java.util.Date

/**
 * pageType is passed to ClickEventSender with every tracking event this row sends. viewModel
 * serves the size-info fetches, both during bind and in requestSizeInfo.
 */
class ShoppingCartViewHolder(
    val context: Context,
    val binding: ShoppingCartItemBinding,
    val pageType: Int,
    val viewModel: CartViewModel
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * requestSizeInfo sets this to true and will not start another size request while it is true.
     */
    var addingToCart: Boolean = false
    /**
     * Set by requestSizeInfo and cleared when the size dialog is dismissed. While it is set and the
     * size dialog shows, a bind on this holder refreshes the dialog's size info.
     */
    var currentCard: ShoppingCartGoodsCard? = null
    /**
     * Last adapter position bound to this holder. It is written together with card.position on
     * each bind.
     */
    private var position = 0
    /**
     * When this dialog is showing and currentCard is set, each bind fetches size info again and
     * updates the dialog.
     */
    var sizeDialog: SizeSelectDialog? = null
    var onSizeSelected: ((dialog: SizeSelectDialog, sizeInfo: SizeInfo) -> Unit)? = null

    @SuppressLint("SetTextI18n")
    fun bindDataToItem(position: Int, card: ShoppingCartGoodsCard?) {
        card ?: return
        // The activity banner shows only on a group's first row (groupPosition 0) or in a one-item
        // group, and only with groupType 1 and a non-empty activityId. For example, groupPosition
        // 2 in a group of 3 hides it.
        if ((card.groupPosition == 0 || card.groupSize == 1) && card.groupType == 1 && card.activityContent != null && ObjectUtils.isNotEmpty(card.activityContent.activityId)) {
            binding.clActivity.visibility = View.VISIBLE
            val content = card.activityContent.content
            binding.tvActivityContent.text = content
            val typeName = card.activityContent.typeName
            binding.tvActivityType.text = typeName
            /** 去逛逛*/
            val toStroll = card.activityContent.goForStroll
            binding.tvArrow.text = toStroll

            // The arrow shows only when the activity allows browsing goods (supportSpuList == 1).
            // Otherwise it is hidden, even though its text was already set above.
            if (card.activityContent.supportSpuList == 1 && !TextUtils.isEmpty(card.activityContent.activityId)) {
                binding.tvArrow.text = card.activityContent.goForStroll
                ViewUtils.setVisible(binding.tvArrow, true)
            } else {
                ViewUtils.setVisible(binding.tvArrow, false)
            }
        } else {
            binding.clActivity.visibility = View.GONE
        }
        // 搭配推荐
        if (card.collocationVo != null) {
            binding.clFullBuy.let {
                ViewUtils.setVisible(it, true)
                binding.tvFullBuyContent.text = card.collocationVo.content
                /** 去逛逛*/
                binding.tvFullBuyGo.text = card.collocationVo.goForStroll
                /**
                 * 满足条件可进行搭配推荐
                 * 搭配推荐的item点击事件
                 */
                it.setOnClickListener { view: View ->
                    if (NetworkChecker.checkNetwork() && !FastClickUtil.isFastClick(view)) {
                        val event = TrackHelper.startEvent("170258", "eventId", "170258")
                        event.setSpuId(card.spuId)
                        ClickEventSender.sendWithType(pageType, event)
                    }
                }
            }
        } else {
            ViewUtils.setVisible(binding.clFullBuy, false)
        }

        // The layout params are changed in place. Only a group's first row, with groupType other
        // than 2 and at an adapter position other than 1, gets a 20dp top margin. For example, a
        // first row at position 1 gets 0.
        with(binding.clGoodsContent.layoutParams as ConstraintLayout.LayoutParams) {
            //第一item头部的margin是一个变量
            if (card.groupPosition == 0 && card.groupType != 2 && position != 1) {
                topMargin = DensityUtil.dp2px(20f)
            } else {
                // 否则 需要置位0
                topMargin = 0
            }
        }
        // The divider shows on a group's second row (groupPosition 1) or in a one-item group.
        // Every other row hides it.
        if (card.groupPosition == 1 || card.groupSize == 1) {
            binding.viewGroupDivider.visibility = View.VISIBLE
        } else {
            binding.viewGroupDivider.visibility = View.GONE
        }
        // The position is stored on the card as well, so handlers that hold the card can read it.
        this.position = position
        card.position = position

        // Hidden by default. Only an invalid card with isShownInvalidTitle shows the title row and
        // its clear button, which dispatches action 14.
        binding.clInvalidTitle.visibility = View.GONE
        val invalidStatus = card.invalidStatus
        val tvActivityPrice = binding.tvActivityPrice
        val ivGoodsImg = binding.ivGoodsImg
        val clInvalidDetailContainer = binding.clInvalidDetailContainer
        val tvSimilarGoods = binding.tvSimilarGoods
        val tvNotifyReplenishment = binding.tvNotifyReplenishment
        val tvGoodsSaleLabel = binding.tvNew
        val tvSoldOutTip = binding.tvSellOut
        val ivBrandTag = binding.ivMarketingLabel
        val tvGoodsName = binding.tvGoodsName
        val tvBrandName = binding.tvBrandName
        val tvGoodsNumber = binding.tvGoodsNumber
        val tvGoodsPrice = binding.tvGoodsPrice
        val tvBrandSuffix = binding.brandNameSuffixText
        val sbtnGoods = binding.sbtnGoods
        val tvExchangeGoods = binding.tvGoodsSpecs
        val tvGoodsDeliver = binding.tvGoodsDeliver
        val context1 = context
        //已失效的商品
        //添加 “以下宝贝已失效”
        if (invalidStatus == 1) {
            if (card.isShownInvalidTitle) {
                binding.clInvalidTitle.visibility = View.VISIBLE
                binding.tvClearInvalid.setOnClickListener(MultiTypeClickListener(this, 14))
            }
            // 取消选中
            sbtnGoods.setStatus(0)
            sbtnGoods.isEnabled = false

            // failureType 0 shows the grey failure text followed by an orange exchange-size prompt
            // and an orange arrow icon. Any other failure type shows only the plain text and no
            // icon.
            if (card.failureType == 0) {
                tvExchangeGoods.text = Html.fromHtml("<font color='#999999'> ${card.failureDesc} </font><font color='#e88c73'>${StringUtils.getString(R.string.exchange_size)}</font>")
                val drawableRight = ContextCompat.getDrawable(context1, R.mipmap.icon_goods_specs_orange)
                tvExchangeGoods.setCompoundDrawablesWithIntrinsicBounds(null, null, drawableRight, null)
            } else {
                tvExchangeGoods.text = card.failureDesc
                tvExchangeGoods.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
            }
            // 设置隐藏
            tvGoodsPrice.visibility = View.GONE
            tvGoodsNumber.visibility = View.GONE
            clInvalidDetailContainer.visibility = View.VISIBLE
            GlideLoader.loadImage(context1, ivGoodsImg, card.skuImage)
            tvBrandName.text = card.spuBrand
            val isShowBrandSuffix = !TextUtils.isEmpty(card.brandSuffix)
            ViewUtils.setVisible(tvBrandSuffix, isShowBrandSuffix)
            tvBrandSuffix.text = card.brandSuffix
            tvGoodsName.text = card.spuName
            if (!TextUtils.isEmpty(card.marketingLabelImg)) {
                ivBrandTag.visibility = View.VISIBLE
                Glide.with(context1).load(card.marketingLabelImg).centerCrop().dontAnimate().into(ivBrandTag)
            } else {
                ivBrandTag.visibility = View.GONE
            }
            // The similar-goods button is shown for every invalid card. Its click sends tracking
            // event 170320 under the same network and fast-click checks.
            tvSimilarGoods.let {
                ViewUtils.setVisible(it, true)
                it.setOnClickListener { view: View ->
                    if (NetworkChecker.checkNetwork() && !FastClickUtil.isFastClick(view)) {
                        val event = TrackHelper.startEvent("170320", "eventId", "170320")
                        event.setSpuId(card.spuId)
                        ClickEventSender.sendWithType(pageType, event)
                    }
                }

            }
            // The replenishment-notice button shows only when showStat == 1. Its listener is still
            // set when the button is hidden.
            ViewUtils.setVisible(tvNotifyReplenishment, card.showStat == 1)
            tvNotifyReplenishment.setOnClickListener { _: View ->
                if (NetworkChecker.checkNetwork()) {
                    val event = TrackHelper.startEvent("170308", "eventId", "170308")
                    event.setSpuId(card.spuId)
                    ClickEventSender.sendWithType(pageType, event)
                }
            }
            // Hides the views that only valid cards use, so a recycled row that last showed a
            // valid card does not keep them.
            binding.clValidInfo.visibility = View.GONE
            tvGoodsDeliver.visibility = View.GONE
            tvSoldOutTip.visibility = View.GONE
            tvActivityPrice.visibility = View.GONE
            ViewUtils.setVisible(tvGoodsSaleLabel, false)
            //限制文字展示的最大长度
            tvExchangeGoods.maxWidth = DpSizeHelper.minusDp(120f, DpSizeHelper.minusDp(60f, ScreenUtils.getScreenWidth())) - DensityUtil.dp2px(30f)
        } else {
            // A valid row hides the two buttons that only invalid rows use.
            ViewUtils.setVisible(tvSimilarGoods, false)
            ViewUtils.setVisible(tvNotifyReplenishment, false)
            tvExchangeGoods.maxWidth = DpSizeHelper.minusDp(30f, DpSizeHelper.minusDp(120f, DpSizeHelper.minusDp(60f, ScreenUtils.getScreenWidth()))) - DensityUtil.dp2px(60f)
            // Re-enables the button, since an invalid bind may have disabled it. A pre-order card
            // (preAddCart 1) goes back to status 0 and disabled. Other cards get status 2 when
            // selected and 1 when not.
            sbtnGoods.isEnabled = true
            if (card.preAddCart == 1) {
                sbtnGoods.setStatus(0)
                sbtnGoods.isEnabled = false
            } else {
                if (card.isSelected) {
                    sbtnGoods.setStatus(2)
                } else {
                    sbtnGoods.setStatus(1)
                }
            }
            tvGoodsPrice.visibility = View.VISIBLE
            tvGoodsNumber.visibility = View.VISIBLE
            clInvalidDetailContainer.visibility = View.GONE

            binding.clValidInfo.visibility = View.VISIBLE

            // Text colors are set again on each bind. The invalid branch does not set them, so the
            // valid branch restores them here.
            tvBrandName.setTextColor(LoginHelper.queryIntConfig(R.color.color_031C24))
            tvBrandSuffix.setTextColor(LoginHelper.queryIntConfig(R.color.color_031C24))
            tvGoodsName.setTextColor(LoginHelper.queryIntConfig(R.color.color_031C24))
            tvExchangeGoods.setTextColor(LoginHelper.queryIntConfig(R.color.color_999999))
            // The valid spec text always carries the plain specs arrow, replacing the orange one
            // an invalid bind may have left.
            tvExchangeGoods.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.icon_goods_specs, 0)
            tvBrandName.text = (card.spuBrand)
            val isShowBrandSuffix = !TextUtils.isEmpty(card.brandSuffix)
            ViewUtils.setVisible(tvBrandSuffix, isShowBrandSuffix)
            tvBrandSuffix.text = (card.brandSuffix)
            tvGoodsName.text = (card.spuName)
            tvExchangeGoods.text = (card.specsName + " " + card.specsValName1)
            tvGoodsPrice.text = "${StringUtils.getString(R.string.money_symbol)}${card.priceRmbStr}"
            // With a sale price present, the regular price turns grey and the sale price is shown
            // separately below. Without one, the price stays dark.
            tvGoodsPrice.setTextColor(if (TextUtils.isEmpty(card.salePrice)) LoginHelper.queryIntConfig(R.color.color_031C24) else LoginHelper.queryIntConfig(R.color.color_999999))
            tvGoodsNumber.text = "${context1.getString(R.string.number)} ${card.num}"
            // A null deduct text becomes empty, so the prompt never shows text left from an
            // earlier card.
            binding.tvPointPrompt.text = card.immediatelyDeductContent ?: ""
            GlideLoader.loadImage(context1, ivGoodsImg, card.skuImage)

            if (!TextUtils.isEmpty(card.marketingLabelImg)) {
                ivBrandTag.visibility = View.VISIBLE
                Glide.with(context1)
                        .load(card.marketingLabelImg)
                        .centerCrop()
                        .dontAnimate()
                        .into(ivBrandTag)
            } else {
                ivBrandTag.visibility = View.GONE
            }
            // For a pre-order card, the delivery line shows saleTime, read as epoch milliseconds,
            // formatted as yyyy-MM-dd in the device's default time zone, followed by the offering
            // text.
            if (card.preAddCart == 1) {
                tvGoodsDeliver.visibility = View.VISIBLE
                tvGoodsDeliver.setTextColor(LoginHelper.queryIntConfig(R.color.color_E88C73))
                val mSimpleDateFormat = SimpleDateFormat("yyyy-MM-dd")
                tvGoodsDeliver.text = "${mSimpleDateFormat.format(Date(card.saleTime))}${StringUtils.getString(R.string.offering_has)}"
            } else {
                // Otherwise the delivery line shows deliverDesc when it is non-empty. It is dark
                // for skuInventoryType 0 and orange for any other type, and its click dispatches
                // action 16 with the card.
                if (!TextUtils.isEmpty(card.deliverDesc)) {
                    tvGoodsDeliver.visibility = View.VISIBLE
                    tvGoodsDeliver.text = card.deliverDesc
                    if (card.skuInventoryType == 0) {
                        tvGoodsDeliver.setTextColor(LoginHelper.queryIntConfig(R.color.color_031C24))
                    } else {
                        tvGoodsDeliver.setTextColor(LoginHelper.queryIntConfig(R.color.color_E88C73))
                    }
                    tvGoodsDeliver.setOnClickListener(DispatchClickListener(card, 16))
                } else {
                    tvGoodsDeliver.visibility = View.GONE
                }
            }

            // The about-to-sell-out tip shows only when willSellOut == 1.
            if (card.willSellOut == 1) {
                tvSoldOutTip.setText(R.string.be_about_to_sell_out)
                tvSoldOutTip.visibility = View.VISIBLE
            } else {
                tvSoldOutTip.visibility = View.GONE
            }

            // 新品标签展示
            var showNewLabel = false
            // The label is visible only with a non-empty typeName. Its text and background are
            // still set whenever saleLabel exists.
            if (card.saleLabel != null && ObjectUtils.isNotEmpty(card.saleLabel.typeName)) {
                showNewLabel = true
            }
            ViewUtils.setVisible(tvGoodsSaleLabel, showNewLabel)
            if (card.saleLabel != null) {
                tvGoodsSaleLabel.text = card.saleLabel.typeName
                // Color.parseColor throws on a malformed value, for example a null typeColor
                // giving "#null". The catch puts back the label's own dark background instead of
                // crashing the bind. "FF0000" becomes "#FF0000", which parses.
                try {
                    val gd = GradientDrawable()
                    gd.setCornerRadius(SizeUtils.dp2px(2f).toFloat())
                    gd.setColor(Color.parseColor("#" + card.saleLabel.typeColor))
                    tvGoodsSaleLabel.background = gd
                } catch (e: Exception) {
                    e.printStackTrace()
                    tvGoodsSaleLabel.setBackgroundColor(Color.parseColor("#031C24"))
                }
            }
            // A non-empty sale price hides the points prompt. An empty one shows it again, so a
            // recycled view is restored.
            ViewUtils.setVisible(tvActivityPrice, !TextUtils.isEmpty(card.salePrice))
            ViewUtils.setVisible(binding.tvPointPrompt, TextUtils.isEmpty(card.salePrice))
            tvActivityPrice.text = card.salePrice
        }


        // 监听
        val handler = ClickHandler(3, card, this)
        ivGoodsImg.setOnClickListener(handler)
        clInvalidDetailContainer.setOnClickListener(handler)
        tvGoodsName.setOnClickListener(handler)
        tvBrandName.setOnClickListener(handler)
        tvBrandSuffix.setOnClickListener(handler)
        // The spec text uses its own type-3 listener. Quantity uses type 4, and the select area
        // uses a switch listener of type 6.
        tvExchangeGoods.setOnClickListener(ClickListener(3, this, card))
        tvGoodsNumber.setOnClickListener(BindingClickListener(4, card, this))

        val switchListener = SwitchClickListener(6, this, card)

        binding.flGoodsSelect.setOnClickListener(switchListener)

        // Clicking the activity banner sends tracking event 170308, the same id as the
        // replenishment notice, and then runs ActivityClick for this card and holder.
        binding.clActivity.setOnClickListener { view: View ->
            if (NetworkChecker.checkNetwork() && !FastClickUtil.isFastClick(view)) {
                val event = TrackHelper.startEvent("170308", "eventId", "170308")
                event.setSpuId(card.spuId)
                ClickEventSender.sendWithType(pageType, event)
                ActivityClick(card, this).invoke(binding.clActivity)
            }
        }
        // 已打开尺码选择时刷新尺码信息
        if (currentCard != null && sizeDialog?.isShowing == true) {
            // Asks again only while the size dialog is open; its dismiss clears currentCard.
            viewModel.fetchSizeInfo(card.spuId).observe(context1 as LifecycleOwner, TypedLiveDataObserver(13) {
                UpdateSizeInfoCallback(card, this@ShoppingCartViewHolder).invoke(it as SizeInfoData?)
            })
        }
    }

    companion object {
        /**
         * View type for this holder.
         */
        const val ITEM_TYPE = 0

        @JvmStatic
        fun onAddCartClick(view: View?, card: ShoppingCartGoodsCard, holder: ShoppingCartViewHolder) {
            if (FastClickUtil.isFastClick(view)) {
                return
            }
            if (card.preAddCart != 1) { // 不是预约的
                if (NetworkChecker.checkNetwork()) {
                    val skuId = card.skuId
                    ApiClient.getInstance().create(CartApi::class.java)
                        .getSkuStockNum(AppHelper.jsonObjectToBody(JSONObject().put("skuId", skuId)))
                        .observe(holder.context as LifecycleOwner, DesignerObserverDispatcher(9) { _: Any? ->
                            updateSelectStatus(card, holder)
                        })
                }
            }
        }

        @JvmStatic
        fun requestSizeInfo(view: View?, card: ShoppingCartGoodsCard, holder: ShoppingCartViewHolder) {
            if (NetworkChecker.checkNetwork() && !FastClickUtil.isFastClick(view)) {
                if (!holder.addingToCart && (card.invalidStatus != 1 || card.failureType != 1) && card.preAddCart != 1) {
                    holder.addingToCart = true
                    val event = TrackHelper.startEvent("170220", "eventId", "170220")
                    event.setSpuId(card.spuId)
                    ClickEventSender.sendWithType(holder.pageType, event)
                    // Set before the fetch, so a bind that happens while the dialog is open sees
                    // currentCard and refreshes the size info.
                    holder.currentCard = card
                    holder.viewModel.fetchSizeInfo(card.spuId).observe(holder.context as LifecycleOwner, IndexedChangeObserver(11) {
                        SizeInfoCallback(card, holder).invoke(it as SizeInfoData?)
                    })
                }
            }
        }

        @JvmStatic
        fun updateSelectStatus(card: ShoppingCartGoodsCard, holder: ShoppingCartViewHolder) {
            val uid = LoginInfo.getInstance().uid
            CartViewModel.deleteCartGoods(uid, 0, card).observe(holder.context as LifecycleOwner, CartSpecsChangeObserver(card, holder))
        }

        @JvmStatic
        fun checkLoginAndNotifyGoods(holder: ShoppingCartViewHolder, length: SizeLength) {
            if (LoginInfo.getInstance().isLogin) {
                val goods_viewModel = ViewModelProvider(holder.context as FragmentActivity).get(GoodsDetailViewModel::class.java)
                goods_viewModel.queryCartStatus(length.spuId, length.skuId, LoginInfo.getInstance().uid)
                    .observe(holder.context as LifecycleOwner, GoodsDetailSwitchObserver(5) { _: Any? -> })
                (holder.context as ViewModelStoreOwner).run {
                    // ViewModelProvider returns the same GoodsDetailViewModel instance for the
                    // same activity, so this is the view model queried above. A null result from
                    // updatePushSwitch skips the observe.
                    ViewModelProvider(this).get(GoodsDetailViewModel::class.java).updatePushSwitch()
                        ?.observe(holder.context as LifecycleOwner, LiveDataDispatchObserver(12) { _: Any? -> })
                }
            }
        }
    }
}
