/*
 * Shows a bottom dialog that lists cancellation reasons with single selection, plus a switch that
 * starts checked. The title tap reports the chosen reason and the switch state to the
 * ReasonListener. The image tap reports a cancel. Either tap then dismisses the dialog.
 */
package com.peldavio.mall.order.dialog

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import ui.binding.SwitchListBinding
import app.util2.setDebounceClickListener

import com.peldavio.common.dialog.BaseBottomDialog
import com.peldavio.common.view.GoodsStatusSwitchButton
import com.peldavio.mall.R
import com.peldavio.mall.order.adapter.CancelReasonAdapter
import com.peldavio.mall.order.holder.GoodsStatusHolder

class OrderPayCancelReasonDialog(var listener: ReasonListener) : BaseBottomDialog() {

    var selectedButton: GoodsStatusSwitchButton? = null
    var reasonAdapter: CancelReasonAdapter? = null
    /**
     * Must be assigned before onBindView runs, or the adapter keeps whatever reasons it already
     * had.
     */
    var reasons: ArrayList<String>? = null
    /**
     * Stays empty if the user confirms without picking a reason, and is passed on as is.
     */
    var selectedReason: String = ""

    interface ReasonListener {
        fun cancel()
        fun onReasonSelected(switchStatus: Int, reason: String)
    }

    override fun getLayoutId(): Int = R.layout.dialog_order_pay_cancel_reason

    override fun onBindView(viewDataBinding: ViewDataBinding) {
        val binding = viewDataBinding as SwitchListBinding
        val layoutManager = LinearLayoutManager(binding.root.context)
        layoutManager.orientation = RecyclerView.VERTICAL
        binding.recyclerView.layoutManager = layoutManager
        reasonAdapter = CancelReasonAdapter(binding.root.context)
        binding.recyclerView.adapter = reasonAdapter

        // Keeps one selection: the tapped button moves to status 2, the previous one goes back to
        // status 1, and then the tapped button becomes the remembered one.
        reasonAdapter?.listener = object : GoodsStatusHolder.OnStatusSwitchListener {
            override fun onStatusSwitch(button: GoodsStatusSwitchButton, reason: String) {
                button.setStatus(2)
                selectedButton?.setStatus(1)
                selectedReason = reason
                selectedButton = button
            }
        }

        reasonAdapter?.let {
            reasons?.let { list -> it.reasons = list }
            it.notifyDataSetChanged()
        }

        binding.switchView.isChecked = true

        binding.titleView.setDebounceClickListener {
            // Maps the switch to 1 when checked and 0 otherwise. The switch is checked at bind
            // time, so it reports 1 unless the user turns it off.
            val isChecked = if (binding.switchView.isChecked) 1 else 0
            listener.onReasonSelected(isChecked, selectedReason)
            dismiss()
        }
        binding.imageView.setDebounceClickListener {
            listener.cancel()
            dismiss()
        }
    }

    companion object {
        const val defaultIndex = 0
    }
}
