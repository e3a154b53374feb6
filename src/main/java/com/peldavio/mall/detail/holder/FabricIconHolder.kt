/*
 * Sets the row root's width once, at creation, by editing its layout params and assigning them
 * back so the new width takes effect.
 */
package com.peldavio.mall.detail.holder

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import ui.binding.ContainerItemBinding

class FabricIconHolder(val context: Context, val binding: ContainerItemBinding, width: Int)
    : RecyclerView.ViewHolder(binding.root) {

    init {
        val params = binding.root.layoutParams
        params.width = width
        binding.root.layoutParams = params
    }
}
