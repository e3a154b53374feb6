/*
 * RecyclerView adapter that shows one horizontal goods card for each MallSpuInfo in dataList. For
 * each item, onBindViewHolder works out a width from spanWidth and from whether color and price
 * text exist. It then binds the card and attaches a click tracker that reports the product, its
 * position, spanCount and the spuId of the page it came from. Assigning dataList does not notify
 * the adapter.
 */
package com.peldavio.mall.detail.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.ui.platform.ChatLinkClickListener
import androidx.recyclerview.widget.RecyclerView
import app.binding.GoodsHorizontalItemBinding
import com.peldavio.common.base.CommonActivity
import com.peldavio.common.bean.mall.MallSpuInfo
import com.peldavio.view.goods.CommonHorizontalGoodsHolder

class FragmentGoodsDetailRecommendItemAdapter(
    context: CommonActivity<*>,
    private val spuId: String,
    private val spanCount: Int,
    private val spanWidth: Int,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val context: Context

    var dataList: MutableList<MallSpuInfo> = mutableListOf()

    init {
        this.context = context
    }

    /**
     * Each position is its own view type, so a holder is only reused for the same position, and a
     * new holder is created for every new position.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): RecyclerView.ViewHolder {
        val binding = GoodsHorizontalItemBinding.inflate(LayoutInflater.from(context),
            parent)
        return CommonHorizontalGoodsHolder(binding, 1)
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
    ) {
        if (holder is CommonHorizontalGoodsHolder) {
            val bean1 = dataList[position]

            // 根据颜色描述和价格是否为空计算留白
            val colorNum = if (bean1.relateColorCountDescription.isNullOrEmpty()) 0 else 20
            // Each present text line takes 20 off the extra width given to the card.
            val showPriceNum = if (bean1.salePrice.isNullOrEmpty()) 0 else 20

            // Example: with both the color text and the price set, margin is 40 - 20 - 20 = 0.
            // With one of them it is 20, and with neither it is 40. The margin is added to
            // spanWidth, and coerceAtLeast keeps the passed width at 0 or more.
            val margin = 20 + 20 - colorNum - showPriceNum
            holder.bind(
                bean1.coverImage,
                bean1.marketingLabelImg,
                bean1.willSellOut,
                bean1.isSaleOut,
                "",
                "",
                bean1.spuName,
                bean1.spuId,
                bean1.relateColorCountDescription,
                bean1.minSkuPriceStr,
                (spanWidth + margin).coerceAtLeast(0),
                bean1.salePrice,
                bean1.rci
            )

            // The handler is replaced on every bind, so a holder reports only the item it was last
            // bound to.
            holder.clickListener = {//设置投放点击
                ChatLinkClickListener.newClickEvent(it, "it", "150670", "eventId", "150670").apply {
                    setSpuId(bean1.spuId)
                    // layoutPosition is read at click time, not at bind time, so it gives the
                    // holder's place when the user taps.
                    put("skcNum", (holder as CommonHorizontalGoodsHolder).layoutPosition)
                    // The qualified this is needed because inside apply, this refers to the click
                    // event.
                    put("spanCount", this@FragmentGoodsDetailRecommendItemAdapter.spanCount)
                    put("fromSpuId", this@FragmentGoodsDetailRecommendItemAdapter.spuId)
                }.commit()
            }

        }
    }

}
