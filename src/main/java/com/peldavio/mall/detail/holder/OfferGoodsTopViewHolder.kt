/*
 * Title row holder: bind sets the text and a debounced click that calls the optional
 * ClickCallback, so with a null callback, clicks do nothing.
 */
package com.peldavio.mall.detail.holder

import androidx.recyclerview.widget.RecyclerView
import app.util2.setDebounceClickListener
import ui.binding.SpuTitleBinding

class OfferGoodsTopViewHolder (val binding: SpuTitleBinding) :
    RecyclerView.ViewHolder(binding.layout) {

    fun bind(title: String, listener: ClickCallback?) {
        binding.titleView.text = title
        binding.titleView.setDebounceClickListener { listener?.onClick() }
    }

    interface ClickCallback {
        fun onClick()
    }
}
