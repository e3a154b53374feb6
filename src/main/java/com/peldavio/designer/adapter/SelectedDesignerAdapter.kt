/*
 * Lists selected designers by brand name, each row with a remove icon whose click is forwarded to
 * a DesignerSelectHolder.OnItemClickListener. Rows come from the public dataList.
 * onCreateViewHolder builds an ImageTextRowBinding from the row layout, and onBindViewHolder fills
 * it by position.
 */
package com.peldavio.designer.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.binding4.ImageTextRowBinding
import com.peldavio.designer.R
import com.peldavio.designer.activity.SelectedDesignerRemoveListener
import com.peldavio.designer.holder.DesignerSelectHolder
import com.peldavio.designer.holder.MultiActionClickListener
import com.peldavio.indexablerv.SearchFilterDesignerData
import views.ViewFinder
class SelectedDesignerAdapter(
    val context: Context,
    listener: SelectedDesignerRemoveListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * getItemCount and onBindViewHolder read this list directly. The adapter sends no change
     * notifications itself, so callers that change this list must notify it.
     */
    var dataList = ArrayList<SearchFilterDesignerData>()
    private var listener: DesignerSelectHolder.OnItemClickListener = listener

    override fun getItemCount(): Int {
        return dataList.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        holder as DesignerSelectHolder
        val data = dataList[position]
        val binding = holder.binding
        binding.tvTitle.text = data.brandName
        // The click listener captures the position at bind time, together with 0 and the listener
        // current at that moment.
        binding.ivIcon.setOnClickListener(MultiActionClickListener(position, 0, listener))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Inflates the row and looks up its required child views
        val view = LayoutInflater.from(context).inflate(R.layout.item_selected_designer, parent, false)
        // id tracks the lookup in progress, so the exception below names whichever child,
        // iv_remove or tv_name, is missing first.
        var id = R.id.iv_remove
        val removeView = ViewFinder.findChildViewById(id, view) as AppCompatImageView?
        if (removeView != null) {
            id = R.id.tv_name
            val nameView = ViewFinder.findChildViewById(id, view) as AppCompatTextView?
            if (nameView != null) {
                val binding = ImageTextRowBinding(view as ConstraintLayout, removeView, nameView, 0)
                return DesignerSelectHolder(context, binding)
            }
        }
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
    }

    /**
     * This replaces the listener only for rows bound from now on. Rows already bound keep the
     * listener they captured.
     */
    fun setListener(listener: DesignerSelectHolder.OnItemClickListener) {
        this.listener = listener
    }
}
