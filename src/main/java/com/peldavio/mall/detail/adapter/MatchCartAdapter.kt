/*
 * Binds ShoppingCartGoodsCard entries from goodsCards into MatchCartViewHolder rows. For each
 * card, the bind first decides whether the group's marketing-activity header shows, then sets the
 * group spacing and divider. It then renders the card in one of two states. A sold-out or
 * zero-stock card is shown as greyed out with no selector. Any other card is selectable and shows
 * its price, a spec prompt or the chosen size, a delivery tip and an about-to-sell-out tag. The
 * constructor's size-dialog callback is handed to the holder on every bind, and the spec text and
 * the status-button frame both get click handlers built from the holder and the card.
 */
package com.peldavio.mall.detail.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.DpSizeHelper
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.account.LoginHelper
import app.common.image.GlideLoader
import app.util.toInt
import viewutil.ViewUtils
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.StringUtils
import com.bumptech.glide.Glide
import com.peldavio.common.bean.cart.ShoppingCartGoodsCard
import com.peldavio.common.bean.size.SizeInfo
import com.peldavio.common.view.GoodsStatusSwitchButton
import com.peldavio.designer.holder.MultiClickListener
import com.peldavio.featured.fragment.ClickHandler
import com.peldavio.mall.R
import ui.binding.ItemMatchCartBinding
import com.peldavio.mall.detail.dialog.SizeSelectDialog
import com.peldavio.mall.detail.holder.DeliverDescToastClickListener
import com.peldavio.mall.detail.holder.MatchCartViewHolder
import java.util.ArrayList

/**
 * listener is the size-dialog callback that every bound holder receives as its sizeInfoCallback.
 */
