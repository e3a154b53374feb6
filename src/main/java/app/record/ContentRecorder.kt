package app.record

import java.util.concurrent.ConcurrentHashMap

/**
 * Remembers, per content list type, the id of the content last recorded for it (the first item
 * of the page just shown), so later requests can carry on from there.
 */
object ContentRecorder {

    private val lastIds = ConcurrentHashMap<Int, String>()

    /** Records [contId] for list [type]; a null or empty id leaves the last one in place. */
    @JvmStatic
    fun record(type: Int, contId: String?) {
        if (contId.isNullOrEmpty()) return
        lastIds[type] = contId
    }

    /** The id last recorded for list [type], or "" when none was. */
    @JvmStatic
    fun get(type: Int): String = lastIds[type] ?: ""
}
