/*
 * Shows MallSpuInfo items from dataList as common goods cards in an AllMatchActivity. Binding
 * derives a sold-out flag from stock and a single-item flag from the item type, passes them with
 * the item's other fields to CommonGoodsHolder.bind, and sets a debounced item click. It also sets
 * a click-tracking callback for each row and shared no-op item-click and image-swipe callbacks.
 */
package com.peldavio.mall.detail.adapter

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.peldavio.common.bean.mall.MallSpuInfo
import com.peldavio.mall.detail.activity.AllMatchActivity
import com.peldavio.view.goods.CommonGoodsHolder
import androidx.constraintlayout.widget.ConstraintLayout
import app.util2.setDebounceClickListener
import com.peldavio.view.goods.ItemClickLambda

class MatchSingleAdapter(
    context: AllMatchActivity
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * The view type comes from the item's uiType, though onCreateViewHolder inflates the same card
     * for every type.
     */
    public override fun getItemViewType(position: Int): Int {
        return dataList.get(position).uiType
    }

    public override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = androidx.compose.ui.platform.GoodsCardHelper.inflateGoodsCard(
            context, parent, false,
            "inflate(LayoutInflater.f\u2026(context), parent, false)"
        )
        return CommonGoodsHolder(binding)
    }

    public override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = dataList.get(position)
        if (holder is CommonGoodsHolder) {
            val imgUrl = item.getMiniCoverImage()
            val markLabel = item.getMarketingLabelImg()
            val brandName = item.getSpuBrand()
            val brandSuffix = item.getBrandSuffix() ?: ""
            val goodName = item.getSpuName()
            val priceStr = item.getMinSkuPriceStr()
            val isPreSale = item.getWillSellOut()
            // A stock of 0 or below marks the card sold out: stock 0 gives 1, stock 3 gives 0.
            val isSoldOut = if (item.getStockNum() <= 0) 1 else 0
            val productMasterId = item.getSpuId()
            val colorNumMsg = item.getRelateColorCountDescription()
            val spuSlidingCoverImages = item.getSpuSlidingCoverImages() ?: ArrayList()
            // Type 1 is passed both as fromDesignerPage and as the first ItemClickLambda argument.
            val isSingle = item.getType() == 1
            val salePrice = item.getSalePrice()
            val rci = item.getRci()
            CommonGoodsHolder.bind(
                holder,
                picUrl = imgUrl,
                actId = markLabel,
                productIsAboutToSellOut = isPreSale,
                productIsReplenish = isSoldOut,
                brandCn = brandName,
                brandEn = brandSuffix,
                spuName = goodName,
                spuId = productMasterId,
                category = colorNumMsg,
                showPrice = priceStr,
                spuImgList = spuSlidingCoverImages,
                any = item,
                fromDesignerPage = isSingle,
                discountPrice = salePrice.orEmpty(),
                rci = rci
            )
            setDebounceClickListener(holder.binding.root as ConstraintLayout, ItemClickLambda(isSingle, holder, item, productMasterId, rci))
            // The tracking callback keeps the position from bind time, so it is not updated if the
            // row later moves without a rebind.
            holder.onViewClick = MatchSingleAdapterOnBindViewHolder1(item, position)
            holder.onItemClick = MatchSingleAdapterOnBindViewHolder2.INSTANCE
            // The swipe callback is only assigned when the item has slide images.
            if (!item.getSpuSlidingCoverImages().isNullOrEmpty()) {
                holder.onPositionChanged = MatchSingleAdapterOnBindViewHolder3.INSTANCE
            }
        }
    }

    public override fun getItemCount(): Int {
        return dataList.size
    }

    /**
     * Holds the activity passed in, set in init and used to inflate cards.
     */
    private val context: Context

    public val dataList: ArrayList<MallSpuInfo> = ArrayList()

    init {
        this.context = context
    }
}
