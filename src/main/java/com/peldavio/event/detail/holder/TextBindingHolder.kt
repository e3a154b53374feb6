/*
 * A RecyclerView holder keeping a StatusBinding, with its firstView used as the item view.
 */
package com.peldavio.event.detail.holder

import androidx.recyclerview.widget.RecyclerView
import app.binding5.StatusBinding

class TextBindingHolder(
    val binding: StatusBinding
) : RecyclerView.ViewHolder(binding.firstView)
