package util

import app.util.convertToInt

/**
 * dp to whole pixels, through SizeUtils.dp2px; an Int, Long, Double or Float value all count as dp.
 */
fun toInt(dp: Number): Int = dp.convertToInt()

/**
 * This Float taken as dp, in whole pixels.
 */
fun Float.toPx(): Int = toInt(this)
