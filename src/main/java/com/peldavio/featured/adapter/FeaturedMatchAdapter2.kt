/*
 * Shows NewFeaturedMatchImage items as product cards in a RecyclerView. Callers assign dataList
 * and collectionId directly. Each bind loads the item image with Glide, sets the title and price,
 * and attaches a debounced click listener.
 */
package com.peldavio.featured.adapter

import com.blankj.utilcode.util.ObjectUtils
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.peldavio.common.bean.featured.NewFeaturedMatchImage
import com.peldavio.featured.R
import app.binding5.FeaturedMatchBannerBinding
import app.util2.setDebounceClickListener

class FeaturedMatchAdapter2(val context: Context) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    var dataList = ArrayList<NewFeaturedMatchImage>()
    /**
     * Read at bind time, so a change reaches only rows bound afterwards.
     */
    var collectionId = ""

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): RecyclerView.ViewHolder {
        // FeaturedMatchViewHolder sets the image height in its init block from the screen width,
        // so every holder created here gets that size.
        return FeaturedMatchViewHolder(context, FeaturedMatchBannerBinding.inflate(LayoutInflater.from(context),parent))
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
    ) {
        val viewHolder = holder as FeaturedMatchViewHolder
        // Indexes dataList directly; if the list changes without notifying the adapter, a stale
        // position can go out of range.
        val imageBean = dataList[position]

        viewHolder.binding.run {
            Glide.with(viewHolder.context).load(imageBean.img.src).apply(
                RequestOptions()
                    .centerCrop()
                    .dontAnimate()
                    .placeholder(R.drawable.ic_launcher_background)
                    .error(R.drawable.ic_launcher_background)).into(goodsImage)
            // The listener captures position, collectionId and the item at bind time. If rows move
            // without being rebound, it still carries the old values.
            goodsImage.setDebounceClickListener(FeaturedMatchItemClickListener(position,collectionId,imageBean))
            titleText.text = imageBean.spuName
            priceText.run {
                // If ObjectUtils.isNotEmpty holds for salePrice, that text is shown as-is in the first color.
                // Otherwise minSkuPriceStr is shown with a ￥ prefix in the second color.
                if (ObjectUtils.isNotEmpty(imageBean.salePrice)){
                    text = imageBean.salePrice
                    setTextColor(ContextCompat.getColor(root.context, R.color.color_E88C73))
                }else{
                    text = "￥" + imageBean.minSkuPriceStr
                    setTextColor(ContextCompat.getColor(root.context, R.color.color_031C24))
                }
            }
        }
    }

    override fun getItemCount(): Int {
        return dataList.size
    }
}
