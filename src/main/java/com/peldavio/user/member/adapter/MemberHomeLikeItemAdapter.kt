/*
 * Displays goods cards for a list of MallSpuInfo. Each card is inflated through GoodsCardHelper
 * and filled by CommonGoodsHolder.bind with fields mapped from the item. On every bind the holder
 * gets a debounced click listener on its root and a view-click action built from the current item
 * and position. When the item has sliding cover images, it also gets an image slide action.
 * Callers replace or fill spuList and then notify.
 */
package com.peldavio.user.member.adapter

import android.content.Context
import android.view.ViewGroup
import androidx.compose.ui.platform.GoodsCardHelper
import androidx.recyclerview.widget.RecyclerView
import com.peldavio.common.bean.mall.MallSpuInfo
import com.peldavio.view.goods.CommonGoodsHolder
import androidx.constraintlayout.widget.ConstraintLayout
import app.util2.setDebounceClickListener
import com.peldavio.view.goods.ItemClickLambda
import kotlin.jvm.internal.Ref

class MemberHomeLikeItemAdapter(val context: Context) :
    RecyclerView.Adapter<CommonGoodsHolder>() {
    /**
     * Holds the items in display order, and positions index directly into it.
     */
    var spuList = arrayListOf<MallSpuInfo>()

    override fun getItemCount(): Int {
        return spuList.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CommonGoodsHolder {
        return CommonGoodsHolder(
            GoodsCardHelper.inflateGoodsCard(context, parent, false, "inflate(LayoutInflater.f\u2026(context), parent, false)")
        )
    }

    override fun onBindViewHolder(holder: CommonGoodsHolder, position: Int) {
        val item = spuList[position]
        // Nullable source fields are turned into empty values here, so bind always receives
        // non-null brandEn, spuImgList and discountPrice.
        CommonGoodsHolder.bind(
            holder,
            picUrl = item.miniCoverImage,
            actId = item.marketingLabelImg,
            productIsAboutToSellOut = item.willSellOut,
            productIsReplenish = item.isSaleOut,
            brandCn = item.spuBrand,
            brandEn = item.brandSuffix ?: "",
            spuName = item.spuName,
            showPrice = item.minSkuPriceStr,
            spuId = item.spuId,
            category = item.relateColorCountDescription,
            spuImgList = item.spuSlidingCoverImages ?: arrayListOf(),
            any = spuList[position],
            discountPrice = item.salePrice.orEmpty(),
            rci = item.rci
        )
        // The root is cast to ConstraintLayout. The debounced listener carries the holder, the
        // item, its spuId and its rci.
        setDebounceClickListener(holder.binding.root as ConstraintLayout, ItemClickLambda(false, holder, spuList[position], item.spuId, item.rci))
        // A tap and an image slide are tracked with the item the holder shows when they happen.
        val itemRef = Ref.ObjectRef<MallSpuInfo>()
        itemRef.element = item
        holder.onViewClick = MemberHomeLikeItemClickAction(itemRef, position)
        // The slide callback is set only when sliding images exist.
        if (item.spuSlidingCoverImages.isNullOrEmpty().not()) {
            // This action shares the item reference with the click action, so both act on the same
            // item.
            holder.onPositionChanged = MemberHomeLikeItemImageSlideAction(holder, itemRef)
        }
    }

}
