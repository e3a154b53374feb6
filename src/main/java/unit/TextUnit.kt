/*
 * Unpacks a Long-encoded text size into its unit type and Float value and prints it according to
 * its unit.
 */
package unit

@JvmInline
value class TextUnit(val rawValue: Long) {

    // The unit type sits in bits 32..39, the float value in the low 32 bits
    val type: TextUnitType
        get() = TextUnitTypes[((rawValue and 0xFF00000000) ushr 32).toInt()]

    val value: Float
        get() = Float.fromBits((rawValue and 0xFFFFFFFF).toInt())

    override fun toString(): String {
        val type = type
        return when {
            // Index 1 prints the value with .sp, e.g. 2.0.sp, and index 2 with .em, e.g. 1.5.em;
            // index 0 prints Unspecified.
            type == TextUnitType(0L) -> "Unspecified"
            type == TextUnitType(0x1_0000_0000L) -> "$value.sp"
            type == TextUnitType(0x2_0000_0000L) -> "$value.em"
            else -> "Invalid"
        }
    }

    companion object {
        internal val TextUnitTypes = arrayOf(
            TextUnitType(0L),
            TextUnitType(0x1_0000_0000L),
            TextUnitType(0x2_0000_0000L)
        )

        val Unspecified = pack(Float.NaN, 0L)
    }
}
