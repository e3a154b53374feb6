/*
 * Pairs an icon item binding with the Context the adapter passes to image loading.
 */
package com.peldavio.mall.detail.holder

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import ui.binding.ItemLayoutBinding

class FabricIconViewHolder(val context: Context, val binding: ItemLayoutBinding) : RecyclerView.ViewHolder(binding.rootLayout)
