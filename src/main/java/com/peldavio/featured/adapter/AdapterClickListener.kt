/*
 * Routes a row click to a month-click callback: type 0 treats the adapter as
 * NewArrivalHistoryAdapter, and any other type treats it as GrowthValueAdapter.
 */
package com.peldavio.featured.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.peldavio.user.member.adapter.GrowthValueAdapter

class AdapterClickListener(private val adapter: RecyclerView.Adapter<*>,private val position:Int, private val type: Int) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        when (type) {
            0 -> {
                (adapter as NewArrivalHistoryAdapter).run {
                    // The item is read at the position captured at construction. If the callback
                    // was never set, the click does nothing.
                    onMonthItemClickListener?.onMonthItemClick(dataList[position])
                }
            }
            else -> {
                (adapter as GrowthValueAdapter).run {
                    monthClickListener?.onItemClick(dataList[position])
                }
            }
        }
    }
}
