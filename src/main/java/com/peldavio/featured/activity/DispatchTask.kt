/*
 * Runs one deferred action chosen by kind, with target and payload cast to the types each branch
 * expects. Kind 0 posts ShowAboveAnchorAction 10 ms later for non-cached campaign data, and kind 1
 * restarts a marketing header's countdown. Kinds 2, 3 and any other pass the cast pair straight to
 * static Qiyu library calls.
 */
package com.peldavio.featured.activity

import android.content.Context
import com.peldavio.common.bean.CampaignBean
import com.peldavio.common.bean.mall.MarketingDetail
import com.peldavio.mall.detail.holder.MarketingCountDownTimer
import com.peldavio.mall.detail.holder.MarketingHeaderHolder
import com.qiyukf.nimlib.net.trace.TraceRoute
import com.qiyukf.nimlib.sdk.NotificationFoldStyle
import dispatch.postToContentDelayed

class DispatchTask(
    val kind: Int,
    val target: Any?,
    val payload: Any?
) : Runnable {

    override fun run() {
        when (kind) {
            0 -> {
                val data = target as CampaignBean
                val activity = payload as CampaignActivity
                if (!data.cache) {
                    postToContentDelayed(activity, 10L, ShowAboveAnchorAction(activity))
                }
            }

            1 -> {
                val bean = target as MarketingDetail
                val header = payload as MarketingHeaderHolder
                // One timer over the whole list starts when any item has a positive expire
                // time; the header's earlier timer is cancelled first.
                header.timer?.cancel()
                // break keeps it to one new timer. An empty datas list, or one with no positive
                // time, leaves header.timer holding the cancelled timer.
                for (item in bean.datas) {
                    if (item.activityExpireTime > 0) {
                        val datas = bean.datas
                        header.timer = MarketingCountDownTimer(datas, header).apply { start() }
                        break
                    }
                }
            }

            2 -> {
                com.qiyukf.nimlib.c.b.a_2.h(target as com.qiyukf.nimlib.c.b.a_2, payload as Context?)
            }

            3 -> {
                com.qiyukf.nimlib.l.d_2.a(target as com.qiyukf.nimlib.l.d_2, payload as NotificationFoldStyle?)
            }

            else -> run {
                TraceRoute.b(target as TraceRoute, payload as TraceRoute.b_2?)
            }
        }
    }
}
