package com.peldavio.mall.footprint.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.peldavio.common.bean.mall.MallSpuInfo
import app.goods.GoodsItemBinding
import com.peldavio.view.goods.CommonGoodsHolder

/**
 * Binds browsed goods into the shared goods card layout; every holder this adapter creates is a
 * CommonGoodsHolder.
 */
class FootprintLikeItemAdapter(val context: Context) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var items: ArrayList<MallSpuInfo> = ArrayList()

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // This cast holds only because onCreateViewHolder always builds a CommonGoodsHolder; any
        // other holder type would throw ClassCastException.
        val holder = holder as CommonGoodsHolder
        val data = items[position]
        holder.bind(
            miniCoverImage = data.miniCoverImage,
            marketingLabelImg = data.marketingLabelImg,
            isAllow = data.willSellOut,
            isSaleOut = data.isSaleOut,
            spuBrand = data.spuBrand,
            brandSuffix = data.brandSuffix ?: "",
            spuName = data.spuName,
            minSkuPriceStr = data.minSkuPriceStr,
            spuId = data.spuId,
            relateColorCountDescription = data.relateColorCountDescription,
            isClearDefaultSecond = false,
            isShowGridImage = false,
            list = data.spuSlidingCoverImages ?: ArrayList(),
            goodsData = items[position],
            salePrice = data.salePrice,
            isShowFlowBigPic = false,
            rci = data.rci,
        )
        holder.setOnViewClick {
            FootprintMainGoodsClickUtils.jump2Detail(data, position)
        }
        // The image-position callback is registered only when sliding cover images exist, since
        // without them there is no image position to report.
        if (data.spuSlidingCoverImages.isNullOrEmpty().not()) {
            holder.setOnPositionChanged { imgPosition ->
                FootprintMainGoodsClickUtils.handleGridImgShow(
                    data,
                    position,
                    imgPosition
                )
            }
        }
    }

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
