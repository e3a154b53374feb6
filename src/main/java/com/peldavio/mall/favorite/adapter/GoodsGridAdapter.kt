/*
 * Shows a list of MallSpuInfo goods as cards, with every holder built from the same goods-item
 * layout. onBindViewHolder casts each holder to CommonGoodsHolder and passes it the item's fields,
 * substituting empty strings or an empty list for nullable ones. It then sets a click callback
 * and, only for items with sliding cover images, a position-change callback. Callers replace
 * spuList and then notify the adapter, as WishListAdapter does.
 */
package com.peldavio.mall.favorite.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.peldavio.common.bean.mall.MallSpuInfo
import app.goods.GoodsItemBinding
import com.peldavio.view.goods.CommonGoodsHolder

class GoodsGridAdapter(val context: Context) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Public and replaceable as a whole; the adapter does not notify itself when this changes.
     */
    var spuList = ArrayList<MallSpuInfo>()

    override fun getItemCount(): Int {
        return spuList.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as CommonGoodsHolder).run {
            val data: MallSpuInfo = spuList[position]
            CommonGoodsHolder.bind(
                this,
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
                spuImgList = data.spuSlidingCoverImages ?: ArrayList(),
                any = spuList[position],
                discountPrice = data.salePrice ?: "",
                rci = data.rci,
            )
            onItemClick = WishLikeBindLambda1(data, position)
            // When the image list is null or empty, no position callback is assigned in this bind.
            if (!data.spuSlidingCoverImages.isNullOrEmpty()) {
                onPositionChanged = WishLikeBindLambda2(data, position)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return CommonGoodsHolder(
            GoodsItemBinding.inflate(
                LayoutInflater.from(context),
                parent,
                false,
            ),
        )
    }
}
