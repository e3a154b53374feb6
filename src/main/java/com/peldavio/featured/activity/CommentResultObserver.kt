/*
 * Applies a successful like result to the adapter, updating a primary or secondary comment.
 */
package com.peldavio.featured.activity

import androidx.lifecycle.Observer
import com.peldavio.base.bean.CommonBaseBean
import app.click2.ToastUtils2

/**
 * 评论请求观察者
 */
class CommentResultObserver(
    private val type: Int,
    private val position: Int,
    private val subPosition: Int,
    private val activity: CampaignActivity
) : Observer<CommonBaseBean?> {
    override fun onChanged(bean: CommonBaseBean?) {
        // A null bean or any code other than 2000 only shows the bean's message as a toast and
        // changes nothing.
        if (bean == null || bean.code != 2000) {
            ToastUtils2.show(activity.getActivity(), bean?.msg)
            return
        }

        // Type 1 targets a primary comment at position, and type 2 a sub-comment at position and
        // subPosition; other types change nothing.
        when (type) {
            1 -> {
                activity.mAdapter.updatePrimaryLike(position, 0)
            }
            2 -> {
                activity.mAdapter.updateSecondaryLike(position, subPosition, 0)
            }
        }
    }
}
