/*
 * Shows goods in the same two layouts as the mall list, choosing each layout from the item's
 * uiType. The difference is in the callbacks. The click event also carries the activity id given
 * to this adapter, and scrolling through a card's slide images sends no event. Callers fill
 * dataList and must notify the adapter of changes themselves.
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

class PurchaseSearchAdapter(val mContext: Context,activityId: String) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    val dataList = arrayListOf<MallSpuInfo>()
    /**
     * Declared as var, so the activity id sent with click events can be changed after the adapter
     * is built.
     */
    var activityId: String = activityId

    override fun getItemCount(): Int = dataList.size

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
                // As in the mall list, card taps are debounced and the card's root must be a
                // ConstraintLayout.
                setDebounceClickListener(holder.binding.root as ConstraintLayout, ItemClickLambda(false, holder, this, spuId, rci))
                // A long press opens the goods detail screen with the spu id, the sale price and
                // true.
                holder.onLongClick = {
                    PurchaseRouter.openPurchaseGoodsDetail(this.spuId,this.salePrice,true)
                }
                // This click event includes the activity id but no rule config info, unlike the
                // mall list's click event.
                holder.onViewClick = {
                    //预售商品列表点击
                    TrackEventBuilder("610902").apply {
                        setItemId(spuId)
                        setPosition(position)
                        setActivityId(activityId)
                    }.sendEvent()
                }
                // This callback is left empty, so scrolling through the slide images sends no
                // tracking event on this list.
                if (!spuSlidingCoverImages.isNullOrEmpty()) {
                    //预售商品列表位置变更
                    holder.onPositionChanged = {
                    }
                }
            }
            if (holder is PurchaseCardViewHolder){
                holder.binding.titleView.text = mainTitle
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // View type 0 creates a goods card, and every other value creates a title row that shows
        // mainTitle.
        return if (viewType == 0){
            CommonGoodsHolder(GoodsItemBinding.inflate(LayoutInflater.from(mContext),parent,false))
        }else{
            PurchaseCardViewHolder(SpuTitleBinding.inflate(LayoutInflater.from(mContext),parent))
        }
    }
}
