/*
 * Sends both pull-down refresh and pull-up load-more from a refresh layout to one of three targets
 * by type: 0 reloads the fabs list, 1 reloads system messages, and any other type loads fans.
 */
package com.peldavio.fabs.activity

import com.peldavio.message.activity.FabriqueSysMsgActivity
import com.peldavio.user.page.ui.UserFansFragment
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

class RefreshDispatcher(private val target: Any, private val type: Int) : OnRefreshLoadMoreListener {

    // Pull-up runs the same load as pull-down; each target tells the two apart itself.
    override fun onLoadMore(layout: RefreshLayout) = onRefresh(layout)


    override fun onRefresh(layout: RefreshLayout) {
        when (type) {
            // The target must match the type, or the cast throws.
            0 -> (target as AbsFabsListActivity).loadData(false)
            1 -> (target as FabriqueSysMsgActivity).loadSysMsgList()
            else -> (target as UserFansFragment).loadFans(false)
        }
    }
}
