/*
 * Shows each MallSpuInfo in dataList as a goods card in a three-column layout sized from the
 * screen width. onBindViewHolder first sets the image and card widths, then binds the product
 * fields through CommonGoodsHolder.bind. It attaches a debounced click handler built from the item
 * and a tracking hook that reports event 150685 with the spuId and position. Assigning dataList
 * does not notify the adapter.
 */
package com.peldavio.mall.detail.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.widget.DpSizeHelper
import androidx.appcompat.widget.ColumnWidthHelper
import androidx.compose.ui.platform.ChatLinkClickListener
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.goods.GoodsItemBinding
import com.blankj.utilcode.util.ScreenUtils
import com.peldavio.common.bean.mall.MallSpuInfo
import com.peldavio.view.goods.CommonGoodsHolder
import app.util2.setDebounceClickListener
import com.peldavio.view.goods.ItemClickLambda
import java.util.ArrayList

class GoodsCartRecommendAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var dataList: ArrayList<MallSpuInfo> = arrayListOf()

    override fun getItemCount(): Int {
        return dataList.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = GoodsItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return CommonGoodsHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = dataList[position]
        if (holder is CommonGoodsHolder) {
            // The width starts from the full screen width, not the RecyclerView's own width.
            val w = ScreenUtils.getScreenWidth()
            val viewHolder = holder
            val params = viewHolder.binding.imageView.layoutParams as ConstraintLayout.LayoutParams
            // The screen width goes through minusDp twice with 20.0f, then through columnWidth
            // with 15.0f and a column count of 3.
            val width = ColumnWidthHelper.columnWidth(15.0f, DpSizeHelper.minusDp(20.0f, DpSizeHelper.minusDp(20.0f, w)), 3)
            params.width = width
            // The image height is 1.5 times its width, truncated to an Int. For example, a width
            // of 200 px gives a height of 300 px.
            params.height = (width * 1.5).toInt()
            viewHolder.binding.imageView.layoutParams = params

            // The card root gets the same width as the image, so the card is exactly as wide as
            // its picture.
            var layoutParams = viewHolder.binding.root.layoutParams
            layoutParams.width = width
            viewHolder.binding.root.layoutParams = layoutParams

            // discountPrice is sent only when isHasDiscountPrice is set, and is empty otherwise. A
            // null spuBrand or brandSuffix is passed as an empty string.
            CommonGoodsHolder.bind(
                holder,
                picUrl = item.coverImage,
                actId = item.marketingLabelImg,
                productIsAboutToSellOut = item.willSellOut,
                productIsReplenish = item.isSaleOut,
                brandCn = item.spuBrand ?: "",
                brandEn = item.brandSuffix ?: "",
                spuName = item.spuName,
                spuId = item.spuId,
                category = item.relateColorCountDescription,
                showPrice = item.minSkuPriceStr,
                any = item,
                discountPrice = if (item.isHasDiscountPrice) item.salePrice.orEmpty() else "",
                rci = item.rci,
            )
            // Casting root to ConstraintLayout requires the item layout's root to be a
            // ConstraintLayout; any other root throws ClassCastException.
            setDebounceClickListener(holder.binding.root as ConstraintLayout, ItemClickLambda(false, holder, item, item.spuId, item.rci))

            // Assigned on every bind, so a reused holder drops the handler from its previous item.
            holder.onViewClick = {//设置投放点击
                ChatLinkClickListener.newClickEvent(it, "it", "150685", "eventId", "150685").apply {
                    setSpuId(item.spuId)
                    // Records the position captured at bind time, not the holder's current
                    // position when the tap happens.
                    put("skcNum", position)
                }.commit()
            }
        }
    }

}
