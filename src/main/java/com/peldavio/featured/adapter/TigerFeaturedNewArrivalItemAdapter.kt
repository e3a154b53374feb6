/*
 * Adapter for new-arrival goods cards, one per dataList entry, with a view type equal to the
 * position. onCreateViewHolder compares that type with the list size to choose between a goods
 * holder and a subject card. Binding fills each goods card, with end padding chosen by which
 * prices exist. It also sets a debounced root click and a click callback that sends tracking event
 * 120116 with currentIndex and the bind position. The class never notifies itself after the list
 * or currentIndex changes.
 */
package com.peldavio.featured.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.TabAllBinding
import com.peldavio.common.bean.mall.MallSpuInfo
import com.peldavio.featured.holder.SubjectViewHolder
import com.peldavio.view.goods.CommonGoodsHolder
import app.goods.GoodsItemBinding
import track.TrackEventBuilder
import androidx.constraintlayout.widget.ConstraintLayout
import app.util2.setDebounceClickListener
import com.peldavio.view.goods.ItemClickLambda

class TigerFeaturedNewArrivalItemAdapter(
    private val context: Context,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(){

    /**
     * Read when a card is clicked and sent as the vertical position.
     */
    var currentIndex: Int = 0

    /**
     * Public and mutable; the caller must notify the adapter after changing it.
     */
    var dataList: ArrayList<MallSpuInfo> = ArrayList()

    override fun getItemCount(): Int {
        return if (dataList.isNotEmpty()) {
            dataList.size
        } else 0
    }

    /**
     * onCreateViewHolder compares this position-based type against dataList.size.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is CommonGoodsHolder) {
            val data = dataList[position]
            val coverUrl = data.coverImage
            val willSellOut = data.willSellOut
            val isSaleOut = data.isSaleOut
            val tvColor = data.marketingLabelImg
            val spuId = data.spuId
            val tvTitle = data.spuBrand
            // A null brand suffix is passed as "".
            val brand = data.brandSuffix ?: ""
            val title = data.spuName
            val colorCount = data.relateColorCountDescription
            val price = data.minSkuPriceStr
            // Each case is 20 lower than in NewFeaturedSingleItemAdapter. Example: price "99" with
            // empty salePrice gives 100; both non-empty give 120; neither gives 80.
            val paddingEnd =
                if (!price.isNullOrEmpty() && !data.salePrice.isNullOrEmpty())
                    120
                else if (!price.isNullOrEmpty())
                    100
                else
                    80

            // Null price and salePrice are passed as "", and null sliding images as an empty list.
            CommonGoodsHolder.bind(
                holder,
                coverUrl,
                tvColor,
                null,
                null,
                willSellOut,
                isSaleOut,
                null,
                false,
                tvTitle,
                brand,
                title,
                spuId,
                colorCount,
                false,
                false,
                null,
                price ?: "",
                paddingEnd,
                false,
                data.spuSlidingCoverImages
                    ?: arrayListOf(),
                dataList[position],
                false,
                data.salePrice ?: "",
                false,
                false,
                data.rci
            )
            // The cast throws if the item layout root is not a ConstraintLayout.
            setDebounceClickListener(holder.binding.root as ConstraintLayout, ItemClickLambda(false, holder, data, spuId, data.rci))

            // position is captured at bind time; currentIndex is read when the click fires.
            holder.onViewClick = { view ->
                val employObj2 = TrackEventBuilder("120116")
                employObj2.setSpuId(data.spuId)
                employObj2.setVerticalPosition(currentIndex)
                employObj2.setRci(data.rci)
                employObj2.setHorizontalPosition(position)
                employObj2.send()
            }
        }
        (holder as? SubjectViewHolder)?.setupCardSize(position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Since viewType equals the position, positions inside the list get a goods holder.
        return if (viewType < dataList.size) {
            val itemBinding =
                GoodsItemBinding.inflate(LayoutInflater.from(context), parent, false)
            CommonGoodsHolder(itemBinding)
        } else {
            val itemBinding =
                TabAllBinding.inflateFeaturedMore(LayoutInflater.from(context), parent)
            // The card uses a fixed span of 2, the item count at creation and the first item's
            // subjectId, so it needs a non-empty list.
            SubjectViewHolder(itemBinding, 2, itemCount, dataList[0].subjectId, "")
        }
    }
}
