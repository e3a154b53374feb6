/*
 * Lets the user choose between a refund-only request and a return-and-refund request for one order
 * item. getViewBinding inflates the layout into the base container and builds the binding by hand.
 * initView then reads the order from the intent, shows it in the goods card and wires each choice
 * to a shared click listener. It also observes the event_confirm_return_way bus event for as long
 * as this activity's lifecycle allows.
 */
package com.peldavio.mall.refund.activity

import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import ui.binding.SelectAfterSaleBinding
import com.peldavio.comment.activity.ActionClickListener
import com.peldavio.common.base.CommonActivity
import com.peldavio.common.bean.order.OrderItemInfo
import com.peldavio.designer.activity.ImageClickHandler
import com.peldavio.featured.activity.MultiTargetClickListener
import com.peldavio.mall.R
import com.peldavio.mall.refund.view.ContraryGoodsItemCardView
import com.jeremyliao.liveeventbus.LiveEventBus
import views.ViewFinder

class SelectAfterSaleActivity : CommonActivity<SelectAfterSaleBinding>() {

    /**
     * Set in initView from the intent, and null before that.
     */
    var orderItem: OrderItemInfo? = null

    override fun getViewBinding(): SelectAfterSaleBinding {
        val container = baseBinding.root
        val view: View =
            layoutInflater.inflate(R.layout.activity_select_after_sale_layout, container, false)
        // Inflate was called with attachToRoot false, so the view is added to baseBinding.root
        // here.
        container.addView(view)
        // 依次查找必需的子视图，缺失时抛出异常
        var id = R.id.cl_refund
        run {
            val clRefund = ViewFinder.findChildViewById(id, view) as ConstraintLayout? ?: return@run
            id = R.id.cl_return
            val clReturn = ViewFinder.findChildViewById(id, view) as ConstraintLayout? ?: return@run
            id = R.id.cv_goods_detail
            val cvGoodsDetail = ViewFinder.findChildViewById(id, view) as ContraryGoodsItemCardView? ?: return@run
            // These views are only checked for presence, and the binding keeps just the root and
            // three views.
            id = R.id.iv_refund_arrow
            ViewFinder.findChildViewById(id, view) as AppCompatImageView? ?: return@run
            id = R.id.iv_return_arrow
            ViewFinder.findChildViewById(id, view) as AppCompatImageView? ?: return@run
            id = R.id.line1
            ViewFinder.findChildViewById(id, view) as View? ?: return@run
            id = R.id.line2
            ViewFinder.findChildViewById(id, view) as View? ?: return@run
            id = R.id.line_title
            ViewFinder.findChildViewById(id, view) as View? ?: return@run
            id = R.id.page_sub_title
            ViewFinder.findChildViewById(id, view) as TextView? ?: return@run
            id = R.id.page_title
            ViewFinder.findChildViewById(id, view) as TextView? ?: return@run
            id = R.id.tv_refund
            ViewFinder.findChildViewById(id, view) as AppCompatTextView? ?: return@run
            id = R.id.tv_refund_desc
            ViewFinder.findChildViewById(id, view) as AppCompatTextView? ?: return@run
            id = R.id.tv_return
            ViewFinder.findChildViewById(id, view) as AppCompatTextView? ?: return@run
            id = R.id.tv_return_desc
            ViewFinder.findChildViewById(id, view) as AppCompatTextView? ?: return@run
            // This cast needs the layout's root to be a ConstraintLayout.
            return SelectAfterSaleBinding(view as ConstraintLayout, clRefund, clReturn, cvGoodsDetail)
        }
        // This is reached only after a failed lookup. For example, if cl_return is missing, id
        // still holds R.id.cl_return and the message names that resource.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun initView() {
        // The order_data extra is required, since a missing one makes this non-null cast throw.
        val info = intent.getSerializableExtra("order_data") as OrderItemInfo
        orderItem = info

        viewBinding.cvGoodsDetail.setOrderItem(info)
        // 申请退款
        viewBinding.clRefund.setOnClickListener(MultiTargetClickListener(this, 12))
        // 申请退货退款
        viewBinding.clReturn.setOnClickListener(ActionClickListener(this, 9))
        // The observer is tied to this activity as lifecycle owner, so it gets the event only
        // while the activity is active.
        LiveEventBus.get("event_confirm_return_way", String::class.java).observe(this, ImageClickHandler(this, 14))
    }

    override fun tracker() {
        android.support.v4.media.TrackHelper.reportPageView("171400", "eventId", "171400")
    }

    /**
     * Clicks are handled by the listeners set in initView, and this override does nothing.
     */
    override fun onClick(v: View) {
    }
}
