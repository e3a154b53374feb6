/*
 * Lists price rows, each a label and a price, for a goods activity discount dialog. The adapter
 * inflates the item layout, requires the price and title views, and wraps them in a
 * VerticalEventBinding held by a PanelViewHolder. Binding copies the label into the title view and
 * the price into the content view.
 */
package com.peldavio.mall.detail.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.peldavio.common.bean.mall.PriceInfo
import com.peldavio.mall.R
import com.peldavio.mall.detail.holder.PanelViewHolder
import app.binding5.VerticalEventBinding
import views.ViewFinder

class PriceInfoAdapter() : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Assigning a new list does not refresh the view; nothing here calls notify.
     */
    var priceList: ArrayList<PriceInfo> = ArrayList()

    override fun getItemCount(): Int {
        return priceList.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val priceInfo = priceList[position]
        // The cast holds because onCreateViewHolder only returns PanelViewHolder.
        val binding = (holder as PanelViewHolder).binding
        (binding.titleView as AppCompatTextView).text = priceInfo.priceLabel
        (binding.contentView as AppCompatTextView).text = priceInfo.price
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Inflates with the parent's context, since the constructor takes no context.
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.dialog_item_goods_top_activity_discount_price_item, parent, false)
        // The id of the view being looked up, reported if it is missing
        var id = R.id.price
        // Price is looked up before title, so if both are missing the error names price.
        val price = ViewFinder.findChildViewById(id, view) as AppCompatTextView?
        if (price != null) {
            id = R.id.title
            val title = ViewFinder.findChildViewById(id, view) as AppCompatTextView?
            if (title != null) {
                // The root of the price item layout must be a ConstraintLayout. The title goes in
                // as titleView and the price as contentView.
                val binding = VerticalEventBinding(view as ConstraintLayout, title, price)
                return PanelViewHolder(binding)
            }
        }
        // id still holds the lookup that returned null, so the message names that view.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
    }
}
