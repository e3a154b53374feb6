/*
 * Shows a list of statItem rows in a RecyclerView with one row type. onCreateViewHolder inflates
 * the row layout, looks up its three text views by id and wraps them in a MultiViewBinding held by
 * a PurchaseBottomBarHolder. onBindViewHolder casts each holder back to that class and writes one
 * item's fields into those views. Nothing here calls a notify method, so a caller that changes
 * items must notify the adapter itself.
 */
package com.peldavio.purchase.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.purchase.binding.MultiViewBinding
import views.ViewFinder
import com.peldavio.common.base.CommonActivity
import com.peldavio.common.bean.purchase.statItem
import com.peldavio.purchase.R
import com.peldavio.purchase.holder.PurchaseBottomBarHolder
import java.util.ArrayList

class EmployeeDataStatAdapter(context: CommonActivity<*>): RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    val context: Context = context

    var items = ArrayList<statItem>()

    override fun getItemCount(): Int {
        return items.size ?: 0
    }
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast only holds because onCreateViewHolder never builds any other holder class; a
        // holder of another class would throw ClassCastException here.
        with(holder as PurchaseBottomBarHolder){
            val data = items[position]
            (binding.thirdView as AppCompatTextView).text = "${data.totalValue}"
            (binding.firstView as AppCompatTextView).text = "${data.monthlyName}${data.monthlyValue}"
            (binding.secondView as AppCompatTextView).text = data.name
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Passing parent with attachToRoot false gives the row layout params from the RecyclerView
        // without adding it, since RecyclerView attaches rows itself.
        val view = LayoutInflater.from(context).inflate(R.layout.item_employee_new_data_layout, parent, false)
        // id holds the view being looked up, so a missing one can be reported by name
        var id = R.id.tv_mouth
        val tvMouth = ViewFinder.findChildViewById(id, view) as AppCompatTextView?
        if (tvMouth != null) {
            id = R.id.tv_prompt
            val tvPrompt = ViewFinder.findChildViewById(id, view) as AppCompatTextView?
            if (tvPrompt != null) {
                id = R.id.tv_total
                val tvTotal = ViewFinder.findChildViewById(id, view) as AppCompatTextView?
                if (tvTotal != null) {
                    // The cast requires the inflated layout's root to be a ConstraintLayout; the
                    // three text views go in as mouth, prompt, then total.
                    val binding = MultiViewBinding(view as ConstraintLayout, tvMouth, tvPrompt, tvTotal, 0)

                    return PurchaseBottomBarHolder(binding)
                }
            }
        }
        // The nested checks stop at the first null, so id still holds that id. For example, if
        // tv_prompt is absent, the message names tv_prompt and tv_total is never looked up.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
    }
}
