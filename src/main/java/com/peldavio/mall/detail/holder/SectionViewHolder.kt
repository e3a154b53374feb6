/*
 * Wraps a SelectItemBinding. Its container must be a LinearLayout, or construction throws.
 */
package com.peldavio.mall.detail.holder

import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import ui.binding.SelectItemBinding

class SectionViewHolder(val vb: SelectItemBinding) : RecyclerView.ViewHolder(vb.container as LinearLayout)
