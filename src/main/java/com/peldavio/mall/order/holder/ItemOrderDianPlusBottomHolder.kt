/*
 * Binds a text label that opens a link. On each debounced click, schemeUrl is parsed into a Uri
 * and passed to DeepLinkDispatcher with the row's context. The label is the binding's recyclerView
 * view, cast to AppCompatTextView.
 */
package com.peldavio.mall.order.holder

import android.net.Uri
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import app.binding5.NewArrivalDetailBinding
import app.util2.setDebounceClickListener
import com.peldavio.account.dispatch.DeepLinkDispatcher

class ItemOrderDianPlusBottomHolder(val binding: NewArrivalDetailBinding) : RecyclerView.ViewHolder(binding.root) {
    fun bind(data: String, schemeUrl: String) {
        val textView = (binding.recyclerView as AppCompatTextView).apply {
            text = data
        }
        textView.setDebounceClickListener {
            val scheme =
                Uri.parse(schemeUrl)
            DeepLinkDispatcher.handleUri(binding.root.context, scheme)
        }
    }
}
