package com.peldavio.user.member.holder

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import ui.binding.DualHeaderBinding

class SimpleBindingHolder(
    val context: Context, val binding: DualHeaderBinding
) : RecyclerView.ViewHolder(binding.root)
