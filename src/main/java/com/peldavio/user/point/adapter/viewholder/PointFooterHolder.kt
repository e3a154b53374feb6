/*
 * Wraps a footer row's binding so an adapter can reach its views; it adds no behaviour.
 */
package com.peldavio.user.point.adapter.viewholder

import androidx.recyclerview.widget.RecyclerView
import app.binding3.ConstraintImageTextBinding

class PointFooterHolder(val binding: ConstraintImageTextBinding) :
    RecyclerView.ViewHolder(binding.root)
