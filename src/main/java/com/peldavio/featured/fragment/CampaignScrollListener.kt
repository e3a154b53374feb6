/*
 * Serves two unrelated callbacks from one class, and what owner and payload must be depends on
 * which interface method runs. Scroll callbacks expect a CampaignPagerHorizontalFragment and its
 * spu list. When scrolling stops, they log a one-time exposure event for each card whose hit rect
 * intersects the row's hit rect. Login callbacks expect a GoodsDetailSizeBottomView and a
 * SizeLength. Pairing the wrong owner or payload with a callback fails at the casts with a
 * ClassCastException.
 */
package com.peldavio.featured.fragment

import account.login.OneKeyLoginHelper
import android.graphics.Rect
import app.binding.CampaignChannelBinding
import com.peldavio.common.bean.CampaignSpuInfo
import com.peldavio.common.bean.size.SizeLength
import com.peldavio.common.view.MyHorizontalScrollView
import com.peldavio.mall.detail.view.GoodsDetailSizeBottomView
import track.TrackEventBuilder

class CampaignScrollListener(
    private val owner: Any,
    private val payload: Any
) : MyHorizontalScrollView.OnScrollViewListener, OneKeyLoginHelper.LoginStateListener {
    override fun onScrollStateChanged(scrollType: MyHorizontalScrollView.ScrollType) {
        // Both casts run on every scroll state change, not only on IDLE.
        val fragment = owner as CampaignPagerHorizontalFragment
        val spuList = payload as ArrayList<CampaignSpuInfo>
        if (scrollType == MyHorizontalScrollView.ScrollType.IDLE) {
            val binding = fragment.viewBinding as CampaignChannelBinding
            // Child i is treated as the card built from spuList[i]. This holds because the
            // fragment adds exactly one child per spu, in list order.
            for (i in 0 until binding.hScrollRoot.childCount) {
                val child = binding.hScrollRoot.getChildAt(i)
                val sliderRect = Rect()
                binding.hScrollRoot.getHitRect(sliderRect)
                val bottleRect = Rect()
                child.getHitRect(bottleRect)
                if (Rect.intersects(sliderRect, bottleRect)) {
                    // Only the key's presence matters here. An spuId already in the map is
                    // skipped, so repeated idle states do not re-send the event.
                    if (!fragment.exposedSpuIds.containsKey(spuList[i].spuId)) {
                        TrackEventBuilder("120213")
                            .setSubjectId(fragment.subjectId)
                            .setSpuId(spuList[i].spuId)
                            .setChannelId(fragment.channelData.channelId)
                            .setParentPosition(fragment.parentPosition)
                            .setPosition(i)
                            .setRci(spuList[i].rci)
                            .track()
                        fragment.exposedSpuIds[spuList[i].spuId] = 0
                    }
                }
            }
        }
    }
    override fun onStateChanged(loginState: Boolean) {
        val sizeView = owner as GoodsDetailSizeBottomView
        val sizeLength = payload as SizeLength
        // A false login state leaves the size view unchanged.
        if (loginState) {
            sizeView.setSelectSizeLengthInfo(sizeLength)
        }
    }
}
