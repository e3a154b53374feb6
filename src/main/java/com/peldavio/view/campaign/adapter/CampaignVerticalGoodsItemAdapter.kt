/*
 * Binds campaign goods into goods cards. layoutStyle decides whether prices are shown, and
 * together with mode it decides which tracking event a tap sends. Each bind attaches a listener
 * through setDebounceClickListener on the card root, plus an onViewClick lambda that reads pageId
 * and pageIndex from the adapter at tap time. Taps with a layoutStyle other than 1 or 2 send no
 * event.
 */
package com.peldavio.view.campaign.adapter

import android.content.Context
import android.support.v4.media.TrackHelper
import android.view.ViewGroup
import androidx.compose.ui.platform.GoodsCardHelper
import androidx.recyclerview.widget.RecyclerView
import com.peldavio.common.bean.CampaignSpuInfo
import com.peldavio.view.goods.CommonGoodsHolder
import androidx.constraintlayout.widget.ConstraintLayout
import app.util2.setDebounceClickListener
import com.peldavio.view.goods.ItemClickLambda

/**
 * layoutStyle and mode are constructor values, so a different style or event choice needs a new
 * adapter.
 */
class CampaignVerticalGoodsItemAdapter(val context: Context, val layoutStyle: Int, val mode: Int) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var goodsList: List<CampaignSpuInfo>? = arrayListOf()

    var pageIndex: Int = 0

    var pageId: String = ""

    override fun getItemCount(): Int {
        // A null list gives 0 items, so no row is bound.
        return goodsList?.size ?:0
    }


    override fun getItemViewType(position: Int): Int {
        // Every position is its own view type, so a holder is reused only for the same position,
        // and each new position inflates its own card.
        return position
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = GoodsCardHelper.inflateGoodsCard(context, parent, false, "inflate(LayoutInflater.f\u2026(context), parent, false)")
        return CommonGoodsHolder(binding)
    }

    override fun onBindViewHolder(holderOrigin: RecyclerView.ViewHolder, position: Int) {
        if (holderOrigin is CommonGoodsHolder) {
            goodsList?.let {
                val item = it[position]
                CommonGoodsHolder.bind(
                    holderOrigin,
                    picUrl = item.coverImage,
                    productIsAboutToSellOut = item.willSellOut,
                    productIsReplenish = item.isSaleOut,
                    spuName = item.spuName,
                    showPrice = if(layoutStyle == 1) item.minSkuPriceStr  else "",
                    brandEn = item.brandSuffix ?: "",
                    brandCn = item.spuBrand,
                    discountPrice = if(layoutStyle == 1) item.salePrice  else "",
                    spuId = item.spuId,
                    category = item.relateColorCountDescription,
                    rci = item.rci,
                )
                // The cast requires the card root to be a ConstraintLayout, or binding throws
                // ClassCastException.
                setDebounceClickListener(holderOrigin.binding.root as ConstraintLayout, ItemClickLambda(false, holderOrigin, item, item.spuId, item.rci))
                holderOrigin.onViewClick = {
                    when (layoutStyle) {
                        1 -> {
                            // mode 0 sends 120705, and any other mode sends 120711. Both events
                            // carry the same fields.
                            if(mode ==0) {
                                TrackHelper.startEvent(
                                    "120705",
                                    "eventId",
                                    "120705"
                                ).also { eventBuilder ->
                                    eventBuilder.setPageId(pageId)
                                    eventBuilder.setSpuId(item.spuId)
                                    eventBuilder.setPage(pageIndex)
                                    // Only layoutPosition modulo 2 is sent, so position 5 gives 1
                                    // and position 4 gives 0.
                                    eventBuilder.setPosition(holderOrigin.layoutPosition % 2)
                                    eventBuilder.setRci(item.rci)
                                    eventBuilder.send()
                                }
                            }else{
                                TrackHelper.startEvent(
                                    "120711",
                                    "eventId",
                                    "120711"
                                ).also { eventBuilder ->
                                    eventBuilder.setPageId(pageId)
                                    eventBuilder.setSpuId(item.spuId)
                                    eventBuilder.setPage(pageIndex)
                                    eventBuilder.setPosition(holderOrigin.layoutPosition % 2)
                                    eventBuilder.setRci(item.rci)
                                    eventBuilder.send()
                                }
                            }
                        }
                        2 -> {
                            TrackHelper.startEvent(
                                "190208",
                                "eventId",
                                "190208"
                            ).also { eventBuilder ->
                                eventBuilder.setSourcePageId(pageId)
                                eventBuilder.setSpuId(item.spuId)
                                eventBuilder.setPage(pageIndex)
                                eventBuilder.setPosition(holderOrigin.layoutPosition % 2)
                                eventBuilder.setRci(item.rci)
                                eventBuilder.send()
                            }
                        }
                    }
                }
            }
        }
    }
}
