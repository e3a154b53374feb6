/*
 * Builds a 562 dp wide dialog for picking several order items to refund, wiring the close icon,
 * the list view and the apply button in its constructor. The apply tap hands the dialog's
 * selectedItems list to whatever onSelected callback the caller has set.
 */
package com.peldavio.mall.refund.dialog

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.adapter.RefundGoodsAdapter
import app.click2.CommonDialog.ActionDialog
import app.display.DensityUtil
import app.util2.setDebounceClickListener
import com.peldavio.account.login.ui.ClickActionListener
import com.peldavio.common.bean.order.OrderItemInfo
import com.peldavio.mall.R
import com.peldavio.mall.detail.dialog.DialogActionListener
import com.peldavio.mall.refund.activity.ApplyRefundActivity
import config.DialogConfig

class MultiRefundGoodsDialog(activity: ApplyRefundActivity?) :
    ActionDialog<MultiRefundGoodsDialog?>(activity) {

    /**
     * Taken from the layout in the constructor, so it is ready once the dialog is built.
     */
    lateinit var recyclerView: RecyclerView
    lateinit var goodsAdapter: RefundGoodsAdapter
    var selectedItems: ArrayList<OrderItemInfo> = ArrayList()
    /**
     * Set by the caller after construction; while it is null, the apply tap has no effect.
     */
    var onSelected: ((list: ArrayList<OrderItemInfo>) -> Unit)? = null

    val emptyText: String = ""

    init {
        setLayout(R.layout.dialog_apply_multi_refund_goods)
        setConfig(DialogConfig.DEFAULT)
        // The 562 dp width is converted to pixels for the device's screen density.
        setWidth(DensityUtil.dp2px(562f))

        findViewById<ImageView>(R.id.iv_close).setOnClickListener(
            ClickActionListener(
                this,
                13
            )
        )
        val tvTitle: TextView = findViewById(R.id.tv_title)
        recyclerView = findViewById(R.id.rv)
        findViewById<View>(R.id.tv_apply).setDebounceClickListener {
            // The same list instance held in selectedItems is passed, not a copy, so the receiver
            // and the dialog share later changes to it.
            onSelected?.invoke(selectedItems)
        }
        setListener(DialogActionListener(this, 3))
    }
}
