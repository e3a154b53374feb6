/*
 * Binds a goods-detail section made of a four-column grid of wash items and an optional care card
 * below it. Each bind rebuilds the grid's layout manager and adapter from data.washList. It then
 * hides the card and shows it again only when clothesMaintain has both an image URL and an app
 * URL. Tapping the card's cover, while the network check passes, reports a tracking event with
 * that URL and the spuId and then opens the URL as a deep link.
 */
package com.peldavio.mall.detail.holder

import android.net.Uri
import android.text.TextUtils

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import app.grid.GridSpanDecoration
import track.TrackEventBuilder
import app.util2.NetworkChecker
import app.util2.setDebounceClickListener
import viewutil.ViewUtils

import com.bumptech.glide.Glide
import com.peldavio.account.dispatch.DeepLinkDispatcher
import com.peldavio.common.bean.mall.detail.GoodsDetailItemBean
import com.peldavio.mall.detail.adapter.WashExplainAdapter

import ui.binding.GoodsWashExplainBinding

class GoodsWashExplainHolder(val binding: GoodsWashExplainBinding) :
    RecyclerView.ViewHolder(binding.root) {
    fun bind(data: GoodsDetailItemBean, spuId: String?) {
        binding.recyclerView.itemAnimator = null
        // region 列表
        val recyclerView = binding.recyclerView
        recyclerView.layoutManager = GridLayoutManager(
            recyclerView.context,
            4
        )
        // Holders are rebound when recycled, so the decoration is added only on the first bind;
        // adding it on every bind would stack the spacing.
        if (recyclerView.itemDecorationCount == 0) {
            recyclerView.addItemDecoration(GridSpanDecoration())
        }
        recyclerView.setHasFixedSize(true)
        recyclerView.isNestedScrollingEnabled = false
        val adapter = WashExplainAdapter()
        recyclerView.adapter = adapter
        // A null washList binds as an empty grid.
        adapter.setData(
            data.washList ?: ArrayList(),
            false
        )
        // endregion 列表
        // region 卡片
        val clCuring = binding.clCuring
        // The card is hidden first because a recycled holder may still show the previous item's
        // card.
        ViewUtils.setVisible(clCuring, false)
        val clothesMaintain = data.clothesMaintain
        if (!TextUtils.isEmpty(clothesMaintain.imageUrl)
            && !TextUtils.isEmpty(clothesMaintain.appUrl)
        ) {
            val ivCover = binding.ivCover
            Glide.with(binding.root.context)
                .load(clothesMaintain.imageUrl)
                .centerCrop()
                .into(ivCover)
            ViewUtils.setVisible(clCuring, true)
            binding.tvTitle.text = clothesMaintain.mainTitle
            ivCover.setDebounceClickListener {
                if (NetworkChecker.checkNetwork()) {
                    val event = TrackEventBuilder("150636")
                    event.setUrl(clothesMaintain.appUrl)
                    event.setSpuId(spuId)
                    event.report()
                    val uri = Uri.parse(clothesMaintain.appUrl)
                    DeepLinkDispatcher.handleUri(
                        binding.root.context, uri
                    )
                }
            }
        }
        // endregion 卡片
    }

}
