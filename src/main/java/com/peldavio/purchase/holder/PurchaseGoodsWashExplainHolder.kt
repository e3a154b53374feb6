/*
 * Binds a care card: a four-column grid of wash entries and an optional maintenance banner that
 * opens a deep link. The banner and its divider appear only when both imageUrl and appUrl are
 * non-empty. A tap first checks the network, then records a tracking event with the app URL and
 * spuId, and then dispatches the link.
 */
package com.peldavio.purchase.holder

import android.net.Uri
import android.text.TextUtils
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.peldavio.common.bean.mall.WashElement
import com.peldavio.common.bean.mall.detail.GoodsDetailItemBean
import com.peldavio.purchase.adapter.WashExplainBinder
import app.grid.GridSpanDecoration
import app.binding4.CardItemBinding
import track.TrackEventBuilder
import app.util2.NetworkChecker
import app.util2.setDebounceClickListener
import viewutil.ViewUtils

class PurchaseGoodsWashExplainHolder(val binding: CardItemBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun bind(bean: GoodsDetailItemBean, spuId: String?) {
        (binding.tvTitle as RecyclerView).apply {
            itemAnimator = null
            layoutManager = GridLayoutManager(this.context, 4)
            // Adding the grid decoration only when none exists keeps a rebound holder from
            // stacking it.
            if (itemDecorationCount == 0) {
                addItemDecoration(GridSpanDecoration())
            }
            setHasFixedSize(true)
            isNestedScrollingEnabled = false
            val adapter = WashExplainBinder()
            setAdapter(adapter)
            // A null washList becomes an empty list, so the grid shows no items.
            adapter.setData(if (bean.washList==null) java.util.ArrayList<Any?>() else bean.washList as List<Any?>, false)
        }
        val dividerView = binding.lineBottom as ConstraintLayout
        // The divider is hidden first, so a rebound holder without a banner does not keep it
        // visible.
        ViewUtils.setVisible(dividerView,false)
        val clothesMaintain = bean.clothesMaintain
        if (!TextUtils.isEmpty(clothesMaintain.imageUrl) && !TextUtils.isEmpty(clothesMaintain.appUrl)) {
            val imageView = binding.ivAdd
            Glide.with(binding.root.context).load(clothesMaintain.imageUrl).into(imageView)
            ViewUtils.setVisible(dividerView, true)
            binding.tvDesc.text = clothesMaintain.mainTitle
            imageView.setDebounceClickListener {
                // With no network the tap is ignored, and nothing is tracked or opened.
                if (NetworkChecker.checkNetwork()) {
                    val event = TrackEventBuilder("150636")
                    event.setAppUrl(clothesMaintain.appUrl)
                    event.setSpuId(spuId)
                    event.track()
                    com.peldavio.account.dispatch.DeepLinkDispatcher.handleUri(
                        binding.root.context,
                        Uri.parse(clothesMaintain.appUrl)
                    )
                }
            }
        }
    }
}
