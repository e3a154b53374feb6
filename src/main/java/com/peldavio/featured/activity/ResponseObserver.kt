/*
 * For kind 0 it hides the activity's progress dialog, then acts on the server code. On 2000 it
 * inserts the new comment, raises the comment count, resets the input and clears a cached draft;
 * on 2061 it shows a blocking dialog, and any other non-null code except 2128 is toasted. For
 * other kinds it ends the fragment's loading and refresh state, then replaces (step 1) or appends
 * the page, or shows an empty state or a no-more-data footer. Both branches cast target and t
 * without checks, so kind must match both.
 */
package com.peldavio.featured.activity

import androidx.lifecycle.Observer
import app.binding.CampaignBinding
import app.cache.CacheStore
import app.click2.ToastUtils2
import app.points.SearchSingleBinding
import app.ui.tasks.ViewActionRunnable
import viewutil.ViewUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.peldavio.common.bean.comment.BaseCommentPrimaryData
import com.peldavio.common.bean.search.SearchRecommendBean
import com.peldavio.common.dialog.MessageDialog
import com.peldavio.featured.R
import com.peldavio.search.fragment.SearchSingleFragment

/**
 * Handles the result of posting a comment in [CampaignActivity] (kind 0) or of loading a
 * search result page in [SearchSingleFragment] (any other kind).
 *
 *  - [step] — for comments the reply type (1, 2 or 3); for search, 1 means the first page.
 *  - [kind] — selects which of the two results is handled.
 *  - [target] — the `CampaignActivity` (kind 0) or `SearchSingleFragment` the observer is
 *    bound to.
 */
