package utils

/**
 * Guards an action against repeats: canClick() is true when at least 1000 ms have passed since
 * the last call that returned true (the first call always is).
 */
object RepeatClickUtil {

    private const val INTERVAL = 1000L

    private var lastClickTime = 0L

    @JvmStatic
    fun canClick(): Boolean {
        val now = System.currentTimeMillis()
        if (lastClickTime != 0L && now - lastClickTime < INTERVAL) return false
        lastClickTime = now
        return true
    }
}
