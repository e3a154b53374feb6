/*
 * A toggle callback that ignores its checked flag: it stores this row's code as the adapter's
 * selectedCode and redraws every row.
 */
package com.peldavio.mall.order.adapter

class PackingAdapterOnBindViewHolder1(
    private val adapter: PackingAdapter,
    private val position: Int
) : (Boolean) -> Unit {

    override fun invoke(checked: Boolean) {
        adapter.selectedCode = adapter.list[position].code
        adapter.notifyDataSetChanged()
    }
}
