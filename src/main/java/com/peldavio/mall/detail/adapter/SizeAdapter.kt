/*
 * Shows one size option per SizeLength in dataList, binding GoodsDetailSizeHolder rows. Each row's
 * highlight, prompt areas, delivery text and text colour depend on the chosen size, showMode and
 * inStockOnly. Each bind sets the holder's listener first, then calls that listener's
 * onSizeItemClick at once for a highlighted row, so binding a selected or recommended row also
 * fires the callback. The will-sell-out label is decided twice, and the later check is the one
 * that holds. Clicks go through an ActionClickListener built from the holder, position, item and
 * 3.
 */
package com.peldavio.mall.detail.adapter

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.ObjectUtils
import com.peldavio.common.bean.size.SizeInfo
import com.peldavio.common.bean.size.SizeLength
import com.peldavio.mall.R
import ui.binding.SizeItemBinding2
import com.peldavio.mall.detail.holder.GoodsDetailSizeHolder
import com.peldavio.featured.holder.ActionClickListener
import app.account.LoginHelper.queryIntConfig
import app.util2.HtmlIconTextHelper.setHtmlTextWithIcon
import viewutil.ViewUtils

class SizeAdapter(
    val context: Context,
    var listener: GoodsDetailSizeHolder.OnSizeItemClickListener,
    val size: String,
    val showMode: Int,
    val inStockOnly: Boolean,
    val sizeInfo: SizeInfo,
    val spanCount: Int
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    var dataList: ArrayList<SizeLength> = ArrayList()

    override fun getItemCount(): Int {
        return dataList.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder always returns a GoodsDetailSizeHolder.
        val sizeHolder = holder as GoodsDetailSizeHolder

        sizeHolder.setOnSizeItemClickListener(listener)

        val sizeLength = dataList[position]
        // A row counts as selected only when its size string equals the constructor's size
        // exactly.
        val isSelected = sizeLength.size == size
        // The selected row is highlighted only in showMode 1. Otherwise a row with recommendedSize
        // 1 is highlighted unless inStockOnly is set. Every other row is reset to white with both
        // prompts gone, which also clears state left on a recycled holder.
        if (isSelected && showMode == 1) {
            holder.binding.container.setBackgroundColor(queryIntConfig(R.color.color_EDF0F0))
            sizeHolder.onSizeItemClickListener?.onSizeItemClick(sizeLength, sizeHolder.binding)
            // The top prompt shows only when stockNum is above 0, and the bottom one only when
            // combinationRemark is not empty.
            ViewUtils.setVisible(holder.binding.llPromptTop, sizeLength.stockNum > 0)

            if (ObjectUtils.isNotEmpty(sizeLength.combinationRemark)) {
                ViewUtils.setVisible(holder.binding.llPromptBottom, true)
            } else {
                ViewUtils.setVisible(holder.binding.llPromptBottom, false)
            }

            if (!TextUtils.isEmpty(sizeLength.willSellOutDesc) && !inStockOnly && sizeHolder.index == -1) {
                holder.binding.tvWillSellOut.visibility = View.VISIBLE
                holder.binding.tvWillSellOut.text = sizeLength.willSellOutDesc
            } else {
                holder.binding.tvWillSellOut.visibility = View.GONE
            }
        } else if (sizeLength.recommendedSize == 1 && !inStockOnly) {
            holder.binding.container.setBackgroundColor(queryIntConfig(R.color.color_EDF0F0))
            sizeHolder.onSizeItemClickListener?.onSizeItemClick(sizeLength, sizeHolder.binding)
            ViewUtils.setVisible(holder.binding.llPromptTop, sizeLength.stockNum > 0)

            if (ObjectUtils.isNotEmpty(sizeLength.combinationRemark)) {
                ViewUtils.setVisible(holder.binding.llPromptBottom, true)
            } else {
                ViewUtils.setVisible(holder.binding.llPromptBottom, false)
            }
        } else {
            holder.binding.container.setBackgroundColor(queryIntConfig(R.color.white))
            holder.binding.llPromptTop.visibility = View.GONE
            holder.binding.llPromptBottom.visibility = View.GONE
        }

        // This check overrides the visibility set above. With a non-empty willSellOutDesc and
        // inStockOnly off, the label hides when the holder's own sizeInfo (which shadows the
        // constructor property) has hasRecommendedSize 1 and both tab indexes are 0 or more.
        // Otherwise it shows only when the holder's index is -1.
        if (!TextUtils.isEmpty(sizeLength.willSellOutDesc) && !inStockOnly) {
            val sizeInfo = sizeHolder.sizeInfo
            if (sizeInfo.hasRecommendedSize == 1 && sizeInfo.sizeTabIndex >= 0 && sizeInfo.sizeTabSkuIndex >= 0) {
                holder.binding.tvWillSellOut.visibility = View.GONE
            } else {
                if (sizeHolder.index == -1) {
                    holder.binding.tvWillSellOut.visibility = View.VISIBLE
                } else {
                    holder.binding.tvWillSellOut.visibility = View.GONE
                }
            }
        } else {
            holder.binding.tvWillSellOut.visibility = View.GONE
        }

        holder.binding.tvWillSellOut.text = sizeLength.willSellOutDesc

        // Inventory type 0 gets the 031C24 colour and icon mode 0, and any other type gets E88C73
        // and mode 1; both show the delivery text that ignores will-sell-out.
        if (sizeLength.skuInventoryType == 0) {
            holder.binding.tvSizeState.setTextColor(queryIntConfig(R.color.color_031C24))
            setHtmlTextWithIcon(
                holder.binding.tvSizeState,
                sizeLength.deliverDescIgnoreWillSellOut,
                0,
                sizeLength.deliverDescToast
            )
        } else {
            holder.binding.tvSizeState.setTextColor(queryIntConfig(R.color.color_E88C73))
            setHtmlTextWithIcon(
                holder.binding.tvSizeState,
                sizeLength.deliverDescIgnoreWillSellOut,
                1,
                sizeLength.deliverDescToast
            )
        }

        setHtmlTextWithIcon(
            holder.binding.tvSizeStateAssembly,
            sizeLength.combinationRemark,
            1,
            sizeLength.combinationToast
        )

        // 不是推荐码或隐藏缺货时不显示推荐码文案
        if (sizeLength.recommendedSize == 1 && !inStockOnly) {
            holder.binding.tvRecommendPrompt.visibility = View.VISIBLE
        } else {
            holder.binding.tvRecommendPrompt.visibility = View.INVISIBLE
        }

        val text = sizeLength.size
        holder.binding.tvSize.text = text
        // Size text is grey (d8d8d8) when out of stock or in showMode 0, except that showMode 0
        // with inStockOnly and stock above 0 stays dark. For example, stockNum 3 in showMode 0
        // with inStockOnly false is grey, while stockNum 0 is grey in any mode.
        if (sizeLength.stockNum == 0 || showMode == 0) {
            val color = if (inStockOnly && sizeLength.stockNum > 0) {
                R.color.color_031C24
            } else {
                R.color.color_d8d8d8
            }
            holder.binding.tvSize.setTextColor(sizeHolder.context.resources.getColor(color))
        } else {
            holder.binding.tvSize.setTextColor(sizeHolder.context.resources.getColor(R.color.color_031C24))
        }

        holder.binding.container.setOnClickListener(
            ActionClickListener(
                sizeHolder,
                position,
                sizeLength,
                3
            )
        )
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflate = SizeItemBinding2.inflate(LayoutInflater.from(context), parent)
        return GoodsDetailSizeHolder(inflate, context, sizeInfo, spanCount)
    }
}
