/*
 * A two-column GridLayoutManager whose layout pass catches any Exception thrown by the standard
 * layout and prints its stack trace instead of letting it reach RecyclerView.
 */
package com.peldavio.view.recyclerview

import android.content.Context
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

class CrashGridLayoutManager(context: Context?) : GridLayoutManager(context, 2) {

    override fun onLayoutChildren(recycler: RecyclerView.Recycler?, state: RecyclerView.State?) {
        try {
            super.onLayoutChildren(recycler, state)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
