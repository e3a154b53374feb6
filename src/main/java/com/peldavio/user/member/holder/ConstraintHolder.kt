package com.peldavio.user.member.holder

import androidx.recyclerview.widget.RecyclerView
import ui.binding.SizeItemBinding2

class ConstraintHolder(val binding: SizeItemBinding2) : RecyclerView.ViewHolder(binding.root)
