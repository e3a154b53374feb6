/*
 * Shows a list of strings as title rows, each in an OfferGoodsTopViewHolder that receives its
 * string and the current click callback in bind. Holders are made by inflating the row layout,
 * finding its content text view and wrapping both in a binding, failing with an exception when
 * that view is absent.
 */
package com.peldavio.mall.detail.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import ui.binding.SpuTitleBinding
import com.peldavio.mall.R
import com.peldavio.mall.detail.holder.OfferGoodsTopViewHolder
import views.ViewFinder

class OfferGoodsTopAdapter(val context: Context) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var dataList = ArrayList<String>()

    /**
     * Read only in onBindViewHolder, so a newly set callback reaches a row when that row is next
     * bound.
     */
    private var listener: OfferGoodsTopViewHolder.ClickCallback? = null

    override fun getItemCount(): Int {
        return dataList.size
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {
        (holder as OfferGoodsTopViewHolder).apply {
            val entity = dataList[position]
            bind(entity, listener)
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(context)
            .inflate(R.layout.item_goods_top_view_offer, parent, false)
        val contentId = R.id.tv_content
        val contentView = ViewFinder.findChildViewById(contentId, view) as AppCompatTextView?
        if (contentView == null) {
            val message = "Missing required view with ID: " + view.resources.getResourceName(contentId)
            throw NullPointerException(message)
        }
        val binding = SpuTitleBinding(view as ConstraintLayout, contentView, 0)
        return OfferGoodsTopViewHolder(binding)
    }

    /**
     * setListener and setOnListener both store the callback in the same field; a later call to
     * either replaces the earlier value.
     */
    fun setListener(listener: OfferGoodsTopViewHolder.ClickCallback?) {
        this.listener = listener
    }

    fun setOnListener(listener: OfferGoodsTopViewHolder.ClickCallback?) {
        this.listener = listener
    }
}
