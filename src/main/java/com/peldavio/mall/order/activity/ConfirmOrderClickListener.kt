/*
 * Handles clicks on the order screen in one of two ways, chosen by the type given at construction:
 * type 0 hides the soft keyboard, and any other type moves the integral and money toggles and
 * highlights the integral input.
 */
package com.peldavio.mall.order.activity

import android.view.View
import androidx.core.content.ContextCompat
import com.peldavio.mall.R

public class ConfirmOrderClickListener(val activity: ConfirmOrderActivity, val type: Int) :
    View.OnClickListener {
    companion object{
        private const val DEFAULT_FLAG=0
    }
    override fun onClick(view: View) {
        when(type){
            DEFAULT_FLAG->{
                activity.hideSoftKeyboard()
            }
            else->{
                setSelectPrice(view)
            }
        }
    }

    private fun setSelectPrice(view: View) {
        // The toggles are swapped and the bottom price is recomputed only from status 1. The
        // switch flag and the dark border are set on every click.
        if (activity.viewBinding.sbIntegral.status == 1) {
            activity.viewBinding.sbIntegral.status = 2
            activity.viewBinding.sbMoney.status = 1
            activity.setBottomPay(activity.integralPriceRmb)
        }
        activity.integralSwitchEnabled = true
        activity.viewBinding.etIntegral.background =
            ContextCompat.getDrawable(activity, R.drawable.shape_stroke_031c24_corner_2_bg)
    }
}
