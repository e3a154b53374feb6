/*
 * Forwards a tap on a top tab to the adapter's optional listener with the tab's item and position,
 * unless that tab is already selected.
 */
package com.peldavio.mall.classify.adapter

import android.view.View

class TuSouTopClickListener(
    private val adapter: TuSouTopAdapter,
    private val position: Int
) : Function1<View, Unit> {
    override fun invoke(view: View) {
        if (adapter.dataList[position].select) {
            return
        }
        adapter.onItemClickListener?.invoke(adapter.dataList[position], position)
    }
}
