/*
 * Applies a successful comment deletion to the adapter's current component. It removes the primary
 * or secondary comment from commentData and lowers commentNum and the activity's contComment
 * count. It then refreshes the list and the comment count view, and clears selectedCommentIndex
 * when it pointed at the removed position.
 */
package com.peldavio.featured.activity

import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.Observer
import com.peldavio.base.bean.CommonBaseBean
import com.peldavio.featured.R
import app.click2.ToastUtils2

/**
 * 删除评论观察者
 */
class DeleteCommentObserver(
    private val type: Int,
    private val position: Int,
    private val subPosition: Int,
    private val activity: CampaignActivity
) : Observer<CommonBaseBean?> {
    override fun onChanged(bean: CommonBaseBean?) {
        // The progress dialog is hidden before the result is checked, so it closes on failure too.
        activity.hideDialog()
        if (bean == null || bean.code != 2000) {
            ToastUtils2.show(activity.getActivity(), bean?.msg)
            return
        }
        when (type) {
            1 -> {
                val adapter = activity.mAdapter
                val componentList = adapter.components
                val indexBean = componentList[adapter.currentIndex]
                indexBean.commentData.commentIndexVos.removeAt(position)
                indexBean.commentData.commentNum = indexBean.commentData.commentNum - 1
                // A count of 0 hides the footer and refreshes every row; otherwise only the row at
                // currentIndex is redrawn, e.g. 3 comments becoming 2 refreshes one item.
                if (indexBean.commentData.commentNum == 0) {
                    adapter.showFooter = false
                    adapter.notifyDataSetChanged()
                } else {
                    adapter.notifyItemChanged(adapter.currentIndex)
                }
            }
            // Types 2 and 3 both remove the sub-comment at subPosition under the primary comment
            // at position.
            2, 3 -> {
                val adapter = activity.mAdapter
                val componentList = adapter.components
                val indexBean = componentList[adapter.currentIndex]
                indexBean.commentData.commentNum = indexBean.commentData.commentNum - 1
                indexBean.commentData.commentIndexVos[position].commentVoList
                    .removeAt(
                        subPosition
                    )
                if (indexBean.commentData.commentNum == 0) {
                    adapter.showFooter = false
                    adapter.notifyDataSetChanged()
                } else {
                    adapter.notifyItemChanged(adapter.currentIndex)
                }
            }
        }
        if (activity.contComment != null) {
            activity.contComment?.run {
                commentCount = commentCount - 1
            }
        }
        ToastUtils2.show(
            activity.getActivity(),
            activity.getString(R.string.delete_success)
        )
        // The count view gets 0 when contComment is null.
        activity.viewBinding.commentView.setCommentCount(activity.contComment?.commentCount ?: 0)
        // -1 marks no selection, which KeyboardListener checks before using selectedCommentIndex
        // for drafts.
        if (activity.selectedCommentIndex == position) {
            activity.selectedCommentIndex = -1
        }
    }
}
