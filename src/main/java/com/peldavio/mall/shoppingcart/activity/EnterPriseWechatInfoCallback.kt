/*
 * Handles the tip-bar info response. When isShow is true it fills tvWechatTip from the message and
 * slides clWechatTip into view; when false it asks the activity to hide a tip that is already
 * visible. A null response or a code other than 2000 is ignored. In both branches the response
 * data is then kept on the activity as enterPriseWechatData.
 */
package com.peldavio.mall.shoppingcart.activity

import android.animation.ObjectAnimator
import android.text.Html
import android.view.View
import ui.binding.ShoppingCartBinding
import app.cache.getInt
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.StringUtils
import com.peldavio.common.bean.cart.EnterPriseWechatInfo

class EnterPriseWechatInfoCallback(val isShow: Boolean, val activity: ShoppingCartActivity) :
    (EnterPriseWechatInfo?) -> Unit {
    override fun invoke(it: EnterPriseWechatInfo?) {
        if (it != null && it.code == 2000) {
            //企业微信信息回调
            val close_num = getInt("enterprise_wechat_close_num", 0)
            if (isShow) {
                if (!StringUtils.isEmpty(it.data.message) && close_num < 3) {
                    // Splits at the first <b> only, e.g. "Add <b>VIP</b> now" gives "Add " and
                    // "VIP</b> now".
                    val split = it.data.message?.split("<b>", limit = 2) ?: ArrayList()
                    if (com.blankj.utilcode.util.ObjectUtils.isNotEmpty(split) && split.size > 1) {
                        val before = split[0]
                        val endAfter = split[1].split("</b>", limit = 2)
                        if (com.blankj.utilcode.util.ObjectUtils.isNotEmpty(endAfter) && endAfter.size > 1) {
                            // Continuing the example, "VIP" becomes "<font color='#E88C73'> VIP
                            // </font>", so the colored word sits between "Add " and " now".
                            val middle =
                                "<font color='#E88C73'> " + endAfter[0] + " </font>"
                            val end = endAfter[1]
                            (activity.viewBinding as ShoppingCartBinding).tvWechatTip.text =
                                Html.fromHtml(before + middle + end)
                        }
                    } else {
                        (activity.viewBinding as ShoppingCartBinding).tvWechatTip.text =
                            (Html.fromHtml(it.data.message))
                    }
                    // The slide runs only when the bar is not yet visible, so repeated responses
                    // do not replay it.
                    val visible =
                        (activity.viewBinding as ShoppingCartBinding).clWechatTip.visibility == View.VISIBLE
                    if (!visible) {
                        // Moves the bar upward by 44dp over 500 ms, while the bar is made visible
                        // straight away.
                        val animator = ObjectAnimator.ofFloat(
                            (activity.viewBinding as ShoppingCartBinding).clWechatTip,
                            "translationY",
                            0f,
                            SizeUtils.dp2px(-44.0f).toFloat()
                        )
                        animator.duration = 500
                        animator.start()
                        animator.addListener(NoopAnimatorListener())
                        (activity.viewBinding as ShoppingCartBinding).clWechatTip.visibility = View.VISIBLE
                    }
                }
            } else {
                val isVisible =
                    (activity.viewBinding as ShoppingCartBinding).clWechatTip.visibility == View.VISIBLE
                if (isVisible) {
                    activity.hideCartTip()
                }
            }
            // Stored even when isShow is false, the message is empty or the close limit is
            // reached.
            activity.enterPriseWechatData = it.data
        }
    }
}
