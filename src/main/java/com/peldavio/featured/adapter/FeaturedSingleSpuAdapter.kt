/*
 * Shows one category's goods as CommonGoodsHolder cards, optionally followed by a single load-more
 * row. hasLoadMore decides whether getItemCount adds that extra row, and getItemViewType tells it
 * apart by its position. When the list uses a GridLayoutManager, the span lookup set on attach
 * widens that row to two spans. Goods rows get a debounced click handler plus tracking lambdas
 * tagged with categoryId, categoryPosition and sourcePosition.
 */
package com.peldavio.featured.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.binding6.ChildRecyclerBinding
import app.goods.GoodsItemBinding
import com.peldavio.common.bean.mall.MallSpuInfo
import com.peldavio.common.holder.BinderViewHolder
import com.peldavio.view.goods.CommonGoodsHolder
import track.TrackEventBuilder
import androidx.constraintlayout.widget.ConstraintLayout
import app.util2.setDebounceClickListener
import com.peldavio.view.goods.ItemClickLambda

/**
 * 分类单品列表的 Adapter
 */
class FeaturedSingleSpuAdapter(
    val context: Context,
    val categoryId: String,
    val categoryPosition: Int,
    var sourcePosition: Int,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Goods rows in display order; adapter position i maps straight to dataList[i].
     */
    val dataList = ArrayList<MallSpuInfo>()

    /**
     * When true, the adapter reports one more row than dataList holds, and that last row becomes
     * the load-more footer.
     */
    var hasLoadMore = false // 有加载更多

    /**
     * 商品项返回 0，末尾的加载更多项返回 1
     */
    override fun getItemViewType(position: Int): Int {
        // Positions below dataList.size are goods (type 0); the only other position is the footer
        // at index dataList.size, for example index 6 when there are six goods.
        return if (position < dataList?.size!!) {
            0
        } else {
            1
        }
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        val layoutManager = recyclerView.layoutManager
        if (layoutManager is GridLayoutManager) {
            // Installed only if the layout manager is already a GridLayoutManager when the adapter
            // is attached; each goods row takes one span and the footer takes two.
            layoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int {
                    return if (position < dataList?.size!!) {
                        1
                    } else {
                        2
                    }
                }
            }
        }
    }

    /**
     * For example, 8 goods with hasLoadMore give 9 rows, and the ninth row is the footer.
     */
    override fun getItemCount(): Int {
        if (hasLoadMore) {
            return dataList.size + 1
        }
        return dataList?.size!!
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val mContext = context
        return when (viewType) {
            0 -> {
                val itemViewBinding = GoodsItemBinding.inflate(LayoutInflater.from(mContext), parent, false)
                CommonGoodsHolder(itemViewBinding)
            }
            1 -> {
                val childRecyclerBinding = ChildRecyclerBinding.inflate(LayoutInflater.from(mContext), parent, false)
                BinderViewHolder(childRecyclerBinding)
            }
            else -> {
                val childRecyclerBinding = ChildRecyclerBinding.inflate(LayoutInflater.from(mContext), parent, false)
                BinderViewHolder(childRecyclerBinding)
            }
        }
    }

    /**
     * Only goods holders are bound here; the footer BinderViewHolder gets no data from this
     * method.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is CommonGoodsHolder) {
            val itemDataBean = dataList!![position]
            // The sale-out flag comes from stock: a stockNum of 0 or below passes 1, and any
            // positive stock passes 0.
            CommonGoodsHolder.bind(
                holder,
                itemDataBean.miniCoverImage,
                itemDataBean.marketingLabelImg,
                newProduct = itemDataBean.isNewGoods,
                stockStatus = null,
                itemDataBean.willSellOut,
                if (itemDataBean.stockNum <= 0) 1 else 0, null, false,
                itemDataBean.spuBrand,
                itemDataBean.brandSuffix,
                itemDataBean.spuName,
                itemDataBean.spuId,
                itemDataBean.relateColorCountDescription,
                false,
                false,
                null,
                itemDataBean.minSkuPriceStr,
                0,
                false,
                itemDataBean.spuSlidingCoverImages ?: ArrayList(),
                dataList[position],
                false,
                dataList[position].salePrice,
                false, false,
                dataList[position].rci
            )
            setDebounceClickListener(holder.binding.root as ConstraintLayout, ItemClickLambda(false, holder, itemDataBean, itemDataBean.spuId, itemDataBean.rci))

            // Reports holder.layoutPosition as read at click time, so the index is the row's
            // current layout position rather than the one it had at bind.
            holder.onViewClick = {
                TrackEventBuilder.create("120302")
                    .setCategoryId(categoryId)
                    .setSpuId(itemDataBean.spuId)
                    .setCategoryPosition(categoryPosition)
                    .setSourcePosition(sourcePosition)
                    .setPosition(holder.layoutPosition)
                    .send()
            }

            // 商品滑动图
            if (itemDataBean.spuSlidingCoverImages?.isNotEmpty() == true) {
                // The lambda's position parameter shadows the adapter position and indexes
                // spuSlidingCoverImages; the row itself is reported through holder.layoutPosition.
                holder.onPositionChanged = { position ->
                    TrackEventBuilder.create("120123")
                        .setSceneType(12)
                        .setCategoryId(categoryId)
                        .setSpuId(itemDataBean.spuId)
                        .setCategoryPosition(categoryPosition)
                        .setSourcePosition(sourcePosition)
                        .setPosition(holder.layoutPosition)
                        .setSlidingImage(itemDataBean.spuSlidingCoverImages!![position])
                        .send()
                }
            }
        }

    }

}
