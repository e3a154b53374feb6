/*
 * Shows a list of picture cards, each an image with a title. Creation inflates a card layout and
 * requires two children. Binding sets a tracking click listener on the row, loads the cover image
 * through GlideLoader and limits the title width based on the screen width.
 */
package com.peldavio.designer.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.DpSizeHelper
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.peldavio.common.bean.designer.RotatePicVo
import com.peldavio.common.view.TrackingClickListener
import com.peldavio.designer.R
import com.peldavio.designer.holder.ContextBindingViewHolder
import app.binding4.ImageTextBinding
import app.display.DensityUtil as DimensionUtils
import app.common.image.GlideLoader
import app.util4.StatusBarUtils

import java.util.ArrayList

import views.ViewFinder

class RotatePicAdapter(val context: Context) :
    RecyclerView.Adapter<ContextBindingViewHolder>() {
    /**
     * Can be replaced as a whole. getItemCount reads its size directly, so a new list needs a
     * notify call before RecyclerView shows it.
     */
    var items: ArrayList<RotatePicVo> = ArrayList()
    override fun getItemCount(): Int {
        return items.size
    }
    /**
     * viewId tracks the current lookup, so the thrown message names iv_poster or tv_prompt,
     * whichever is missing first.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ContextBindingViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.item_designer_fragment_card_item_layout, parent, false)
        var viewId = R.id.iv_poster
        val posterImage = ViewFinder.findChildViewById(viewId, view) as AppCompatImageView?
        if (posterImage != null) {
            viewId = R.id.tv_prompt
            val promptText = ViewFinder.findChildViewById(viewId, view) as AppCompatTextView?
            if (promptText != null) {
                val rootLayout = view as ConstraintLayout
                val binding = ImageTextBinding(rootLayout, posterImage, promptText, 0)
                return ContextBindingViewHolder(context, binding)
            }
        }
        val message = "Missing required view with ID: " + view.resources.getResourceName(viewId)
        throw NullPointerException(message)
    }
    /**
     * Each view is cast to its concrete type. The binding's container, image and title must be the
     * ConstraintLayout, AppCompatImageView and AppCompatTextView passed in onCreateViewHolder, or
     * these casts throw.
     */
    override fun onBindViewHolder(holder: ContextBindingViewHolder, position: Int) {
        val currData = items[position]
        val binding = holder.binding

        (binding.container as ConstraintLayout).run {
            // The listener receives the row data and the holder, so a click is tied to the item
            // bound here.
            setOnClickListener(
                TrackingClickListener(
                    1,
                    currData,
                    holder
                )
            )
        }

        (binding.image as AppCompatImageView).run {
            GlideLoader.loadCroppedWithLauncherBackground(
                holder.context,
                this,
                currData.coverImage
            )
        }

        (binding.title as AppCompatTextView).run {
            text = currData.title
            // The max width is recomputed on each bind from the current screen width via DpSizeHelper.minusDp,
            // minus 50dp converted to pixels.
            maxWidth = DpSizeHelper.minusDp(76.0f, StatusBarUtils.getScreenWidth(holder.context)) - DimensionUtils.dp2px(50.0f)
        }
    }
}
