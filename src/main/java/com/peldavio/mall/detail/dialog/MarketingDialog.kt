/*
 * Shows a bottom dialog, 562 dp high, listing a product's marketing activities. init inflates the
 * layout, wires the close button and registers a show handler; showMarketing then sets the title
 * and, only for a non-empty detail list, attaches a MarketingDetailAdapter with a vertical
 * LinearLayoutManager.
 */
package com.peldavio.mall.detail.dialog

import android.content.Context
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.click2.CommonDialog
import com.peldavio.common.bean.mall.MarketingBean
import com.peldavio.featured.activity.MultiTargetClickListener
import com.peldavio.mall.R
import com.peldavio.mall.detail.adapter.MarketingDetailAdapter
import app.display.DensityUtil
import config.DialogConfig

/**
 * 营销活动弹窗
 *
 */
class MarketingDialog(context: Context?) : CommonDialog.ActionDialog<MarketingDialog>(context) {
    var spuId = ""
    lateinit var tvTitle: TextView
    lateinit var rv: RecyclerView
    /**
     * Assigned only inside showMarketing when detail is non-empty; reading it before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var adapter: MarketingDetailAdapter

    init {
        MarketingBean()
        setContentView(R.layout.dialog_marketing) //要加载的布局文件
        setAnimStyle(
            DialogConfig.ANIM_BOTTOM
        )
        setHeight(DensityUtil.dp2px(562f))
        // The close button gets a MultiTargetClickListener built with this dialog and 7.
        findViewById<ImageView>(R.id.iv_close).setOnClickListener(MultiTargetClickListener(this, 7))
        tvTitle = findViewById(R.id.tv_title)
        rv = findViewById(R.id.rv)
        addOnShowListener(
            DialogShowHandler(0, this)
        )
    }

    fun showMarketing(data: MarketingBean, spuId: String) {
        tvTitle.text = data.detailTitle
        // With an empty detail list only the title changes, and rv keeps any adapter it already
        // had.
        if (data.detail.isNotEmpty()) {
            // A new adapter is created on every call, built with the spuId argument.
            adapter = MarketingDetailAdapter(spuId)
            adapter.items = data.detail
            adapter.notifyDataSetChanged()

            val linearLayoutManager = LinearLayoutManager(context)
            rv.layoutManager = linearLayoutManager
            rv.adapter = adapter

        }
    }
}
