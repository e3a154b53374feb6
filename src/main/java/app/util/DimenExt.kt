@file:JvmName("NumberExtKt")
@file:JvmMultifileClass

package app.util

import com.blankj.utilcode.util.SizeUtils

/** dp to px. */
fun toInt(dp: Number): Int = SizeUtils.dp2px(dp.toFloat())

/** dp to px. */
fun dp2px(dp: Number): Int = SizeUtils.dp2px(dp.toFloat())

/** dp to px. */
fun dpToPx(dp: Number): Int = SizeUtils.dp2px(dp.toFloat())

/** This many dp, in px. */
val Number.dp: Int
    get() = SizeUtils.dp2px(toFloat())

/** This many dp, in px. */
@JvmName("numberDp2px")
fun Number.dp2px(): Int = SizeUtils.dp2px(toFloat())

/** This many dp, in px. */
@JvmName("numberDpToPx")
fun Number.dpToPx(): Int = SizeUtils.dp2px(toFloat())

/** This many dp, in px. */
fun Number.dpValue2Px(): Int = SizeUtils.dp2px(toFloat())
