/*
 * Shows the SKU sizes of a goods as SizeSelectHolder rows. Each holder gets context, selectSize
 * and subjectId when it is created. Binding compares the SKU with the holder's selectSize, so
 * prompts appear only on the selected row. Stock and inventory type set the colours of the size
 * and of its delivery text.
 */
package com.peldavio.mall.detail.adapter

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import viewutil.ViewUtils
import ui.binding.SizeItemBinding2
import com.blankj.utilcode.util.ObjectUtils
import com.peldavio.common.bean.mall.SkuInfo
import com.peldavio.mall.R
import com.peldavio.mall.detail.holder.SizeSelectHolder
import res.ResUtils
import app.util2.HtmlIconTextHelper

class SkuSizeAdapter(
    private val context: Context,
    var listener: SizeSelectHolder.OnSizeItemClickListener,
    private val selectSize: String,
    private val subjectId: String
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var skuList: List<SkuInfo> = ArrayList()

    override fun getItemCount(): Int = skuList.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val h = holder as SizeSelectHolder
        // The listener is set again on every bind, so a new value assigned to listener reaches
        // holders that already exist the next time they are bound.
        h.setOnSizeItemClickListener(listener)
        val sku = skuList[position]
        h.binding.apply {
            tvRecommendPrompt.visibility = View.GONE
            val isSelect = sku.specsValName1 == h.selectSize
            if (isSelect) {
                // The selected row reports itself to the holder's click listener while binding, so
                // that listener learns of the preselected size each time the row is bound.
                h.sizeClickListener?.onSizeClick(sku, this)
                // With no subjectId, the top prompt shows only for a size in stock and the bottom
                // prompt only when combinationRemark is non-empty. For example, a selected SKU
                // with stockNum 3 and an empty remark shows the top prompt alone.
                if (TextUtils.isEmpty(h.subjectId)) {
                    ViewUtils.setVisible(llPromptTop, sku.stockNum > 0)
                    if (ObjectUtils.isNotEmpty(sku.combinationRemark)) {
                        ViewUtils.setVisible(llPromptBottom, true)
                    } else {
                        ViewUtils.setVisible(llPromptBottom, false)
                    }
                } else {
                    ViewUtils.setVisible(llPromptTop, false)
                    ViewUtils.setVisible(llPromptBottom, false)
                }
                if (TextUtils.isEmpty(sku.willSellOutDesc)) {
                    tvWillSellOut.visibility = View.GONE
                } else {
                    tvWillSellOut.visibility = View.VISIBLE
                    tvWillSellOut.text = sku.willSellOutDesc
                }
            } else {
                // Unselected rows hide all three prompts explicitly, since a recycled row may
                // still show them from a selected SKU.
                llPromptTop.visibility = View.GONE
                ViewUtils.setVisible(llPromptBottom, false)
                tvWillSellOut.visibility = View.GONE
            }
            val type = sku.skuInventoryType
            // Inventory type 0 gets the dark colour and icon flag 0, and any other type, including
            // unexpected values, gets the accent colour and flag 1.
            when (type) {
                0 -> {
                    tvSizeState.setTextColor(ResUtils.queryIntConfig(R.color.color_031C24))
                    HtmlIconTextHelper.setHtmlTextWithIcon(
                        tvSizeState,
                        sku.deliverDescIgnoreWillSellOut,
                        0,
                        sku.deliverDescToast,
                    )
                }
                else -> {
                    tvSizeState.setTextColor(ResUtils.queryIntConfig(R.color.color_E88C73))
                    HtmlIconTextHelper.setHtmlTextWithIcon(
                        tvSizeState,
                        sku.deliverDescIgnoreWillSellOut,
                        1,
                        sku.deliverDescToast,
                    )
                }
            }
            HtmlIconTextHelper.setHtmlTextWithIcon(tvSizeStateAssembly, sku.combinationRemark, 1, sku.combinationToast)
            val sizeName = sku.specsValName1
            tvSize.text = sizeName
            // Only a stock of exactly 0 greys the size, and any other count keeps the dark colour.
            if (sku.stockNum == 0) {
                tvSize.setTextColor(h.context.resources.getColor(R.color.color_d8d8d8))
            } else {
                tvSize.setTextColor(h.context.resources.getColor(R.color.color_031C24))

            }
            container.setOnClickListener {
                h.sizeClickListener?.onSizeClick(sku, this)
            }
            // Taps on the status text bypass the holder and call the adapter's listener directly.
            tvSizeState.setOnClickListener {
                listener.onSizeClick(sku, this)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = SizeItemBinding2.inflate(LayoutInflater.from(context), parent)
        return SizeSelectHolder(binding, context, selectSize, subjectId)
    }
}
