/*
 * Does the same work as WishListSizeDialogListener for the SizeSelectListener callbacks. A null
 * size change prompts the user with a toast. A real change reports notify status 1 and requests a
 * recommended size. A submit with a non-empty skuId reports status 0, submits the notify request
 * and dismisses the dialog. The confirmed and removed callbacks are empty.
 */
package com.peldavio.mall.favorite.activity

import android.text.TextUtils
import com.blankj.utilcode.util.StringUtils
import com.peldavio.common.bean.size.SizeLength
import com.peldavio.mall.R
import com.peldavio.mall.detail.dialog.SizeSelectListener
import app.click2.CommonDialog
import app.click2.ToastUtils2

class WishListSizeListener(val activity: WishListActivity) : SizeSelectListener {
    override fun onSizeConfirmed(length: SizeLength?) {}

    override fun onSizeRemoved(length: SizeLength?) {}

    override fun onSizeChanged(length: SizeLength?) {
        if (length == null) {
            ToastUtils2.show(StringUtils.getString(R.string.select_size2), false)
            return
        }
        activity.spuInfo
        android.support.v4.media.TrackHelper.startEvent("173713", "eventId", "173713").apply {
            setNotifyStatus(1)
            setSpuId(length.spuId)
            setSize(length.size)
        }.reportClick()
        activity.requestRecommendSize(length)
    }

    override fun onSizeSubmitted(length: SizeLength?, dialog: CommonDialog?) {
        // length must be non-null, since the !! throws otherwise. With an empty skuId nothing is
        // submitted and the dialog stays open.
        if (TextUtils.isEmpty(length!!.skuId)) {
            ToastUtils2.show(StringUtils.getString(R.string.commit_goods_notify_toast), false)
            return
        }
        // Unlike the dialog listener, the click is reported before submitNotifyGoods runs.
        android.support.v4.media.TrackHelper.startEvent("173713", "eventId", "173713").apply {
            setNotifyStatus(0)
            setSpuId(length.spuId)
            setSize(length.size)
        }.reportClick()
        activity.submitNotifyGoods(length)
        dialog?.dismiss()
    }
}
