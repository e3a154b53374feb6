/*
 * Shows an explanation screen whose title and body come from the launching Intent's
 * "explain_title" and "explain_content" extras; a missing extra becomes empty text. getViewBinding
 * inflates the layout into the base activity's root, fails with the missing view's resource name,
 * and returns the ExplainBinding that initView casts viewBinding to before filling the texts and
 * wiring the two tap areas. The screen slides in from onCreate and slides out from finish.
 */
package com.peldavio.common.base

import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.clicks.MultiClickListener
import com.peldavio.account.login.ui.ActionClickListener
import com.peldavio.common.R
import com.gyf.immersionbar.ImmersionBar
import databinding.ExplainBinding
import views.ViewFinder
import androidx.viewbinding.ViewBinding
import viewutil.ViewUtils

class CommonExplainActivity : CommonActivity<androidx.viewbinding.ViewBinding>() {

    companion object {
        const val NO_VALUE = 0
    }

    override fun initView() {
        // The status bar starts with dark font, and the delayed call below switches it to light
        // 400 ms later.
        ImmersionBar.with(this).statusBarDarkFont(true).init()

        // The base activity's title bar is hidden; this screen shows its own title from the
        // extras.
        ViewUtils.setVisible(baseBinding.titleBar, false)

        val explainTitle = intent.getStringExtra("explain_title") ?: ""
        val explainContent = intent.getStringExtra("explain_content") ?: ""

        (viewBinding as ExplainBinding).tvTitle.text = explainTitle
        (viewBinding as ExplainBinding).tvContent.text = explainContent

        (viewBinding as ExplainBinding).clContent.setOnClickListener(ActionClickListener(this, 1))

        (viewBinding as ExplainBinding).bottom.setOnClickListener(MultiClickListener(this, 0))

        postDelayed({
            ImmersionBar.with(this).statusBarDarkFont(false).init()
        }, 400L)
    }

    /**
     * Does nothing; taps on clContent and bottom are handled by the listeners set in initView.
     */
    override fun onClick(view: View) {}

    override fun getViewBinding(): ViewBinding {
        val inflater = layoutInflater
        // Inflated with attachToRoot false and then added explicitly, so the layout joins
        // baseBinding.root as a child.
        val root = inflater.inflate(
            R.layout.activity_explain_common_layout,
            baseBinding.root,
            false
        )
        baseBinding.root.addView(root)

        val bottom = ViewFinder.findChildViewById(R.id.bottom, root) as ConstraintLayout?
            ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(R.id.bottom)}")

        // cl_content, tv_enter and view_line are only checked for presence. The binding itself is
        // built from root, bottom, tvContent and tvTitle.
        if (ViewFinder.findChildViewById(R.id.cl_content, root) as ConstraintLayout? == null) {
            throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(R.id.cl_content)}")
        }

        // The layout's root must be a ConstraintLayout, and it fills two of ExplainBinding's
        // argument slots.
        val content1 = root as ConstraintLayout
        val tvContent = ViewFinder.findChildViewById(R.id.tv_content, root) as AppCompatTextView?
            ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(R.id.tv_content)}")

        var viewId = R.id.tv_enter
        if (ViewFinder.findChildViewById(viewId, root) as AppCompatTextView? == null) {
            throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(viewId)}")
        }

        viewId = R.id.tv_title
        val tvTitle = ViewFinder.findChildViewById(viewId, root) as AppCompatTextView?
            ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(viewId)}")

        viewId = R.id.view_line
        if (ViewFinder.findChildViewById<android.view.View>(viewId, root) == null) {
            throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(viewId)}")
        }

        return ExplainBinding(content1, bottom, content1, tvContent, tvTitle)
    }

    override fun isStatusBarEnabled(): Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The slide-in plays for this screen, and the 0 gives the screen underneath no exit
        // animation.
        overridePendingTransition(R.anim.activity_down_in, 0)
    }

    /**
     * Makes clContent's background transparent before closing, then plays the slide-down exit; the
     * 0 gives the screen beneath no enter animation.
     */
    override fun finish() {
        (viewBinding as ExplainBinding).clContent.setBackgroundColor(Color.TRANSPARENT)
        super.finish()
        overridePendingTransition(0, R.anim.activity_down_out)
    }
}
