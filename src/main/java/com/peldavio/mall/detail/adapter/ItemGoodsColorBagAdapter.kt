/*
 * Shows each AssociatedVo in items as a center-cropped cover image with rounded corners, and
 * outlines the entry whose isSelect is set. Taps on a row are reported through itemClickListener,
 * which receives the item and its index.
 */
package com.peldavio.mall.detail.adapter

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.net.AppHelper
import app.util.toInt
import app.util2.setDebounceClickListener
import com.bumptech.glide.Glide
import com.peldavio.common.bean.mall.detail.AssociatedVo
import com.peldavio.mall.R
import com.peldavio.mall.databinding.ItemGoodsDetailColorBagChildBinding
import com.peldavio.mall.detail.holder.DetailBindingHolder
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import java.util.ArrayList

class ItemGoodsColorBagAdapter(val context: Context) :
    RecyclerView.Adapter<DetailBindingHolder>() {

    /**
     * Backing list for onBindViewHolder and getItemCount. Changing it does not redraw any rows by
     * itself, so callers must follow each change with a notify call.
     */
    val items = ArrayList<AssociatedVo>()
    /**
     * Optional tap callback. While it is null, taps on a row do nothing.
     */
    var itemClickListener: ((item: AssociatedVo, position: Int) -> Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DetailBindingHolder {
        return DetailBindingHolder(
            ItemGoodsDetailColorBagChildBinding.inflate(LayoutInflater.from(context), parent, false)
        )
    }

    override fun onBindViewHolder(holder: DetailBindingHolder, i: Int) {
        val item: AssociatedVo = items[i]
        val binding = holder.binding
        if (!TextUtils.isEmpty(item.coverImage)) {
            Glide.with(binding.iv.context).load(item.coverImage)
                .apply(RequestOptions().transform(CenterCrop(), RoundedCorners(toInt(2f))))
                .into(binding.iv)
        } else {
            // A recycled view may still have a load pending from an earlier item. Clearing the
            // Glide request before nulling the drawable stops that image from arriving here later.
            Glide.with(binding.iv.context).clear(binding.iv)
            binding.iv.setImageDrawable(null)
        }

        // Both branches set the background, so a recycled row never keeps the selected outline
        // from a previous item.
        if (item.isSelect) {
            binding.iv.background =
                AppHelper.loadDrawable(R.drawable.shape_stroke_e88c73_corner_2_width_1_bg)
        } else {
            binding.iv.background = null
        }
        // 点击事件
        holder.itemView.setDebounceClickListener {
            // The index passed is the one captured when this row was last bound.
            itemClickListener?.invoke(item, i)
        }
    }

    override fun getItemCount(): Int = items.size
}
