package dimens

import com.blankj.utilcode.util.SizeUtils

/**
 * This many dp, in pixels, as a Float (for animations and offsets).
 */
val Float.dpF: Float
    get() = SizeUtils.dp2px(this).toFloat()
