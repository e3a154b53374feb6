/*
 * Holds a CardBinding and a Context, with the card's root as the item view.
 */
package com.peldavio.purchase.holder

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import app.binding5.CardBinding

class ContextAwareViewHolder(val binding: CardBinding, val context: Context) :
    RecyclerView.ViewHolder(binding.root)
