/*
 * Shows featured-match product images in a RecyclerView, one card per entry in imageList, each
 * with a Glide-loaded picture, a title and a price line. The owner fills imageList and sets
 * spanIndex, selectedIndex and collectionId. Each bind copies those values into a fresh
 * MatchBannerClickListener, so a later change reaches a card only when that card is bound again.
 */
package com.peldavio.featured.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding5.FeaturedMatchBannerBinding
import com.blankj.utilcode.util.ObjectUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.peldavio.common.bean.featured.NewFeaturedMatchImage
import com.peldavio.featured.R
import app.util2.setDebounceClickListener

class MatchBannerAdapter(
    val context: Context,
    var spanIndex: Int
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var selectedIndex = 0
    var imageList: ArrayList<NewFeaturedMatchImage> = arrayListOf()
    var collectionId = ""

    override fun getItemCount(): Int {
        return imageList.size
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {
        // onCreateViewHolder only ever builds ImageRatioViewHolder, so this cast holds for every
        // holder this adapter receives.
        holder as ImageRatioViewHolder
        val img = imageList[position]
        // These local snapshots fix the values the click listener gets to what the fields held
        // when this row was bound.
        val spanIndex = spanIndex
        val sIndex = selectedIndex
        val collectionId = collectionId
        with(holder.binding) {
            val options = RequestOptions().centerCrop().dontAnimate()
                .placeholder(R.drawable.ic_launcher_background)
                .error(R.drawable.ic_launcher_background)
            Glide.with(holder.context).load(img.img.src).apply(options).into(goodsImage)
            goodsImage.setDebounceClickListener(MatchBannerClickListener(spanIndex,sIndex,position,collectionId,img))
            titleText.text = img.spuName
            // salePrice takes priority and is shown as given in one color. Otherwise
            // minSkuPriceStr is prefixed with "￥" in another color, so "99" shows as "￥99". With
            // neither, the text is cleared so a recycled card does not keep an earlier item's
            // price.
            if (ObjectUtils.isNotEmpty(img.salePrice)) {
                priceText.text = img.salePrice
                priceText.setTextColor(androidx.core.content.ContextCompat.getColor(goodsImage.context, R.color.color_E88C73))
            } else if (ObjectUtils.isNotEmpty(img.minSkuPriceStr)) {
                priceText.text = ("￥" + img.minSkuPriceStr)
                priceText.setTextColor(androidx.core.content.ContextCompat.getColor(goodsImage.context, R.color.color_031C24))
            } else {
                priceText.text = ""
            }
        }
    }
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        return ImageRatioViewHolder(context,FeaturedMatchBannerBinding.inflate(LayoutInflater.from(context), parent))
    }
}
