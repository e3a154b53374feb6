/*
 * Shows the detail page for one refund. initView reads a RefundInfo from the fragment arguments
 * and wires up the listeners. lazyLoad then passes that RefundInfo to showRefundInfo, which fills
 * the top status area, the goods card, the info view and the bottom bar. lazyLoad shows nothing
 * unless refundInfo was set earlier, either by initView or by direct assignment, because the field
 * is public. refundInfo and mViewModel are public so that listeners such as
 * RefundDialogClickListener can read the refund and call cancelRefund through this fragment.
 */
package com.peldavio.mall.refund.fragment

import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.ViewModelProvider
import com.peldavio.account.login.ui.IndexedClickListener
import com.peldavio.common.base.CommonFragment
import com.peldavio.common.bean.order.OrderItemInfo
import com.peldavio.common.bean.order.RefundInfo
import com.peldavio.common.bean.order.ReturnsInfo
import com.peldavio.mall.R
import com.peldavio.mall.detail.activity.MeasureScrollListener
import com.peldavio.mall.refund.activity.RefundActivity
import com.peldavio.mall.refund.view.ContraryGoodsItemCardView
import com.peldavio.mall.refund.view.RefundBaselTopView
import com.peldavio.mall.refund.view.RefundDetailInfoView
import com.peldavio.mall.refund.view.RefundDetailTopView
import ui.binding.RefundFragmentBinding
import app.display.DensityUtil
import viewmodel.RefundViewModel
import views.ViewFinder
import app.click2.SwitchClickListener

class RefundDetailFragment : CommonFragment<RefundFragmentBinding>() {

    /**
     * Set only in initView. Reading it earlier, for example from a dialog listener, throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mViewModel: RefundViewModel
    /**
     * Stays null when the "refund_info" argument is missing or not a RefundInfo, and lazyLoad then
     * leaves the page unfilled.
     */
    var refundInfo: RefundInfo? = null

