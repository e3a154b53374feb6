package viewutil

import android.view.View

/**
 * Small view-state helpers. Every call takes the view (null is ignored) and a flag; setVisible
 * shows the view for true and takes it out of the layout (GONE) for false.
 */
object ViewUtils {

    @JvmStatic
    fun setVisible(view: View?, visible: Boolean) {
        view?.visibility = if (visible) View.VISIBLE else View.GONE
    }

    @JvmStatic
    fun setSelected(view: View?, selected: Boolean) {
        view?.isSelected = selected
    }

    @JvmStatic
    fun setEnabled(view: View?, enabled: Boolean) {
        view?.isEnabled = enabled
    }
}
