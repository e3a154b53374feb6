package androidx.compose.ui.input.pointer

import account.login.OneKeyLoginHelper
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener

/**
 * Two listeners without state: the load-more listener of a list that has no further page (the
 * load just ends), and the login listener of a "login" link, which asks for nothing beyond the
 * login itself.
 */
class FinishLoadMoreListener : OnLoadMoreListener, OneKeyLoginHelper.LoginStateListener {

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        refreshLayout.finishLoadMore()
    }

    override fun onStateChanged(loginSuccess: Boolean) {
    }
}
