/*
 * ViewHolder wrapping a MultiViewBinding, with its container view as the item root.
 */
package com.peldavio.purchase.holder

import androidx.recyclerview.widget.RecyclerView
import app.purchase.binding.MultiViewBinding

class PurchaseBottomBarHolder(val binding: MultiViewBinding) :
    RecyclerView.ViewHolder(binding.container)
