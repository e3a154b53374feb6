package viewext

import android.view.View

/**
 * True while the view is shown; setting false takes it out of the layout (GONE).
 */
var View.isVisibleGone: Boolean
    get() = visibility == View.VISIBLE
    set(value) {
        visibility = if (value) View.VISIBLE else View.GONE
    }
