/*
 * Defers a size selection and runs it later on the holder's current listener.
 */
package com.peldavio.purchase.holder

import com.peldavio.common.bean.size.SizeLength

class SizeItemClickRunnable(
    val holder: SizeInfoViewHolder,
    position: Int,
    val data: SizeLength
) : Runnable {
    override fun run() {
        // Does nothing if no listener has been set by the time this runs.
        holder.sizeClickListener?.onSizeSelected(data, holder.binding)
    }
}
