/*
 * Shows a bottom sheet of logistics details for one order. A factory packs the order id, SKU ids,
 * tab and source into arguments, and onBindView reads them back. It then builds a vertical list
 * with a LogisticsDetailItem adapter, gets the activity-scoped OrderViewModel and starts loading.
 * When online, the load sends a request and observes the result with this dialog as lifecycle
 * owner; when offline, it shows a no-network view whose retry runs the load again.
 */
package com.peldavio.mall.logistics.dialog

import app.logistics2.LogisticsDetailItem
import app.click.DispatchingObserver
import android.os.Bundle
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import logistics.LogisticsApi
import app.click2.CommonDialog
import com.peldavio.common.R as CommonR
import com.peldavio.common.bean.login.LoginInfo
import com.peldavio.common.dialog.BaseBottomDialog
import com.peldavio.common.dialog.LoadingDialog
import com.peldavio.mall.R
import ui.binding.AbstractNoDataBinding
import dispatch.postToContentDelayed
import app.network.ApiClient
import network.NetworkUtils2
import org.json.JSONException
import org.json.JSONObject
import app.net.AppHelper
import app.order.OrderViewModel

class DialogMoreLogisticsDetail : BaseBottomDialog() {
    lateinit var mAdapter: LogisticsDetailItem
    lateinit var binding: AbstractNoDataBinding
    var viewModel: OrderViewModel? = null
    var orderId: String? = null
    private var skuIds: String? = null
    private var tab: Int? = null
    private var sourceFrom:Int? = null
    var loadingDialog: CommonDialog? = null

    companion object {
        @JvmStatic
        fun newInstance(tab: Int, sourceFrom:Int, orderId: String, skuIds: String): DialogMoreLogisticsDetail {
            val dialog = DialogMoreLogisticsDetail()
            val bundle = Bundle()
            bundle.putString("order_id", orderId)
            bundle.putString("sku_ids", skuIds)
            bundle.putInt("tab", tab)
            bundle.putInt("source_from", sourceFrom)
            dialog.arguments = bundle
            return dialog
        }

    }

    override fun getLayoutId(): Int {
        return R.layout.dialog_more_logistics_detail
    }

    override fun onBindView(binding: ViewDataBinding) {
        // A missing id or SKU string becomes empty; getInt gives 0 for a missing key, so the -1
        // fallback applies only when arguments itself is null.
        orderId = arguments?.getString("order_id") ?: ""
        skuIds = arguments?.getString("sku_ids") ?: ""
        tab = arguments?.getInt("tab") ?: -1
        sourceFrom = arguments?.getInt("source_from") ?: -1
        // The cast holds only if the layout's generated binding is an AbstractNoDataBinding;
        // otherwise it throws ClassCastException.
        this.binding = binding as AbstractNoDataBinding
        val layoutManager = LinearLayoutManager(context)
        layoutManager.orientation = RecyclerView.VERTICAL
        this.binding.recyclerView.layoutManager = layoutManager
        mAdapter = LogisticsDetailItem(orderId, skuIds, tab, sourceFrom)
        this.binding.recyclerView.setHasFixedSize(true)
        this.binding.recyclerView.itemAnimator = null
        this.binding.recyclerView.adapter = mAdapter
        this.binding.close.setOnClickListener { dismiss() }
        this.binding.subTitle.setOnClickListener { dismiss() }

        // Scoping to the activity shares one OrderViewModel with its other fragments; with no
        // activity, viewModel stays null and no request is made.
        activity?.let {at->
            viewModel = ViewModelProvider(at).get(OrderViewModel::class.java)
        }
        loadLogisticsDetail(orderId)
    }

    fun loadLogisticsDetail(id :String?) {
        val connected = NetworkUtils2.isConnected(context)
        if (connected) {
            // The loading dialog is created once and reused on retries, and show is skipped if it
            // is already visible.
            if (loadingDialog == null) {
                val builder = LoadingDialog(context)
                builder.setCancelable(true)
                loadingDialog = builder.create()
            }
            loadingDialog?.let { if (!it.isShowing) it.show() }

            activity?.let { at ->
                if (viewModel != null) {
                    val uid = LoginInfo.getInstance().uid
                    // JSONObject.put can throw JSONException; the catch turns that into null, so
                    // nothing is observed.
                    val data = try {
                        ApiClient.getInstance().create(LogisticsApi::class.java)
                            .getLogisticsDetail(AppHelper.jsonObjectToBody(JSONObject().put("uid", uid).put("orderId", id)))
                    } catch (e: JSONException) {
                        e.printStackTrace()
                        null
                    }
                    // Observing with this dialog as owner; the answer dismisses the loading
                    // dialog and fills the shipments (or shows the no-data view).
                    data?.observe(this, DispatchingObserver(this, 11))
                }
            }
        } else {
            // Offline, the retry listener calls this method again with the same id, so a later
            // retry can take the request path.
            val noDataView = binding.noData
            noDataView.setOnRetryClickListener { loadLogisticsDetail(id) }
            noDataView.showNoNetwork()
        }
    }

    override fun onResume() {
        super.onResume()
        activity?.let { at ->
            postToContentDelayed(at, 500L) {
                setStyle(STYLE_NO_FRAME, CommonR.style.BottomDialog2)
            }
        }
    }

    override fun onStop() {
        super.onStop()
        //去掉系统关闭弹窗动画
        dialog?.window?.setWindowAnimations(0)
    }

}
