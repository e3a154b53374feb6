/*
 * Touch listener shared by the confirm-order note field and the experience feedback field, chosen
 * by type. Type 0 casts the activity to ConfirmOrderActivity and any other value casts it to
 * ExperienceFeedbackActivity, so the type must match the activity passed in or the cast throws. On
 * touch down, the cursor of the matching edit text is made visible. On the note field, touch up
 * also hides the integral bottom panel that IntegralTouchListener shows.
 */
package com.peldavio.mall.order.activity

import android.view.MotionEvent
import android.view.View
import log.Logger
import com.peldavio.common.base.CommonActivity
import com.peldavio.message.activity.ExperienceFeedbackActivity
import message.binding.ExperienceFeedbackBinding

/**
 * 支付确认页 订单留言、体验反馈编辑框触摸监听
 *
 * [type] 0 支付确认页orderNote 其他 体验反馈
 */
class EditTextTouchListener(private val activity: CommonActivity<*>, private val type: Int) : View.OnTouchListener {

    companion object {
        private const val TAG = "xyzxyzxyz"
    }

    override fun onTouch(v: View, event: MotionEvent): Boolean {
        when (type) {
            0 -> {
                val confirmOrderActivity = activity as ConfirmOrderActivity
                val viewBinding = confirmOrderActivity.viewBinding
                Logger.d(TAG, "etNote onTouch")
                if (event.action == MotionEvent.ACTION_DOWN) {
                    viewBinding.etNote.isCursorVisible = true
                }
                if (MotionEvent.ACTION_UP == event.action) {
                    viewBinding.clIntegralBottom.visibility = View.GONE
                }
            }
            else -> {
                val experienceFeedbackActivity = activity as ExperienceFeedbackActivity
                val viewBinding = experienceFeedbackActivity.viewBinding as ExperienceFeedbackBinding
                if (event.action == MotionEvent.ACTION_DOWN) {
                    viewBinding.etExperience.isCursorVisible = true
                }
            }
        }

        // Returning false leaves the event unconsumed, so the EditText still handles focus, cursor
        // placement and the keyboard.
        return false
    }
}
