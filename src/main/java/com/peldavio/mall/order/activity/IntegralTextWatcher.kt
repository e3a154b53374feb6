/*
 * Recomputes the points deduction on the confirm-order page each time the points field changes. It
 * writes the result back through the activity's setIntegralPriceRmb, inputStateChange, mode and
 * integralPoints. The entered value is compared with availablePoint and with one tenth of
 * totalPayMoney. Each branch passes the same number to inputStateChange and mode. After that, a
 * leading zero is removed from input of two or more characters.
 */
package com.peldavio.mall.order.activity

import android.text.Editable
import android.text.TextWatcher
import log.Logger

class IntegralTextWatcher(private val activity: ConfirmOrderActivity) : TextWatcher {

    /**
     * etIntegral的文本改变时
     */
    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        Logger.d(TAG, "etIntegral onTextChanged")
        // A zero or negative availablePoint counts as 0 usable points.
        val canUseIntegral = if (activity.orderInfo.availablePoint > 0) {
            activity.orderInfo.availablePoint
        } else {
            0
        }
        // An empty field counts as 0 points and so takes the etPoint <= 0 branch below.
        val etPoint = if (s.isNotEmpty()) {
            s.toString().toInt()
        } else {
            0
        }
        val totalAmount = activity.totalPayMoney

        // Any positive entry on an order with no usable points gives state 2, without touching the
        // price or integralPoints.
        if (activity.orderInfo.availablePoint <= 0 && etPoint > 0) {
            //说明该订单不支持积分抵扣and兑换
            activity.inputStateChange(2)
            activity.mode = 2

        } else if (etPoint <= 0) {
            //说明当前积分兑换为0，则支付价为订单总额
            activity.setIntegralPriceRmb(activity.totalPayMoney, etPoint)
            activity.inputStateChange(3)
            activity.mode = 3
        } else {
            // Example with totalAmount 500, so the limit is 50. An entry of 60 takes this branch
            // and is stored as integralPoints, with mode 2 if 60 exceeds canUseIntegral and 1
            // otherwise. An entry of 30 with canUseIntegral 20 takes the else branch, where
            // integralPoints becomes min(min(30, 50), 20) = 20 and mode is 2.
            if (etPoint > totalAmount / 10) {
                //如果当前兑换的价格大于订单总额时
                if (etPoint > canUseIntegral) {
                    //如果当前兑换的积分大于可使用的积分
                    activity.setIntegralPriceRmb(totalAmount, etPoint)
                    //积分输入框不可输入状态
                    activity.inputStateChange(2)
                    activity.mode = 2
                } else {
                    //可输入状态
                    activity.inputStateChange(1)
                    activity.mode = 1
                }
                //设置兑换的积分为填写的积分
                activity.integralPoints = etPoint
            } else {
                //当前兑换的积分小于等于订单金额时
                if (etPoint > canUseIntegral) {
                    //当前兑换的积分大于可使用的积分时，则实际填写的积分为可使用的积分与价格兑换后与填写的积分比较取最小值
                    activity.integralPoints = Integer.min(
                        Integer.min(etPoint, totalAmount.toInt() / 10),
                        canUseIntegral
                    )
                    //设置积分对应的优惠金额
                    activity.setIntegralPriceRmb(
                        activity.totalPayMoney, activity.integralPoints
                    )
                    activity.inputStateChange(2)
                    activity.mode = 2
                } else {
                    //当前兑换的积分可使用，则实际兑换的积分为填写的积分
                    activity.setIntegralPriceRmb(activity.totalPayMoney, etPoint)
                    activity.inputStateChange(3)
                    activity.mode = 3
                }
            }
        }
        // Removes one leading zero, for example "05" becomes "5". setText runs this watcher again
        // on the new text, so "007" is reduced step by step to "7". The cursor is then placed
        // after the first character.
        if (s.length >= 2 && s.toString().startsWith("0")) {
            val viewBinding = activity.viewBinding
            viewBinding.etIntegral.setText(s.toString().substring(1))
            viewBinding.etIntegral.setSelection(1)
        }
    }

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

    override fun afterTextChanged(s: Editable) {}

    companion object {
        private const val TAG = "xyzxyzxyz"
    }
}
