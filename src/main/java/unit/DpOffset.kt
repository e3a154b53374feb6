/*
 * Packs two Float dp coordinates into one Long as raw bits, reserving NaN, NaN for unspecified;
 * each getter unpacks one half and throws on that value.
 */
package unit

@JvmInline
value class DpOffset internal constructor(@PublishedApi internal val packedValue: Long) {

    companion object {
        /**
         * toBits turns any NaN into one bit pattern, so DpOffset(NaN, NaN) always matches this
         * value.
         */
        val Unspecified = DpOffset(Float.NaN, Float.NaN)

        // x is kept in the high 32 bits, y in the low 32 bits
        operator fun invoke(x: Float, y: Float) =
            DpOffset((x.toBits().toLong() shl 32) or (y.toBits().toLong() and 0xFFFFFFFF))
    }

    val x: Dp
        get() {
            if (packedValue == Unspecified.packedValue) {
                throw IllegalStateException("DpOffset is unspecified")
            }
            // toInt keeps only the low 32 bits, so sign bits brought in by shr are discarded.
            return Dp(Float.fromBits((packedValue shr 32).toInt()))
        }

    val y: Dp
        get() {
            if (packedValue == Unspecified.packedValue) {
                throw IllegalStateException("DpOffset is unspecified")
            }
            return Dp(Float.fromBits((packedValue and 0xFFFFFFFF).toInt()))
        }

    override fun toString(): String {
        return if (packedValue != Unspecified.packedValue) {
            "($x, $y)"
        } else {
            "DpOffset.Unspecified"
        }
    }
}
