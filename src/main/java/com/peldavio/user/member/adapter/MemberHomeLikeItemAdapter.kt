package com.peldavio.user.member.adapter

import android.content.Context
import android.view.ViewGroup
import androidx.compose.ui.platform.t_2
import androidx.recyclerview.widget.RecyclerView
import com.peldavio.common.bean.mall.MallSpuInfo
import com.peldavio.view.goods.CommonGoodsHolder
import kotlin.jvm.internal.Ref

class MemberHomeLikeItemAdapter(val context: Context) :
    RecyclerView.Adapter<CommonGoodsHolder>() {
    var spuList = arrayListOf<MallSpuInfo>()

    override fun getItemCount(): Int {
        return spuList.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CommonGoodsHolder {
        return CommonGoodsHolder(
            t_2.b(context, parent, false, "inflate(LayoutInflater.f\u2026(context), parent, false)")
        )
    }

    override fun onBindViewHolder(holder: CommonGoodsHolder, position: Int) {
        val item = spuList[position]
        // A null brand suffix becomes an empty string and null sliding images become an empty list
        // before binding.
        holder.bind(
            item.miniCoverImage,
            item.marketingLabelImg,
            willSellOut = item.willSellOut,
            isSaleOut = item.isSaleOut,
            spuBrand = item.spuBrand,
            brandSuffix = item.brandSuffix ?: "",
            spuName = item.spuName,
            minSkuPriceStr = item.minSkuPriceStr,
            spuId = item.spuId,
            relateColorCountDescription = item.relateColorCountDescription,
            spuSlidingCoverImages = item.spuSlidingCoverImages ?: arrayListOf(),
            bean = spuList[position],
            salePrice = item.salePrice,
            rci = item.rci
        )
        // A tap and an image slide are tracked with the item the holder shows when they happen.
        val itemRef = Ref.ObjectRef<MallSpuInfo>()
        itemRef.element = item
        holder.onViewClick = MemberHomeLikeItemClickAction(itemRef, position)
        // The slide callback is set only when sliding images exist.
        if (item.spuSlidingCoverImages.isNullOrEmpty().not()) {
            holder.onPositionChanged = MemberHomeLikeItemImageSlideAction(holder, itemRef)
        }
    }

}
