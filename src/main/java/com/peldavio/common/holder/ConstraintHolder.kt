package com.peldavio.common.holder

import androidx.recyclerview.widget.RecyclerView
import databinding.ItemCipherDialogBinding

/**
 * A goods row of the cipher dialog.
 */
class ConstraintHolder(val binding: ItemCipherDialogBinding) :
    RecyclerView.ViewHolder(binding.root)
