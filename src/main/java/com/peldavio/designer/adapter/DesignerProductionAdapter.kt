/*
 * Lists SpuInfo goods as CommonGoodsHolder rows, one row per dataList entry with no extra rows.
 * Each bind passes the item's fields into CommonGoodsHolder.bind and attaches a debounced click to
 * the row root. It also sets callbacks on the holder that report tracking events: one for a view
 * click, and, when the item has sliding cover images, one for a change of image position.
 */
package com.peldavio.designer.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.peldavio.common.base.CommonActivity
import com.peldavio.common.bean.mall.SpuInfo
import com.peldavio.view.goods.CommonGoodsHolder
import app.goods.GoodsItemBinding
import track.TrackEventBuilder
import androidx.constraintlayout.widget.ConstraintLayout
import app.util2.setDebounceClickListener
import com.peldavio.view.goods.ItemClickLambda

class DesignerProductionAdapter(mContext: CommonActivity<*>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val context: Context = mContext
    /**
     * Read directly by getItemCount and onBindViewHolder, so changes appear only after the adapter
     * is notified.
     */
    val dataList = ArrayList<SpuInfo>()
    
    override fun getItemCount(): Int {
        return dataList.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = GoodsItemBinding.inflate(LayoutInflater.from(context), parent, false)
        return CommonGoodsHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is CommonGoodsHolder) {
            val spuInfo = dataList[position]
            // Any stockNum of zero or below is passed as sold out (stock status 0), for example 0
            // or -2 gives 0 and 5 gives 1.
            CommonGoodsHolder.bind(
                holder,
                picUrl = spuInfo.coverImage,
                spuName = spuInfo.spuName,
                showPrice = spuInfo.minSkuPriceStr,
                productIsAboutToSellOut = spuInfo.willSellOut,
                stockStatus = if (spuInfo.stockNum <= 0) 0 else 1,
                newProduct = spuInfo.isNewGoods,
                spuId = spuInfo.spuId,
                spuImgList = spuInfo.spuSlidingCoverImages ?: ArrayList(),
                any = dataList[position],
                discountPrice = dataList[position].salePrice,
                rci = dataList[position].rci
            )
            // The row root is cast to ConstraintLayout, so the goods layout's root must be of that
            // type.
            setDebounceClickListener(holder.binding.root as ConstraintLayout, ItemClickLambda(false, holder, spuInfo, spuInfo.spuId, spuInfo.rci))
            // holder.layoutPosition is read when the callback runs, not at bind time, so the
            // reported position follows any later moves of the row.
            holder.onViewClick = {
                kotlin.run {
                    //设计师单品列表点击
                    val commonEventReport = TrackEventBuilder(eventId = "130305")
                    commonEventReport.apply {
                        setPagePos(holder.layoutPosition)
                        setSpuId(spuInfo.spuId)
                        setDesignerId(spuInfo.designerUid)
                    }.report()
                }
            }
            val spuImages = spuInfo.spuSlidingCoverImages
            if (!spuImages.isNullOrEmpty()) {
                // Set only when there are cover images; the callback's argument is used as an
                // index into spuSlidingCoverImages, which is read again when the callback runs.
                holder.onPositionChanged = {
                    kotlin.run {
                        val commonEventReport = TrackEventBuilder(eventId = "120123")
                        commonEventReport.apply {
                            setModulePos(11)
                            setPagePos(holder.layoutPosition)
                            setSpuId(spuInfo.spuId)
                            setDesignerId(spuInfo.designerUid)
                            setCont(spuInfo.spuSlidingCoverImages!![it])//商品轮播图内容
                        }.report()
                    }
                }
            }
        }
    }
}
