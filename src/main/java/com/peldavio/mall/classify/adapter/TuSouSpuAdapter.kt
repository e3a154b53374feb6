/*
 * Lists products as goods cards. Callers fill spuList directly and refresh the adapter. Each bind
 * pulls fields from one MallSpuInfo and passes them to CommonGoodsHolder.bind. It then attaches
 * item and cover listeners that receive the product, its position and this adapter.
 */
package com.peldavio.mall.classify.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.peldavio.common.bean.mall.MallSpuInfo
import com.peldavio.view.goods.CommonGoodsHolder
import app.goods.GoodsItemBinding
import java.util.ArrayList

class TuSouSpuAdapter(
    val context: Context, val title: String?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    val spuList: ArrayList<MallSpuInfo> = arrayListOf()

    var selectedPosition: Int = 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val viewBinding = GoodsItemBinding.inflate(LayoutInflater.from(context), parent, false)
        return CommonGoodsHolder(viewBinding)
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        val goodsHolder = viewHolder as CommonGoodsHolder
        val item = spuList[position]

        val coImage = item.miniCoverImage
        val marketImg = item.marketingLabelImg
        val brandName = item.spuBrand
        val brandSuffix = item.brandSuffix.orEmpty()
        val spuName = item.spuName
        val minSkuPrice = item.minSkuPriceStr
        val isSellOut = item.willSellOut
        // Out of stock is sent as 1 when stockNum is zero or negative and as 0 otherwise, so
        // stockNum 0 gives 1 and stockNum 3 gives 0.
        val isShowOut = if (item.stockNum <= 0) 1 else 0
        val isNew = item.isNewGoods

        val spuId = item.spuId
        val showColors = item.relateColorCountDescription
        // A null list of slide images becomes an empty list, and below a null salePrice becomes an
        // empty string, so bind never receives null for either.
        val spuImages = item.spuSlidingCoverImages ?: arrayListOf()

        CommonGoodsHolder.bind(
            goodsHolder,
            picUrl = coImage,
            actId = marketImg,
            newProduct = isNew,
            productIsAboutToSellOut = isSellOut,
            productIsReplenish = isShowOut,
            brandCn = brandName,
            brandEn = brandSuffix,
            spuName = spuName,
            spuId = spuId,
            category = showColors,
            showPrice = minSkuPrice,
            spuImgList = spuImages,
            any = spuList[position],
            discountPrice = item.salePrice ?: "",
            rci = item.rci
        )

        // Both listeners keep the position as it was at bind time, along with the product and this
        // adapter.
        goodsHolder.onItemClick = TuSouItemClickListener(item, position, this)
        goodsHolder.onPositionChanged = TuSouCoverClickListener(item, this, position)
    }

    override fun getItemCount(): Int {
        return spuList.size
    }
}
