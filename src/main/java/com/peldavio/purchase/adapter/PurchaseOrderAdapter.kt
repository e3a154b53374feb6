/*
 * Lists PurchaseOrderItemData orders, one per row. onCreateViewHolder finds the goods container,
 * order time, status text and the view with id v in the inflated row. It packs them into a
 * ProfileBinding and wraps that in a PurchaseOrderInfoSingleHolder. onBindViewHolder only casts
 * back to that holder and lets its bind fill the row from the order.
 */
package com.peldavio.purchase.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.binding5.ProfileBinding
import views.ViewFinder
import com.peldavio.common.bean.mall.order.PurchaseOrderItemData
import com.peldavio.purchase.R
import com.peldavio.purchase.holder.PurchaseOrderInfoSingleHolder
import java.util.ArrayList

class PurchaseOrderAdapter(val context: Context): RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var items = ArrayList<PurchaseOrderItemData>()

    override fun getItemCount(): Int {
        return items.size ?: 0
    }
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        with(holder as PurchaseOrderInfoSingleHolder){
            val data = items[position]
            // The whole row is filled by the holder; the adapter passes only the item at this
            // position.
            holder.bind(data)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.purchase_item_orders, parent, false)
        // id holds the view being looked up, so a missing one can be reported by name
        var id = R.id.goods_item_root
        // The goods container is looked up as a LinearLayout, and the cast throws if the layout
        // declares another class under this id.
        val goodsItemRoot = ViewFinder.findChildViewById(id, view) as LinearLayout?
        if (goodsItemRoot != null) {
            id = R.id.order_time
            val orderTime = ViewFinder.findChildViewById(id, view) as TextView?
            if (orderTime != null) {
                id = R.id.tv_status
                val tvStatus = ViewFinder.findChildViewById(id, view) as TextView?
                if (tvStatus != null) {
                    id = R.id.v
                    // v is only required to exist; it is typed as a plain View.
                    val v = ViewFinder.findChildViewById<android.view.View>(id, view)
                    if (v != null) {
                        // The same ProfileBinding class also backs IncentiveDetailAdapter's rows.
                        // Here its slots take the goods container, order time, status and v, with
                        // 6 as the last argument where that adapter passes 5.
                        val binding = ProfileBinding(view as ConstraintLayout, goodsItemRoot, orderTime, tvStatus, v, 6)

                        return PurchaseOrderInfoSingleHolder(binding)
                    }
                }
            }
        }
        // The message names the first missing id, because the lookups stop at the first null.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
    }
}
