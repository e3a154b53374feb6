package app.util

import com.blankj.utilcode.util.t_2

/**
 * Short, Byte and any other Number type give 0; the four listed types all pass through Float
 * first.
 */
fun Number.convertToInt() :Int{
    return when (this) {
        is Int -> t_2.a(this.toFloat())
        is Long -> t_2.a(this.toFloat())
        is Double -> t_2.a(this.toFloat())
        is Float -> t_2.a(this.toFloat())
        else -> 0
    }
}
