/*
 * Shows a list of fabric analysis icons, each a title with an optional image. The caller fills the
 * public icons list, which is the only data source: getItemCount and onBindViewHolder both read
 * it, so the caller must notify the adapter after changing it. onCreateViewHolder inflates the
 * item layout, looks up its child views by hand and wraps them in an ItemLayoutBinding.
 * onBindViewHolder then writes the title and either starts an image load or clears the image.
 */
package com.peldavio.mall.detail.holder

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.common.image.GlideLoader
import com.bumptech.glide.Glide
import com.peldavio.common.bean.mall.FabricAnalysisIconInfo
import com.peldavio.mall.R
import views.ViewFinder
import ui.binding.ItemLayoutBinding
import android.widget.LinearLayout

class FabricIconAdapter(val context: Context) : RecyclerView.Adapter<FabricIconViewHolder>() {
    /**
     * The list is used by reference and the adapter never copies it, so changes made elsewhere
     * show up only after a notify call on this adapter.
     */
    var icons = ArrayList<FabricAnalysisIconInfo>()

    override fun getItemCount(): Int {
        return icons.size
    }

    override fun onBindViewHolder(holder: FabricIconViewHolder, position: Int) {
        val info = icons[position]
        (holder.binding.label as AppCompatTextView).text = info.title
        // An empty icon URL skips image loading and clears the icon; the title is still set.
        if (!TextUtils.isEmpty(info.icon)) {
            GlideLoader.loadCroppedWithColorPlaceholder(
                holder.context,
                holder.binding.icon as AppCompatImageView,
                info.icon
            )
        } else {
            // Clearing the Glide request cancels any load still pending on this recycled view, so
            // an image meant for an earlier item cannot land here after the drawable is nulled.
            Glide.with(holder.context).clear(holder.binding.icon)
            (holder.binding.icon as AppCompatImageView).setImageDrawable(null)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FabricIconViewHolder {
        // The item layout's root must be a LinearLayout, because the binding constructor below
        // casts it and throws otherwise.
        val view = LayoutInflater.from(context).inflate(R.layout.item_fabric_icon_view, parent, false)
        // Bind the child views, reporting the first id that is missing
        var missingId = R.id.cl_icon
        // missingId is updated just before each lookup, so when a view is missing it already holds
        // that view's id. For example, if only tv_title is absent, the error names tv_title.
        val clIcon = ViewFinder.findChildViewById(missingId, view) as ConstraintLayout?
        if (clIcon != null) {
            missingId = R.id.iv_icon
            val ivIcon = ViewFinder.findChildViewById(missingId, view) as AppCompatImageView?
            if (ivIcon != null) {
                missingId = R.id.tv_title
                val tvTitle = ViewFinder.findChildViewById(missingId, view) as AppCompatTextView?
                if (tvTitle != null) {
                    val binding = ItemLayoutBinding(view as LinearLayout, clIcon, ivIcon, tvTitle, 0)
                    return FabricIconViewHolder(context, binding)
                }
            }
        }
        // This is reached only when one of the three views is missing. getResourceName turns the
        // id into its full resource name for the message.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }
}
