/*
 * Builds a pick-up info panel by inflating a layout into this ConstraintLayout and binding its
 * children. Construction fails if any required child is missing. Only the two info text views and
 * the root are kept in the binding.
 */
package com.peldavio.mall.refund.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.peldavio.mall.R
import ui.binding.ReturnPickUpInfoBinding
import views.ViewFinder

class ReturnPickUpInfoView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Set once in init; callers reach tvPickUpInfo and tvPickUpTimeInfo through it to fill in
     * text.
     */
    val binding: ReturnPickUpInfoBinding

    init {
        // attachToRoot is false, so the returned view is the layout root and must be added by
        // hand.
        val inflate = LayoutInflater.from(context).inflate(
            R.layout.view_return_pick_up_info, this, false
        )
        addView(inflate)
        binding = bindView(inflate)
    }

    // Looks up every required child of the inflated layout; fails with the id of the first missing one.
    private fun bindView(view: View): ReturnPickUpInfoBinding {
        // id tracks the view currently being checked, so the exception reports the first missing
        // child in lookup order.
        var id = R.id.tv_pick_up_info
        val tvPickUpInfo = ViewFinder.findChildViewById(id, view) as AppCompatTextView?
        if (tvPickUpInfo != null) {
            id = R.id.tv_pick_up_time_info
            val tvPickUpTimeInfo = ViewFinder.findChildViewById(id, view) as AppCompatTextView?
            if (tvPickUpTimeInfo != null) {
                id = R.id.tv_pick_up_time_title
                // The two title views and view_line1 are only checked for presence; they are not
                // stored in the binding.
                if ((ViewFinder.findChildViewById(id, view) as AppCompatTextView?) != null) {
                    id = R.id.tv_pick_up_title
                    if ((ViewFinder.findChildViewById(id, view) as AppCompatTextView?) != null) {
                        id = R.id.view_line1
                        if (ViewFinder.findChildViewById<android.view.View>(id, view) != null) {
                            // The root must be a ConstraintLayout or the cast throws.
                            return ReturnPickUpInfoBinding(tvPickUpInfo, tvPickUpTimeInfo, view as ConstraintLayout)
                        }
                    }
                }
            }
        }
        // This is reached only when a lookup returned null. getResourceName turns the id into its
        // resource name for the message.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: ".plus(resourceName))
    }
}
