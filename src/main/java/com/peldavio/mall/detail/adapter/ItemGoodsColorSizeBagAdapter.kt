/*
 * Lists associated goods as small thumbnail cards with a name. Each bound row loads the cover
 * image with Glide, outlines the image when its item is selected and forwards taps to
 * itemClickListener with the item and its position. Holders are built by finding the row's image
 * and name views by id and wrapping them in a binding; a missing view stops creation with an
 * exception that names the absent id.
 */
package com.peldavio.mall.detail.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.util2.setDebounceClickListener
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.peldavio.common.bean.mall.detail.AssociatedItemVo
import com.peldavio.mall.R
import com.peldavio.mall.detail.holder.PanelBindingHolder
import app.display.DensityUtil
import app.net.AppHelper
import app.binding4.DesignerFollowItemBinding
import views.ViewFinder

class ItemGoodsColorSizeBagAdapter(val context: Context) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    val list = ArrayList<AssociatedItemVo>()

    /**
     * When null, taps on rows do nothing.
     */
    var itemClickListener: ((AssociatedItemVo, Int) -> Unit)? = null

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        holder as PanelBindingHolder
        val vo = list[position]
        val binding = holder.binding
        val followIcon = binding.ivAddFollow
        // The cover is center-cropped first and then given 2dp corners converted to pixels, so the
        // rounding applies to the cropped image.
        Glide.with(followIcon.context)
            .load(vo.coverImage)
            .apply(
                RequestOptions()
                    .transform(
                        CenterCrop(),
                        RoundedCorners(DensityUtil.dp2px(2.0f))
                    )
            )
            .into(followIcon)
        // Selected items get an outlined background
        if (vo.select) {
            followIcon.background = AppHelper.loadDrawable(R.drawable.shape_stroke_e88c73_corner_2_width_1_bg)
        } else {
            // Holders are recycled, so the background must be cleared here or a row that last
            // showed a selected item would keep its outline.
            followIcon.background = null
        }
        binding.tvName.text = vo.associatedName

        // The listener is set anew on every bind and captures the position passed to this call,
        // which it uses to read the list when tapped.
        holder.itemView.setDebounceClickListener {
            itemClickListener?.invoke(list[position], position)
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(context).inflate(
            R.layout.item_goods_detail_size_color_bag_child,
            parent,
            false
        )
        // id always holds the view being looked up, so a missing image view yields a message
        // naming iv, and a missing name view one naming tv_name.
        var id = R.id.iv
        val imageView = ViewFinder.findChildViewById(id, view) as AppCompatImageView?
        if (imageView != null) {
            id = R.id.tv_name
            val nameView = ViewFinder.findChildViewById(id, view) as AppCompatTextView?
            if (nameView != null) {
                val binding = DesignerFollowItemBinding(view as ConstraintLayout, imageView, nameView, 1)
                return PanelBindingHolder(binding)
            }
        }
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }
}
