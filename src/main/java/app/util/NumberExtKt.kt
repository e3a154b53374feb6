/*
 * Treats the number as dp and returns pixels from SizeUtils.dp2px by way of Float; Short, Byte and
 * other Number types return 0.
 */
@file:JvmName("NumberExtKt")
@file:JvmMultifileClass

package app.util

import com.blankj.utilcode.util.SizeUtils

fun Number.convertToInt() :Int{
    return when (this) {
        is Int -> SizeUtils.dp2px(this.toFloat())
        is Long -> SizeUtils.dp2px(this.toFloat())
        is Double -> SizeUtils.dp2px(this.toFloat())
        is Float -> SizeUtils.dp2px(this.toFloat())
        else -> 0
    }
}
