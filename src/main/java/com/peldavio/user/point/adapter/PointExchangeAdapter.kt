/*
 * Lists exchangeable products from spuList in a RecyclerView, one row per BrivoTiaSpuVo.
 * onCreateViewHolder inflates a single layout and builds an ItemPointExchangeBinding from its
 * child views by hand. onBindViewHolder hands each entry to ItemPointExchangeHolder.bind, which
 * fills the row. There is only one view type, and spuList has no setter that notifies, so changes
 * to it appear only after the caller notifies the adapter.
 */
package com.peldavio.user.point.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import com.peldavio.common.bean.user.BrivoTiaSpuVo
import com.peldavio.user.R
import com.peldavio.user.point.holder.ItemPointExchangeHolder
import com.peldavio.user.databinding.ItemPointExchangeBinding

class PointExchangeAdapter(val context: Context) : RecyclerView.Adapter<ItemPointExchangeHolder>() {
    /**
     * Public and reassignable; the adapter reads it on every count and bind, so a new list or
     * changed contents show only after a notify call.
     */
    var spuList = ArrayList<BrivoTiaSpuVo>()

    override fun getItemCount(): Int {
        return spuList.size
    }

    override fun onBindViewHolder(holder: ItemPointExchangeHolder, position: Int) {
        holder.bind(
            spuList[position]
        )
    }

    /**
     * Twelve child views are required. missingId holds the ID being looked up, and the first view
     * that is not found leaves the run block through return@run so that the throw names it. If all
     * twelve are found, the holder is returned directly from inside run.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemPointExchangeHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.item_point_exchange, parent, false)
        var missingId = R.id.iv_icon
        run {
            val ivIcon = ViewBindings.findChildViewById<AppCompatImageView>(view, missingId) ?: return@run
            missingId = R.id.iv_img
            val ivImg = ViewBindings.findChildViewById<AppCompatImageView>(view, missingId) ?: return@run
            missingId = R.id.ll_text
            val llText = ViewBindings.findChildViewById<LinearLayout>(view, missingId) ?: return@run
            missingId = R.id.tv_brand_buffix
            val tvBrandBuffix = ViewBindings.findChildViewById<AppCompatTextView>(view, missingId) ?: return@run
            missingId = R.id.tv_desc
            val tvDesc = ViewBindings.findChildViewById<TextView>(view, missingId) ?: return@run
            missingId = R.id.tv_discount_price
            val tvDiscountPrice = ViewBindings.findChildViewById<AppCompatTextView>(view, missingId) ?: return@run
            missingId = R.id.tv_exchange_time
            val tvExchangeTime = ViewBindings.findChildViewById<AppCompatTextView>(view, missingId) ?: return@run
            missingId = R.id.tv_name
            val tvName = ViewBindings.findChildViewById<AppCompatTextView>(view, missingId) ?: return@run
            missingId = R.id.tv_new_product
            val tvNewProduct = ViewBindings.findChildViewById<AppCompatImageView>(view, missingId) ?: return@run
            missingId = R.id.tv_price
            val tvPrice = ViewBindings.findChildViewById<AppCompatTextView>(view, missingId) ?: return@run
            missingId = R.id.tv_sell_out
            val tvSellOut = ViewBindings.findChildViewById<AppCompatTextView>(view, missingId) ?: return@run
            missingId = R.id.tv_spu_brand
            val tvSpuBrand = ViewBindings.findChildViewById<AppCompatTextView>(view, missingId) ?: return@run
            return ItemPointExchangeHolder(
                ItemPointExchangeBinding(
                    view as LinearLayout, ivIcon, ivImg, llText, tvBrandBuffix, tvDesc, tvDiscountPrice,
                    tvExchangeTime, tvName, tvNewProduct, tvPrice, tvSellOut, tvSpuBrand
                )
            )
        }
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }
}
