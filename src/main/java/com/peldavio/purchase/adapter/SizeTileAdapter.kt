/*
 * Binds one size row per SizeLength in one of three styles: the row whose size equals the selected
 * size string, a row with recommendedSize == 1, or a plain row. The selected row reports itself
 * through the holder's sizeClickListener. A recommended row posts a SizeItemClickRunnable 200 ms
 * later on its root view. Shared steps then set the sell-out tip, delivery texts, the badge, the
 * size text colour and the click listener, and these can overwrite what a branch set.
 */
package com.peldavio.purchase.adapter

import com.blankj.utilcode.util.ObjectUtils
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ColorUtils
import com.peldavio.common.bean.size.SizeInfo
import com.peldavio.common.bean.size.SizeLength
import com.peldavio.common.holder.MixedClickListener
import com.peldavio.purchase.R
import com.peldavio.purchase.holder.SizeInfoViewHolder
import com.peldavio.purchase.holder.SizeInfoViewHolder.OnSizeClickListener
import com.peldavio.purchase.holder.SizeItemClickRunnable
import app.purchase.binding.DialogSizeItemBinding
import app.util2.HtmlIconTextHelper
import viewutil.ViewUtils

class SizeTileAdapter(
    private val context: Context,
    var listener: OnSizeClickListener,
    private val size: String,
    private val sizeInfo: SizeInfo
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var dataList: ArrayList<SizeLength> = ArrayList()

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as SizeInfoViewHolder
        // The listener is reapplied on each bind, so a new value assigned to the listener property
        // reaches rows as they are rebound.
        viewHolder.setOnSizeItemClickListener(listener)

        val length = dataList[position]
        // Selection takes priority over recommendation: with size "M", a row of size "M" that also
        // has recommendedSize 1 takes this first branch and posts no delayed runnable.
        val isSameSize = (length.size == size)
        val binding = viewHolder.binding

        if (isSameSize) {
            binding.itemLayout.setBackgroundColor(ColorUtils.getColor(R.color.color_EDF0F0))
            viewHolder.sizeClickListener?.onSizeSelected(length, binding)

            // Only a positive stockNum shows the top prompt; 0 or a negative count hides it.
            val isStartTryOn = (length.stockNum > 0)
            ViewUtils.setVisible(binding.promptTopLayout, isStartTryOn)

            val isShowCombinationRemark = ObjectUtils.isNotEmpty(length.combinationRemark)
            // The top prompt follows stock; the bottom prompt follows combinationRemark.
            ViewUtils.setVisible(binding.promptBottomLayout, isShowCombinationRemark)

            val tips = length.willSellOutDesc
            if (tips.isNullOrEmpty()) {
                binding.willSellOutText.visibility = View.GONE
            } else {
                binding.willSellOutText.visibility = View.VISIBLE
                binding.willSellOutText.text = tips
            }
        } else if (length.recommendedSize == 1) { // 推荐尺码
            binding.itemLayout.setBackgroundColor(ColorUtils.getColor(R.color.color_EDF0F0))

            val isStartTryOn = (length.stockNum > 0)
            ViewUtils.setVisible(binding.promptTopLayout, isStartTryOn)

            val isShowCombinationRemark = ObjectUtils.isNotEmpty(length.combinationRemark)
            ViewUtils.setVisible(binding.promptBottomLayout, isShowCombinationRemark)

            val runnable = SizeItemClickRunnable(viewHolder, position, length)
            // The runnable is posted on every bind of a recommended row, including rebinds after
            // scrolling.
            binding.rootLayout.postDelayed(runnable, 200)
        } else {
            binding.itemLayout.setBackgroundColor(ColorUtils.getColor(R.color.white))

            binding.promptTopLayout.visibility = View.GONE
            binding.promptBottomLayout.visibility = View.GONE
            binding.willSellOutText.visibility = View.GONE
        }

        // This block sets willSellOutText visibility for every branch and overrides what the
        // branches chose. The tip shows only when willSellOutDesc is non-empty and sizeInfo does
        // not combine hasRecommendedSize 1 with both tab indices at 0 or above.
        if (!length.willSellOutDesc.isNullOrEmpty()) {
            if (sizeInfo.hasRecommendedSize == 1 && sizeInfo.sizeTabIndex >= 0 && sizeInfo.sizeTabSkuIndex >= 0) {
                // 有推荐尺码时不在此处显示tips
                binding.willSellOutText.visibility = View.GONE
            } else {
                binding.willSellOutText.visibility = View.VISIBLE
            }
        } else {
            binding.willSellOutText.visibility = View.GONE
        }
        binding.willSellOutText.text = length.willSellOutDesc

        // skuInventoryType 0 gets color_031C24 and icon mode 0; any other value gets color_E88C73
        // and mode 1.
        if (length.skuInventoryType == 0) {
            binding.sizeStateText.setTextColor(ColorUtils.getColor(R.color.color_031C24))
            HtmlIconTextHelper.setHtmlTextWithIcon(binding.sizeStateText, length.deliverDescIgnoreWillSellOut, 0, length.deliverDescToast)

        } else {
            binding.sizeStateText.setTextColor(ColorUtils.getColor(R.color.color_E88C73))
            HtmlIconTextHelper.setHtmlTextWithIcon(binding.sizeStateText, length.deliverDescIgnoreWillSellOut, 1, length.deliverDescToast)
        }

        HtmlIconTextHelper.setHtmlTextWithIcon(binding.sizeStateAssemblyText, length.combinationRemark, 1, length.combinationToast)
        // INVISIBLE rather than GONE keeps the badge's space in the layout.
        binding.recommendPromptText.setVisibility(if (length.recommendedSize == 1) View.VISIBLE else View.INVISIBLE)
        val sizeValue = length.size
        binding.sizeText.text = sizeValue

        // Only a stockNum of exactly 0 greys the size text; a negative count keeps the dark
        // colour.
        if (length.stockNum == 0) {
            binding.sizeText.setTextColor(context.resources.getColor(R.color.color_d8d8d8))
        } else {
            binding.sizeText.setTextColor(context.resources.getColor(R.color.color_031C24))
        }
        // A new MixedClickListener carrying this holder, position and row data replaces the
        // previous one on every bind.
        binding.itemLayout.setOnClickListener(MixedClickListener(viewHolder, position, length))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(context)
        val binding = DialogSizeItemBinding.inflate(inflater, parent)
        return SizeInfoViewHolder(binding, context, sizeInfo)
    }

    override fun getItemCount(): Int {
        return dataList.size
    }
}
