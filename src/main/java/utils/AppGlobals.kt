package utils

/**
 * Flags that hold for the whole run of the app.
 */
object AppGlobals {

    /** Set once the user has closed the goods detail guide; the guide is not shown again. */
    @JvmStatic
    var notifyGuideShown = false
}
