/*
 * Wraps a layout with a title, a subtitle, a line-end view and one switch. Construction inflates
 * the layout and checks that five child views exist before wrapping the root in a binding. If any
 * of them is absent, the view cannot be constructed at all.
 */
package com.peldavio.common.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.Switch
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.binding6.RootLayoutBinding
import com.peldavio.common.R
import views.ViewFinder

/**
 *  @description 只有一个Switch的布局
 */
class CommonSwitchView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
): ConstraintLayout(context, attrs){

    var binding: RootLayoutBinding

    var listener: SwitchListener?
        get() = null
        set(value) {}

    init {
        // The root is added as the single child, and the cast below requires it to be a
        // ConstraintLayout.
        val contentView = LayoutInflater.from(context).inflate(R.layout.common_switch_layout, this, false)
        addView(contentView)
        // Every required child view must exist in the inflated layout
        binding = run {
            // Each id is set before its lookup, so a failure names the first missing view, checked
            // in this order: switcher frame, line end, subtitle, switch, title. The found views
            // are only checked for presence and are not kept.
            var id = R.id.fl_switcher
            if (ViewFinder.findChildViewById<FrameLayout>(id, contentView) != null) {
                id = R.id.tv_line_end
                if (ViewFinder.findChildViewById<View>(id, contentView) != null) {
                    id = R.id.tv_sub_title
                    if (ViewFinder.findChildViewById<AppCompatTextView>(id, contentView) != null) {
                        id = R.id.tv_switcher
                        if (ViewFinder.findChildViewById<Switch>(id, contentView) != null) {
                            id = R.id.tv_title
                            if (ViewFinder.findChildViewById<AppCompatTextView>(id, contentView) != null) {
                                return@run RootLayoutBinding(contentView as ConstraintLayout)
                            }
                        }
                    }
                }
            }
            // This is thrown during construction, so inflating this view from XML fails at inflate
            // time.
            throw NullPointerException("Missing required view with ID: " + contentView.resources.getResourceName(id))
        }
    }

    interface SwitchListener{

    }

    fun setOnSwitchCheckedChangeListener(onSwitchCheckedChangeListener:SwitchListener){

    }
}
