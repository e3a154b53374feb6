package floatapi

import android.view.View

/** Fills in a float window's view once the window has made it. */
fun interface ViewInitializer {
    fun bindView(view: View)
}
