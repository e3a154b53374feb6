/*
 * ViewHolder over an EventInviteItemBinding, rooted at its portraitView.
 */
package com.peldavio.purchase.holder

import androidx.recyclerview.widget.RecyclerView
import app.binding5.EventInviteItemBinding

class PurchaseSkuListHolder(val binding: EventInviteItemBinding) :
    RecyclerView.ViewHolder(binding.portraitView)
