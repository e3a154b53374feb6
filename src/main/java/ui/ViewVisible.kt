package ui

import android.view.View

/**
 * Shows the view for true and takes it out of the layout (GONE) for false.
 */
fun View.visible(show: Boolean) {
    visibility = if (show) View.VISIBLE else View.GONE
}
