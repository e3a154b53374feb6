/*
 * Builds a 304 dp wide dialog listing SKUs in a vertical list, with a confirm button.
 * SkuItemBinder updates the dialog's binding and selectedSku on each tap and restyles tvConfirm
 * according to the stock of the tapped SKU.
 */
package com.peldavio.mall.refund.dialog

import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.peldavio.account.login.ui.ActionClickListener
import com.peldavio.common.bean.mall.SkuInfo
import com.peldavio.common.bean.size.SizeInfo
import com.peldavio.common.dialog.DialogDispatchHandler
import com.peldavio.mall.R
import com.peldavio.mall.detail.adapter.SkuSizeAdapter
import com.peldavio.mall.refund.activity.ApplyReturnsActivity
import app.click2.CommonDialog.ActionDialog
import app.display.DensityUtil
import config.DialogConfig
import ui.binding.SizeItemBinding2

class SkuSizeDialog(activity: ApplyReturnsActivity?) : ActionDialog<SkuSizeDialog?>(activity) {

    lateinit var recyclerView: RecyclerView

    lateinit var adapter: SkuSizeAdapter

    /**
     * The row binding of the highlighted SKU, so the next tap can restore its plain styling.
     */
    var binding: SizeItemBinding2? = null

    lateinit var sizeInfo: SizeInfo

    /**
     * Null until a SKU row has been tapped.
     */
    var selectedSku: SkuInfo? = null
    /**
     * Must be assigned before it is read, or Kotlin throws UninitializedPropertyAccessException.
     */
    lateinit var sizeAdapter: ReturnSizeSelectListener

    lateinit var tvConfirm: AppCompatTextView

    init {
        setLayout(R.layout.apply_returns_select_not_size_layout)
        setConfig(DialogConfig.DEFAULT)

        setWidth(DensityUtil.dp2px(304f))

        recyclerView = findViewById<RecyclerView>(R.id.rv_dialog_size)
        // LinearLayoutManager defaults to a vertical layout, so the SKUs stack top to bottom.
        recyclerView.layoutManager = LinearLayoutManager(activity)
        // Tells RecyclerView that adapter changes do not alter the list's own size, so it can skip
        // re-measuring itself on such updates.
        recyclerView.setHasFixedSize(true)
        tvConfirm = findViewById(R.id.tv_confirm)
        // The button's appearance and enabled state are later changed by SkuItemBinder, not here.
        tvConfirm.setOnClickListener(ActionClickListener(this, 17))

        setListener(DialogDispatchHandler(this, 2))
    }
}
