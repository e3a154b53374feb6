/*
 * Minimal row holder rooted at the binding's rootGroup that keeps a Context. Its VIEW_TYPE is 0.
 */
package com.peldavio.mall.order.holder

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import app.binding.OrderDetailItemBinding

class OrderBannerHolder(val context: Context, val binding: OrderDetailItemBinding) : RecyclerView.ViewHolder(binding.rootGroup) {
    companion object {
        const val VIEW_TYPE = 0
    }
}
