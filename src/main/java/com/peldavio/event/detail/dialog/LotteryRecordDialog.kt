/*
 * Shows a fixed-width dialog that lists lottery history records, or a no-data message when there
 * are none. The constructor inflates the layout and binds the views, so showRecords can be called
 * right after construction. Each call creates a fresh adapter bound to the event id.
 */
package com.peldavio.event.detail.dialog

import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import config.DialogConfig
import com.peldavio.common.base.CommonActivity
import com.peldavio.common.bean.LotteryHistoryItemData
import com.peldavio.event.R
import com.peldavio.event.detail.adapter.LotteryRecordAdapter
import ext.setVisible
import com.blankj.utilcode.util.SizeUtils
import app.click2.CommonDialog

class LotteryRecordDialog(context: CommonActivity<*>) :
    CommonDialog.ActionDialog<LotteryRecordDialog>(context) {
    /**
     * Assigned only in showRecords, so reading it before that call throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mAdapter: LotteryRecordAdapter
    lateinit var recyclerView: RecyclerView
    lateinit var noDataView : TextView
    init {
        val data = arrayListOf<Any>()
        setLayoutId(R.layout.dialog_lottery_record)
        setConfig(DialogConfig.DEFAULT)
        // The width is 562 dp converted to pixels for the device's density.
        setWidth(SizeUtils.dp2px(562f))
        recyclerView = findViewById(R.id.rv)
        noDataView = findViewById(R.id.tv_no_data)
        findViewById<ImageView>(R.id.iv_close).setOnClickListener {
            dismiss()
        }
        setOnCancelListener {
        }
    }

    fun showRecords(eventId: String, data: ArrayList<LotteryHistoryItemData>) {
        mAdapter = LotteryRecordAdapter(context, eventId)
        recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
        recyclerView.adapter = mAdapter

        // With an empty list, the new adapter stays attached with no records and the no-data text
        // is shown.
        if (data.isNotEmpty()){
            noDataView.setVisible(false)
            mAdapter.records = data
            mAdapter.notifyDataSetChanged()
        }else{
            noDataView.setVisible(true)
        }
    }
}
