/*
 * Handles taps for two kinds of rows: a designer entry and a search-result goods image. The
 * constructor used picks the mode, sets type and stores its arguments in payload and extra, whose
 * classes differ per mode; onClick casts them back according to type. Each mode records a tracking
 * event before routing: the designer mode opens the designer page, the search mode opens the goods
 * detail page.
 */
package com.peldavio.mall.detail.adapter

import android.text.TextUtils
import android.view.View
import app.util2.FastClickUtil
import com.peldavio.common.bean.designer.DesignerInfo
import com.peldavio.common.bean.designer.DesignerItemInfo
import com.peldavio.search.R
import com.peldavio.search.holder.ItemSearchImageHolder
import network.NetworkUtils2
import app.route.DesignerRouter
import app.route.FabsRouter
import app.click2.ToastUtils2
import track.TrackEventBuilder

class DesignerClickListener2 : View.OnClickListener {

    /**
     * Holds a DesignerInfo when type is 0 and an ItemSearchImageHolder otherwise; the casts in
     * onClick rely on this pairing.
     */
    val payload: Any
    val extra: Any
    /**
     * Page title sent with the tracking event in both modes.
     */
    val label: String
    // 0: designer entry click, 1: search result item click
    val type: Int

    constructor(
        designerInfo: DesignerInfo,
        holder: DesignerInfoHolder,
        pageTitle: String
    ) {
        type = 0
        payload = designerInfo
        extra = holder
        label = pageTitle
    }

    constructor(holder: ItemSearchImageHolder, pageTitle: String, info: DesignerItemInfo) {
        type = 1
        payload = holder
        label = pageTitle
        extra = info
    }

    override fun onClick(v: View?) {
        when (type) {
            0 -> {
                val info = payload as DesignerInfo
                val holder = extra as DesignerInfoHolder
                // An empty or null uid ends the click with no tracking and no navigation.
                if (TextUtils.isEmpty(info.uid)) {
                    return
                }
                DesignerInfoHolder.trackClick(
                    2,
                    label,
                    info.uid
                )
                DesignerRouter.openDesigner(0, info.uid)
            }
            else -> {
                val holder = payload as ItemSearchImageHolder
                val info = extra as DesignerItemInfo
                val viewType = ItemSearchImageHolder.VIEW_TYPE
                // Repeated taps caught by the fast-click check are dropped before the network
                // check, so they never show the offline toast.
                if (FastClickUtil.isFastClick(v)) {
                    return
                }
                if (!NetworkUtils2.isConnected(holder.binding.rootView.context)) {
                    ToastUtils2.show(
                        holder.binding.rootView.context,
                        holder.binding.rootView.context.getString(R.string.common_network)
                    )
                    return
                }
                val trackEventBuilder = TrackEventBuilder("")
                trackEventBuilder.setPageName(label)
                trackEventBuilder.setContId(info.contId)
                trackEventBuilder.setUid(info.uid)
                trackEventBuilder.setSpuId(info.spuId)
                // layoutPosition is the holder's position as of the last layout pass, recorded as
                // the item's slot in the results.
                trackEventBuilder.setPosition(holder.layoutPosition)
                trackEventBuilder.track()
                FabsRouter.openGoodsDetailFabs(0, info.spuId)
            }
        }
    }
}
