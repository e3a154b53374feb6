/*
 * Renders the goods lines of a confirm-order list, filling each row with brand, name, spec with
 * quantity, an original price and a sale price from one ShoppingCartGoodsCard. onCreateViewHolder
 * inflates the row layout, looks up its seven child views one by one, and wraps them in a
 * ConfirmOrderItemBinding held by a PurchaseTitleHolder. onBindViewHolder then reads that binding
 * back by casting the holder. The caller fills dataList, and because the adapter sends no change
 * notifications of its own, the caller must also notify after changing it.
 */
package com.peldavio.purchase.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.common.image.GlideLoader
import app.purchase.binding.ConfirmOrderItemBinding
import com.blankj.utilcode.util.StringUtils
import com.peldavio.common.bean.cart.ShoppingCartGoodsCard
import com.peldavio.purchase.R
import com.peldavio.purchase.activity.PurchaseConfirmOrderActivity
import com.peldavio.purchase.holder.PurchaseTitleHolder
import views.ViewFinder

class ConfirmOrderAdapter(context: PurchaseConfirmOrderActivity) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Only the Context side of the activity is kept, and it is used to get the LayoutInflater.
     */
    val context: Context = context
    /**
     * Row count and bind data come straight from this list, so adapter positions index into it
     * directly.
     */
    var dataList: ArrayList<ShoppingCartGoodsCard> = ArrayList()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.purchase_confirm_orders_item, parent, false)
        // Holds the id of the view being looked up, reported when it is missing
        var missingId = R.id.brand_name_suffix_text
        // Each lookup sets missingId first, so when a view is absent the exception names the first
        // one not found. The nesting skips every later lookup once one fails.
        val brandNameSuffixText = ViewFinder.findChildViewById(missingId, view) as TextView?
        if (brandNameSuffixText != null) {
            missingId = R.id.brand_name_text
            val brandNameText = ViewFinder.findChildViewById(missingId, view) as TextView?
            if (brandNameText != null) {
                missingId = R.id.goods_name_text
                val goodsNameText = ViewFinder.findChildViewById(missingId, view) as TextView?
                if (goodsNameText != null) {
                    missingId = R.id.goods_specs_text
                    val goodsSpecsText = ViewFinder.findChildViewById(missingId, view) as TextView?
                    if (goodsSpecsText != null) {
                        missingId = R.id.sale_price_text
                        val salePriceText = ViewFinder.findChildViewById(missingId, view) as TextView?
                        if (salePriceText != null) {
                            missingId = R.id.sku_img
                            val skuImg = ViewFinder.findChildViewById(missingId, view) as ImageView?
                            if (skuImg != null) {
                                missingId = R.id.total_goods_price_text
                                val totalGoodsPriceText = ViewFinder.findChildViewById(missingId, view) as TextView?
                                if (totalGoodsPriceText != null) {
                                    // The cast requires the row layout's root to be a
                                    // ConstraintLayout; any other root throws ClassCastException
                                    // here rather than the NullPointerException below.
                                    val binding = ConfirmOrderItemBinding(
                                        view as ConstraintLayout,
                                        brandNameSuffixText,
                                        brandNameText,
                                        goodsNameText,
                                        goodsSpecsText,
                                        salePriceText,
                                        skuImg,
                                        totalGoodsPriceText
                                    )
                                    return PurchaseTitleHolder(binding)
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when one of the lookups returned null.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Every holder is a PurchaseTitleHolder, because onCreateViewHolder makes no other kind,
        // so this cast matches all rows.
        val binding = (holder as PurchaseTitleHolder).binding
        val card = dataList[position]
        GlideLoader.loadImage(binding.root.context, binding.skuImg, card.skuImage)
        binding.brandNameText.text = card.spuBrand
        binding.brandNameSuffixText.text = card.brandSuffix
        binding.goodsNameText.text = card.spuName
        // From specsName "Size", specsValName1 "M" and num 2 this builds "Size M | " followed by
        // the R.string.number text, a space and 2.
        val specs = "${card.specsName} ${card.specsValName1} | ${StringUtils.getString(R.string.number)} ${card.num}"
        binding.goodsSpecsText.text = specs
        // The original price goes into the view named for the total goods price, prefixed with the
        // money symbol resource. The sale price view gets priceRmbStr with the same prefix, so
        // "99" shows as the symbol followed by 99.
        val originalPrice = "${StringUtils.getString(R.string.money_symbol)}${card.originalPrice}"
        binding.totalGoodsPriceText.text = originalPrice
        val salePrice = "${StringUtils.getString(R.string.money_symbol)}${card.priceRmbStr}"
        binding.salePriceText.text = salePrice
    }
}
