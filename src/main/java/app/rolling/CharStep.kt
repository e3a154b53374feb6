package app.rolling

/**
 * Where a rolling column stands: the index of the character shown, how far (0 to 1) it has moved
 * on towards the next one, and the overall progress it was worked out from.
 */
data class CharStep(
    val currentIndex: Int,
    val offsetPercentage: Double,
    val progress: Double,
)
