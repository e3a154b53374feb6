/*
 * Base DialogFragment for sheets pinned to the bottom of the screen. Subclasses supply a layout id
 * and bind it in onBindView. The lifecycle overrides are final, so every subclass gets the same
 * steps. onCreate applies the no-frame style, onCreateView inflates through data binding and hands
 * over the binding, and onStart sizes the window. showIn ignores a null manager, and show adds the
 * fragment through a plain transaction.
 */
package com.peldavio.common.dialog

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import com.peldavio.common.R

abstract class BaseBottomDialog : DialogFragment(), View.OnClickListener {
    abstract fun getLayoutId(): Int
    abstract fun onBindView(binding: ViewDataBinding)

    final override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_FRAME,R.style.BottomDialog2)
    }

    final override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Both calls are skipped if no dialog exists yet.
        dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)
        dialog?.setCanceledOnTouchOutside(true)
        // attachToRoot is false because the fragment framework attaches the returned root itself.
        val binding = DataBindingUtil.inflate<ViewDataBinding>(inflater, getLayoutId(), container, false, null)
        onBindView(binding)
        return binding.root
    }

    final override fun onStart() {
        super.onStart()
        // Runs each time the fragment starts, after the dialog window exists. The window is set to
        // full width and content height, with a white background, bottom gravity and a 0.8 dim
        // behind it.
        val window: Window? = dialog?.window
        window?.setBackgroundDrawable(ColorDrawable(resources.getColor(R.color.white)))
        val params: WindowManager.LayoutParams? = window?.attributes
        params?.dimAmount = 0.8f
        params?.width = WindowManager.LayoutParams.MATCH_PARENT
        params?.height = WindowManager.LayoutParams.WRAP_CONTENT
        params?.gravity = Gravity.BOTTOM
        window?.attributes = params
    }

    fun showIn(manager: FragmentManager?) {
        if (manager != null) {
            // Every instance shown through showIn uses this same tag.
            show(manager, "base_bottom_dialog")
        }
    }

    final override fun show(fragmentManager: FragmentManager, tag: String?) {
        val ft: FragmentTransaction = fragmentManager.beginTransaction()
        ft.add(this, tag)
        // commit schedules the add rather than running it at once. If the host's state has already
        // been saved, it throws IllegalStateException.
        ft.commit()
    }

    final override fun onClick(view: View?) {

    }
}
