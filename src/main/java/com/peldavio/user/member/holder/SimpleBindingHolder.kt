/*
 * Generic holder that keeps any ViewBinding and a Context, using the binding's root as the item
 * view; EquityClickListener2 reads its context.
 */
package com.peldavio.user.member.holder

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

class SimpleBindingHolder<T : ViewBinding>(
    val context: Context, val binding: T
) : RecyclerView.ViewHolder(binding.root)
