/*
 * Shows a vertical run of image cards, each a cropped cover picture with a title, and each item's
 * own type field picks its layout. Type 0 gets a hand-wired ImageTextItemBinding inside an
 * ImageItemViewHolder. Any other type gets a plain SimpleViewHolder from ItemBinding, which
 * onBindViewHolder leaves untouched. Binding sets per-position spacing, a click handler, the cover
 * image and a width-capped title.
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
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import app.binding4.ImageTextItemBinding
import app.binding6.ItemBinding
import app.common.image.GlideLoader
import app.util.toInt
import app.util4.StatusBarUtils
import views.ViewFinder
import com.peldavio.common.bean.designer.RotatePicVo
import com.peldavio.common.holder.SimpleViewHolder
import com.peldavio.designer.R
import com.peldavio.designer.holder.ImageItemViewHolder
import com.peldavio.designer.holder.MultiActionClickListener2

class RotatePicAdapter2(private val context: Context) : RecyclerView.Adapter<ViewHolder>() {

    var dataList = ArrayList<RotatePicVo>()

    /**
     * Both branches return dataList.size, so the count equals the list size and an empty list
     * shows no rows.
     */
    override fun getItemCount(): Int {
        return if (dataList.size == 0) {
            dataList.size
        } else {
            dataList.size
        }
    }

    override fun getItemViewType(position: Int): Int {
        // The type comes from the data rather than the position, so any items with type 0 share
        // recycled holders.
        return dataList[position].type
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        if (holder is ImageItemViewHolder) {
            val data = dataList[position]
            holder.binding.apply {
                val layoutParams = rootView.layoutParams as ViewGroup.MarginLayoutParams
                // The margin is set in both branches because holders are recycled. A holder first
                // bound at position 0 must go back to toInt(20.0f) when it is reused further down.
                if (position == 0) {
                    layoutParams.topMargin = toInt(10.0f)
                } else {
                    layoutParams.topMargin = toInt(20.0f)
                }
                // Assigning layoutParams back makes the view request a new layout, so the changed
                // margin takes effect.
                rootView.layoutParams = layoutParams
                rootView.setOnClickListener(
                    MultiActionClickListener2(
                        0,
                        data,
                        holder
                    )
                )
                GlideLoader.loadCroppedWithLauncherBackground(
                    holder.context,
                    imageView,
                    data.coverImage
                )
                titleTextView.apply {
                    text = data.title
                    // The width limit is recomputed on every bind from DpSizeHelper.minusDp(40.0f, screen width)
                    // minus toInt(50.0f).
                    maxWidth = DpSizeHelper.minusDp(40.0f, StatusBarUtils.getScreenWidth(holder.context)) - toInt(50.0f)
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return if (viewType == 0) {
            val view = LayoutInflater.from(context)
                .inflate(R.layout.item_designer_single_cooperation, parent, false)
            // id tracks the lookup in progress, so the exception names whichever required child
            // was missing.
            var id = R.id.iv_poster
            val posterView = ViewFinder.findChildViewById(id, view) as AppCompatImageView?
            if (posterView != null) {
                id = R.id.tv_prompt
                val promptView = ViewFinder.findChildViewById(id, view) as AppCompatTextView?
                if (promptView != null) {
                    val layout = view as ConstraintLayout
                    val binding = ImageTextItemBinding(layout, posterView, promptView, 0)
                    return ImageItemViewHolder(context, binding)
                }
            }
            throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(id)
            )
        } else {
            // Non-zero types use an unbound layout, since onBindViewHolder acts only on
            // ImageItemViewHolder.
            SimpleViewHolder(ItemBinding.inflate(LayoutInflater.from(context), parent, false))
        }
    }
}
