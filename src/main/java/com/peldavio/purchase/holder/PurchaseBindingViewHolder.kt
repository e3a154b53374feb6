/*
 * Uses a CancelReasonBinding's root as the item view.
 */
package com.peldavio.purchase.holder

import androidx.recyclerview.widget.RecyclerView
import app.binding6.CancelReasonBinding

class PurchaseBindingViewHolder(val binding: CancelReasonBinding) :
    RecyclerView.ViewHolder(binding.root)
