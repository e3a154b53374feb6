/*
 * Row holder over ItemConfirmReceiveGoodsBinding that carries an optional OrderViewModel for item
 * callbacks. Its VIEW_TYPE is 0.
 */
package com.peldavio.mall.order.holder

import androidx.recyclerview.widget.RecyclerView
import app.order.OrderViewModel
import ui.binding.ItemConfirmReceiveGoodsBinding

class OrderGoodsHolder(
    val binding: ItemConfirmReceiveGoodsBinding,
    val itemListener: OrderViewModel?
) : RecyclerView.ViewHolder(binding.root) {
    companion object {
        const val VIEW_TYPE = 0
    }
}
