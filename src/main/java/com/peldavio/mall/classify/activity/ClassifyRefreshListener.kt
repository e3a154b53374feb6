/*
 * Handles the load-more gesture for three screens chosen by type: types 0 and 1 cast the activity
 * and, when offline, show a network toast and end the load-more animation, otherwise request the
 * next page; any other type passes the refresh layout to PayResultActivity2.spuRefreshOption.
 */
package com.peldavio.mall.classify.activity

import com.peldavio.common.base.CommonActivity
import com.peldavio.mall.R
import com.peldavio.pay.activity.PayResultActivity2
import network.NetworkUtils2
import com.scwang.smart.refresh.layout.api.RefreshLayout
import app.click2.ToastUtils2
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener

//对应类: ClassifyLevelOneSpuActivity  ,DesignerSingleSpuActivity  ,PayResultActivity2
class ClassifyRefreshListener(val activity: CommonActivity<*>, val type: Int) : OnLoadMoreListener {

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        when (type) {
            0 -> {
                // The cast throws ClassCastException when type is not paired with the matching
                // activity class, so each caller must pass the right combination.
                val act = activity as ClassifyLevelOneSpuActivity
                if (!NetworkUtils2.isConnected()) {
                    ToastUtils2.show(act, act.getString(R.string.common_network))
                    act.viewBinding.refreshLayout.finishLoadMore()
                } else {
                    act.loadData()
                }
            }
            1 -> {
                val act = activity as DesignerSingleSpuActivity
                if (!NetworkUtils2.isConnected()) {
                    ToastUtils2.show(act, act.getString(R.string.common_network))
                    act.viewBinding.smartRefresh.finishLoadMore()
                } else {
                    act.requestSpuList()
                }
            }
            else -> {
                PayResultActivity2.spuRefreshOption(activity as PayResultActivity2, refreshLayout)
            }
        }
    }
}
