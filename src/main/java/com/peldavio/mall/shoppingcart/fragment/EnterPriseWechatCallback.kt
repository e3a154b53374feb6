/*
 * Shows or hides the enterprise WeChat tip after a successful info response. When isShow is set,
 * the message is not empty and the stored close count is below 3, the first <b>…</b> part is
 * recolored and rendered as HTML. The tip then slides in if it was not already visible. When
 * isShow is false, a visible tip is hidden through the fragment. Every success stores info.data on
 * the fragment, shown or not.
 */
package com.peldavio.mall.shoppingcart.fragment

import android.animation.ObjectAnimator
import android.text.Html
import android.view.View
import com.blankj.utilcode.util.ObjectUtils
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.StringUtils
import com.peldavio.common.bean.cart.EnterPriseWechatInfo
import app.cache.getInt
import ui.binding.ShoppingCartBinding

class EnterPriseWechatCallback(
    private val isShow: Boolean,
    private val fragment: ShoppingCartFragment
) : Function1<EnterPriseWechatInfo?, Unit> {

    override fun invoke(info: EnterPriseWechatInfo?) {
        if (info != null && info.code == 2000) {
            
            // Read from local storage with a default of 0; from 3 closes on, the tip is no longer
            // shown.
            val num = getInt("enterprise_wechat_close_num", 0)
            val binding = fragment.viewBinding as ShoppingCartBinding
            if (isShow) {
                if (!StringUtils.isEmpty(info.data.message) && num < 3) {
                    val message: String? = info.data.message
                    // Limit 2 splits only at the first <b>; for example "Add <b>WeChat</b> now"
                    // becomes "Add " + the colored " WeChat " + " now".
                    val messageArray: List<String> = message?.split("<b>", limit = 2) ?: ArrayList()
                    val fontOpenTag = "<font color='#E88C73'> "
                    var textBefore: String? = null
                    var highlightedText: String? = null
                    if (ObjectUtils.isNotEmpty(messageArray) && messageArray.size > 1) {
                        textBefore = messageArray[0]
                        val tempArray: List<String> = messageArray[1].split("</b>", limit = 2)
                        // When <b> appears without a later </b>, the tip text is left as it was.
                        if (ObjectUtils.isNotEmpty(tempArray) && tempArray.size > 1) {
                            highlightedText = fontOpenTag + tempArray[0] + " </font>"
                            val textAfter = tempArray[1]
                            binding.tvWechatTip.text = Html.fromHtml(textBefore + highlightedText + textAfter)
                        }
                    } else {
                        // With no <b>, the whole message is rendered as HTML unchanged.
                        binding.tvWechatTip.text = Html.fromHtml(info.data.message)
                    }

                    // The slide runs only while the tip is not yet visible, so repeated calls
                    // don't replay it. It animates translationY from 0 to SizeUtils.dp2px(-44f) over 500 ms.
                    if (binding.clWechatTip.visibility != View.VISIBLE) {
                        val animator: ObjectAnimator = ObjectAnimator.ofFloat(
                            binding.clWechatTip, "translationY",
                            0f,
                            SizeUtils.dp2px(-44f).toFloat()
                        )
                        animator.duration = 500
                        animator.start()
                        animator.addListener(IdleAnimatorListener())
                        binding.clWechatTip.visibility = View.VISIBLE
                    }

                }

            } else {

                if (binding.clWechatTip.visibility == View.VISIBLE) {
                    fragment.hideFloatView()
                }
            }

            // Stored even when the tip stays hidden.
            fragment.enterPriseWechatData = info.data
        }
    }
}
