/*
 * Reacts to focus changes on the order screen in one of two ways, chosen by type. Type 0 sets
 * pendingPoint to 1 on focus and calls cipherQuery(false) on blur. Other types drive the integral
 * input field. On focus they read the typed points, swap the toggles, highlight the field, and
 * schedule a scroll and a caret move. On blur they restore the light border, fill in "0" when the
 * field is empty, and call cipherQuery(false). Both branches write their results into fields
 * shared with the activity.
 */
package com.peldavio.mall.order.activity

import android.text.TextUtils
import android.view.View
import androidx.core.content.ContextCompat
import com.peldavio.mall.R
import app.ui.tasks.ViewActionRunnable

public class ConfirmOrderFocusListener(val activity: ConfirmOrderActivity, val type: Int) :
    View.OnFocusChangeListener {
    companion object{
        private const val DEFAULT_FLAG=0
    }

    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        when(type){
            DEFAULT_FLAG->{
                confirmFocus(v,hasFocus)
            }
            else->{
                integralFocus(v,hasFocus)
            }
        }
    }

    private fun confirmFocus(v: View?, hasFocus: Boolean){
        if (hasFocus) {
            activity.pendingPoint = 1
        } else {
            activity.cipherQuery(false)
        }
    }

    private fun integralFocus(v: View?, hasFocus: Boolean){
        if (hasFocus) {
            activity.pendingPoint = 2
            // Empty text counts as 0 points. Otherwise the text is parsed whole, so "150" sets
            // integralPoints to 150.
            if (!TextUtils.isEmpty(activity.viewBinding.etIntegral.text)) {
                activity.integralPoints =
                    activity.viewBinding.etIntegral.text.toString().toInt()
            } else {
                activity.integralPoints = 0
            }
            if (activity.viewBinding.sbIntegral.status == 1) {
                activity.viewBinding.sbIntegral.status = 2
                activity.viewBinding.sbMoney.status = 1
                activity.setBottomPay(activity.integralPriceRmb)
            }
            activity.viewBinding.etIntegral.background =
                ContextCompat.getDrawable(activity, R.drawable.shape_stroke_031c24_corner_2_bg)
            activity.viewBinding.nestedScrollView.post(ViewActionRunnable(activity, 7))
            activity.inputStateChange(activity.mode)
            // Runs 200 ms later and puts the caret after the last character, for example at index
            // 3 for "150". Null text gives index 0.
            activity.viewBinding.etIntegral.postDelayed({
                val inputField = activity.viewBinding.etIntegral
                inputField.setSelection(inputField.text?.length ?: 0)
            }, 200L)
            activity.integralSwitchEnabled = true
        } else {
            //输入框失焦
            activity.viewBinding.etIntegral.background =
                ContextCompat.getDrawable(activity, R.drawable.shape_stroke_e6e6e6_corner_2_bg)
            if (TextUtils.isEmpty(activity.viewBinding.etIntegral.text.toString())) {
                activity.viewBinding.etIntegral.setText("0")
            }
            // Points are cleared on blur only when sbIntegral is not at status 2 and
            // integralSwitchEnabled is still false. The focus branch above and
            // ConfirmOrderClickListener both set that flag to true.
            if (activity.viewBinding.sbIntegral.status != 2 && !activity.integralSwitchEnabled) {
                activity.integralPoints = 0
            }
            activity.cipherQuery(false)
        }
    }
}
