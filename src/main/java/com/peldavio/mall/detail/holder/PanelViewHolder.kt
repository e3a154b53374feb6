/*
 * Row holder whose item view is the binding's asConstraintLayout() result.
 */
package com.peldavio.mall.detail.holder

import androidx.recyclerview.widget.RecyclerView
import app.binding5.VerticalEventBinding

class PanelViewHolder(val binding: VerticalEventBinding) : RecyclerView.ViewHolder(binding.asConstraintLayout())
