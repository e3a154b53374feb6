/*
 * Holds five corner values, each made by passing one c_2 radius to e_2 four times. The init blocks
 * sit between the fields, and since Kotlin runs initializers in textual order, each f_2.a call
 * runs after the field above it while the object first loads.
 */
package app.shape

import k.c_2
import k.e_2
import k.f_2

object ShapeConstants {

    /** 超大圆角  */
    @JvmField
    val cornerXLarge = c_2(28f).let { corner -> e_2(corner, corner, corner, corner) }

    init {
        // 返回值未被使用
        f_2.a(28f, 28f, 0f, 0f)
    }

    /** 超小圆角  */
    @JvmField
    val cornerXSmall = c_2(4f).let { corner -> e_2(corner, corner, corner, corner) }

    init {
        f_2.a(4f, 4f, 0f, 0f)
    }

    /** 中型圆角  */
    @JvmField
    val cornerMedium = c_2(16f).let { corner -> e_2(corner, corner, corner, corner) }

    init {
        // Two calls with the 16f values in different positions; their results are discarded, like
        // those of the calls above.
        f_2.a(0f, 16f, 16f, 0f)
        f_2.a(16f, 16f, 0f, 0f)
    }

    /** 小型圆角  */
    @JvmField
    val cornerSmallMedium = c_2(12f).let { corner -> e_2(corner, corner, corner, corner) }

    /** 小型圆角  */
    @JvmField
    val cornerSmall = c_2(8f).let { corner -> e_2(corner, corner, corner, corner) }
}
