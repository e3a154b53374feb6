/*
 * Row holder over CancelReasonBinding. Its status-switch listener can be replaced after
 * construction through setListener, and the interface passes back the switch button with a state
 * string.
 */
package com.peldavio.mall.order.holder

import androidx.recyclerview.widget.RecyclerView
import app.binding6.CancelReasonBinding
import com.peldavio.common.view.GoodsStatusSwitchButton

class GoodsStatusHolder(
    val binding: CancelReasonBinding,
    private var listener: OnStatusSwitchListener?
) : RecyclerView.ViewHolder(binding.root) {
    interface OnStatusSwitchListener {
        fun onStatusSwitch(button: GoodsStatusSwitchButton, state: String)
    }
    fun setListener(listener: OnStatusSwitchListener?) {
        this.listener = listener
    }
    fun getListener(): OnStatusSwitchListener? = listener
    companion object {
        const val VIEW_TYPE = 0
    }
}
