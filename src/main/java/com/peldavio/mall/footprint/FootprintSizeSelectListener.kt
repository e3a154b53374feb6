/*
 * Handles the size picker opened from the footprint screen. Choosing a size sends event "174810"
 * with type 1 and updates the activity's recommended size. Submitting a size that has a SKU sends
 * the same event with type 0, asks the activity to notify on the goods, and closes the dialog. A
 * null size on change or an empty SKU on submit only shows a toast; removal and confirmation do
 * nothing.
 */
package com.peldavio.mall.footprint

import android.text.TextUtils
import com.blankj.utilcode.util.StringUtils
import com.peldavio.common.bean.size.SizeLength
import com.peldavio.mall.R
import com.peldavio.mall.detail.dialog.SizeSelectListener
import track.TrackEventBuilder
import app.click2.CommonDialog
import app.click2.ToastUtils2

class FootprintSizeSelectListener(private val activity: MyFootprintActivity) : SizeSelectListener {
    override fun onSizeChanged(sizeInfo: SizeLength?) {
        // A null selection shows a toast and returns before any tracking or update happens.
        if (sizeInfo == null) {
            ToastUtils2.show(StringUtils.getString(R.string.select_size2), false)
            return
        }
        // Fails when the goods info has not been loaded yet
        activity.spuInfo
        TrackEventBuilder("174810").apply {
            setType(1)
            setSpuId(sizeInfo.spuId)
            setSize(sizeInfo.size)
            reportClick()
        }
        activity.updateRecommendedSize(sizeInfo)
    }

    override fun onSizeRemoved(sizeInfo: SizeLength?) {

    }

    override fun onSizeConfirmed(sizeInfo: SizeLength?) {

    }

    override fun onSizeSubmitted(sizeInfo: SizeLength?, dialog: CommonDialog?) {
        // Requires a non-null sizeInfo, since the !! throws otherwise; an empty skuId shows a
        // toast and leaves the dialog open.
        if (TextUtils.isEmpty(sizeInfo!!.skuId)) {
            ToastUtils2.show(StringUtils.getString(R.string.commit_goods_notify_toast), false)
            return
        }
        TrackEventBuilder("174810").apply {
            // Type 0 marks a submit, while onSizeChanged sends the same event id with type 1.
            setType(0)
            setSpuId(sizeInfo.spuId)
            setSize(sizeInfo.size)
            reportClick()
        }
        activity.onNotifyGoods(sizeInfo)
        // The dialog closes only on the successful path, after the activity has been asked to
        // notify.
        dialog?.dismiss()
    }
}
