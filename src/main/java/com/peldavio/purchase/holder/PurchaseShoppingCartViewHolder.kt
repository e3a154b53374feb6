/*
 * Binds one shopping-cart goods row. A null card returns before any view is touched. Otherwise the
 * holder sets the group divider, stores the adapter position on the card, and caps the spec text
 * width. It then sets the visibility and color of each view on every bind. Next it fills in the
 * brand, name, specs, prices, count and images. Row taps go to ClickDispatcher, while click-area
 * taps report tracking and open the goods detail page.
 */
package com.peldavio.purchase.holder

import android.annotation.SuppressLint
import android.content.Context
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.DpSizeHelper
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.StringUtils
import com.peldavio.common.bean.cart.ShoppingCartGoodsCard
import com.peldavio.common.view.GoodsStatusSwitchButton
import com.peldavio.purchase.R
import app.account.LoginHelper
import app.common.image.GlideLoader
import ui.holder.ClickDispatcher
import app.purchase.binding.ShoppingCartGoodsBinding
import app.route.PurchaseRouter
import track.TrackEventBuilder
import app.util2.NetworkChecker
import app.util2.setDebounceClickListener
import viewutil.ViewUtils
import product.ProductViewModel

class PurchaseShoppingCartViewHolder(
    val context: Context,
    val binding: ShoppingCartGoodsBinding,
    viewModel: ProductViewModel
) : RecyclerView.ViewHolder(binding.root) {

    @SuppressLint("SetTextI18n")
    fun bindDataToItem(i: Int, card: ShoppingCartGoodsCard?) {
        if (card == null) {
            return
        }

        // 设置分组底部线
        val groupPosition = card.groupPosition
        // The divider shows when groupPosition is 1 or the group holds a single card; in a group
        // of 3, only the card at groupPosition 1 shows it.
        if (groupPosition == 1 || card.groupSize == 1) {
            binding.groupDivider.visibility = View.VISIBLE
        } else {
            binding.groupDivider.visibility = View.GONE
        }

        // Stores the index on the card, so code that later receives this card can read its row.
        card.position = i
        val parentViewWidth: Int = ScreenUtils.getScreenWidth()
        // Starting from the screen width, minusDp is applied with 60, then 120, 30 and 60.
        val maxWidth: Int =
            DpSizeHelper.minusDp(
                60f,
                DpSizeHelper.minusDp(
                    30f,
                    DpSizeHelper.minusDp(120f, DpSizeHelper.minusDp(60f, parentViewWidth)),
                ),
            )
        binding.specsText.maxWidth = maxWidth
        val cartCheck: GoodsStatusSwitchButton = binding.statusSwitch
        cartCheck.isEnabled = true
        // A selected card sets status 2; any other card sets status 1.
        if (card.isSelected) {
            cartCheck.setStatus(2)
        } else {
            cartCheck.setStatus(1)
        }
        val priceText: TextView = binding.priceText
        priceText.visibility = View.VISIBLE
        val numText: AppCompatTextView = binding.numText
        numText.visibility = View.VISIBLE
        binding.selectionHint.visibility = View.GONE
        val extraView = binding.extraView
        extraView.visibility = View.VISIBLE
        binding.brandNameText.setTextColor(LoginHelper.queryIntConfig(R.color.color_031C24))
        binding.brandNameSuffixText.setTextColor(LoginHelper.queryIntConfig(R.color.color_031C24))
        binding.spuNameText.setTextColor(LoginHelper.queryIntConfig(R.color.color_031C24))
        binding.specsText.setTextColor(LoginHelper.queryIntConfig(R.color.color_999999))

        binding.brandNameText.text = card.spuBrand
        // TextUtils.isEmpty is true for both null and "", so the suffix view is hidden in either
        // case.
        ViewUtils.setVisible(binding.brandNameSuffixText, !TextUtils.isEmpty(card.brandSuffix))
        binding.brandNameSuffixText.text = card.brandSuffix
        binding.spuNameText.text = card.spuName

        val specsSb: String =
            card.specsName +
                " " +
                card.specsValName1

        binding.specsText.text = specsSb
        binding.priceText.text = StringUtils.getString(R.string.money_symbol) + card.originalPrice
        binding.numText.text = context.getString(R.string.number) + " " + card.num
        GlideLoader.loadCroppedWithLauncherBackground(
            context,
            binding.skuImage,
            card.skuImage,
        )
        val marketingLabelImage: ImageView = binding.marketingLabelImage
        // The label image is loaded only for a non-empty URL; otherwise the view is hidden.
        if (!TextUtils.isEmpty(card.marketingLabelImg)) {
            marketingLabelImage.visibility = View.VISIBLE
            com.bumptech.glide.Glide
                .with(context)
                .load(card.marketingLabelImg)
                .into(marketingLabelImage)
        } else {
            marketingLabelImage.visibility = View.GONE
        }

        val willSellOut = card.willSellOut
        val sellOutText: AppCompatTextView = binding.sellOutText
        // Only willSellOut == 1 shows the about-to-sell-out text; any other value hides it.
        if (willSellOut == 1) {
            sellOutText.setText(R.string.be_about_to_sell_out)
            sellOutText.visibility = View.VISIBLE
        } else {
            sellOutText.visibility = View.GONE
        }

        // 线上支付价格
        ViewUtils.setVisible(binding.tvActivityPrice, !TextUtils.isEmpty(card.priceRmbStr))
        // The text is set even when the view has just been hidden.
        binding.tvActivityPrice.text = StringUtils.getString(R.string.money_symbol) + card.priceRmbStr

        // Tapping the whole row goes to ClickDispatcher with code 5 and this holder.
        binding.itemRoot.setOnClickListener(ClickDispatcher(5, card, this))

        // Unlike the row tap, this area checks the network, reports event 610302 with the spu and
        // sku ids, and opens the detail page with true.
        binding.clickArea.setDebounceClickListener {
            if (!NetworkChecker.checkNetwork()) {
                return@setDebounceClickListener
            }
            val eventBuilder = TrackEventBuilder("610302")
            eventBuilder.setSpuId(card.spuId)
            eventBuilder.setSkuId(card.skuId)
            eventBuilder.report()
            PurchaseRouter.openPurchaseGoodsDetail(
                card.spuId,
                StringUtils.getString(R.string.money_symbol) +
                    card.priceRmbStr,
                true
            )
        }
    }

    companion object {
        const val viewType = 0
    }
}
