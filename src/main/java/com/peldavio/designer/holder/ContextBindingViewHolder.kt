/*
 * Wraps an ImageTextBinding in a RecyclerView holder whose item view is the binding's container,
 * cast to ConstraintLayout; its VIEW_TYPE is 0.
 */
package com.peldavio.designer.holder

import android.content.Context
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.binding4.ImageTextBinding

class ContextBindingViewHolder(
    val context: Context,
    val binding: ImageTextBinding
) : RecyclerView.ViewHolder(
    (binding.container as ConstraintLayout)
) {
    companion object {
        const val VIEW_TYPE = 0
    }
}
