/*
 * View holder exposing a GroupTextBinding for a linear row, declaring VIEW_TYPE 0. The context
 * argument is not read.
 */
package com.peldavio.search.holder

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import app.binding3.GroupTextBinding

class ItemSearchLinearHolder(context: Context, val binding: GroupTextBinding) :
    RecyclerView.ViewHolder(binding.root) {

    companion object{
        const val VIEW_TYPE = 0
    }
}
