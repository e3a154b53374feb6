/*
 * Shows cancellation reason strings as a list, one row per entry, each inflated from
 * item_dialog_order_pay_cancel_reason and wrapped in a GoodsStatusHolder. The holder receives the
 * value of listener at the moment the row is created. A row click goes through
 * HolderActionClickListener with action code 2 and that row's reason text. Rows created before
 * setListener is called were handed the earlier value.
 */
package com.peldavio.mall.order.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ObjectUtils
import com.peldavio.common.view.GoodsStatusSwitchButton
import com.peldavio.designer.holder.HolderActionClickListener
import com.peldavio.mall.R
import com.peldavio.mall.order.holder.GoodsStatusHolder
import app.binding6.CancelReasonBinding
import views.ViewFinder

class CancelReasonAdapter(
    val context: Context
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    @JvmField
    var listener: GoodsStatusHolder.OnStatusSwitchListener?=null
    var reasons: ArrayList<String> = ArrayList()

    override fun getItemCount(): Int {
        // With an empty list this returns 0, so nothing is bound.
        return if (ObjectUtils.isNotEmpty(reasons)) reasons.size else 0
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        val view = LayoutInflater.from(context).inflate(R.layout.item_dialog_order_pay_cancel_reason, parent, false)
        // Holds the id of the view being looked up, so a missing one can be reported
        var id = R.id.goods_status_sw_btn
        // The id is updated before each lookup, so the exception below names the first view that
        // was missing. For example, it reports tv_reason when the switch button was found but the
        // text view was not.
        val button: GoodsStatusSwitchButton? = ViewFinder.findChildViewById(id, view)
        if (button != null) {
            id = R.id.tv_reason
            val reason: AppCompatTextView? = ViewFinder.findChildViewById(id, view)
            if (reason != null) {
                // The root is cast to ConstraintLayout, so the layout root must be one or this
                // throws ClassCastException.
                return GoodsStatusHolder(CancelReasonBinding(view as ConstraintLayout,button,reason,1), listener)
            }
        }
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        holder as GoodsStatusHolder
        val item: String = reasons[position]

        val binding = holder.binding
        (binding.tvReason as AppCompatTextView).text = item
        // Passes action code 2, the holder and this row's reason text to
        // HolderActionClickListener.
        binding.rootLayout.setOnClickListener(HolderActionClickListener(2, holder, item))
    }


    /**
     * This only changes the field; holders that already exist keep the listener they were built
     * with.
     */
    fun setListener(onStatusSwitchListener: GoodsStatusHolder.OnStatusSwitchListener){
        this.listener = onStatusSwitchListener
    }
}
