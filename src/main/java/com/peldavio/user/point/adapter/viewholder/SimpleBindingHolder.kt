/*
 * Wraps a view binding, rooted at its rootView, so an adapter can hold it; it adds no logic.
 */
package com.peldavio.user.point.adapter.viewholder

import androidx.recyclerview.widget.RecyclerView
import app.binding5.SubjectTitleImageBinding

class SimpleBindingHolder(val binding: SubjectTitleImageBinding) :
    RecyclerView.ViewHolder(binding.rootView)
