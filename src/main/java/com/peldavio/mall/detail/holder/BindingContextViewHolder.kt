/*
 * Holds any view binding together with a Context, and uses the binding's root as the item view.
 */
package com.peldavio.mall.detail.holder

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding as CommonItemBinding

class BindingContextViewHolder(
    val binding: CommonItemBinding,
    val context: Context
) : RecyclerView.ViewHolder(binding.root)
