/*
 * Uses an ItemMemberInteractionBinding's root as the item view and exposes the binding as vb.
 */
package com.peldavio.purchase.holder

import androidx.recyclerview.widget.RecyclerView
import ui.binding.ItemMemberInteractionBinding

class SingleBindingViewHolder(val vb: ItemMemberInteractionBinding) :
    RecyclerView.ViewHolder(vb.root)
