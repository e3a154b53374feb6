/*
 * Shows the point deductions of an order's SKUs in a vertical list, using a DeductionData passed
 * in the "deduction_info" extra. The screen slides in with activity_down_in, darkens its
 * background after 400 ms, clears the background on finish and slides out with activity_down_out.
 * The same tracking event is sent on open with status 1 and on finish with status 0, each time
 * carrying the SKU ids, order id and tab taken from the intent. Clicks on the title, image and
 * root views are handed to listener objects built with codes.
 */
package com.peldavio.mall.order.activity

import android.graphics.Paint
import android.os.Bundle
import android.support.v4.media.TrackHelper
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import ui.binding.PointDeductionBinding
import com.peldavio.account.login.ui.ClickDispatcher
import com.peldavio.common.base.CommonActivity
import com.peldavio.common.bean.order.DeductionData
import com.peldavio.fabs.activity.ActivityClickListener
import com.peldavio.mall.R
import com.peldavio.mall.order.adapter.SkuDeductionAdapter
import com.gyf.immersionbar.ImmersionBar
import app.click.DispatchingClickListener
import app.account.LoginHelper.queryIntConfig

class PointDeductionActivity : CommonActivity<PointDeductionBinding>() {

    /**
     * These fields are filled in initView and read again in finish for the closing event.
     */
    var skuIds: String? = null
    var orderId: String? = null
    var tab: Int? = null
    private var deductionData: DeductionData? = null

    private lateinit var adapter: SkuDeductionAdapter

    override fun isStatusBarEnabled(): Boolean {
        return false
    }

    override fun getViewBinding() = PointDeductionBinding.inflate(layoutInflater, baseBinding.root, true)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        overridePendingTransition(R.anim.activity_down_in, 0)
    }

    override fun onClick(v: View) {}

    override fun initView() {
        deductionData = intent.getSerializableExtra("deduction_info") as DeductionData
        orderId = intent.getStringExtra("order_id")
        skuIds = intent.getStringExtra("sku_ids")
        // getIntExtra falls back to 0 when the extra is missing, so tab holds a number after this
        // line.
        tab = intent.getIntExtra("tab", 0)

        ImmersionBar.with(this).statusBarDarkFont(true).init()
        baseBinding.titleBar.visibility = View.GONE

        val manager = LinearLayoutManager(activity).apply {
            orientation = LinearLayoutManager.VERTICAL
        }
        viewBinding.recyclerView.layoutManager = manager
        viewBinding.recyclerView.setHasFixedSize(true)
        adapter = SkuDeductionAdapter(activity)
        viewBinding.recyclerView.adapter = adapter

        // Assigning flags replaces every earlier paint flag with underline alone, which is why
        // anti-aliasing is switched back on in the next line.
        viewBinding.titleView.paint.flags = Paint.UNDERLINE_TEXT_FLAG
        viewBinding.titleView.paint.isAntiAlias = true

        // The list, note and subtitle are filled only when deduction data is present, and the
        // title click listener receives that data along with this activity.
        deductionData?.let {
            adapter.skuList = it.skuList
            adapter.notifyDataSetChanged()
            viewBinding.noteView.text = it.title
            viewBinding.subtitleView.text = it.deductionRmbAllDesc

            viewBinding.titleView.setOnClickListener(ActivityClickListener(3, it, this))
        }
        viewBinding.imageView.setOnClickListener(DispatchingClickListener(this, 17))
        viewBinding.root.setOnClickListener(ClickDispatcher(this, 13))

        // The dim background is applied after a 400 ms delay rather than at once.
        postDelayed({
            viewBinding.root.setBackgroundColor(queryIntConfig(R.color.color_black_50))
        }, 400L)

        val trackEvent = TrackHelper.startEvent("171107", "eventId", "171107")
        trackEvent.setSkuIds(skuIds)
        trackEvent.setOrderId(orderId)
        trackEvent.setTab(tab)
        trackEvent.setStatus(1)
        trackEvent.send()
    }

    override fun finish() {
        // Status 0 marks closing and is the counterpart of the status 1 event sent in initView.
        val trackEvent = TrackHelper.startEvent("171107", "eventId", "171107")
        trackEvent.setSkuIds(skuIds)
        trackEvent.setOrderId(orderId)
        trackEvent.setTab(tab)
        trackEvent.setStatus(0)
        trackEvent.send()
        // Clearing the dim background before super.finish keeps it from lingering during the exit
        // transition.
        viewBinding.root.setBackgroundColor(queryIntConfig(R.color.transparent))
        super.finish()
        // Called after super.finish so the slide-out animation applies to this exit.
        overridePendingTransition(0, R.anim.activity_down_out)
    }

}
