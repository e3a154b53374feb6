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

    @JvmStatic
    fun <T : View> find(id: Int, view: View?): T? = findChildViewById(id, view)

    @JvmStatic
    fun <T : View> findChildView(id: Int, view: View?): T? = findChildViewById(id, view)

    @JvmStatic
    fun <T : View> findView(id: Int, view: View?): T? = findChildViewById(id, view)

    @JvmStatic
    fun <T : View> findChild(id: Int, view: View?): T? = findChildViewById(id, view)

    @JvmStatic
    fun <T : View> findChildById(id: Int, view: View?): T? = findChildViewById(id, view)

    @JvmStatic
    fun <T : View> findViewById(id: Int, view: View?): T? = findChildViewById(id, view)

    @JvmStatic
    fun <T : View> findById(id: Int, view: View?): T? = findChildViewById(id, view)
}
