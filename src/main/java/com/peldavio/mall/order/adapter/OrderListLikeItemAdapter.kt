/*
 * Fills product cards in the recommendation list on the order list. Each row is a goods card held
 * by a CommonGoodsHolder. Binding fills the card, sets a debounced click handler and hooks click
 * tracking and image-swipe tracking. The caller sets pageIndex, totalPages and sortType, and the
 * tracking lambdas read those fields when an event fires, not when the row was bound.
 */
package com.peldavio.mall.order.adapter

import android.content.Context
import android.view.ViewGroup
import androidx.compose.runtime.ClickEventSender
import androidx.compose.ui.platform.GoodsCardHelper
import androidx.compose.ui.platform.ChatLinkClickListener
import androidx.recyclerview.widget.RecyclerView
import com.peldavio.common.base.CommonActivity
import com.peldavio.common.bean.mall.MallSpuInfo
import com.peldavio.view.goods.CommonGoodsHolder
import androidx.constraintlayout.widget.ConstraintLayout
import app.util2.setDebounceClickListener
import com.peldavio.view.goods.ItemClickLambda

class OrderListLikeItemAdapter(context: CommonActivity<*>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * The activity is kept only as a plain Context, and it is used for inflation.
     */
    val context: Context = context

    var dataList: ArrayList<MallSpuInfo> = arrayListOf()

    /**
     * pageIndex and totalPages are read only inside the swipe callback, so the values in effect at
     * swipe time feed the reported index and page.
     */
    var pageIndex = 0

    var totalPages = 0

    var sortType = 0

    /**
     * 返回item数量
     * @return Int
     */
    override fun getItemCount(): Int {
        return dataList.size
    }

    /**
     * 根据position返回viewTYpe类型
     * @param position Int
     * @return Int
     */
    override fun getItemViewType(position: Int): Int {
        // Returning the position as the view type gives every row its own type, so RecyclerView
        // never recycles a holder from one position into another.
        return position
    }

    /**
     * 获取ViewHolder
     * @param parent ViewGroup
     * @param viewType Int
     * @return RecyclerView.ViewHolder
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = GoodsCardHelper.inflateGoodsCard(context, parent, false, "inflate(LayoutInflater.f\u2026(context), parent, false)")
        return CommonGoodsHolder(binding)
    }

    /**
     * 对ItemView赋值
     * @param holder RecyclerView.ViewHolder
     * @param position Int
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is CommonGoodsHolder) {
            val data = dataList[position]
            CommonGoodsHolder.bind(holder, data.coverImage,
                data.marketingLabelImg,
                productIsAboutToSellOut = data.willSellOut, stockStatus = if (data.isSaleOut == 1) 0 else 1,
                brandCn = data.spuBrand,
                brandEn = data.brandSuffix ?:"", spuName = data.spuName, spuId = data.spuId,
                category = data.relateColorCountDescription,
                showPrice = data.minSkuPriceStr,
                spuImgList = data.spuSlidingCoverImages ?: arrayListOf(),
                any = dataList[position], discountPrice = data.salePrice,rci = data.rci)
            // The root of the card gets a debounced click listener that is built from the item,
            // its spuId and its rci.
            setDebounceClickListener(holder.binding.root as ConstraintLayout, ItemClickLambda(false, holder, data, data.spuId, data.rci))
            // The click handler captures the position at bind time, and the event is passed to
            // ClickEventSender.sendWithType together with sortType.
            holder.onViewClick = {
                val builder = ChatLinkClickListener.newClickEvent(it, "it", "170324", "eventId", "170324").apply {
                    setSpuId(data.spuId)
                    setRci(data.rci)
                    setPosition(position)
                }
                ClickEventSender.sendWithType(sortType, builder)
            }
            // sortType 0 to 4 map to pager modules 25 to 29, so for example sortType 2 gives 27.
            // Any other value maps to 1.
            val moduleId = when (sortType) {
                0 -> 25
                1 -> 26
                2 -> 27
                3 -> 28
                4 -> 29
                else -> {1}
            }
            // Swipe tracking is attached only when the item has sliding images.
            if (!data.spuSlidingCoverImages.isNullOrEmpty()) {
                // The reported index is (totalPages - pageIndex) * 10 + position. For example,
                // totalPages 3, pageIndex 1 and position 4 give (3 - 1) * 10 + 4 = 24.
                holder.onPositionChanged = { cur ->
                    val idx = (totalPages - pageIndex) * 10 + position
                    android.support.v4.media.TrackHelper.startEvent("120123", "eventId", "120123").apply {
                        setPagerType(moduleId)
                        setSpuId(data.spuId)
                        setRci(data.rci)
                        setIndex(idx)
                        setPage(pageIndex)
                        // cur is the index of the current image in spuSlidingCoverImages, and the
                        // URL of that image is reported.
                        setImageUrl(data.spuSlidingCoverImages!![cur])
                    }.send()
                }
            }
        }
    }
}
