/*
 * Sends load-more gestures to one of three host screens, with kind choosing which. Activity is
 * cast to the screen that kind names, so a mismatched pair throws ClassCastException on the first
 * load-more.
 */
package com.peldavio.mall.classify.activity

import android.view.View
import com.peldavio.common.base.CommonActivity
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.peldavio.user.page.ui.UserPageActivity
import com.peldavio.user.point.ui.MyPointActivity
import ui.binding.TuSouSpuBinding
import databinding.UserProfileBinding

class ActivityRefreshListener(
    val activity: CommonActivity<*>,
    val kind: Int,
) : OnLoadMoreListener {
    override fun onLoadMore(refreshLayout: RefreshLayout) {
        when (kind) {
            0 -> {
                // No request is made here. The layout is told there is no more data, so paging
                // stops at once for this screen.
                val host = activity as TuSouSpuActivity
                (host.viewBinding as TuSouSpuBinding).refreshLayout.finishLoadMoreWithNoMoreData()
                (host.viewBinding as TuSouSpuBinding).refreshLayout.setNoMoreData(true)
            }
            1 -> {
                val host = activity as UserPageActivity
                val fabsTitle = (host.viewBinding as UserProfileBinding).fabsTitle
                // The praise list loads only when the tab bar is visible and index 1 is selected.
                // A hidden bar falls back to the feed even if index 1 is selected.
                if (fabsTitle.getVisibility() == View.VISIBLE &&
                    (host.viewBinding as UserProfileBinding).fabsTitle.selectIndex == 1
                ) {
                    host.loadPraiseList()
                } else {
                    host.loadFeed(false)
                }
            }
            else -> {
                (activity as MyPointActivity).getBrivoTiaList()
            }
        }
    }
}
