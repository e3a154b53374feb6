/*
 * Shows size prompts as a row of title and value cells whose width depends on how many prompts
 * there are. setPrompts either turns every prompt into a placeholder or keeps only those that have
 * a value, then refreshes the list. Binding sizes each cell for at most five columns and falls
 * back to -- when a value is empty.
 */
package com.peldavio.mall.detail.adapter

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.ColumnWidthHelper
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.peldavio.common.bean.size.SizePrompt
import com.peldavio.mall.R
import com.peldavio.mall.detail.holder.DetailViewHolder
import app.display.DensityUtil
import ui.binding.SelectItemBinding
import views.ViewFinder

class SizePromptAdapter(val context: Context) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Nullable, so every read below goes through a null-safe call; getItemCount gives 0 when it is
     * null.
     */
    var promptList: ArrayList<SizePrompt>? = ArrayList()

    fun setPrompts(prompts: ArrayList<SizePrompt>?, placeholder: Boolean) {
        // A null argument leaves the current list and display unchanged, and no notify happens.
        if (prompts != null) {
            if (placeholder) {
                for (prompt in prompts) {
                    // Changes the caller's objects in place and keeps the same list, so the caller
                    // sees the -- values too.
                    prompt.value = "--"
                    prompt.unit = ""
                }
                promptList = prompts
            } else {
                // Builds a new list holding only prompts with a value; with input values 170,
                // empty and 65, two prompts remain.
                val temp = ArrayList<SizePrompt>()
                prompts.forEach { sizePrompt ->
                    if (!TextUtils.isEmpty(sizePrompt.value)) {
                        temp.add(sizePrompt)
                    }
                }
                promptList = temp
            }
            notifyDataSetChanged()
        }
    }

    override fun getItemCount(): Int {
        return promptList?.size ?: 0
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val binding = (holder as DetailViewHolder).binding
        val size = promptList?.size ?: 0
        // The column count is capped at five: eight prompts use the width for five columns, while
        // three prompts use the width for three.
        val width: Int = if (size > 5) {
            ColumnWidthHelper.columnWidth(40f, DensityUtil.displayMetrics.widthPixels, 5)
        } else {
            ColumnWidthHelper.columnWidth(40f, DensityUtil.displayMetrics.widthPixels, size)
        }
        // Sets the width on the existing layout params, so the container must already have params
        // when the view is bound.
        binding.containerLayout.layoutParams.width = width
        val prompt = promptList?.get(position)
        (binding.rootView as AppCompatTextView).text = prompt?.title ?: ""
        val value = prompt?.value
        // Null or empty values show --, matching the placeholder text set in setPrompts.
        if (value.isNullOrEmpty()) {
            binding.textView.text = "--"
        } else {
            binding.textView.text = "${prompt?.value}${prompt?.unit}"
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // The two lookups run in order, so id names the first missing view when the method throws.
        val view = LayoutInflater.from(context).inflate(R.layout.item_size_prompt_long_layout, parent, false)
        // The id of the view being looked up, reported if it is missing
        var id = R.id.tv_title
        val tvTitle = ViewFinder.findChildViewById(id, view) as AppCompatTextView?
        if (tvTitle != null) {
            id = R.id.tv_value
            val tvValue = ViewFinder.findChildViewById(id, view) as AppCompatTextView?
            if (tvValue != null) {
                // The layout root must be a ConstraintLayout or this cast throws.
                val binding = SelectItemBinding(view as ConstraintLayout, tvTitle, tvValue, 1)
                return DetailViewHolder(binding)
            }
        }
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
    }
}