    override fun createViewBinding(): RefundFragmentBinding {
        val view = layoutInflater.inflate(R.layout.fragment_refund_detail_layout, null, false)
        // id is reassigned before each lookup, so after a failed lookup it still holds the missing
        // view's id. For example, if info_view is absent, the lookups stop there and the exception
        // names info_view.
        var id = R.id.cl_bottom
        val clBottom = ViewFinder.findChildViewById(id, view) as ConstraintLayout?
        if (clBottom != null) {
            id = R.id.cv_goods_detail
            val cvGoodsDetail = ViewFinder.findChildViewById(id, view) as ContraryGoodsItemCardView?
            if (cvGoodsDetail != null) {
                id = R.id.info_view
                val infoView = ViewFinder.findChildViewById(id, view) as RefundDetailInfoView?
                if (infoView != null) {
                    id = R.id.nested_scroll_view
                    val nestedScrollView = ViewFinder.findChildViewById(id, view) as NestedScrollView?
                    if (nestedScrollView != null) {
                        id = R.id.top_view
                        val topView = ViewFinder.findChildViewById(id, view) as RefundDetailTopView?
                        if (topView != null) {
                            id = R.id.tv_cancel
                            val tvCancel = ViewFinder.findChildViewById(id, view) as AppCompatTextView?
                            if (tvCancel != null) {
                                id = R.id.tv_stylist
                                val tvStylist = ViewFinder.findChildViewById(id, view) as AppCompatTextView?
                                if (tvStylist != null) {
                                    id = R.id.view_line
                                    val viewLine = ViewFinder.findChildViewById<android.view.View>(id, view)
                                    if (viewLine != null) {
                                        // The layout root is cast to ConstraintLayout, so the
                                        // layout's root must be one or this cast throws
                                        // ClassCastException.
                                        return RefundFragmentBinding(
                                            view as ConstraintLayout, clBottom, cvGoodsDetail, infoView,
                                            nestedScrollView, topView, tvCancel, tvStylist, viewLine
                                        )
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when one of the nested lookups returned null.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun lazyLoad() {
        refundInfo?.apply {
            showRefundInfo(this)
        }
    }

    override fun initView() {
        arguments?.let {
            refundInfo = it.getParcelable("refund_info")
        }
        // The view model is scoped to this fragment, so it survives configuration changes but is
        // not shared with the activity.
        mViewModel = ViewModelProvider(this)[RefundViewModel::class.java]
        viewBinding.tvCancel.setOnClickListener(SwitchClickListener(this, 14))
        viewBinding.tvStylist.setOnClickListener(IndexedClickListener(this, 15))
        viewBinding.nestedScrollView.setOnScrollChangeListener(MeasureScrollListener(this, 1))
    }

    /**
     * 展示数据
     */
    fun showRefundInfo(refundInfo: RefundInfo) {
        // The top view is typed as RefundBaselTopView to reach the binding and topPrompts that it
        // declares.
        val topView: RefundBaselTopView = viewBinding.topView
        val refundStatus = refundInfo.refundStatus
        val topDesc = refundInfo.topDesc
        // These layout params are mutated in place and then reassigned below, because only the
        // reassignment makes the new height take effect.
        val params = topView.binding.scheduleView.layoutParams as ConstraintLayout.LayoutParams
        // The step indicator and its height depend on the refund status
        when (refundStatus) {
            4 -> {
                topView.binding.scheduleView.setSelectedNode(1, true)
                params.height = DensityUtil.dp2px(45f)
            }

            5 -> {
                topView.binding.scheduleView.setSelectedNode(2, true)
                params.height = DensityUtil.dp2px(45f)
            }

            // Statuses 6 and 7 select node 2 with false and shrink the indicator to 20dp. Any
            // other status leaves the node and the height as they were in the layout or after the
            // previous call.
            6, 7 -> {
                topView.binding.scheduleView.setSelectedNode(2, false)
                params.height = DensityUtil.dp2px(20f)
            }
        }
        topView.binding.scheduleView.layoutParams = params
        // topPrompts is indexed directly by refundStatus, so every status that reaches this line
        // must be a valid key into it.
        topView.binding.tvStatePrompt.text = topView.topPrompts[refundStatus]
        topView.binding.tvStateDesc.text = topDesc
        // Only the first item is shown. With no items, the card gets a blank OrderItemInfo and no
        // ReturnsInfo, so any ReturnsInfo from an earlier call stays in place.
        if (refundInfo.itemsList.isNotEmpty()) {
            viewBinding.cvGoodsDetail.apply {
                setOrderItem(refundInfo.itemsList[0])
                setReturnsInfo(ReturnsInfo(refundId = refundInfo.refundId))
            }
        } else {
            viewBinding.cvGoodsDetail.setOrderItem(OrderItemInfo())
        }
        viewBinding.cvGoodsDetail.setRefundInfo(refundInfo.type)
        viewBinding.infoView.apply {
            // The fourth argument is always passed as an empty string. The skuId falls back to an
            // empty string when there are no items.
            setRefundInfo(
                refundInfo.userReason,
                refundInfo.requestTime,
                refundInfo.refundId,
                "",
                refundInfo.realPayMoneyStr,
                refundInfo.returnWay,
                refundInfo.realPayMoneyPointDesc,
                refundInfo.pointRuleDesc,
                refundInfo.expiredPoint,
                refundInfo.type,
                refundInfo.orderId,
                refundInfo.itemsList.getOrNull(0)?.skuId ?: ""
            )
        }
        // The divider, the cancel button and the bottom bar are visible only for status 4, the
        // same status that selects node 1 above.
        viewBinding.viewLine.visibility =
            if (refundInfo.refundStatus == 4) {
                View.VISIBLE
            } else {
                View.GONE
            }
        viewBinding.tvCancel.visibility = if (refundInfo.refundStatus == 4) {
            View.VISIBLE
        } else {
            View.GONE
        }
        viewBinding.clBottom.visibility =
            if (refundInfo.refundStatus == 4) {
                View.VISIBLE
            } else {
                View.GONE
            }
        // The refund-way row is always hidden on this page, even though returnWay is passed in.
        // The title is then taken from the top view, and the host must be RefundActivity or the
        // cast throws.
        viewBinding.infoView.setRefundWayVisible(false)
        (activity as RefundActivity).baseBinding.titleBar.setTitle(viewBinding.topView.getPageTitle())
    }
}
