package app.rolling

/**
 * The state of a rolling column at its previous frame: the index of the character shown, its
 * offset towards the next one and the overall progress (0 to 1) of the animation.
 */
data class PreviousProgress(
    val currentIndex: Int,
    val offsetPercentage: Double,
    val progress: Double,
)
