/*
 * Hosts the refund screen: it inflates its layout into the base binding, creates a
 * RefundViewModel, and loads the refund detail for the id given in the refund_id intent extra.
 * initData reads that id and subscribes to the refund_countdown_refresh bus event with an
 * ActionObserver. initNetWork either requests the detail or shows the no-network state. The detail
 * LiveData is observed by a MultiTypeObserver tied to this activity. resetRefundState removes the
 * current fragment, reloads the detail and, after a delay, broadcasts the given refund id on
 * event_syna_refund_state.
 */
package com.peldavio.mall.refund.activity

import android.view.View
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import app.click2.ToastUtils2
import app.dispatch.postToContentDelayed
import androidx.viewbinding.ViewBinding
import com.peldavio.account.login.ui.ActionObserver
import com.peldavio.common.base.CommonActivity
import com.peldavio.common.base.CommonFragment
import com.peldavio.designer.fragment.MultiTypeObserver
import com.peldavio.mall.R
import com.jeremyliao.liveeventbus.LiveEventBus
import network.NetworkUtils2
import ui.binding.MultiRootBinding
import viewmodel.RefundViewModel
import views.ViewFinder

class RefundActivity : CommonActivity<ViewBinding>() {

    companion object {

        @JvmStatic
        fun resetRefundState(refundActivity: RefundActivity, refundId: String?) {
            if (refundActivity::fragment.isInitialized) {
                refundActivity.supportFragmentManager.beginTransaction().remove(refundActivity.fragment).commitAllowingStateLoss()
            }
            refundActivity.mViewModel.getRefundDetail(refundActivity.refundId)
                .observe(refundActivity, MultiTypeObserver(refundActivity, 12))
            refundActivity.postToContentDelayed(2000) {
                LiveEventBus.get("event_syna_refund_state", String::class.java).post(refundId)
            }

        }

        const val DEFAULT_VALUE = 0
    }


    lateinit var mViewModel: RefundViewModel

    lateinit var fragment: CommonFragment<*>
    /**
     * Empty until initData reads the refund_id extra; a missing extra also leaves it empty.
     */
    var refundId: String = ""

    override fun getActivityNumber(): String = "1413"

    /**
     * The layout is inflated without being attached and then added to the base root by hand; if
     * the fragment_layout FrameLayout is missing, inflation throws with the resource name.
     */
    override fun getViewBinding(): ViewBinding {
        val contentView: View = layoutInflater.inflate(R.layout.activity_refund, baseBinding.root, false)
        baseBinding.root.addView(contentView)
        val fragmentLayoutId = R.id.fragment_layout
        val fragmentLayout = ViewFinder.findChildViewById(fragmentLayoutId, contentView) as FrameLayout?
        if (fragmentLayout == null) {
            val resourceName = contentView.resources.getResourceName(fragmentLayoutId)
            throw NullPointerException("Missing required view with ID: " + resourceName)
        }
        // The cast requires the root of activity_refund to be a ConstraintLayout, or it throws
        // ClassCastException.
        return MultiRootBinding(0, fragmentLayout, contentView as ConstraintLayout)
    }

    override fun initView() {
        baseBinding.run {
            titleBar.setBarVisibility(View.GONE)
            // This must be set before initNetWork or resetRefundState reads the lateinit
            // mViewModel.
            mViewModel = ViewModelProvider(this@RefundActivity).get(RefundViewModel::class.java)
            // DEFAULT_VALUE is 0, the type given to the empty-state view.
            noDataView.type = DEFAULT_VALUE
            noDataView.setRetryClickListener(RefundRetryClickListener( this@RefundActivity))
        }
    }

    override fun initData() {
        refundId = intent.getStringExtra("refund_id") ?: ""
        androidx.compose.animation.core.CodeExpiredNoticeListener.setTrackerPageId(9, refundId)
        LiveEventBus.get<Any?>("refund_countdown_refresh").observe(this, ActionObserver(this, 11))
    }

    override fun initNetWork() {
        // 网络状态
        if (NetworkUtils2.isConnected(this)) {
            baseBinding.noDataView.hideView()
            showDialog()
            mViewModel.getRefundDetail(refundId)
                .observe(this, MultiTypeObserver(this, 12))
        } else {
            baseBinding.noDataView.showNoNetwork()
            ToastUtils2.show(this, this.getString(R.string.common_network))
        }
    }

    /**
     * No clicks are handled here; retry goes through the listener set on the empty-state view.
     */
    override fun onClick(v: View) {
    }

    override fun tracker() {
        android.support.v4.media.TrackHelper.reportPageView("172200", "eventId", "172200")
    }
}
