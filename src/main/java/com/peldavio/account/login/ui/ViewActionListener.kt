package com.peldavio.account.login.ui

import android.view.View
import com.peldavio.mall.detail.activity.GoodsMeasureActivity

/**
 * Click callbacks grouped by [type]; [target] is the object the click acts on.
 */
class ViewActionListener(val target: Any, val type: Int) : View.OnClickListener {

    /**
     * type fixes the class of target: 9 is GoodsMeasureActivity (the bust row opens the bust
     * picker, as its value does). A mismatch throws ClassCastException.
     */
    override fun onClick(view: View) {
        when (type) {
            9 -> (target as GoodsMeasureActivity).showBustPicker()
        }
    }
}
