/*
 * Holds a sort option row. It keeps the Context and binding that ClickListener's type 0 branch
 * uses to redraw the sort icon, and the listener that branch notifies.
 */
package com.peldavio.common.holder

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import com.peldavio.common.bean.config.SortModule
import app.binding6.SortBinding

/**
 *
 * @FileName:
 *          com.peldavio.common.holder.SortHolder
 */
class SortHolder(val context: Context, val binding: SortBinding, val listener: SortListener) :
    RecyclerView.ViewHolder(binding.root) {

    interface SortListener {
        fun onSortChanged(position: Int, sortCode: Int, sortMode: SortModule)
    }
}
