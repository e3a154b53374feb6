/*
 * Shows RelationSpuInfo items as shared goods cards: onCreateViewHolder inflates a card through
 * GoodsCardHelper into a CommonGoodsHolder, and onBindViewHolder passes each item's fields to
 * CommonGoodsHolder.bind. Callers replace list directly and getItemCount reads its size.
 */
package com.peldavio.view.fabs.adapter

import android.content.Context
import android.view.ViewGroup

import androidx.compose.ui.platform.GoodsCardHelper
import androidx.recyclerview.widget.RecyclerView

import com.peldavio.common.bean.designer.RelationSpuInfo
import com.peldavio.view.goods.CommonGoodsHolder

class FabsMatchDialogAdapter constructor(val context: Context) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    var viewMode = 0

    var list: ArrayList<RelationSpuInfo> = arrayListOf()
    var keyword: String = ""
    var sortOrder: String = ""
    var brandFilter: String = ""
    var colorFilter: String = ""

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // This cast holds because onCreateViewHolder builds only CommonGoodsHolder instances.
        val commonH = holder as CommonGoodsHolder
        val goodsInfo = list[position]
        with(commonH) {
            // Some fields cross names here: isSaleOut goes to productIsReplenish, wishStatus to
            // welfare, relationId to spuId and relateColorCountDescription to category.
            CommonGoodsHolder.bind(
                commonH,
                picUrl = goodsInfo.miniCoverImage,
                brandCn = goodsInfo.spuBrand,
                brandEn = goodsInfo.brandSuffix,
                spuName = goodsInfo.spuName,
                productIsAboutToSellOut = goodsInfo.willSellOut,
                productIsReplenish = goodsInfo.isSaleOut,
                category = goodsInfo.relateColorCountDescription,
                showPrice = goodsInfo.minSkuPriceStr,
                spuId = goodsInfo.relationId,
                welfare = goodsInfo.wishStatus,
                discountPrice = goodsInfo.salePrice,
                rci = goodsInfo.rci
            )
            onViewClick = {

            }
            onCheckedChange = { _ ->

            }
        }
    }

    /**
     * There is one view type, so viewType is ignored and every row gets the same goods card.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return CommonGoodsHolder(
            GoodsCardHelper.inflateGoodsCard(context, parent, false, "inflate(LayoutInflater.f\u2026(context), parent, false)")
        )
    }
}
