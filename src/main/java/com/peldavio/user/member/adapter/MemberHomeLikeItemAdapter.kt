package com.peldavio.user.member.adapter

import android.content.Context
import android.view.ViewGroup
import androidx.compose.ui.platform.t_2
import androidx.recyclerview.widget.RecyclerView
import com.peldavio.common.bean.mall.MallSpuInfo
import com.peldavio.view.goods.CommonGoodsHolder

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
            salePrice = item.minSkuPriceStr,
            spuId = item.spuId,
            relateColorCountDescription = item.relateColorCountDescription,
            spuSlidingCoverImages = item.spuSlidingCoverImages ?: arrayListOf(),
            goodsInfo = spuList[position],
            originPrice = item.salePrice,
            rci = item.rci
        )
        // Both branches open the same goods page for this spuId. Only items with isComingSoon
        // equal to "1" also pass fromNotify = true.
        holder.onViewClick = { _, _ ->
            if (item.isComingSoon == "1") {
                HLRoute.findBy("/cogo/goods_info")
                    .withString(
                        "goodsId",
                        item.spuId
                    )
                    .withBoolean("fromNotify", true)
                    .navigation(context)
            } else {
                HLRoute.findBy("/cogo/goods_info")
                    .withString(
                        "goodsId",
                        item.spuId
                    )
                    .navigation(context)
            }
        }
        // The page-change callback is set only when sliding images exist. The colour comes from
        // the images entry at the new page index, and it is null when images is null.
        if (item.spuSlidingCoverImages.isNullOrEmpty().not()) {
            holder.onPositionChanged = { _, newPosition: Int ->
                holder.setCurrentPageColor(item.images?.get(newPosition)?.colorCode)
            }
        }
    }

}
