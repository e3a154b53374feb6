/*
 * Builds the packing-choice dialog for the order confirmation screen. The init block inflates the
 * layout, limits its height and wires the close and confirm buttons. Callers must assign the
 * lateinit adapter before confirm is tapped, and set orderId if one is known. Confirming with a
 * positive selectedCode may upload a tracking event, then posts the code on the
 * "confirm_packing_select" event bus and dismisses. Any other value shows a toast instead.
 */
package com.peldavio.mall.order.dialog

import android.text.TextUtils
import android.widget.ImageView
import android.widget.TextView
import androidx.compose.foundation.layout.EventCollectSwitch
import androidx.recyclerview.widget.RecyclerView
import app.click2.CommonDialog
import app.click2.ToastUtils2
import config.DialogConfig
import app.tracker.TrackerEvent
import com.blankj.utilcode.util.SizeUtils
import app.util2.setDebounceClickListener
import com.peldavio.account.dispatch.RouteUtils
import com.peldavio.common.bean.order.PackVo
import com.peldavio.data.manager.TrackerDataManager
import com.peldavio.event.detail.dialog.NoOpDialogListener
import com.peldavio.mall.R
import com.peldavio.mall.order.activity.ConfirmOrderActivity
import com.peldavio.mall.order.adapter.PackingAdapter
import com.jeremyliao.liveeventbus.LiveEventBus

class PackingDialogBuilder(activity: ConfirmOrderActivity?) :
        CommonDialog.Builder<PackingDialogBuilder>(activity) {

    lateinit var titleView: TextView
    lateinit var descView: TextView
    lateinit var recyclerView: RecyclerView
    lateinit var adapter: PackingAdapter
    var pack: PackVo = PackVo()
    var orderId: String = ""

    init {
        setContentView(R.layout.dialog_packing)
        setHeight(DialogConfig.DEFAULT_HEIGHT)
        // After each layout, content taller than 562dp is clamped to that height. For example, at
        // 3 px per dp, content 1800 px tall is set to 1686 px.
        val heightLimit = SizeUtils.dp2px(562f)
        contentView.addOnLayoutChangeListener { _, _, top, _, bottom, _, _, _, _ ->
            if (bottom - top > heightLimit) setHeight(heightLimit)
        }
        findViewById<ImageView>(R.id.iv_close).setOnClickListener { dismiss() }
        titleView = findViewById<TextView>(R.id.tv_title)
        descView = findViewById<TextView>(R.id.tv_desc)
        recyclerView = findViewById<RecyclerView>(R.id.rv)
        findViewById<TextView>(R.id.tv_confirm).setDebounceClickListener {
            // A selectedCode of zero or less counts as no choice, so the toast branch runs.
            if (adapter.selectedCode > 0) {
                val trackerData = TrackerDataManager.createTrackerData()
                // orderId defaults to empty, so the tracking data leaves it unset unless the
                // caller supplied one.
                if (!TextUtils.isEmpty(orderId)) {
                    trackerData.orderId = orderId
                }
                adapter.selectedCode.let { trackerData.pack = it.toString() }
                // Tracking is only reported when the switch is on
                if (EventCollectSwitch.state == 1) {
                    val entity: TrackerEvent =
                        RouteUtils.createRouter("171120", "eventId", "171120")
                    entity.payload = trackerData
                    entity.upload(2)
                }
                // The chosen code leaves this dialog only through this event-bus post, as an Int,
                // and it is posted before the dialog dismisses.
                LiveEventBus.get("confirm_packing_select", Int::class.java)
                    .post(adapter.selectedCode)
                dismiss()
            } else {
                ToastUtils2.show(R.string.pls_select_pack)
            }
        }
        addDialogListener(NoOpDialogListener())
    }
}
