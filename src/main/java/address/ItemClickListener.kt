/*
 * Handles a click in one of four ways, chosen by an integer type code, and casts its two untyped
 * constructor arguments to the types that code expects. Type 0 passes a refund-way row click to
 * the listener held by that row's holder. Type 1 opens customer service from a size entry,
 * checking network and login first. Type 2 records a tracking event for an order and opens the
 * detail page of its first item, and any other code opens a full-screen image for a goods card. A
 * type code paired with the wrong argument types fails with a ClassCastException at click time,
 * not when the listener is built.
 */
package address

import android.app.Activity
import android.view.View
import android.widget.LinearLayout

import app.click2.ToastUtils2
import app.util2.FastClickUtil
import app.util2.NetworkChecker
import app.route.MallRouter
import account.login.OneKeyLoginHelper
import com.peldavio.account.dispatch.ListenerAdapter
import com.peldavio.common.bean.login.LoginInfo
import com.peldavio.common.bean.mall.GoodsModuleElement
import com.peldavio.common.bean.mall.order.OrdersItemInfo
import com.peldavio.common.bean.mall.refund.WayInfo
import com.peldavio.common.bean.order.OrderItemInfo
import com.peldavio.common.bean.size.SizeBean
import com.peldavio.event.home.fragment.CallbackDispatcher
import com.peldavio.mall.R
import com.peldavio.mall.detail.activity.GoodsMeasureActivity
import com.peldavio.mall.order.adapter.OrdersAdapter
import com.peldavio.purchase.holder.SpuCardViewHolder
import com.peldavio.qiyu.helper.QiyuReportUtil
import network.NetworkUtils2
import track.TrackEventBuilder

/**
 * The meaning of holder and data depends on type: for example, type 1 expects a SizeBean as holder
 * and the activity as data.
 */
class ItemClickListener(private val type: Int, private val holder: Any, private val data: Any) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (type) {
            0 -> {
                val viewHolder = holder as RefundWayAdapter.WayViewHolder
                val wayInfo = data as WayInfo
                // The clicked view is passed on as the LinearLayout the refund-way row attached
                // this listener to.
                viewHolder.listener.onWayClick(wayInfo,v as LinearLayout)
            }
            1 -> {
                val sizeBean = holder as SizeBean
                val activity = data as GoodsMeasureActivity
                // Nothing happens when the click is reported as a fast repeat, in this branch and
                // in the two after it.
                if (!FastClickUtil.isFastClick(v) ) {
                    // Only entries with isMsgJump equal to 1 react to a click.
                    if (sizeBean.isMsgJump == 1) {
                        // When pageType is 1, service opens at once, without the network or login
                        // checks below.
                        if (activity.pageType == 1) {
                            QiyuReportUtil.commonService(activity)
                        } else {
                            if (!NetworkUtils2.isConnected(activity)) {
                                ToastUtils2.show(activity, activity.getString(R.string.common_network))
                                return
                            }
                            activity.let {
                                // A logged-in user goes straight to service, and anyone else is
                                // sent to one-key login first.
                                if (LoginInfo.getInstance().isLogin) {
                                    QiyuReportUtil.commonService(it.activity)
                                } else {
                                    val loginHelper = OneKeyLoginHelper.instance
                                    loginHelper.openOneKeyLogin(activity.activity, CallbackDispatcher(activity, 3))
                                    // The login listener is assigned after openOneKeyLogin is
                                    // called.
                                    loginHelper.listener = ListenerAdapter(activity, 4)
                                }
                            }
                        }
                    }
                }
            }
            2 -> {
                val item = holder as OrdersItemInfo
                val adapter = data as OrdersAdapter
                if (!FastClickUtil.isFastClick(v)) {
                    // Without a network, the click ends with no tracking and no navigation.
                    if (!NetworkChecker.checkNetwork()) {
                        return
                    }
                    val trackMap = TrackEventBuilder("170307")
                    trackMap.setOrderId(item.orderId)
                    // Both the tracked product and the opened page come from the first item of the
                    // order.
                    trackMap.setProductId((item.orderItems?.get(0) as OrderItemInfo).skuId)
                    trackMap.setRefer((adapter as OrdersAdapter).tab)
                    trackMap.track()
                    MallRouter.openGoodsDetail((item.orderItems?.get(0) as OrderItemInfo).spuId,null)
                }
            }
            else -> {
                val cardViewInfo = holder as GoodsModuleElement
                val cardHolder = data as SpuCardViewHolder
                if (!FastClickUtil.isFastClick(v)) {
                    val picUrl = cardViewInfo.image.src
                    var orgUrl = cardViewInfo.image.originalImage
                    // When there is no original image, the preview source is used for both URLs.
                    if (orgUrl == null) {
                        orgUrl = cardViewInfo.image.src
                    }
                    val spuInfo = cardHolder.spuInfo
                    MallRouter.openImageFull(picUrl, orgUrl, spuInfo, cardHolder.binding.root.context as Activity)
                }
            }
        }
    }
}
