/*
 * Dispatches a refresh layout's refresh callback to one of six screens by type, casting owner
 * unchecked to the class that type expects. Most branches delegate to the screen's own loader. The
 * new-arrival history and invalid-coupon branches check the network first and finish the load-more
 * indicator themselves when it is down. The last branch builds and sends its request here and
 * observes the result on the activity.
 */
package com.peldavio.fabs.activity

import app.net.AppHelper
import app.network.ApiClient
import com.peldavio.common.bean.login.LoginInfo
import org.json.JSONObject
import td.ValueApi
import androidx.fragment.app.FragmentActivity
import com.peldavio.account.login.ui.ActionObserver
import com.peldavio.account.setting.ui.SwitchObserver
import com.peldavio.featured.R
import com.peldavio.featured.fragment.NewArrivalHistoryFragment
import com.peldavio.mall.footprint.MyFootprintActivity
import com.peldavio.user.coupon.activity.InvalidCouponActivity
import com.peldavio.user.mine.MineFragment
import com.peldavio.user.value.activity.MyFabValueDetailActivity
import databinding.HomeFragmentBinding
import databinding.MyCouponBinding
import app.binding.NewArrivalHistoryBinding
import network.NetworkUtils2
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import com.scwang.smart.refresh.layout.api.RefreshLayout
import app.click2.ToastUtils2
import app.util2.NetworkChecker

class RefreshHandler(
    val owner: Any,
    val type: Int
) : OnRefreshListener {

    override fun onRefresh(refreshLayout: RefreshLayout) {
        when (type) {
            0 -> {
                val talk = owner as TalkListActivity
                talk.loadTalks(false)
            }
            1 -> {
                // Fetches with loadEndTime and 1, where CallbackDispatcher's initialiser uses
                // loadStartTime and 2, and observes with ActionObserver instead of
                // MultiTypeObserver. The null handling is the same: without a view model or result
                // only load-more is finished.
                val frag = owner as NewArrivalHistoryFragment
                if (!NetworkUtils2.isConnected(frag.activity)) {
                    ToastUtils2.show(frag.activity, frag.getString(R.string.common_network))
                    (frag.viewBinding as NewArrivalHistoryBinding).refreshLayout.finishLoadMore()
                    (frag.viewBinding as NewArrivalHistoryBinding).refreshLayout.finishRefresh()
                } else {
                    val activity: FragmentActivity? = frag.activity
                    if (activity != null) {
                        frag.viewModel?.fetchShelves(frag.loadEndTime, 1)
                            ?.observe(activity, ActionObserver(frag, 6))
                            ?: (frag.viewBinding as NewArrivalHistoryBinding).refreshLayout.finishLoadMore()
                    }
                }
            }
            2 -> {
                val activity = owner as MyFootprintActivity
                MyFootprintActivity.loadMore(activity, refreshLayout)
            }
            3 -> {
                val activity = owner as InvalidCouponActivity
                // When offline only load-more is finished, no toast is shown, and the refresh
                // indicator is left as it is.
                if (NetworkChecker.checkNetwork()) {
                    activity.getMyCoupons()
                } else {
                    (activity.viewBinding as MyCouponBinding).refreshLayout.finishLoadMore()
                }
            }
            4 -> {
                val activity = owner as MineFragment
                // isLoading is set and the second recycler's scroll is stopped before loadHomeFabs
                // runs.
                activity.isLoading = true
                (activity.viewBinding as HomeFragmentBinding).recyclerView2.stopScroll()
                activity.loadHomeFabs()
            }
            else -> {
                val activity = owner as MyFabValueDetailActivity
                // pageNum is incremented before the request is built, so with pageNum at 1 the
                // body asks for page 2. The JSON body carries the logged-in uid and that page
                // number.
                activity.pageNum++
                ApiClient.getInstance().create(ValueApi::class.java).getFabValueDetail(
                    AppHelper.jsonObjectToBody(
                        JSONObject().put("uid", LoginInfo.getInstance().uid).put("pageNum", activity.pageNum)
                    )
                ).observe(activity, SwitchObserver(activity, 20))
            }
        }
    }
}
