package ext

import android.view.View

/**
 * Shows the view for true and takes it out of the layout (GONE) for false.
 */
fun View.setVisible(visible: Boolean) {
    visibility = if (visible) View.VISIBLE else View.GONE
}

/**
 * Shows the view for true and takes it out of the layout (GONE) for false.
 */
fun View.visible(visible: Boolean) = setVisible(visible)

/**
 * Takes the view out of the layout (GONE) for true and shows it for false.
 */
fun View.gone(gone: Boolean = true) = setVisible(!gone)
