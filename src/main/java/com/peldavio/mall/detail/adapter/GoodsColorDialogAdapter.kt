/*
 * Lists the related goods held in items, each row showing its cover image with rounded corners and
 * its name. Each bind also hands the row's click to a GoodsColorDialogClickListener built from
 * this adapter and that row's position.
 */
package com.peldavio.mall.detail.adapter

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.net.AppHelper
import app.util.toInt
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.peldavio.common.bean.mall.detail.AssociatedVo
import com.peldavio.mall.R
import com.peldavio.mall.detail.dialog.ValueChooseListener

/**
 * The related goods of GoodsColorDialog, one cover and name per entry; the selected one is
 * outlined. A tap reports the entry's spuId to listener (see GoodsColorDialogClickListener).
 */
class GoodsColorDialogAdapter(val context: Context) :
    RecyclerView.Adapter<GoodsColorDialogAdapter.ColorHolder>() {

    /**
     * Callers replace or fill this list, and the adapter does not notify itself. A change shows
     * only after a notify call or with a new adapter.
     */
    var items: ArrayList<AssociatedVo> = ArrayList()
    var listener: ValueChooseListener? = null

    class ColorHolder(view: View) : RecyclerView.ViewHolder(view) {
        val iv: ImageView = view.requireViewById<ImageView>(R.id.iv)
        val tvName: TextView = view.requireViewById<TextView>(R.id.tv_name)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ColorHolder {
        return ColorHolder(
            LayoutInflater.from(context).inflate(R.layout.item_goods_color_dialog, parent, false)
        )
    }

    override fun onBindViewHolder(holder: ColorHolder, position: Int) {
        val item = items[position]
        // An empty or null cover clears any pending Glide load and the drawable, so a recycled row
        // never keeps the previous entry's picture.
        if (!TextUtils.isEmpty(item.coverImage)) {
            Glide.with(holder.iv.context).load(item.coverImage)
                .apply(RequestOptions().transform(CenterCrop(), RoundedCorners(toInt(2f))))
                .into(holder.iv)
        } else {
            Glide.with(holder.iv.context).clear(holder.iv)
            holder.iv.setImageDrawable(null)
        }
        holder.tvName.text = item.associatedName
        // Set on every bind, null included, so a recycled row drops the outline left by an earlier
        // selected entry.
        holder.iv.background = if (item.isSelect) {
            AppHelper.loadDrawable(R.drawable.shape_stroke_e88c73_corner_2_width_1_bg)
        } else {
            null
        }
        val click = GoodsColorDialogClickListener(this, position)
        holder.itemView.setOnClickListener { click(it) }
    }

    override fun getItemCount(): Int = items.size
}
