/*
 * Shows a list of mall goods as either goods cards or title rows, choosing the layout from each
 * item's uiType. Callers fill dataList, and RecyclerView then asks for view types, creates holders
 * and binds them. Binding fills a goods card from the item, with nulls shown as empty text, and
 * sets its tap, long-press, click-tracking and image-scroll callbacks. A title row only receives
 * the item's main title.
 */
package com.peldavio.purchase.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ui.binding.SpuTitleBinding
import com.peldavio.common.bean.mall.MallSpuInfo
import com.peldavio.purchase.holder.PurchaseCardViewHolder
import com.peldavio.view.goods.CommonGoodsHolder
import androidx.constraintlayout.widget.ConstraintLayout
import app.util2.setDebounceClickListener
import com.peldavio.view.goods.ItemClickLambda
import track.TrackEventBuilder
import app.goods.GoodsItemBinding
import app.route.PurchaseRouter

class PurchaseMallAdapter(val mContext: Context) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Callers change this list directly, and nothing in this class calls a notify method, so
     * callers must tell the adapter about changes themselves.
     */
    val dataList = arrayListOf<MallSpuInfo>()

    override fun getItemCount(): Int = dataList.size

    /**
     * The layout follows uiType: 0 gives a goods card in onCreateViewHolder, and any other value
     * gives a title row.
     */
    override fun getItemViewType(position: Int): Int = dataList[position].uiType

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        dataList[position].apply {
            if (holder is CommonGoodsHolder) {
                CommonGoodsHolder.bind(
                    holder,
                    picUrl = miniCoverImage ?: "",
                    actId = marketingLabelImg ?: "",
                    newProduct = isNewGoods,
                    productIsAboutToSellOut = willSellOut,
                    // 1 when out of stock, else 0
                    productIsReplenish = if (stockNum <= 0) 1 else 0,
                    brandCn = spuBrand ?: "",
                    brandEn = brandSuffix ?: "",
                    spuName = spuName ?: "",
                    spuId = spuId,
                    category = relateColorCountDescription ?: "",
                    showPrice = minSkuPriceStr ?: "",
                    spuImgList = spuSlidingCoverImages ?: arrayListOf(),
                    any = this,
                    discountPrice = salePrice.orEmpty(),
                    rci = rci
                )
                // Taps on the whole card go through the debounced listener, and the cast expects
                // the goods layout root to be a ConstraintLayout.
                setDebounceClickListener(holder.binding.root as ConstraintLayout, ItemClickLambda(false, holder, this, spuId, rci))

                // A long press opens the goods detail screen for this item, passing its spu id,
                // its sale price and true.
                holder.onLongClick = {
                    PurchaseRouter.openPurchaseGoodsDetail(this.spuId,this.salePrice,true)
                }

                // The position sent here is the one captured when this item was bound.
                holder.onViewClick = {
                    //商城商品列表点击
                    TrackEventBuilder("610204").apply {
                        setRuleConfigInfo(rci)
                        setItemId(spuId)
                        setPosition(position)
                    }.sendEvent()
                }
                // The image-scroll event is set only when slide images exist, so the index passed
                // in can be looked up in that list; zone 20 here keeps it apart from the
                // detail-page event, which uses zone 10.
                if (!spuSlidingCoverImages.isNullOrEmpty()){
                    //商城商品列表位置变更
                    holder.onPositionChanged = {value ->
                        TrackEventBuilder("120123").apply {
                            setItemId(spuId)
                            setRuleConfigInfo(rci)
                            setPosition(position)
                            setZone(20)
                            setPicId(spuSlidingCoverImages[value])
                        }.sendEvent()
                    }
                }
            }
            // The holder checks are separate if statements, but a holder is only ever one of the
            // two types, so at most one branch runs.
            if (holder is PurchaseCardViewHolder){
                holder.binding.titleView.text = mainTitle
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Any view type other than 0 gets a title row, so every uiType value except 0 falls
        // through to the second branch.
        return if (viewType == 0){
            CommonGoodsHolder(GoodsItemBinding.inflate(LayoutInflater.from(mContext),parent,false))
        }else{
            PurchaseCardViewHolder(SpuTitleBinding.inflate(LayoutInflater.from(mContext),parent))
        }
    }
}
