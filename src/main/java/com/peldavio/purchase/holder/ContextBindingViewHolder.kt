/*
 * Holds a ConstraintRecyclerBinding, a Context and a position that is fixed at construction; the
 * position is exposed to Java as a plain field.
 */
package com.peldavio.purchase.holder

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import app.purchase.binding.ConstraintRecyclerBinding

class ContextBindingViewHolder(val context: Context, val binding: ConstraintRecyclerBinding, @JvmField val position: Int): RecyclerView.ViewHolder(binding.root)
