package viewutil

import android.view.View

/**
 * Small view-state helpers. Every call takes the view (null is ignored) and a flag; the
 * visibility calls show the view for true and take it out of the layout (GONE) for false.
 */
object ViewUtils {

    @JvmStatic
    fun setVisible(view: View?, visible: Boolean) {
        view?.visibility = if (visible) View.VISIBLE else View.GONE
    }

    @JvmStatic
    fun setVisibleOrGone(view: View?, visible: Boolean) = setVisible(view, visible)

    @JvmStatic
    fun visible(view: View?, visible: Boolean) = setVisible(view, visible)

    @JvmStatic
    fun show(view: View?, visible: Boolean) = setVisible(view, visible)

    /** Shows the view. */
    @JvmStatic
    fun show(view: View?) = setVisible(view, true)

    @JvmStatic
    fun showVisibility(view: View?, visible: Boolean) = setVisible(view, visible)

    @JvmStatic
    fun isVisible(view: View?, visible: Boolean) = setVisible(view, visible)

    @JvmStatic
    fun setViewVisible(view: View?, visible: Boolean) = setVisible(view, visible)

    @JvmStatic
    fun updateVisibility(view: View?, visible: Boolean) = setVisible(view, visible)

    @JvmStatic
    fun toggleVisibility(view: View?, visible: Boolean) = setVisible(view, visible)

    @JvmStatic
    fun setExpanded(view: View?, expanded: Boolean) = setVisible(view, expanded)

    @JvmStatic
    fun setHighlight(view: View?, visible: Boolean) = setVisible(view, visible)

    @JvmStatic
    fun setPasswordVisible(view: View?, visible: Boolean) = setVisible(view, visible)

    /** The view covers the switch while it is disabled. */
    @JvmStatic
    fun setSwitchDisabled(view: View?, disabled: Boolean) = setVisible(view, disabled)

    @JvmStatic
    fun setScrollEnabled(view: View?, visible: Boolean) = setVisible(view, visible)

    @JvmStatic
    fun setStatusBarOffset(view: View?, visible: Boolean) = setVisible(view, visible)

    @JvmStatic
    fun applyTitleBarStyle(titleBar: View?, visible: Boolean) = setVisible(titleBar, visible)

    @JvmStatic
    fun setWhiteTitle(titleBar: View?, visible: Boolean) = setVisible(titleBar, visible)

    @JvmStatic
    fun initTitleBar(titleBar: View?, visible: Boolean) = setVisible(titleBar, visible)

    @JvmStatic
    fun setSelected(view: View?, selected: Boolean) {
        view?.isSelected = selected
    }

    @JvmStatic
    fun setEnabled(view: View?, enabled: Boolean) {
        view?.isEnabled = enabled
    }

    @JvmStatic
    fun setViewEnabled(view: View?, enabled: Boolean) = setEnabled(view, enabled)
}
