package views

import android.view.View
import android.view.ViewGroup

/**
 * Looks up a child view by id below a root view, the way the generated bindings do: the root
 * itself when it carries the id, else the first match in its subtree. Null when nothing matches.
 * Every lookup takes the id first and the root second.
 */
object ViewFinder {

    @JvmStatic
    fun <T : View> findChildViewById(id: Int, view: View?): T? {
        if (view == null) return null
        if (view !is ViewGroup) {
            @Suppress("UNCHECKED_CAST")
            return if (view.id == id) view as T else null
        }
        @Suppress("UNCHECKED_CAST")
        return view.findViewById<View>(id) as T?
    }
}
