/*
 * Binds a list of MallSpuInfo into shared goods cards and reports click and image-swipe tracking
 * events tagged with the search keyword. The owner assigns dataList, keyword, parentPosition,
 * rowBase and sourcePage from outside. The tracking callbacks read those fields when they fire,
 * not when they are bound, so later assignments still reach them. Both callbacks report a flat
 * index built from the row offset and the item position.
 */
package com.peldavio.search.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.goods.GoodsItemBinding
import com.peldavio.common.bean.mall.MallSpuInfo
import com.peldavio.view.goods.CommonGoodsHolder
import androidx.constraintlayout.widget.ConstraintLayout
import app.util2.setDebounceClickListener
import com.peldavio.view.goods.ItemClickLambda
import track.TrackEventBuilder

class SearchLikeMoreRvAdapter(val context: Context) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * A var, so the owner can swap in a whole list and then refresh the adapter.
     */
    var dataList = arrayListOf<MallSpuInfo>()
    var keyword = ""
    var parentPosition = 0
    var rowBase = 0
    var sourcePage = 0

    override fun getItemCount(): Int {
        return dataList.size
    }

    /**
     * Returning the position gives every item its own view type, so RecyclerView never recycles a
     * holder bound at one position into another.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = GoodsItemBinding.inflate(LayoutInflater.from(context), parent, false)
        return CommonGoodsHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is CommonGoodsHolder) {
            val bean = dataList[position]
            CommonGoodsHolder.bind(
                holder,
                picUrl = bean.coverImage,
                productIsAboutToSellOut = bean.willSellOut,
                actId = bean.marketingLabelImg,
                productIsReplenish = bean.isSaleOut,
                brandCn = bean.spuBrand,
                brandEn = bean.brandSuffix ?: "",
                spuName = bean.spuName,
                spuId = bean.spuId,
                showPrice = bean.minSkuPriceStr,
                category = bean.relateColorCountDescription,
                spuImgList = bean.spuSlidingCoverImages ?: arrayListOf(),
                any = dataList[position],
                discountPrice = bean.salePrice.orEmpty(),
                rci = bean.rci
            )
            // Navigation goes through a debounced click listener; ItemClickLambda gets false as
            // its first flag here.
            setDebounceClickListener(holder.binding.root as ConstraintLayout, ItemClickLambda(false, holder, dataList[position], bean.spuId, bean.rci))
            // The index counts ten items per row starting from rowBase: parentPosition 5, rowBase
            // 3 and position 2 give (5 - 3) * 10 + 2 = 22.
            holder.onViewClick = {
                val index = (parentPosition - rowBase) * 10 + position
                TrackEventBuilder.create("180203").apply {
                    setKeyword(keyword)
                    setPosition(index)
                    setSpuId(bean.spuId)
                    setRci(bean.rci)
                    // Items in this list are always reported as recommendations.
                    setIsRecommend(1)
                    setSourcePage(sourcePage)
                }.report()
            }

            // The swipe callback is installed only for items with sliding images, and its argument
            // indexes spuSlidingCoverImages.
            if (!bean.spuSlidingCoverImages.isNullOrEmpty()) {
                holder.onPositionChanged = {
                    val index = (parentPosition - rowBase) * 10 + position
                    TrackEventBuilder.create("120123").apply {
                        setType(1)
                        setSpuId(bean.spuId)
                        setRci(bean.rci)
                        setPosition(index)
                        setRowBase(rowBase)
                        setImageUrl(bean.spuSlidingCoverImages[it])
                    }.report()
                }
            }
        }
    }
}
