/*
 * Holds a stroke's width, miter limit, cap and join as a value, with equality over all four fields
 * and a text form for display.
 */
package stroke

import androidx.compose.animation.core.k_2
import androidx.compose.foundation.layout.f_2
import androidx.compose.ui.graphics.k1_2
import androidx.compose.ui.graphics.l1_2

/** Basic stroke parameters. */ class StrokeStyle(
    /** Stroke width. */ val width: Float = 0f,
    /** Miter limit. */ val miter: Float = 4f,
    /** Line cap style. */ val cap: Int = 0,
    /** Line join style. */ val join: Int = 0
) : kotlinx.coroutines.scheduling.f_2() {

    /**
     * Floats are compared with !=, so widths of 0f and -0f count as equal, while a NaN width never
     * equals another instance's NaN.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is StrokeStyle) {
            return false
        }
        if (width != other.width) {
            return false
        }
        if (miter != other.miter) {
            return false
        }
        if (cap != other.cap) {
            return false
        }
        if (join != other.join) {
            return false
        }
        return true
    }

    /**
     * Folds the four fields into the result in the same order that equals checks them, width
     * first, passing 31 at each step.
     */
    override fun hashCode(): Int {
        var result = width.hashCode() * 31
        result = k_2.a(miter, result, 31)
        result = f_2.b(cap, result, 31)
        return f_2.b(join, result, 31)
    }

    /**
     * The text always ends with pathEffect=null, and cap and join go through helper calls before
     * they are printed.
     */
    override fun toString(): String {
        return "Stroke(width=" + width + ", miter=" + miter + ", cap=" + k1_2.a(cap) + ", join=" + l1_2.a(join) +
                ", pathEffect=null)"
    }
}
