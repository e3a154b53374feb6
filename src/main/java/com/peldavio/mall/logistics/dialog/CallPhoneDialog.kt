/*
 * Builds a dialog from the dialog_call_phone layout with call, copy and cancel views, each given a
 * click listener, plus a phone string that starts empty. A centered gravity swaps the animation
 * style for the centered one before the base class applies the gravity.
 */
package com.peldavio.mall.logistics.dialog

import android.content.Context
import android.view.Gravity
import android.view.View
import android.widget.TextView
import app.click2.CommonDialog
import com.peldavio.mall.R
import config.DialogConfig

class CallPhoneDialog(context: Context?) :
    CommonDialog.ActionDialog<CallPhoneDialog>(context) {
    var phone = ""

    override fun setGravity(gravity: Int) {
        // Only CENTER or CENTER_VERTICAL switch the animation; any other gravity keeps the current
        // style, which after init is the default.
        if (gravity == Gravity.CENTER_VERTICAL || gravity == Gravity.CENTER) {
            setAnimStyle(DialogConfig.ANIM_CENTER)
        }
        super.setGravity(gravity)
    }

    init {
        setContentView(R.layout.dialog_call_phone)
        setAnimStyle(DialogConfig.ANIM_DEFAULT)

        val dialog_tv_call = findViewById<View>(R.id.tv_call)
        val dialog_tv_copy = findViewById<View>(R.id.tv_copy)
        val dialog_tv_cancel = findViewById<TextView>(R.id.cancel_button)
        dialog_tv_call.setOnClickListener {

        }
        dialog_tv_copy.setOnClickListener {

        }
        dialog_tv_cancel.setOnClickListener {

        }
    }
}
