/*
 * Shows a list of MallSpuInfo entries as shared goods cards, inflating each card through
 * GoodsCardHelper and filling it via CommonGoodsHolder.bind. Each bind also attaches a debounced
 * click handler to the card root. It sets callbacks that store the bound position in
 * selectedPosition when the card is clicked or its checked state changes. Callers fill list and
 * then notify the adapter.
 */
package com.peldavio.mall.detail.adapter

import android.content.Context
import android.view.ViewGroup
import androidx.compose.ui.platform.GoodsCardHelper
import androidx.recyclerview.widget.RecyclerView
import com.peldavio.common.bean.mall.MallSpuInfo
import com.peldavio.view.goods.CommonGoodsHolder
import androidx.constraintlayout.widget.ConstraintLayout
import app.util2.setDebounceClickListener
import com.peldavio.view.goods.ItemClickLambda

class GoodsMatchDialogAdapter(val context: Context) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    val list = ArrayList<MallSpuInfo>()

    val pageSource: String = ""

    /** The match type the panel was opened with, reported with the clicks. */
    var mode: Int = 0

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return CommonGoodsHolder(GoodsCardHelper.inflateGoodsCard(context, parent, false, "inflate(LayoutInflater.f\u2026(context), parent, false)"))
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Unchecked cast, which holds because onCreateViewHolder only ever returns
        // CommonGoodsHolder.
        val goodsHolder = holder as CommonGoodsHolder
        val spuInfo: MallSpuInfo = list[position]
        CommonGoodsHolder.bind(
            goodsHolder,
            picUrl = spuInfo.skuImage,
            brandCn = spuInfo.spuBrand,
            brandEn = spuInfo.brandSuffix.orEmpty(),
            spuName = spuInfo.spuName,
            showPrice = spuInfo.minSkuPriceStr,
            spuId = spuInfo.spuId,
            category = spuInfo.relateColorCountDescription,
            welfare = spuInfo.wishStatus,
            discountPrice = spuInfo.salePrice.orEmpty(),
            markShowFlag = true,
            productIsAboutToSellOut = spuInfo.willSellOut,
            productIsReplenish = spuInfo.isSaleOut,
            rci = spuInfo.rci,
        )
        // The card root must be a ConstraintLayout. The click lambda is built from this holder and
        // this item's spuId and rci, so it is rebuilt on every bind.
        setDebounceClickListener(goodsHolder.binding.root as ConstraintLayout, ItemClickLambda(false, goodsHolder, null, spuInfo.spuId, spuInfo.rci))
        // Captures position as it was at this bind. If list changes without a rebind, the stored
        // index can point at a different item.
        goodsHolder.onViewClick = {
            selectedPosition = position
        }

        goodsHolder.onLongClick = {
        }

        goodsHolder.onCheckedChange = {
            selectedPosition = position
        }
    }

    /**
     * Starts at 0 and is written only by the two callbacks above. Nothing here rebinds rows when
     * it changes.
     */
    var selectedPosition: Int = 0
}
