/*
 * Shows one row per SkuInfo with its image, name, brand, suffix, size, price and deduction amount.
 * skuList is public and mutable, and nothing here calls notify when it changes. Each holder
 * carries the Context it was created with, which is used for image loading and for the currency
 * symbol string.
 */
package com.peldavio.mall.order.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.peldavio.common.base.CommonActivity
import com.peldavio.common.bean.mall.SkuInfo
import com.peldavio.mall.R
import ui.binding.ItemPointDeductionBinding
import app.common.image.GlideLoader
import ext.setVisible

/**
 * Lists SKUs together with their price and point deduction amount.
 */
class SkuDeductionAdapter(private val context: CommonActivity<*>) :
    RecyclerView.Adapter<SkuDeductionViewHolder>() {

    /**
     * Reassigning or changing this list does not refresh the view; the caller has to notify the
     * adapter.
     */
    var skuList = arrayListOf<SkuInfo>()

    override fun getItemCount() = skuList.size

    override fun onBindViewHolder(holder: SkuDeductionViewHolder, position: Int) {
        val skuInfo = skuList[position]
        with(holder.binding) {
            GlideLoader.loadCroppedWithLauncherBackground(
                holder.context,
                ivPoster,
                skuInfo.skuImage
            )
            tvName.text = skuInfo.spuName
            tvBrand.text = skuInfo.spuBrand
            tvSuffix.text = skuInfo.brandSuffix
            // The suffix view is hidden when brandSuffix is null or empty.
            tvSuffix.setVisible(com.blankj.utilcode.util.ObjectUtils.isNotEmpty(skuInfo.brandSuffix))
            tvSize.text = skuInfo.specsValName1
            // Both amounts get the money symbol as a prefix. A null value leaves the symbol on its
            // own, with no number after it.
            tvPrice.text = "${holder.context.getString(R.string.money_symbol)}${skuInfo.priceRmbStr ?: ""}"
            tvDeduction.text = "${holder.context.getString(R.string.money_symbol)}${skuInfo.deductionRmb ?: ""}"
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SkuDeductionViewHolder {
        val binding = ItemPointDeductionBinding.inflate(
            LayoutInflater.from(context),
            parent,
            false
        )
        // The activity passed to the adapter becomes the holder's context.
        return SkuDeductionViewHolder(context, binding)
    }

}