class ResponseObserver(
    private val step: Int,
    private val kind: Int,
    private val target: Any,
) : Observer<Any?> {

    override fun onChanged(t: Any?) {
        when (kind) {
            0 -> {
                val activity = target as CampaignActivity
                val entity = t as BaseCommentPrimaryData?
                val binding = activity.viewBinding as CampaignBinding
                activity.hideDialog()
                if (entity?.code == 2000) {
                    // This is checked before the count is raised below, so the footer is switched
                    // on only when the first comment arrives.
                    if (activity.contComment?.commentCount == 0) {
                        activity.mAdapter.showFooter = true
                    }
                    when (step) {
                        1 -> {
                            // insert the new comment at the top of the current comment block
                            val insertData = entity.data
                            val adapter = activity.mAdapter
                            val recyclerView = binding.recyclerview
                            // commentDialog serves as the scroller here; only its targetPosition
                            // is set, while the list jumps with scrollToPosition.
                            val topSmoothScroller = activity.commentDialog
                            val dataList = adapter.components
                            // The new comment goes to index 0 of the current block's list, and
                            // commentNum rises by one to match; the whole item is then redrawn.
                            dataList[adapter.currentIndex].commentData.commentIndexVos.add(0, insertData)
                            dataList[adapter.currentIndex].commentData.commentNum =
                                dataList[adapter.currentIndex].commentData.commentNum + 1
                            val position = adapter.currentIndex
                            topSmoothScroller.targetPosition = position
                            adapter.notifyItemChanged(position)
                            recyclerView.scrollToPosition(adapter.currentIndex)
                        }

                        // Steps 2 and 3 take the same path: the reply is added under the comment
                        // at selectedCommentIndex, which ReplyFollowListener sets.
                        2 -> {
                            val insertData = entity.data
                            activity.mAdapter.addComment(
                                activity.selectedCommentIndex,
                                insertData,
                                binding.recyclerview
                            )
                        }

                        3 -> {
                            val insertData = entity.data
                            activity.mAdapter.addComment(
                                activity.selectedCommentIndex,
                                insertData,
                                binding.recyclerview
                            )
                        }
                    }
                    // When contComment is null nothing is assigned; a null commentCount becomes 0,
                    // and 4 becomes 5.
                    activity.contComment?.commentCount =
                        activity.contComment?.commentCount?.plus(1) ?: 0
                    binding.commentView.setCommentCount(activity.contComment?.commentCount ?: 0)
                    binding.etInput.hint = activity.getString(com.peldavio.featured.R.string.common_comment)
                    activity.pageIndex = 1
                    binding.etInput.setText("")
                    KeyboardUtils.hideSoftInput(activity)
                    // Removes the cached draft stored under this key once the post succeeds.
                    CacheStore.remove("subject_content_cache_key")
                } else if (entity?.code == 2061) {
                    // The dialog cannot be dismissed by back or outside touch; its contact and
                    // confirm buttons are handled by CampaignDialogListener.
                    val dialog = MessageDialog(activity.getActivity()).apply {
                        titleView.text =
                            activity.getString(com.peldavio.featured.R.string.account_already_forbid_send)
                        messageView.text =
                            activity.getString(com.peldavio.featured.R.string.comment_dialog_messsge)
                        setCancelText(activity.getString(com.peldavio.featured.R.string.contact_cs))
                        confirmView.text = activity.getString(com.peldavio.featured.R.string.i_know)
                        setCancelColor(R.color.color_031C24)
                        setCancelable(false)
                    }
                    dialog.listener = CampaignDialogListener(activity)
                    dialog.show()
                } else if (entity != null && entity.code != 2128) {
                    ToastUtils2.show(activity.getActivity(), entity.msg)
                }
            }
            else -> {
                val target = this.target as SearchSingleFragment
                val entity = t as SearchRecommendBean?
                target.hideLoadingDialog()
                // finishRefresh runs for every search result, whether or not it succeeds.
                val binding = target.viewBinding as SearchSingleBinding?
                binding?.srlLoad?.finishRefresh()
                // A null or empty data list takes the failure path below.
                if (entity?.code == 2000 && !entity.data.isNullOrEmpty()) {
                    if (1 == step) {
                        binding?.srlLoad?.finishLoadMore()
                        // Every item is marked as not being search data before duplicate spus are
                        // removed.
                        entity.data.forEach {
                            it.isSearchData = false
                        }
                        target.removeDuplicateSpus(entity.data)
                        target.adapter?.keyword = target.keyword
                        target.adapter?.sourcePage = -1
                        target.adapter?.setData(entity.data)
                        binding?.rvSingle?.scrollToPosition(0)
                        // The runnable is posted so that it runs after the reset list has been
                        // laid out.
                        binding?.rvSingle?.post(ViewActionRunnable(target, 10))
                        // After a first page, pull-to-refresh is enabled, load-more is off and any
                        // earlier no-more-data state is cleared.
                        binding?.srlLoad?.setEnableRefresh(true)
                        binding?.srlLoad?.setEnableLoadMore(false)
                        binding?.srlLoad?.setNoMoreData(false)
                        // Exposure tracking starts over with tabIndex -1 for the new result set.
                        target.exposureTracker?.apply {
                            tabIndex = -1
                            reset()
                        }
                    } else {
                        target.adapter?.appendData(entity.data)
                    }
                    // pageNum advances only after a non-empty page, so a failed load asks for the
                    // same page again.
                    target.pageNum++
                } else {
                    // An empty first page expands the app bar, shows the no-data view, hides
                    // tvCorrect and clears the list.
                    if (step == 1) {
                        binding?.appBarLayout?.setExpanded(true, true)
                        binding?.llNoData?.let {
                            ViewUtils.setVisible(it, true)
                        }
                        binding?.tvCorrect?.let {
                            ViewUtils.setVisible(it, false)
                        }
                        target.adapter?.setData(null)
                    } else {
                        // An empty later page re-enables load-more only to show the no-more-data
                        // footer.
                        binding?.srlLoad?.setEnableLoadMore(true)
                        binding?.srlLoad?.finishLoadMoreWithNoMoreData()
                    }
                }
            }
        }
    }
}
