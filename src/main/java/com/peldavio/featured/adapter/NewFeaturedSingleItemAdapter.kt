/*
 * Adapter for a horizontal row of goods cards followed by one trailing "more" card. setDataList
 * replaces the list and refreshes everything. getItemCount adds the trailing card only when there
 * is at least one good. getItemViewType gives type 0 to goods and a non-zero type to the card, and
 * onCreateViewHolder picks the holder from that type. Binding fills each goods card and attaches a
 * click callback that sends tracking event 120105. It sizes the trailing card with pageIndex, so
 * pageIndex must be set before a bind.
 */
package com.peldavio.featured.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.GoodsHorizontalItemBinding
import app.binding.TabAllBinding
import com.peldavio.common.bean.mall.MallSpuInfo
import com.peldavio.featured.holder.SubjectViewHolder
import com.peldavio.view.goods.CommonHorizontalGoodsHolder
import track.TrackEventBuilder

class NewFeaturedSingleItemAdapter(val context: Context) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * The list can be replaced only through setDataList, so every replacement goes through the
     * full refresh.
     */
    var dataList: List<MallSpuInfo> = mutableListOf()
        private set
    /**
     * Fixed at 2, so spanPosition in the click callback is always 0.
     */
    val spanCount = 2
    /**
     * Read each time the trailing card is bound, so a change takes effect only after a rebind.
     */
    var pageIndex = 0

    fun setDataList(data: List<MallSpuInfo>) {
        this.dataList = data
        this.dataList.forEach {
            it.isHasRelateColor
        }
        // A full refresh is needed because the card's view type is tied to its position, so a new list
        // can change which position holds the card.
        notifyDataSetChanged()
    }

    // One extra trailing item for the "more" card
    override fun getItemCount() = if (dataList.isNotEmpty()) dataList.size + 1 else 0

    /**
     * Goods share view type 0 and the trailing card uses its position + 1, so onCreateViewHolder
     * can tell goods (type 0) from the trailing card.
     */
    override fun getItemViewType(position: Int) = if (position < dataList.size) 0 else position + 1

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is CommonHorizontalGoodsHolder) {
            // Guards against indexing past the list; the trailing card's position equals
            // dataList.size.
            if (position < dataList.size) {
                val data = dataList[position]
                val willSellOut = data.willSellOut
                val isSaleOut = data.isSaleOut
                val image = data.coverImage
                val marketImageUrl = data.marketingLabelImg
                val brand = data.spuBrand
                val brandSuffix = data.brandSuffix
                val title = data.spuName
                val goodsId = data.spuId
                var colorNum = data.relateColorCountDescription
                var price =  data.minSkuPriceStr
                // Padding grows with the number of prices shown. Example: minSkuPriceStr "99" and
                // salePrice null give 120; both non-empty give 140; neither gives 100.
                val paddingEnd: Int = if (!price.isNullOrEmpty() && !data.salePrice.isNullOrEmpty()) {
                    140
                } else if (!price.isNullOrEmpty()) {
                    120
                } else {
                    100
                }
                val salePrice = data.salePrice ?: ""
                // groupId carries the minimum SKU price string, with null turned into "", in that
                // argument slot of holder.bind.
                val groupId = price ?: ""
                val rci = data.rci

                holder.bind(
                    image,
                    marketImageUrl,
                    willSellOut,
                    isSaleOut,
                    brand,
                    brandSuffix,
                    title,
                    goodsId,
                    colorNum,
                    groupId,
                    paddingEnd,
                    salePrice,
                    rci
                )
                // position is captured at bind time and sent as the vertical position, while
                // holder.layoutPosition is read when the click fires.
                holder.clickListener = {
                    val spanPosition = if (spanCount == 2) 0 else 1
                    val employObj2 = TrackEventBuilder("120105")
                    employObj2.setSubjectId(data.subjectId)
                    employObj2.setRci(data.rci)
                    employObj2.setSpuId(data.spuId)
                    employObj2.setVerticalPosition(position)
                    employObj2.setHorizontalPosition(holder.layoutPosition)
                    employObj2.setSpanType(spanPosition)
                    employObj2.send()
                }
            }
        }
        // Only the trailing card is a SubjectViewHolder; it is sized from pageIndex, not from its
        // position.
        if (holder is SubjectViewHolder) {
            holder.setupCardSize(pageIndex)
        }
    }

    /**
     * Type 0 makes a goods holder; any other type makes the trailing card.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == 0) {
            val itemBinding = GoodsHorizontalItemBinding.inflate(LayoutInflater.from(context), parent)
            CommonHorizontalGoodsHolder(itemBinding, 0)
        } else {
            val itemBinding = TabAllBinding.inflateFeaturedMore(LayoutInflater.from(context), parent)
            // dataList[0] exists here because the card is only counted when the list is non-empty.
            // itemCount is captured at creation and is not updated for later lists.
            SubjectViewHolder(itemBinding, spanCount, itemCount, dataList[0].subjectId, "")
        }
    }
}
