/*
 * Handles two click actions for the order screen, chosen by type: type 0 finishes the activity,
 * and any other type logs the tap and hides the soft keyboard for the activity's activity
 * property.
 */
package com.peldavio.mall.order.activity

import android.view.View
import log.Logger

public class IntegralKeyboardClickListener(val activity: ConfirmOrderActivity, val type: Int)  : View.OnClickListener {

    companion object{
        private const val DEFAULT_FLAG=0
    }

    override fun onClick(v: View?) {
        when(type){
            DEFAULT_FLAG->{
                switchBack()
            }
            else->{
                pullupKeyboard()
            }
        }
    }

    /**
     * 关闭页面
     */
    private fun switchBack() {
        activity.finish()
    }

    /**
     * 软键盘上方确定按钮点击
     */
    private fun pullupKeyboard() {
        Logger.d("abcabcabc", "积分输入，弹起软键盘，软键盘上方确定按钮点击事件")
        com.blankj.utilcode.util.KeyboardUtils.hideSoftInput(activity.activity)
    }
}
