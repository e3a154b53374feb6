/*
 * Lists the sizes of a product's SKUs, one row per SkuInfo, and marks the row whose size name
 * equals selectSize. Each bind attaches the stored listener to the holder first, so the selected
 * row can report itself through the holder's sizeClickListener in that same bind. Delivery text
 * and colours are set on every row. Row and status clicks go to shared click listener classes.
 * Callers replace skuList and notify the adapter.
 */
package com.peldavio.purchase.adapter

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.purchase.binding.DialogSizeItemBinding
import app.sizetab.SkuBindListener
import app.util2.HtmlIconTextHelper
import com.peldavio.comment.activity.DispatchClickListener
import com.peldavio.common.adapter.MultiActionClickListener
import com.peldavio.common.bean.mall.SkuInfo
import com.peldavio.purchase.R
import com.peldavio.purchase.holder.SkuSizeViewHolder
import com.peldavio.view.compat.EllipsizeTextView
import com.blankj.utilcode.util.ColorUtils
import viewutil.ViewUtils

class SizeAdapter(
    val context: Context,
    listener: SkuBindListener,
    val selectSize: String //选中传递过来的尺码
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * The constructor's SkuBindListener is assigned here, so it must be a subtype of this holder
     * interface.
     */
    var listener: SkuSizeViewHolder.OnSkuSizeClickListener = listener
    var skuList: List<SkuInfo> = mutableListOf()
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflate = DialogSizeItemBinding.inflate(LayoutInflater.from(context), parent)
        return SkuSizeViewHolder(inflate, context, selectSize)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val skuViewHolder = holder as SkuSizeViewHolder
        skuViewHolder.setOnSizeItemClickListener(listener)
        val skuInfo = skuList[position]
        val binding = skuViewHolder.binding
        // The top prompt (the size tag) is hidden on every row.
        binding.promptTopLayout.visibility = View.GONE
        val willSellOutText = binding.willSellOutText
        val sizeStateText: EllipsizeTextView = binding.sizeStateText
        // Only the row matching the size passed in from outside shows the stock-dependent status
        // and the will-sell-out note. For example, with selectSize "M", the M row shows its status
        // text only if stockNum > 0.
        if (skuInfo.specsValName1 == skuViewHolder.selectSize) {
            skuViewHolder.sizeClickListener?.onSkuSizeSelected(skuInfo, binding)
            ViewUtils.setVisible(sizeStateText, skuInfo.stockNum > 0)
            if (TextUtils.isEmpty(skuInfo.willSellOutDesc)) {
                willSellOutText.visibility = View.GONE
            } else {
                willSellOutText.visibility = View.VISIBLE
                willSellOutText.text = skuInfo.willSellOutDesc
            }
        } else {
            // INVISIBLE keeps the status text's space on unselected rows, while GONE removes the
            // sell-out note entirely.
            sizeStateText.visibility = View.INVISIBLE
            willSellOutText.visibility = View.GONE
        }
        // Text and colour are set even where the status view is hidden. Inventory type 0 gets the
        // first colour and flag 0; every other type gets the second colour and flag 1.
        if (skuInfo.skuInventoryType == 0) {
            sizeStateText.setTextColor(ColorUtils.getColor(R.color.color_031C24))
            HtmlIconTextHelper.setHtmlTextWithIcon(sizeStateText, skuInfo.deliverDescIgnoreWillSellOut, 0, skuInfo.deliverDescToast)
        } else {
            sizeStateText.setTextColor(ColorUtils.getColor(R.color.color_E88C73))
            HtmlIconTextHelper.setHtmlTextWithIcon(sizeStateText, skuInfo.deliverDescIgnoreWillSellOut, 1, skuInfo.deliverDescToast)
        }
        val sizeText = binding.sizeText
        sizeText.text = skuInfo.specsValName1
        val holderContext = skuViewHolder.context
        // Only a stock of exactly zero greys out the size name.
        if (skuInfo.stockNum == 0) {
            sizeText.setTextColor(holderContext.resources.getColor(R.color.color_d8d8d8))
        } else {
            sizeText.setTextColor(holderContext.resources.getColor(R.color.color_031C24))
        }
        // Each listener captures the bind-time position and SKU.
        binding.itemLayout.setOnClickListener(MultiActionClickListener(skuViewHolder, position, skuInfo, 3))
        sizeStateText.setOnClickListener(DispatchClickListener(skuInfo, 21))
    }

    override fun getItemCount(): Int {
        return skuList.size
    }

}
