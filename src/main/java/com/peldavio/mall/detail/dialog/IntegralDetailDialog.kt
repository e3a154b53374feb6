/*
 * Builds a bottom action dialog that explains the points a purchase earns. It shows a title, a
 * subtitle and a list of order items, plus an underlined link that opens the user's points page
 * through ClickHandler type 0. The id and tag fields are read by that link's tracking and by
 * IntegralDialogShowHandler when the dialog appears, so they must be set before show() for the
 * events to carry them. bindData fills the views from an IntegralDialogInfo.
 */
package com.peldavio.mall.detail.dialog

import android.graphics.Paint
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.click2.CommonDialog
import com.peldavio.common.base.CommonActivity
import com.peldavio.common.bean.order.IntegralDialogInfo
import com.peldavio.mall.R
import com.peldavio.mall.detail.adapter.IntegralDetailAdapter
import config.DialogConfig
import click.dispatch.DispatchClickListener
import app.util.toInt

class IntegralDetailDialog(activity: CommonActivity<*>?) : CommonDialog.ActionDialog<IntegralDetailDialog>(activity) {
    private lateinit var titleText: TextView
    private lateinit var canGetText: TextView
    private lateinit var recyclerView: RecyclerView
    private val adapter: IntegralDetailAdapter = IntegralDetailAdapter()

    /**
     * Until a caller sets them, these tracking values stay as empty strings or 0.
     */
    var spuId = ""
    var skuId = ""
    var eventTag = 0
    var orderId = ""
    var skuIds = ""
    var orderStatus = 0

    init {
        IntegralDialogInfo()
        setContentView(R.layout.dialog_integral_detail)
        setAnimStyle(DialogConfig.ANIM_STYLE)
        setHeight(toInt(562f))

        findViewById<ImageView>(R.id.iv_close).setOnClickListener(DispatchClickListener(this, 10))
        titleText = findViewById(R.id.tv_title)
        canGetText = findViewById(R.id.tv_can_get)
        val goDetailText: TextView = findViewById(R.id.tv_go_detail)
        // Assigning the flags replaces every existing paint flag with underline only, so
        // anti-aliasing has to be switched back on afterwards.
        goDetailText.paint.flags = Paint.UNDERLINE_TEXT_FLAG
        goDetailText.paint.isAntiAlias = true
        goDetailText.setOnClickListener(ClickHandler(0, this, goDetailText))
        recyclerView = findViewById(R.id.rv)
        addOnShowListener(IntegralDialogShowHandler(this))
    }

    /**
     * Order pages give the order, its sku ids and its status; the sku ids also go into the
     * dialog's tracking as its skuId.
     */
    fun setOrderInfo(orderId: String, skuIds: String, orderStatus: Int) {
        this.orderId = orderId
        this.skuIds = skuIds
        this.skuId = skuIds
        this.orderStatus = orderStatus
    }

    fun bindData(model: IntegralDialogInfo) {
        titleText.text = model.title
        canGetText.text = model.subTitle
        recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
        recyclerView.adapter = adapter
        // Items are appended to the adapter's list, so a second call adds the new items after the
        // ones already shown.
        adapter.list.addAll(model.orderItems)
        adapter.notifyDataSetChanged()
    }

}
