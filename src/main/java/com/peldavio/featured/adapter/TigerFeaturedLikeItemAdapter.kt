/*
 * Adapter for "like" goods cards, one per dataList entry. Each position gets its own view type,
 * and every type creates the same holder. Binding fills the card and sets a debounced root click.
 * It also sets callbacks that track card clicks (120120) and cover-image swipes (120123). These
 * callbacks read rangeStart and rangeEnd when they fire, not at bind time. The class never
 * notifies itself, so callers must notify after changing the list.
 */
package com.peldavio.featured.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.peldavio.common.bean.mall.MallSpuInfo
import com.peldavio.view.goods.CommonGoodsHolder
import app.goods.GoodsItemBinding
import track.TrackEventBuilder
import androidx.constraintlayout.widget.ConstraintLayout
import app.util2.setDebounceClickListener
import com.peldavio.view.goods.ItemClickLambda

class TigerFeaturedLikeItemAdapter(private val context: Context) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Public and mutable; the caller must notify the adapter after changing it.
     */
    var dataList = arrayListOf<MallSpuInfo>()

    /**
     * rangeStart and rangeEnd are read inside the click and swipe callbacks when they fire.
     */
    var rangeStart = 0

    var rangeEnd = 0


    override fun getItemCount() = dataList.size

    /**
     * A unique type per position means RecyclerView reuses a holder only for the same position.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is CommonGoodsHolder) {
            val data = dataList[position]
            // Null brandSuffix becomes "" and null sliding images become an empty list; the price
            // is passed as is with padding 0.
            CommonGoodsHolder.bind(
                holder,
                data.coverImage,
                data.marketingLabelImg,
                null,
                null,
                data.willSellOut,
                data.isSaleOut,
                null,
                false,
                data.spuBrand,
                data.brandSuffix ?: "",
                data.spuName,
                data.spuId,
                data.relateColorCountDescription,
                false,
                false,
                null,
                data.minSkuPriceStr,
                0,
                false,
                data.spuSlidingCoverImages
                    ?: arrayListOf(),
                dataList[position],
                false,
                data.salePrice,
                false,
                false,
                data.rci
            )
            // The cast throws if the item layout root is not a ConstraintLayout.
            setDebounceClickListener(holder.binding.root as ConstraintLayout, ItemClickLambda(false, holder, data, data.spuId, data.rci))

            holder.onViewClick = {
                if (rangeStart == rangeEnd) {
                    val employObj2 = TrackEventBuilder("120120")
                    employObj2.setSpuId(data.spuId)
                    employObj2.setRci(data.rci)
                    employObj2.setVerticalPosition(rangeEnd)
                    employObj2.setHorizontalPosition(position)
                    employObj2.send()
                } else {
                    // Position across ranges, ten items per range
                    val q = (rangeEnd - rangeStart) * 10 + position
                    // Example: rangeStart 2, rangeEnd 4 and position 3 give q = (4 − 2) × 10 + 3 =
                    // 23, sent with vertical position 2.
                    val employObj2 = TrackEventBuilder("120120")
                    employObj2.setSpuId(data.spuId)
                    employObj2.setRci(data.rci)
                    employObj2.setVerticalPosition(rangeStart)
                    employObj2.setHorizontalPosition(q)
                    employObj2.send()
                }
            }
            // Without sliding images, onPositionChanged is not assigned here, so any value the
            // holder already had stays.
            if (!data.spuSlidingCoverImages.isNullOrEmpty()) {
                // newPosition indexes spuSlidingCoverImages. The same q formula is used even when
                // rangeStart equals rangeEnd, unlike the click callback.
                holder.onPositionChanged = { newPosition ->
                    val q = (rangeEnd - rangeStart) * 10 + position
                    val employObj2 = TrackEventBuilder("120123")
                    employObj2.setClickType(1)
                    employObj2.setSpuId(data.spuId)
                    employObj2.setRci((data.rci))
                    employObj2.setHorizontalPosition(q)
                    employObj2.setVerticalPosition(rangeStart)
                    employObj2.setImageUrl(data.spuSlidingCoverImages[newPosition])
                    employObj2.send()
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val itemBinding =
            GoodsItemBinding.inflate(LayoutInflater.from(context), parent, false)
        // viewType is ignored; every position gets a CommonGoodsHolder.
        return CommonGoodsHolder(itemBinding)
    }
}
