/*
 * Float dp size ordered by value; NaN prints as Dp.Unspecified, and 4f prints as 4.0.dp.
 */
package unit

@JvmInline
value class Dp(val value: Float) : Comparable<Dp> {
    override operator fun compareTo(other: Dp): Int = value.compareTo(other.value)

    override fun toString(): String {
        return if (value.isNaN()) "Dp.Unspecified" else "$value.dp"
    }
}
