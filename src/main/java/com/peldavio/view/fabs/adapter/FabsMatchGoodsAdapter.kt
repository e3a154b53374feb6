package com.peldavio.view.fabs.adapter

import android.content.Context
import android.view.ViewGroup
import androidx.compose.ui.platform.GoodsCardHelper
import androidx.recyclerview.widget.RecyclerView
import app.route.MallRouter
import com.peldavio.common.bean.designer.RelationSpuInfo
import com.peldavio.view.goods.CommonGoodsHolder

/**
 * The goods matched with a fabs post, shown as goods cards; a tap on a card opens its goods detail.
 * matchType, uid, spuId, talkId and subjectId say which post and goods the list was asked for.
 */
class FabsMatchGoodsAdapter(val context: Context) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    var dataList: ArrayList<RelationSpuInfo> = arrayListOf()
    var matchType: Int = 0
    var uid: String = ""
    var spuId: String = ""
    var talkId: String = ""
    var subjectId: String = ""
    // The list's view mode, sort and filters, reported with the exposure of its cards.
    var viewMode: Int = 0
    var sortOrder: Int = 0
    var colorFilter: String = ""
    var brandFilter: String = ""
    var keyword: String = ""

    override fun getItemCount(): Int = dataList.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return CommonGoodsHolder(
            GoodsCardHelper.inflateGoodsCard(context, parent, false, "inflate(LayoutInflater.f\u2026(context), parent, false)")
        )
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val goodsHolder = holder as CommonGoodsHolder
        val goodsInfo = dataList[position]
        CommonGoodsHolder.bind(
            goodsHolder,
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
        goodsHolder.onItemClick = {
            MallRouter.openGoodsDetail(goodsInfo.relationId, goodsInfo.rci)
        }
    }
}
