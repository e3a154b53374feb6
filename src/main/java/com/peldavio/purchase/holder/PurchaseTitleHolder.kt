/*
 * ViewHolder over a ConfirmOrderItemBinding whose root view is the item view.
 */
package com.peldavio.purchase.holder

import androidx.recyclerview.widget.RecyclerView
import app.purchase.binding.ConfirmOrderItemBinding

class PurchaseTitleHolder(val binding: ConfirmOrderItemBinding) :
    RecyclerView.ViewHolder(binding.root)
