package com.peldavio.designer.adapter

import android.view.View
import com.peldavio.mall.detail.activity.GoodsMeasureActivity

/**
 * Click callbacks grouped by [type]; [target] is the object the click acts on.
 */
class DesignerSwitchClickListener(val target: Any, val type: Int) : View.OnClickListener {

    /**
     * type fixes the class of target: 11 is GoodsMeasureActivity (the height value opens the
     * height picker, as its row does). A mismatch throws ClassCastException.
     */
    override fun onClick(view: View) {
        when (type) {
            11 -> (target as GoodsMeasureActivity).showHeightPicker()
        }
    }
}
