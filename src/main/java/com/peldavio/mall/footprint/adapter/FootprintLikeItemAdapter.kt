/*
 * Shows a list of MallSpuInfo products as goods cards. onCreateViewHolder inflates a
 * GoodsItemBinding into a CommonGoodsHolder. onBindViewHolder casts the holder back, maps the
 * item's fields into CommonGoodsHolder.bind and wires the click and sliding-image callbacks. The
 * bind step depends on every holder coming from onCreateViewHolder.
 */
package com.peldavio.mall.footprint.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.peldavio.common.bean.mall.MallSpuInfo
import app.goods.GoodsItemBinding
import com.peldavio.view.goods.CommonGoodsHolder
import app.route.MallRouter

class FootprintLikeItemAdapter(val context: Context) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Holds the bound products; getItemCount reports its size and onBindViewHolder indexes it by
     * position.
     */
    var items: ArrayList<MallSpuInfo> = ArrayList()

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only creates CommonGoodsHolder; any other
        // holder type would throw ClassCastException here.
        val holder = holder as CommonGoodsHolder
        val data = items[position]
        // A null brandSuffix, spuSlidingCoverImages or salePrice is replaced with an empty string
        // or empty list before binding.
        CommonGoodsHolder.bind(
            holder,
            picUrl = data.miniCoverImage,
            actId = data.marketingLabelImg,
            productIsAboutToSellOut = data.willSellOut,
            productIsReplenish = data.isSaleOut,
            brandCn = data.spuBrand,
            brandEn = data.brandSuffix ?: "",
            spuName = data.spuName,
            showPrice = data.minSkuPriceStr,
            spuId = data.spuId,
            category = data.relateColorCountDescription,
            useCpsDesignerStyle = false,
            isShowHeaderGuide = false,
            spuImgList = data.spuSlidingCoverImages ?: ArrayList(),
            any = items[position],
            discountPrice = data.salePrice ?: "",
            showPvPrice = false,
            rci = data.rci,
        )
        // The listener is assigned again on every bind, so a recycled holder reacts with the
        // current item. It runs the first callback and then opens goods detail with spuId and rci.
        holder.onItemClick = {
            FootprintLikeItemAdapterOnBindViewHolder1(data, position).invoke(it)
            MallRouter.openGoodsDetail(data.spuId, data.rci)
        }
        if (data.spuSlidingCoverImages.isNullOrEmpty().not()) {
            // Set only when the item has at least one sliding cover image.
            holder.onPositionChanged = FootprintLikeItemAdapterOnBindViewHolder2(data, position)
        }
    }

    /**
     * Inflated with attachToRoot false because RecyclerView attaches the item view itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return CommonGoodsHolder(
            GoodsItemBinding.inflate(
                LayoutInflater.from(
                    context
                ), parent, false
            )
        )
    }

}
