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

    var spuList = ArrayList<MallSpuInfo>()

    override fun getItemCount(): Int {
        return spuList.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as CommonGoodsHolder).run {
            val data: MallSpuInfo = spuList[position]
            bind(
                imgUrl = data.miniCoverImage,
                skuStatusImgUrl = data.marketingLabelImg,
                isSoldOut = data.willSellOut,
                isOff = data.isSaleOut,
                brand = data.spuBrand,
                brandSuffix = data.brandSuffix ?: "",
                spuTitle = data.spuName,
                price = data.minSkuPriceStr,
                spuId = data.spuId,
                spuTabContentV2RelateColor = data.relateColorCountDescription,
                spuSlidingCoverImages = data.spuSlidingCoverImages ?: ArrayList(),
                mallInfoVo = spuList[position],
                discountPrice = data.salePrice,
                rci = data.rci,
            )
            // The click callback is reassigned on every bind, so a recycled holder never keeps the
            // callback from an earlier item.
            onViewClick = { }
            if (!data.spuSlidingCoverImages.isNullOrEmpty()) {
                onPositionChanged = { }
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
