package app.state

/**
 * The app update the server announced: its download url and description, and whether the update
 * dialog has been shown in this process.
 */
object UpdateState {
    @JvmField
    var url: String? = null

    @JvmField
    var desc: String? = null

    @JvmField
    var shown: Boolean = false
}
