/*
 * Handles a tap on a label recommendation. When the network check passes, it sends event 150664
 * with the keyword, the dialog's placeholder as item id and buttonSchema as url. It then opens
 * buttonSchema as a deep link.
 */
package com.peldavio.mall.detail.dialog

import android.net.Uri
import android.support.v4.media.TrackHelper
import android.widget.TextView
import app.util2.NetworkChecker
import com.peldavio.account.dispatch.DeepLinkDispatcher
import com.peldavio.common.bean.mall.GoodsLabelRecommendVo
import kotlin.jvm.internal.Lambda

internal class LabelRecommendClickListener(
    private val keyword: String,
    private val dialog: GoodsLabelDialog,
    private val data: GoodsLabelRecommendVo
) : Lambda<Unit>(1), Function1<TextView, Unit> {
    override fun invoke(mapping: TextView) {
        // Offline, neither the event nor the navigation happens, unlike the fabric listener, which
        // tracks before checking.
        if (NetworkChecker.checkNetwork()) {
            TrackHelper.startEvent("150664", "eventId", "150664").also {
                it.setKeyword(keyword)
                it.setItemId(dialog.placeholder)
                it.setUrl(data.buttonSchema)
            }.send()
            DeepLinkDispatcher.handleUri(dialog.context, Uri.parse(data.buttonSchema))
        }
    }
}
