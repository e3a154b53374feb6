package config

/**
 * Switches for the app's own log output; both are off unless set.
 */
object LogSwitch {
    @JvmField
    var verbose: Boolean = false

    @JvmField
    var debug: Boolean = false
}
