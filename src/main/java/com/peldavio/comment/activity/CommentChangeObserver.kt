/*
 * Watches the result of a like request on the comment screen: a code of 2000 toggles the like on
 * the group row (action 1) or on a child row (action 2), and any other result, null included,
 * shows the response message as a toast.
 */
package com.peldavio.comment.activity

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer

import com.peldavio.base.bean.CommonBaseBean
import click.dispatch.DesignerViewHolder
import app.binding2.CommentActivityBinding
import app.click2.ToastUtils2

class CommentChangeObserver(
    val action: Int,
    val activity: CommentActivity,
    val groupPosition: Int,
    val parentView: ConstraintLayout,
    val childPosition: Int,
) : Observer<Any?> {
    override fun onChanged(commonBaseBean: Any?) {
        val bean = commonBaseBean as CommonBaseBean?
        if (bean != null && bean.code == 2000) {
            when (action) {
                1 -> activity.mAdapter.toggleLike(groupPosition, parentView)
                2 -> {
                    // A child row that is off screen has no view, so its like is not toggled here.
                    activity.layoutManager.findViewByPosition(childPosition)?.apply {
                        val adapter = activity.mAdapter
                        val childViewHolder =
                            (activity.viewBinding as CommentActivityBinding).rvComments.getChildViewHolder(this)
                        adapter.toggleSecondaryLike(
                            groupPosition,
                            childPosition,
                            childViewHolder as DesignerViewHolder,
                            parentView,
                        )
                    }
                }
            }
        } else {
            // A null bean gives a null message to the toast.
            ToastUtils2.show(activity.getActivity(), bean?.msg)
        }
    }
}
