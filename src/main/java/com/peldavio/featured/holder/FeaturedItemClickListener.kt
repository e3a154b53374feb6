/*
 * One click listener serves three kinds of featured rows, and type selects which holder and
 * payload casts apply. Each branch first drops fast repeated clicks and checks the network. It
 * then sends a tracking event and opens a page: a designer page, a single-subject list or a goods
 * detail.
 */
package com.peldavio.featured.holder

import android.support.v4.media.TrackHelper
import android.view.View
import com.peldavio.common.bean.designer.DesignerItemInfo
import com.peldavio.common.bean.featured.NewFeaturedItemData
import com.peldavio.common.bean.featured.NewFeaturedItemDesigner
import com.peldavio.featured.R
import app.util2.FastClickUtil
import app.util2.NetworkChecker
import network.NetworkUtils2
import app.click2.ToastUtils2
import app.designer.DesignerItemAction
import app.route.DesignerRouter
import app.route.FeaturedRouter
import app.route.MallRouter
import java.io.Serializable

/**
 * type decides which casts apply. 0 needs FeaturedLinearHolder with NewFeaturedItemDesigner, 1
 * needs FeaturedSubHolder with NewFeaturedItemData, and any other value needs
 * DesignerItemAction with DesignerItemInfo. A mismatch throws ClassCastException.
 */
class FeaturedItemClickListener(val owner: Any, val payload: Serializable, val position: Int, val type: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        when(type) {
            // Designer row: opens the designer page for payload.uid.
            0 -> {
                owner as FeaturedLinearHolder
                payload as NewFeaturedItemDesigner
                // A fast repeat click is ignored silently, while a missing connection shows the
                // network toast and stops.
                if (!FastClickUtil.isFastClick(v)) {
                    if (!NetworkUtils2.isConnected(v.context)) {
                        ToastUtils2.show(v.context, v.context.getString(R.string.common_network))
                    } else {
                        val event = TrackHelper.startEvent("120108", "eventId", "120108")
                        event.setSubjectId(payload.subjectId)
                        event.setUid(payload.uid)
                        // The constructor's position is sent as the source, and the holder's
                        // layoutPosition as the event position.
                        event.setSource(position)
                        event.setPosition(owner.layoutPosition)
                        event.sendEvent()
                        DesignerRouter.openDesigner(1, payload.uid)
                    }
                }
            }
            // Subject row: opens the single-subject list for payload.subjectId and payload.title.
            1 -> {
                owner as FeaturedSubHolder
                payload as NewFeaturedItemData
                if (!FastClickUtil.isFastClick(v)) {
                    if (!NetworkUtils2.isConnected(v.context)) {
                        ToastUtils2.show(v.context, v.context.getString(R.string.common_network))
                    } else {
                        val event = TrackHelper.startEvent("120106", "eventId", "120106")
                        event.setTabIndex(0)
                        event.setSubjectId(payload.subjectId)
                        // Here the constructor's position is sent as the event type, and the tab
                        // index is fixed at 0.
                        event.setType(position)
                        event.sendEvent()
                        FeaturedRouter.openFeaturedSingleSpuDefault(payload.subjectId, payload.title, 0,
                            4, 4)
                    }
                }
            }
            else -> {
                owner as DesignerItemAction
                payload as DesignerItemInfo

                // In this branch a fast click or no network simply returns, and nothing is tracked
                // or opened.
                if (FastClickUtil.isFastClick(v) || !NetworkChecker.checkNetwork()) {
                    return
                }
                // Only the first related item is used, both for the report and for navigation. An
                // empty relationSpuList throws IndexOutOfBoundsException.
                owner.reportRelationClick(
                    payload,
                    position,
                    payload.relationSpuList[0].relationId
                )
                MallRouter.openGoodsDetail(
                    payload.relationSpuList[0].relationId,
                    payload.relationSpuList[0].rci
                )
            }
        }
    }
}
