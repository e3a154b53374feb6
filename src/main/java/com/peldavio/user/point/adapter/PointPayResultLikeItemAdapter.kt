/*
 * Feeds a grid RecyclerView for a points payment result screen. Position 0 is a header that shows
 * orderData, title and topListener through PointPayResultTopHolder, and each later position shows
 * one MallSpuInfo from dataList as a goods card. Adapter positions are offset by one from
 * dataList, so position p binds dataList[p - 1]. When attached, the adapter installs a span lookup
 * so the header and the cards get different widths. Callers set dataList, title, orderData and
 * topListener directly and must notify the adapter themselves, since none of these fields triggers
 * a refresh.
 */
package com.peldavio.user.point.adapter

import android.content.Context
import android.support.v4.media.TrackHelper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.compose.ui.platform.GoodsCardHelper
import androidx.compose.ui.platform.ChatLinkClickListener
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.peldavio.common.bean.mall.MallSpuInfo
import com.peldavio.common.bean.mall.order.PointOrderCompleteData
import com.peldavio.user.R
import com.peldavio.user.point.holder.PointPayResultTopHolder
import com.peldavio.view.goods.CommonGoodsHolder
import app.util2.setDebounceClickListener
import com.peldavio.view.goods.ItemClickLambda
import databinding.PointPayResultTopBinding
import views.ViewFinder

class PointPayResultLikeItemAdapter(val context: Context) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Goods shown after the header. An empty list still yields one row, the header.
     */
    var dataList = ArrayList<MallSpuInfo>()

    var title = ""

    var orderData: PointOrderCompleteData? = null

    var topListener: PointPayResultTopHolder.PayResultListener? = null

    /**
     * TYPE_TITLE is returned only for position 0, and onCreateViewHolder builds a header for any
     * type other than TYPE_GOODS.
     */
    private val TYPE_TITLE = 0
    private val TYPE_GOODS = 1

    override fun getItemCount(): Int {
        // One extra row for the header, e.g. 6 goods give 7 items.
        return dataList.size + 1
    }

    override fun getItemViewType(position: Int): Int {
        return if (position == 0) TYPE_TITLE else TYPE_GOODS
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)

        recyclerView.apply {
            // The RecyclerView must already have a GridLayoutManager when this adapter is
            // attached, or the cast throws.
            val layoutManager = recyclerView.layoutManager as GridLayoutManager
            layoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int {
                    // The header takes 2 spans and each goods card takes 1, so the header fills a
                    // whole row when the grid has two columns.
                    return if (position == 0) {
                        2
                    } else 1
                }
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is CommonGoodsHolder) {
            // Position 1 maps to dataList[0]. The header at position 0 never reaches this branch
            // because its holder is a PointPayResultTopHolder.
            val goods = dataList[position - 1]
            // A missing brand suffix or missing sliding covers fall back to empty values before
            // binding.
            val rightTopDesKey = goods.brandSuffix ?: ""
            val covers = goods.spuSlidingCoverImages ?: ArrayList()
            val wishBean = dataList[position - 1]
            CommonGoodsHolder.bind(
                holder,
                picUrl = goods.coverImage,
                actId = goods.marketingLabelImg,
                productIsAboutToSellOut = goods.willSellOut,
                productIsReplenish = goods.isSaleOut,
                brandCn = goods.spuBrand,
                brandEn = rightTopDesKey,
                spuName = goods.spuName,
                spuId = goods.spuId,
                category = goods.relateColorCountDescription,
                showPrice = goods.minSkuPriceStr,
                spuImgList = covers,
                any = wishBean,
                discountPrice = goods.salePrice.orEmpty(),
                rci = goods.rci
            )
            // The whole card root is the click target. ItemClickLambda receives the holder, the
            // item, spuId and rci.
            setDebounceClickListener(holder.binding.root as ConstraintLayout, ItemClickLambda(false, holder, wishBean, goods.spuId, goods.rci))
            // The click event reports the item's dataList index (position - 1), together with
            // spuId and rci.
            holder.onViewClick = { it ->
                ChatLinkClickListener.newClickEvent(it, "it", "175004", "eventId", "175004").setSpuId(goods.spuId).setRci(goods.rci).setIndex(
                    position - 1
                ).track()
            }
            // The position-change callback is set only for goods with sliding covers. It indexes
            // spuSlidingCoverImages with the value it receives, so that value must lie within the
            // list.
            if (goods.spuSlidingCoverImages?.isNotEmpty() == true) {
                holder.onPositionChanged = {
                    val index = position + 0
                    TrackHelper.startEvent("120123", "eventId", "120123")
                        .setType(24)
                        .setSpuId(goods.spuId)
                        .setRci(goods.rci)
                        .setPosition(index)
                        .setStatus(0)
                        .setImageUrl(goods.spuSlidingCoverImages!![it])
                        .track()
                }
            }
        }
        if (holder is PointPayResultTopHolder) {
            // The header is bound with whatever orderData, title and topListener hold at bind
            // time, and orderData and topListener may be null.
            holder.bind(orderData, title, topListener)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Any view type other than TYPE_GOODS is built as the header.
        if (viewType != TYPE_GOODS) {
            val inflate = LayoutInflater.from(context).inflate(R.layout.item_point_pay_result_top, parent, false)
            // id is updated before each lookup, so when a lookup fails it still holds that view's
            // id for the exception message.
            var id = R.id.bottom_btn
            val bottomBtn = ViewFinder.findChildViewById(id, inflate) as Button?
            if (bottomBtn != null) {
                id = R.id.iv_pay_result
                if ((ViewFinder.findChildViewById(id, inflate) as ImageView?) != null) {
                    id = R.id.iv_wechat
                    if ((ViewFinder.findChildViewById(id, inflate) as AppCompatImageView?) != null) {
                        id = R.id.line
                        if ((ViewFinder.findChildViewById(id, inflate) as View?) != null) {
                            id = R.id.progressBar
                            if ((ViewFinder.findChildViewById(id, inflate) as ProgressBar?) != null) {
                                id = R.id.tv_like_title
                                val tvLikeTitle = ViewFinder.findChildViewById(id, inflate) as AppCompatTextView?
                                if (tvLikeTitle != null) {
                                    id = R.id.tv_pay_loading
                                    if ((ViewFinder.findChildViewById(id, inflate) as TextView?) != null) {
                                        id = R.id.tv_pay_result
                                        val tvPayResult = ViewFinder.findChildViewById(id, inflate) as TextView?
                                        if (tvPayResult != null) {
                                            id = R.id.tv_pay_result_msg
                                            val tvPayResultMsg = ViewFinder.findChildViewById(id, inflate) as TextView?
                                            if (tvPayResultMsg != null) {
                                                // Only bottomBtn, tvLikeTitle, tvPayResult and
                                                // tvPayResultMsg go into the binding. The other
                                                // views are checked for presence but not kept.
                                                val binding = PointPayResultTopBinding(
                                                    inflate as ConstraintLayout, bottomBtn,
                                                    tvLikeTitle, tvPayResult,
                                                    tvPayResultMsg
                                                )
                                                return PointPayResultTopHolder(binding, context)
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Reached when any required child is absent. The message names the first id that was
            // not found.
            throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(id))
        } else {
            // Goods cards come from GoodsCardHelper and are wrapped in CommonGoodsHolder, the type
            // that onBindViewHolder checks for.
            val binding = GoodsCardHelper.inflateGoodsCard(context, parent, false, "inflate(LayoutInflater.f\u2026(context), parent, false)")
            return CommonGoodsHolder(binding)
        }
    }

}
