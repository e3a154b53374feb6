/*
 * Shows size prompts as title and value cells laid out in columns. updatePrompts is the normal way
 * to load data: it prepares the list, stores it and refreshes the whole adapter. onBindViewHolder
 * sizes every cell from the current count before filling its text.
 */
package com.peldavio.purchase.adapter

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.ColumnWidthHelper
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.display.DensityUtil
import com.peldavio.common.bean.size.SizePrompt
import com.peldavio.purchase.R
import com.peldavio.purchase.holder.BindingViewHolder
import ui.binding.TwoTextItemBinding
import views.ViewFinder

class SizePromptAdapter(val context: Context) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    var prompts: ArrayList<SizePrompt>? = ArrayList()

    /**
     * A null list is ignored, which keeps the current prompts and skips the refresh.
     */
    fun updatePrompts(prompts: ArrayList<SizePrompt>?, noSubPrompt: Boolean) {
        if (prompts != null) {
            if (noSubPrompt) {
                // Sets each item's value to "--" and unit to "" in place, so the caller's
                // SizePrompt objects change too. The given list itself is the one kept.
                prompts.map {
                    it.value = "--"
                    it.unit = ""
                }
                this.prompts = prompts
            } else {
                // Keeps only items with a non-null, non-empty value; values "72", "" and null
                // leave just the first.
                val filterList = ArrayList<SizePrompt>()
                for (item in prompts) {
                    if (!TextUtils.isEmpty(item.value)) {
                        filterList.add(item)
                    }
                }
                this.prompts = filterList
            }
            notifyDataSetChanged()
        }
    }

    override fun getItemCount(): Int {
        return if (prompts == null) 0 else {
            prompts!!.size
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.purchase_item_size_prompt_long_layout, parent, false)
        // Holds the id of the view being looked up, reported when it is missing
        var missingId = R.id.tv_title
        val titleView = ViewFinder.findChildViewById(missingId, view) as AppCompatTextView?
        if (titleView != null) {
            missingId = R.id.tv_value
            val valueView = ViewFinder.findChildViewById(missingId, view) as AppCompatTextView?
            if (valueView != null) {
                val binding = TwoTextItemBinding(view as ConstraintLayout, titleView, valueView, 1)
                return BindingViewHolder(binding)
            }
        }
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val binding = (holder as BindingViewHolder).binding
        // The column count is capped at 5, so seven prompts give 5 and three give 3. That count is
        // passed with 40f and the screen width to ColumnWidthHelper.
        val divideBy = if (prompts != null && prompts!!.size > 5) 5 else prompts?.size ?: 0
        binding.layout.layoutParams.width = ColumnWidthHelper.columnWidth(40f, DensityUtil.metrics.widthPixels, divideBy)

        val itemData = prompts?.get(position)
        val promptIndicator = itemData?.title ?: ""
        binding.titleText.text = promptIndicator

        // Empty values show "--". Otherwise value and unit join with no space, so "72" and "cm"
        // give "72cm". updatePrompts removes empty values, but prompts is a public var that can
        // also be set directly.
        val emptyPromptValue = itemData?.value.isNullOrEmpty()
        if (emptyPromptValue) {
            binding.subtitleText.text = "--"
        } else {
            binding.subtitleText.text = itemData?.value + itemData?.unit
        }
    }
}
