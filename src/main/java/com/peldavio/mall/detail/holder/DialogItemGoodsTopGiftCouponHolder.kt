/*
 * Binds one coupon row of a goods-page dialog and handles its tap. The tap reports tracking event
 * 150672 for the spuId, then opens the coupon's schema as a deep link, going through login first
 * when the user is signed out.
 */
package com.peldavio.mall.detail.holder

import android.app.Activity
import android.net.Uri
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.StringUtils
import com.peldavio.account.dispatch.DeepLinkDispatcher
import com.peldavio.common.bean.coupon.CouponItemData
import com.peldavio.common.bean.login.LoginInfo
import ui.binding.DialogCouponBinding
import account.login.OneKeyLoginHelper
import track.TrackEventBuilder
import app.util2.setDebounceClickListener
import viewutil.ViewUtils

class DialogItemGoodsTopGiftCouponHolder(
    val vb: DialogCouponBinding
) : RecyclerView.ViewHolder(vb.root) {
    fun bind(data: CouponItemData, spuId: String) {
        vb.tvCouponMoney.text = "${data.couponMoney}"
        vb.tvCouponName.text = data.couponName
        vb.tvCouponRule.text = data.couponRule
        vb.root.setDebounceClickListener {
            TrackEventBuilder("150672").run {
                // The link is sent only for signed-in users, and signed-out taps report an empty
                // link.
                setLink(
                    if (LoginInfo.getInstance().isLogin) data.schema else ""
                )
                setSpuId(spuId)
                report()
            }
            if (LoginInfo.getInstance().isLogin) {
                DeepLinkDispatcher.handleUri(vb.root.context, Uri.parse(data.schema))
            } else {
                OneKeyLoginHelper.instance.openOneKeyLogin(vb.root.context as Activity) {
                    if (!it) {
                        OneKeyLoginHelper.startLogin(vb.root.context)
                    }
                }
                // OneKeyLoginHelper.instance.listener is one shared field, so this assignment
                // replaces whatever an earlier tap set. The schema opens only if login succeeds.
                OneKeyLoginHelper.instance.listener = OneKeyLoginHelper.LoginStateListener { success ->
                    if (success) {
                        DeepLinkDispatcher.handleUri(vb.root.context, Uri.parse(data.schema))
                    }
                }
            }

        }
        // Visibility is set in both branches, so a recycled holder never keeps the time row state
        // of an earlier coupon.
        if (StringUtils.isEmpty(data.timeStr)) {
            ViewUtils.setVisible(vb.rlBottom, false)
        } else {
            ViewUtils.setVisible(vb.rlBottom, true)
            vb.tvTime.text = "${data.timeStr}"
        }

    }
}
