package androidx.compose.ui.graphics.vector

import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener

/**
 * The refresh listener of a list that only shows what its screen was given: there is nothing to
 * load again, so a refresh just ends.
 */
class FinishRefreshListener : OnRefreshListener {
    override fun onRefresh(refreshLayout: RefreshLayout) {
        refreshLayout.finishRefresh()
    }
}
