/*
 * Feeds a two-column grid on the pay result screen: position 0 is a header bound through
 * PayResultTopHolder, and each later position shows one MallSpuInfo through CommonGoodsHolder.
 * Callers store header values with setHeaderData and setLikeTime, then fill the goods with setData
 * or addItem, which both redraw the whole list. Each goods row also gets a debounced click, a
 * click tracking event and, when it has slide images, an image-swipe tracking event.
 */
package com.peldavio.pay.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.peldavio.common.bean.mall.MallSpuInfo
import com.peldavio.pay.PayResultTopHolder
import com.peldavio.pay.databinding.ItemPayResultTopBinding
import com.peldavio.view.goods.CommonGoodsHolder
import androidx.constraintlayout.widget.ConstraintLayout
import app.util2.setDebounceClickListener
import com.peldavio.view.goods.ItemClickLambda
import app.goods.GoodsItemBinding
import track.TrackEventBuilder

/**
 * Header values live in private fields so the header can be rebound from them at any time, and
 * context inflates every row.
 */
class PayResultLikeItemAdapter(var context: Context) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        const val ITEM_TYPE_HEADER = 0
        const val ITEM_TYPE_GOODS = 1
    }

    /**
     * Holds goods only, since the header is not stored here, so a list index is the adapter
     * position minus one.
     */
    var dataList: ArrayList<MallSpuInfo> = arrayListOf()
    var parentPos = 0
    private var payStatus = 0
    private var orderId = ""
    private var acquirePoint = 0
    private var listener: PayResultTopHolder.OnPayResultTopClickListener? = null
    private var likePosition = 0
    private var likeTitle: String = ""


    @SuppressLint("NotifyDataSetChanged")
    fun addItem(data: ArrayList<MallSpuInfo>) {
        // Appends rather than replaces, and duplicates in data are kept as separate rows.
        dataList.addAll(data)
        notifyDataSetChanged()
    }

    // The header occupies position 0, so goods start at index 1
    override fun getItemCount(): Int {
        // With an empty list the count is 1, so the header still shows.
        return dataList.size + 1
    }

    override fun getItemViewType(position: Int): Int = if (position == 0) ITEM_TYPE_HEADER else ITEM_TYPE_GOODS

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        // The header spans both grid columns
        (recyclerView.layoutManager as GridLayoutManager).spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                return if (position == 0) 2 else 1
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is CommonGoodsHolder) {
            // Shifts past the header, so adapter position 1 reads dataList[0].
            val data = dataList[position - 1]
            CommonGoodsHolder.bind(
                holder,
                picUrl = data.coverImage,
                productIsAboutToSellOut = data.willSellOut,
                productIsReplenish = data.isSaleOut,
                actId = data.marketingLabelImg,
                brandCn = data.spuBrand,
                brandEn = data.brandSuffix ?: "",
                spuName = data.spuName,
                showPrice = data.minSkuPriceStr,
                category = data.relateColorCountDescription,
                spuId = data.spuId,
                spuImgList = data.spuSlidingCoverImages ?: arrayListOf(),
                any = dataList[position - 1],
                discountPrice = data.salePrice.orEmpty(),
                rci = data.rci
            )
            setDebounceClickListener(holder.binding.root as ConstraintLayout, ItemClickLambda(false, holder, dataList[position - 1], data.spuId, data.rci))
            holder.onViewClick = {
                TrackEventBuilder("172508").apply {
                    setSpuId(data.spuId)
                    setRci(data.rci)
                    // Reports the goods index, not the adapter position.
                    setIndex(position - 1)
                }.track()
            }
            if (!data.spuSlidingCoverImages.isNullOrEmpty()) {
                // Example: position 3, parentPos 2 and likePosition 0 give 3 + (2 - 0) * 10 = 23
                // as the tracked position, and imagePosition indexes the same slide image list
                // checked above.
                holder.onPositionChanged = { imagePosition ->
                    val position = position + (parentPos - likePosition) * 10
                    TrackEventBuilder("120123").apply {
                        setType(23)
                        setSpuId(data.spuId)
                        setRci(data.rci)
                        setPosition(position)
                        setLikePosition(this@PayResultLikeItemAdapter.likePosition)
                        setImage(data.spuSlidingCoverImages!![imagePosition])
                    }.track()
                }
            }
        }
        if (holder is PayResultTopHolder) {
            // The header reads whatever setHeaderData and setLikeTime stored last, and until then
            // it gets 0, empty strings and a null listener.
            holder.bind(payStatus, likeTitle, orderId, acquirePoint, listener)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == ITEM_TYPE_GOODS) {
            CommonGoodsHolder(
                GoodsItemBinding.inflate(
                    LayoutInflater.from(context), parent, false
                )
            )
        } else {
            PayResultTopHolder(
                ItemPayResultTopBinding.inflate(LayoutInflater.from(context), parent, false),
                context = context
            )
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setData(data: ArrayList<MallSpuInfo>) {
        // Keeps the caller's list object itself, so later changes the caller makes to it show up
        // after the next redraw.
        dataList = data
        notifyDataSetChanged()
    }

    /**
     * Stores values without notifying, so the header shows them only when position 0 is next
     * bound, and calling this before setData or addItem makes them appear at once.
     */
    fun setHeaderData(payStatus: Int, orderId: String, acquirePoint: Int,listener:PayResultTopHolder.OnPayResultTopClickListener) {
        this.payStatus = payStatus
        this.orderId = orderId
        this.acquirePoint = acquirePoint
        this.listener = listener
    }
    /**
     * Sets the title shown in the header, and like setHeaderData it triggers no redraw.
     */
    fun setLikeTime(likeTitle:String){
        this.likeTitle = likeTitle
    }

}
