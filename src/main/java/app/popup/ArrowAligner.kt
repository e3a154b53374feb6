/*
 * Sets the owner's arrowView x to location[0] plus half the given arrow's measured width minus
 * half its own, so both views must be measured first.
 */
package app.popup

import android.widget.ImageView
import kotlin.jvm.internal.Ref

class ArrowAligner(
    private val owner: StylistPopupWindow,
    private val location: Ref.ObjectRef<IntArray>,
    private val arrow: ImageView
) : Runnable {
    override fun run() {
        val param = location.element[0].toFloat() + (arrow.measuredWidth / 2 - ((owner.arrowView?.measuredWidth ?: 0) / 2))
        owner.arrowView?.x = param
    }
}
