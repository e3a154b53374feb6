package com.peldavio.common.stickyheader

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 * The header pinned above a list. Whoever follows the list calls [onDataChange] with the position
 * whose group the header now shows; the header's views are then filled by the listener given to
 * [setDataCallback].
 */
class StickyHeadContainer @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    fun interface OnDataChangeListener {
        fun onDataChange(i: Int)
    }

    /** The same callback under the name the growth pages give it. */
    interface DataCallback : OnDataChangeListener {
        fun updateYearMonthHeader(pos: Int)

        override fun onDataChange(i: Int) = updateYearMonthHeader(i)
    }

    private var dataChangeListener: OnDataChangeListener? = null

    fun setDataCallback(listener: OnDataChangeListener?) {
        dataChangeListener = listener
    }

    /** The header now stands for the group of the item at [position]. */
    fun onDataChange(position: Int) {
        dataChangeListener?.onDataChange(position)
    }
}
