/*
 * Shows a list of MallSpuInfo goods as common goods cards, copying each item's fields into
 * CommonGoodsHolder.bind and wiring a debounced item click plus two tracking callbacks. The
 * callbacks turn a row position into an overall position from pageIndex and pageOffset, which
 * callers set along with dataList; both are read when an event fires, not when the card binds.
 */
package com.peldavio.mall.detail.adapter

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.peldavio.common.bean.mall.MallSpuInfo
import com.peldavio.view.goods.CommonGoodsHolder
import androidx.constraintlayout.widget.ConstraintLayout
import app.util2.setDebounceClickListener
import com.peldavio.view.goods.ItemClickLambda

class GoodsDetailLikeItemAdapter(
    private val context: Context
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    public override fun getItemViewType(position: Int): Int {
        return position
    }

    /**
     * Every view type gets the same goods card layout, wrapped in a CommonGoodsHolder.
     */
    public override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = androidx.compose.ui.platform.GoodsCardHelper.inflateGoodsCard(
            context, parent, false,
            "inflate(LayoutInflater.f\u2026(context), parent, false)"
        )
        return CommonGoodsHolder(binding)
    }

    public override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Other holder types are left unbound.
        if (holder is CommonGoodsHolder) {
            val data = dataList.get(position)
            val coverImage = data.getCoverImage()
            val willSellOut = data.getWillSellOut()
            val isSaleOut = data.getIsSaleOut()
            val marketingLabelImg = data.getMarketingLabelImg()
            val spuBrand = data.getSpuBrand()
            // A null brand suffix becomes an empty string, and a null slide list becomes an empty
            // list, so bind gets non-null values for both.
            val suffixBrand = data.getBrandSuffix() ?: ""
            val spuName = data.getSpuName()
            val minSkuPriceStr = data.getMinSkuPriceStr()
            val relateColorCountDescription = data.getRelateColorCountDescription()
            val spuId = data.getSpuId()
            val spuSlidingCoverImageList = data.getSpuSlidingCoverImages() ?: ArrayList()
            CommonGoodsHolder.bind(
                holder,
                picUrl = coverImage,
                actId = marketingLabelImg,
                productIsAboutToSellOut = willSellOut,
                productIsReplenish = isSaleOut,
                brandCn = spuBrand,
                brandEn = suffixBrand,
                spuName = spuName,
                spuId = spuId,
                category = relateColorCountDescription,
                showPrice = minSkuPriceStr,
                spuImgList = spuSlidingCoverImageList,
                any = dataList.get(position),
                discountPrice = data.getSalePrice().orEmpty(),
                rci = data.getRci()
            )
            // The root view is cast to ConstraintLayout, and clicks go through a debounced
            // ItemClickLambda with false as its first argument.
            setDebounceClickListener(holder.binding.root as ConstraintLayout, ItemClickLambda(false, holder, dataList.get(position), spuId, data.getRci()))
            // Fired on card click; with pageIndex 3, pageOffset 1 and position 4 the reported
            // position is (3 - 1) * 10 + 4 = 24.
            holder.onViewClick = {
                // Position counted across all loaded pages
                val product = (pageIndex - pageOffset) * 10 + position
                val event = android.support.v4.media.TrackHelper.startEvent("150668", "eventId", "150668")
                event.setSpuId(data.getSpuId())
                event.setRci(data.getRci())
                event.setPosition(product)
                event.report()
            }
            // The swipe callback is only set for items with slide images, since it indexes that
            // list by the image index.
            if (!data.getSpuSlidingCoverImages().isNullOrEmpty()) {
                holder.onPositionChanged = { index ->
                    val product = (pageIndex - pageOffset) * 10 + position
                    val event = android.support.v4.media.TrackHelper.startEvent("120123", "eventId", "120123")
                    event.setType(30)
                    event.setSpuId(data.getSpuId())
                    event.setRci(data.getRci())
                    event.setIndex(product)
                    event.setPageOffset(pageOffset)
                    event.setImageUrl(data.getSpuSlidingCoverImages()!![index])
                    event.report()
                }
            }
        }
    }

    public override fun getItemCount(): Int {
        return dataList.size
    }

    /**
     * Backs getItemCount and every bind; callers must notify the adapter after changing it.
     */
    public var dataList: ArrayList<MallSpuInfo> = ArrayList()

    /**
     * Page number and page offset, used only to turn a row position into an overall position in
     * the tracking callbacks.
     */
    public final var pageIndex: Int = 0

    public final var pageOffset: Int = 0

}
