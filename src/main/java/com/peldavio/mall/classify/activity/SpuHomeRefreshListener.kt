/*
 * Handles load-more for two screens chosen by kind: 0 casts to ClassifySingleSpuActivity and any
 * other value casts to MemberHomeActivity. Both check connectivity first. When offline, they show
 * the common network message and finish the load-more so the footer leaves its loading state. When
 * online, they request more items.
 */
package com.peldavio.mall.classify.activity

import com.peldavio.common.base.CommonActivity
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.peldavio.mall.R
import com.peldavio.user.member.activity.MemberHomeActivity
import network.NetworkUtils2
import app.click2.ToastUtils2
import ui.binding.DesignerClassifyBinding
import databinding.ActivityMemberHomeBinding

class SpuHomeRefreshListener(
    val activity: CommonActivity<*>,
    val kind: Int,
) : OnLoadMoreListener {
    override fun onLoadMore(refreshLayout: RefreshLayout) {
        when (kind) {
            0 -> {
                val host = activity as ClassifySingleSpuActivity
                if (!NetworkUtils2.isConnected()) {
                    // Nothing is requested offline. Finishing the load-more lets the user pull
                    // again once the connection returns.
                    ToastUtils2.show(host, host.getString(R.string.common_network))
                    (host.viewBinding as DesignerClassifyBinding).smartRefresh.finishLoadMore()
                } else {
                    host.loadSpuList()
                }
            }
            else -> {
                val host = activity as MemberHomeActivity
                if (!NetworkUtils2.isConnected()) {
                    ToastUtils2.show(
                        host.getActivity(),
                        host.getString(com.peldavio.user.R.string.common_network),
                    )
                    (host.viewBinding as ActivityMemberHomeBinding).refreshLayout.finishLoadMore()
                } else {
                    // With a null viewModel, the safe call skips the request. pageIndex is passed
                    // as it stands.
                    host.viewModel?.loadLikeMore(host.pageIndex)
                }
            }
        }
    }
}
