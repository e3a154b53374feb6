package androidx.core.app

import account.login.OneKeyLoginHelper
import com.peldavio.fabrique.main.activity.MainActivity
import com.peldavio.featured.fragment.TigerFeaturedFragment
import com.peldavio.mall.detail.holder.GoodsDetailMatchCartViewHolder
import com.peldavio.mall.home.fragment.MallAllSpuFragment
import com.scwang.smart.refresh.layout.api.RefreshFooter
import com.scwang.smart.refresh.layout.api.RefreshHeader
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.scwang.smart.refresh.layout.listener.OnMultiListener
import com.scwang.smart.refresh.layout.listener.OnRefreshListener

/**
 * One listener for several screens; type picks the callback and the cast of target: 1 handles the
 * push that MainActivity holds once its login succeeds, 3 tells the home page of a
 * TigerFeaturedFragment that its list is at the top after a pull to refresh, 5 opens the SMS login
 * when the one-key login of a GoodsDetailMatchCartViewHolder is not available, 6 reloads the first
 * page of a MallAllSpuFragment on a pull to refresh.
 */
class LoginAndRefreshListener(private val target: Any, private val type: Int) :
    OneKeyLoginHelper.AuthListener,
    OneKeyLoginHelper.LoginStateListener,
    OnRefreshListener,
    OnMultiListener {

    override fun onResult(success: Boolean) {
        when (type) {
            5 -> if (!success) {
                OneKeyLoginHelper.startLogin((target as GoodsDetailMatchCartViewHolder).binding.root.context)
            }
        }
    }

    override fun onStateChanged(loginSuccess: Boolean) {
        when (type) {
            1 -> if (loginSuccess) {
                (target as MainActivity).handleJumpParams()
            }
        }
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        when (type) {
            6 -> (target as MallAllSpuFragment).loadFirstPage()
        }
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
    }

    override fun onStateChanged(refreshLayout: RefreshLayout, oldState: RefreshState, newState: RefreshState) {
    }

    override fun onHeaderMoving(header: RefreshHeader?, isDragging: Boolean, percent: Float, offset: Int,
                                headerHeight: Int, maxDragHeight: Int) {
    }

    override fun onHeaderReleased(header: RefreshHeader?, headerHeight: Int, maxDragHeight: Int) {
    }

    override fun onHeaderStartAnimator(header: RefreshHeader?, headerHeight: Int, maxDragHeight: Int) {
    }

    override fun onHeaderFinish(header: RefreshHeader?, success: Boolean) {
        when (type) {
            3 -> (target as TigerFeaturedFragment).notifyScrollToTop()
        }
    }

    override fun onFooterMoving(footer: RefreshFooter?, isDragging: Boolean, percent: Float, offset: Int,
                                footerHeight: Int, maxDragHeight: Int) {
    }

    override fun onFooterReleased(footer: RefreshFooter?, footerHeight: Int, maxDragHeight: Int) {
    }

    override fun onFooterStartAnimator(footer: RefreshFooter?, footerHeight: Int, maxDragHeight: Int) {
    }

    override fun onFooterFinish(footer: RefreshFooter?, success: Boolean) {
    }
}
