/*
 * Shows a list of similar goods, binding each MallSpuInfo entry through CommonGoodsHolder.
 * setSpuList replaces the whole backing list and redraws every row. A click on a row stores that
 * row's position in selectedPosition, which is the only state the adapter keeps besides the list.
 */
package com.peldavio.mall.order.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.peldavio.common.bean.mall.MallSpuInfo
import com.peldavio.view.goods.CommonGoodsHolder
import app.goods.GoodsItemBinding

/**
 * 相似推荐列表适配器
 */
class SimilarSpuAdapter(private val context: Context, val spuId: String) :
    RecyclerView.Adapter<CommonGoodsHolder>() {

    /**
     * Starts at 0 before any click, so it points at the first row by default, and it is not reset
     * when setSpuList replaces the data.
     */
    var selectedPosition: Int = 0
    val spuList = ArrayList<MallSpuInfo>()
    /**
     * A null argument empties the list, so both branches end in a full redraw through
     * notifyDataSetChanged.
     */
    fun setSpuList(similarSpuList: List<MallSpuInfo>?) {
        if (similarSpuList != null) {
            spuList.clear()
            spuList.addAll(similarSpuList)
            notifyDataSetChanged()
        } else {
            spuList.clear()
            notifyDataSetChanged()
        }
    }

    override fun getItemCount(): Int {
        return spuList.size
    }

    override fun onBindViewHolder(holder: CommonGoodsHolder, position: Int) {
        val data = spuList[position]
        // Stock is reduced to a flag: a stockNum of 0 or below gives 0 (for example -2 gives 0 and
        // 5 gives 1). A missing brand suffix becomes "" and missing sliding images become an empty
        // list.
        CommonGoodsHolder.bind(
            holder = holder,
            picUrl = data.miniCoverImage,
            actId = data.marketingLabelImg,
            newProduct = data.isNewGoods,
            brandCn = data.spuBrand,
            brandEn = data.brandSuffix ?: "",
            spuName = data.spuName,
            spuId = data.spuId,
            category = data.relateColorCountDescription,
            showPrice = data.minSkuPriceStr,
            productIsAboutToSellOut = data.willSellOut,
            stockStatus = if (data.stockNum <= 0) 0 else 1,
            spuImgList = data.spuSlidingCoverImages ?: arrayListOf(),
            any = spuList[position],
            rci = spuList[position].rci,
            discountPrice = data.salePrice
        )
        // The lambda captures the position passed to this bind, so a click stores that value.
        holder.onViewClick = { _ ->
            selectedPosition = position
        }

        // Assigned on every bind, so a recycled holder does not keep a handler set by an earlier
        // bind.
        holder.onPositionChanged = { }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CommonGoodsHolder {
        val binding = GoodsItemBinding.inflate(
            LayoutInflater.from(context),
            parent, false
        )
        return CommonGoodsHolder(binding)
    }
}
