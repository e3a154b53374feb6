/*
 * Applies the server reply to a like request: on success the adapter toggles the like state, with
 * actionType 1 for a top-level comment and 2 for a reply, and on failure the heart icon is reset
 * and the server message shown.
 */
package com.peldavio.comment.activity

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer
import com.airbnb.lottie.LottieAnimationView
import com.peldavio.base.bean.CommonBaseBean
import com.peldavio.comment.R
import click.dispatch.DesignerViewHolder as CommentPrimaryViewHolder
import app.click2.ToastUtils2

class CommentLikeObserver(
    val actionType: Int,
    val activity: CommentActivity,
    val position: Int,
    val parentView: ConstraintLayout,
    val childPosition: Int,
    val iconView: LottieAnimationView
) : Observer<Any?> {

    override fun onChanged(response: Any?) {
        val data = response as CommonBaseBean?
        val activity = activity
        val parentView = parentView
        if (data != null && data.code == 2000) {
            when (actionType) {
                1 -> activity.mAdapter.toggleLike(
                    position,
                    parentView
                )
                2 -> {
                    // The row view is looked up by childPosition and passed with both indexes to
                    // toggleSecondaryLike; if no view is found at that index, nothing changes.
                    val itemView =
                        activity.layoutManager.findViewByPosition(childPosition)
                    if (itemView != null) {
                        val viewHolder =
                            activity.viewBinding.rvComments.getChildViewHolder(
                                itemView
                            ) as CommentPrimaryViewHolder
                        activity.mAdapter.toggleSecondaryLike(
                            position,
                            childPosition,
                            viewHolder,
                            parentView
                        )
                    }
                }
            }
        } else {
            // Failure puts the default heart image back on iconView.
            iconView.setImageResource(R.mipmap.icon_heart_comment)
            ToastUtils2.show(activity.activity, data?.msg)
        }
    }
}
