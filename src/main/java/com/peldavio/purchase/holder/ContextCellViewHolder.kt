/*
 * Uses a ConstraintTextBinding's root as the item view and keeps the binding for callers.
 */
package com.peldavio.purchase.holder

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import app.purchase.binding.ConstraintTextBinding

class ContextCellViewHolder(context: Context, val binding: ConstraintTextBinding) :
    RecyclerView.ViewHolder(binding.root)
