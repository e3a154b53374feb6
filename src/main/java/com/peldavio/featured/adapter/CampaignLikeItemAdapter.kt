/*
 * Binds a list of MallSpuInfo goods into CommonGoodsHolder cards for a recommendation list, with
 * no header or footer rows. Callers fill dataList and set pageIndex and headerCount. For each
 * item, onBindViewHolder passes the item's fields to CommonGoodsHolder.bind and puts a debounced
 * click handler on the card root. It also installs lambdas on the holder that send tracking
 * events, using those two counters to turn the row's position into a global index.
 */
package com.peldavio.featured.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.goods.GoodsItemBinding
import com.peldavio.common.bean.mall.MallSpuInfo
import com.peldavio.view.goods.CommonGoodsHolder
import track.TrackEventBuilder
import androidx.constraintlayout.widget.ConstraintLayout
import app.util2.setDebounceClickListener
import com.peldavio.view.goods.ItemClickLambda

/**
 * 活动页猜你喜欢的 Adapter
 */
class CampaignLikeItemAdapter(val context: Context) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    // 推荐商品
    var dataList: ArrayList<MallSpuInfo> = ArrayList()

    /**
     * Read only inside the sliding-image tracking lambda, where it is subtracted from pageIndex
     * and is also sent as a field of its own.
     */
    var headerCount = 0
    /**
     * Both tracking lambdas multiply this by 10 to turn an in-list position into a running index;
     * the value is read when an event fires, not when the row is bound.
     */
    var pageIndex = 0

    override fun getItemCount(): Int {
        return dataList.size
    }

    /**
     * Every position gets its own view type, so RecyclerView keeps the holders for different
     * positions in separate recycle pools.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val itemViewBinding = GoodsItemBinding.inflate(LayoutInflater.from(context), parent, false)
        return CommonGoodsHolder(itemViewBinding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is CommonGoodsHolder) {
            val itemDataBean = dataList[position]
            CommonGoodsHolder.bind(
                holder,
                itemDataBean.coverImage,
                itemDataBean.marketingLabelImg,
                newProduct = null,
                stockStatus = null,
                itemDataBean.willSellOut,
                itemDataBean.isSaleOut,
                null,
                false,
                itemDataBean.spuBrand,
                itemDataBean.brandSuffix ?: "",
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
                itemDataBean.salePrice,
                false, false,
                itemDataBean.rci
            )
            setDebounceClickListener(holder.binding.root as ConstraintLayout, ItemClickLambda(false, holder, itemDataBean, itemDataBean.spuId, itemDataBean.rci))

            // Sends the click event with index pageIndex * 10 + position; for example, pageIndex 2
            // and position 3 report 23.
            holder.onViewClick = {
                val position = (pageIndex * 10) + position
                TrackEventBuilder.create("120709")
                        .setSpuId(itemDataBean.spuId)
                        .setRci(itemDataBean.rci)
                        .setPosition(position)
                        .send()
            }

            // 商品滑动图
            if (itemDataBean.spuSlidingCoverImages?.isNotEmpty() == true) {
                // itemPosition indexes spuSlidingCoverImages, while position is still the adapter
                // position captured at bind time; with pageIndex 3, headerCount 1 and position 4,
                // the item index is (3 - 1) * 10 + 4 = 24.
                holder.onPositionChanged = { itemPosition ->
                    val itemIndex = ((pageIndex - headerCount) * 10) + position
                    TrackEventBuilder.create("120123")
                        .setSceneType(31)
                        .setSpuId(itemDataBean.spuId)
                        .setRci(itemDataBean.rci)
                        .setItemIndex(itemIndex)
                        .setHeaderCount(headerCount)
                        .setSlidingImage(itemDataBean.spuSlidingCoverImages!![itemPosition])
                        .send()
                }
            }
        }
    }

}