class MatchCartAdapter(mContext: Context, listener: (dialog: SizeSelectDialog, sizeInfo: SizeInfo) -> Unit) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private val context: Context = mContext
    private val dialogCreateListener : (dialog: SizeSelectDialog, sizeInfo : SizeInfo) -> Unit = listener
    /**
     * Public and replaceable list. Whoever replaces or edits it must notify the adapter, because
     * getItemCount and binding read it directly.
     */
    var goodsCards: ArrayList<ShoppingCartGoodsCard> = ArrayList()

    /**
     * The row layout item_match_cart_holder is inflated without being attached and then wrapped
     * through ItemMatchCartBinding.bind.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return MatchCartViewHolder(
            context,
            ItemMatchCartBinding.bind(LayoutInflater.from(context).inflate(R.layout.item_match_cart_holder, parent, false)))
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Only MatchCartViewHolder is handled here, which matches the only holder type that
        // onCreateViewHolder creates.
        if (holder is MatchCartViewHolder) {
            // This is set on every bind, so a recycled holder always carries this adapter's
            // callback.
            holder.sizeInfoCallback = dialogCreateListener
            val cartGoodsCard = goodsCards[position] ?: return
            // Because && binds tighter than ||, the header is hidden when groupPosition and
            // groupSize are both not 1, or the card has no activity, or its activityId is empty.
            // For example, groupPosition 2 with groupSize 3 hides the header. groupPosition 1 with
            // groupSize 3 and a non-empty activityId shows it.
            if (cartGoodsCard.groupPosition != 1 && cartGoodsCard.groupSize != 1
                || cartGoodsCard.activityContent == null
                || cartGoodsCard.activityContent.activityId.isEmpty()
            ) {
                holder.binding.llBuyGive.visibility = View.GONE
            } else {
                //顶部营销活动
                holder.binding.llBuyGive.visibility = View.VISIBLE

                //营销活动文案
                val activityImage: String? = cartGoodsCard.activityContent.content
                holder.binding.tvBuyGiveDesc.text = activityImage

                //营销标签文本
                val labelLabel: String? = cartGoodsCard.activityContent.typeName
                holder.binding.tvBuyGive.text = labelLabel
                //置灰处理
                if (cartGoodsCard.groupType == 2) {
                    holder.setBorderColor(holder.binding.tvBuyGive, "D8D8D8")
                    holder.binding.tvBuyGiveDesc.setTextColor(LoginHelper.queryIntConfig(R.color.color_d8d8d8))
                } else {
                    holder.setBorderColor(holder.binding.tvBuyGive, cartGoodsCard.activityContent.typeColor)
                    holder.binding.tvBuyGiveDesc.setTextColor(LoginHelper.queryIntConfig(R.color.color_031C24))
                }

                //去逛逛
                val activityBrowse: String? = cartGoodsCard.activityContent.goForStroll
                holder.binding.tvArrow.text = activityBrowse

                // The outer check already guarantees a non-empty activityId here, so in practice
                // supportSpuList being 1 is what decides whether the browse arrow shows.
                if (cartGoodsCard.activityContent.supportSpuList == 1 && !TextUtils.isEmpty(
                        cartGoodsCard.activityContent.activityId
                    )
                ) {
                    holder.binding.tvArrow.text = cartGoodsCard.activityContent.goForStroll
                    ViewUtils.setVisible(holder.binding.tvArrow, true)
                } else {
                    ViewUtils.setVisible(holder.binding.tvArrow, false)
                }
            }

            val layoutParams = holder.binding.clContent.layoutParams as ConstraintLayout.LayoutParams
            // Cards with groupPosition 0 get a top margin of toInt(20f), except the first row of
            // the list, which stays flush at 0.
            if (cartGoodsCard.groupPosition == 0 && position != 0) {
                layoutParams.topMargin = toInt(20f)
            } else {
                layoutParams.topMargin = 0
            }

            // The divider uses the same groupPosition-is-1 or groupSize-is-1 test that the header
            // check above starts with.
            if (cartGoodsCard.groupPosition == 1 || cartGoodsCard.groupSize == 1) {
                holder.binding.line.visibility = View.VISIBLE
            } else {
                holder.binding.line.visibility = View.GONE
            }

            // The card itself records the adapter position of its latest bind. The same card
            // object is then passed to the click handlers created below.
            cartGoodsCard.position = position

            val isSellOut: Int = cartGoodsCard.isSaleOut
            val selectIv: ImageView = holder.binding.ivInterval
            val goodsImgIv: ImageView = holder.binding.goodsImg
            val goodsImgCover: View = holder.binding.goodsImgCover
            val goodsImgMask: View = holder.binding.goodsCountText
            val goodsCountTv: TextView = holder.binding.goodsPriceText
            val goodsNameTv: TextView = holder.binding.goodsNameText
            val brandNameTv: TextView = holder.binding.brandNameText
            val sellOutTv: TextView = holder.binding.tvSellOut
            val marketingLabelImg: ImageView = holder.binding.goodsImgMask
            val brandNameSuffixTv: TextView = holder.binding.brandNameSuffixText
            val goodsPriceTv: GoodsStatusSwitchButton = holder.binding.goodsStatusSwBtn
            val logisticsTip: TextView = holder.binding.tvLogisticsTip

            val goodsSkuTv: TextView = holder.binding.goodsSpecsText
            val activityContext = holder.context
            // A card is unavailable when isSaleOut is 1 or stockNum is 0. Both branches set the
            // visibility of the image cover, selector, logistics tip and sold-out tag, so a
            // recycled row never keeps views from the other state.
            if (isSellOut == 1 || cartGoodsCard.stockNum == 0) {
                //不可选择
                goodsPriceTv.setStatus(0)
                goodsPriceTv.isEnabled = false
                brandNameTv.setTextColor(LoginHelper.queryIntConfig(R.color.color_d8d8d8))
                brandNameSuffixTv.setTextColor(LoginHelper.queryIntConfig(R.color.color_d8d8d8))
                goodsNameTv.setTextColor(LoginHelper.queryIntConfig(R.color.color_d8d8d8))
                goodsNameTv.setTextColor(LoginHelper.queryIntConfig(R.color.color_d8d8d8))
                // In this state the spec text is replaced by a fixed sold-out string, and its
                // trailing icon is removed.
                goodsSkuTv.text = activityContext.getText(R.string.size_sell_out2)
                goodsSkuTv.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
                goodsSkuTv.setTextColor(LoginHelper.queryIntConfig(R.color.color_d8d8d8))
                goodsCountTv.visibility = View.GONE
                goodsImgMask.visibility = View.GONE
                goodsImgCover.visibility = View.VISIBLE
                // The point prompt is emptied explicitly, so text left by a selectable card bound
                // to this view earlier does not remain.
                holder.binding.tvPointPrompt.text = ""
                GlideLoader.loadCroppedWithLauncherBackground(
                    activityContext, goodsImgIv,
                    cartGoodsCard.skuImage
                )
                brandNameTv.text = cartGoodsCard.spuBrand
                ViewUtils.setVisible(
                    brandNameSuffixTv,
                    !TextUtils.isEmpty(cartGoodsCard.brandSuffix)
                )
                brandNameSuffixTv.text = cartGoodsCard.brandSuffix
                goodsNameTv.text = cartGoodsCard.spuName

                //营销角标
                if (!TextUtils.isEmpty(cartGoodsCard.marketingLabelImg)) {
                    marketingLabelImg.visibility = View.VISIBLE
                    Glide.with(activityContext)
                        .load(cartGoodsCard.marketingLabelImg).centerCrop().dontAnimate()
                        .into(marketingLabelImg)
                } else {
                    marketingLabelImg.visibility = View.GONE
                }
                selectIv.visibility = View.GONE
                logisticsTip.visibility = View.GONE
                sellOutTv.visibility = View.GONE

                // The spec text width comes from the screen width, passed through nested
                // DpSizeHelper.minusDp calls with 60f and then 120f, minus toInt(30f).
                val maxLength =
                    DpSizeHelper.minusDp(120f, DpSizeHelper.minusDp(60f, ScreenUtils.getScreenWidth()))

                goodsSkuTv.maxWidth = maxLength - toInt(30f)
            } else {
                //可选择
                goodsPriceTv.isEnabled = true
                // The status follows isSelected, giving 2 when selected and 1 otherwise. The
                // unavailable branch above uses 0 instead.
                goodsPriceTv.setStatus(if (cartGoodsCard.isSelected) 2 else 1)
                brandNameTv.setTextColor(LoginHelper.queryIntConfig(R.color.color_031C24))
                brandNameSuffixTv.setTextColor(LoginHelper.queryIntConfig(R.color.color_031C24))
                goodsNameTv.setTextColor(LoginHelper.queryIntConfig(R.color.color_031C24))
                // isShowRedText chooses the spec text colour and its trailing icon together, so
                // the two always match.
                goodsSkuTv.setTextColor(
                    LoginHelper.queryIntConfig(
                        if (cartGoodsCard.isShowRedText) R.color.color_E88C73 else R.color.color_999999
                    )
                )
                goodsSkuTv.setCompoundDrawablesWithIntrinsicBounds(
                    0, 0,
                    if (cartGoodsCard.isShowRedText) R.mipmap.icon_goods_specs_orange else R.mipmap.icon_goods_specs,
                    0
                )

                //品牌名
                brandNameTv.text = cartGoodsCard.spuBrand

                //品牌名后缀
                ViewUtils.setVisible(
                    brandNameSuffixTv,
                    !TextUtils.isEmpty(cartGoodsCard.brandSuffix)
                )
                brandNameSuffixTv.text = cartGoodsCard.brandSuffix

                goodsNameTv.text = cartGoodsCard.spuName
                // With no selectSkuId, the spec text is the pls_select string followed by
                // specsName. Otherwise it shows showSizeName.
                goodsSkuTv.text = if (TextUtils.isEmpty(cartGoodsCard.selectSkuId)) {
                    StringUtils.getString(R.string.pls_select) + cartGoodsCard.specsName
                } else {
                    cartGoodsCard.showSizeName
                }
                goodsCountTv.visibility = View.VISIBLE
                goodsImgMask.visibility = View.VISIBLE
                selectIv.visibility = View.VISIBLE

                goodsImgCover.visibility = View.GONE
                // The price shown is the money_symbol string placed before minSkuPriceStr.
                goodsCountTv.text =
                    StringUtils.getString(R.string.money_symbol) + cartGoodsCard.minSkuPriceStr

                // A null deduct content becomes an empty string, which clears any prompt left from
                // a previous card.
                val limitTimeTips = cartGoodsCard.immediatelyDeductContent ?: ""
                holder.binding.tvPointPrompt.text = limitTimeTips
                GlideLoader.loadCroppedWithLauncherBackground(
                    activityContext, goodsImgIv,
                    cartGoodsCard.skuImage
                )

                //营销角标
                if (!TextUtils.isEmpty(cartGoodsCard.marketingLabelImg)) {
                    marketingLabelImg.visibility = View.VISIBLE
                    Glide.with(activityContext)
                        .load(cartGoodsCard.marketingLabelImg).centerCrop().dontAnimate()
                        .into(marketingLabelImg)
                } else {
                    marketingLabelImg.visibility = View.GONE
                }
                // The delivery tip needs a non-empty deliverDesc and a spec text that differs from
                // the same prompt string built above. So while no SKU is chosen, the text equals
                // that prompt and the tip stays hidden.
                if (!TextUtils.isEmpty(cartGoodsCard.deliverDesc) && !TextUtils.equals(goodsSkuTv.text,
                        (StringUtils.getString(R.string.pls_select) + cartGoodsCard.specsName))) {
                    logisticsTip.visibility = View.VISIBLE
                    logisticsTip.text = cartGoodsCard.deliverDesc
                    // skuInventoryType 0 uses the dark text colour, and any other value uses the
                    // accent colour.
                    if (cartGoodsCard.skuInventoryType == 0) {
                        logisticsTip.setTextColor(LoginHelper.queryIntConfig(R.color.color_031C24))
                    } else {
                        logisticsTip.setTextColor(LoginHelper.queryIntConfig(R.color.color_E88C73))
                    }
                    // A new listener is attached on each bind that shows the tip, replacing
                    // whatever the recycled view carried before.
                    logisticsTip.setOnClickListener(DeliverDescToastClickListener(cartGoodsCard))
                } else {
                    logisticsTip.visibility = View.GONE
                }
                // Only willSellOut equal to 1 shows the about-to-sell-out tag. Every other value
                // hides it.
                if (cartGoodsCard.willSellOut == 1) {
                    sellOutTv.setText(R.string.be_about_to_sell_out)
                    sellOutTv.visibility = View.VISIBLE
                } else {
                    sellOutTv.visibility = View.GONE
                }
                // This branch adds one more minusDp(30f) step than the unavailable branch, and
                // subtracts toInt(60f) instead of toInt(30f).
                val maxLength =
                    DpSizeHelper.minusDp(30f, DpSizeHelper.minusDp(120f, DpSizeHelper.minusDp(60f, ScreenUtils.getScreenWidth())))

                goodsSkuTv.maxWidth =
                    maxLength - toInt(60f)
            }

            // 设置点击事件
            goodsSkuTv.setOnClickListener(
                ClickHandler(
                    2,
                    holder,
                    cartGoodsCard
                )
            )

            holder.binding.flGoodsStatusSwBtn.setOnClickListener(
                MultiClickListener(
                    2,
                    cartGoodsCard,
                    holder
                )
            )
        }
    }

    /**
     * The row count always matches the current size of goodsCards.
     */
    override fun getItemCount(): Int {
        return goodsCards.size
    }
}
