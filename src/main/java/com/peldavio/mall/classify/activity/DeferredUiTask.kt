/*
 * Holds one of three pieces of UI work until it runs, with kind deciding both the work and how
 * first and second are cast. Kind 0 shows a message, then hides the dialog and closes a
 * TuSouSpuActivity. Kind 1 lays out the history and hot-search sections of a SearchActivity from a
 * HotSearchData response. Any other kind scrolls a member-home list to the item that
 * interestsBelong gives. The casts happen inside run, so a wrong argument type fails when the task
 * runs, not when it is built.
 */
package com.peldavio.mall.classify.activity

import app.points.SearchActivityBinding
import com.blankj.utilcode.util.ObjectUtils
import com.blankj.utilcode.util.ScreenUtils
import com.peldavio.common.bean.member.MemberHomeData
import com.peldavio.common.bean.search.HotSearchData
import com.peldavio.search.R
import com.peldavio.search.activity.SearchActivity
import com.peldavio.user.member.holder.MemberHomeRecyclerHolder
import com.blankj.utilcode.util.SizeUtils
import app.click2.ToastUtils2
import viewutil.ViewUtils

/** Deferred UI work; [kind] selects the target and how [first] and [second] are read. */
class DeferredUiTask(
    val kind: Int,
    val first: Any?,
    val second: Any?,
) : Runnable {
    override fun run() {
        when (kind) {
            0 -> {
                val msg = first as String?
                val activity = second as TuSouSpuActivity
                // A null message becomes an empty string instead of skipping the show call, and
                // the dialog is hidden and the activity finished either way.
                ToastUtils2.show(msg ?: "", false)
                activity.hideDialog()
                activity.finish()
            }
            1 -> {
                val activity = first as SearchActivity
                val hotSearchResponse = second as HotSearchData
                // This task only ever makes clSearchHistory and clSearchHot visible and never
                // hides them, so whatever state they had before is kept when the conditions are
                // false.
                if (activity.isShowHistory) {
                    ViewUtils.setVisible((activity.viewBinding as SearchActivityBinding).clSearchHistory, true)
                }
                if (ObjectUtils.isNotEmpty(hotSearchResponse.data.hotSearchWords) ||
                    ObjectUtils.isNotEmpty(hotSearchResponse.data.hotCategoryList)
                ) {
                    ViewUtils.setVisible((activity.viewBinding as SearchActivityBinding).clSearchHot, true)
                }
                // llLine1 shows only when both lists are non-empty. Example: words present and
                // categories empty leaves clSearchHot and tvSearchHot visible, and hides llLine1
                // and tvSearchCategory.
                if (ObjectUtils.isNotEmpty(hotSearchResponse.data.hotSearchWords) &&
                    ObjectUtils.isNotEmpty(hotSearchResponse.data.hotCategoryList)
                ) {
                    ViewUtils.setVisible((activity.viewBinding as SearchActivityBinding).llLine1, true)
                } else {
                    ViewUtils.setVisible((activity.viewBinding as SearchActivityBinding).llLine1, false)
                }
                ViewUtils.setVisible(
                    (activity.viewBinding as SearchActivityBinding).tvSearchHot,
                    ObjectUtils.isNotEmpty(hotSearchResponse.data.hotSearchWords),
                )
                ViewUtils.setVisible(
                    (activity.viewBinding as SearchActivityBinding).tvSearchCategory,
                    ObjectUtils.isNotEmpty(hotSearchResponse.data.hotCategoryList),
                )
                // Only one label gets the color. Hot words win when both lists are non-empty, and
                // nothing is recolored when both are empty.
                if (ObjectUtils.isNotEmpty(hotSearchResponse.data.hotSearchWords)) {
                    (activity.viewBinding as SearchActivityBinding).tvSearchHot.setTextColor(
                        activity.getActivity().getColor(R.color.color_031C24),
                    )
                } else if (ObjectUtils.isNotEmpty(hotSearchResponse.data.hotCategoryList)) {
                    (activity.viewBinding as SearchActivityBinding).tvSearchCategory.setTextColor(
                        activity.getActivity().getColor(R.color.color_031C24),
                    )
                }
                // When hotCategoryName is empty, the category label keeps whatever text it already
                // had.
                if (ObjectUtils.isNotEmpty(hotSearchResponse.data.hotCategoryName)) {
                    (activity.viewBinding as SearchActivityBinding).tvSearchCategory.text =
                        hotSearchResponse.data.hotCategoryName
                }
            }
            else -> {
                val holder = first as MemberHomeRecyclerHolder
                val it = second as MemberHomeData
                // Integer division truncates. For example, if ScreenUtils.getScreenWidth() is 1080 and dp2px(310f) is
                // 930, the offset is 75. It goes negative when ScreenUtils.getScreenWidth() is the smaller value.
                val offset = (ScreenUtils.getScreenWidth() - SizeUtils.dp2px(310f)) / 2
                // The subtraction treats interestsBelong as 1-based, so a value of 1 scrolls to
                // position 0. The safe call skips scrolling when the holder has no layout manager.
                holder.layoutManager?.scrollToPositionWithOffset(it.interestsBelong - 1, offset)
            }
        }
    }
}
