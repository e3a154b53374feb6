package com.peldavio.mall.detail.dialog

import android.content.Context
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.click2.CommonDialog
import com.peldavio.common.bean.mall.detail.GoodsData
import com.peldavio.featured.activity.MultiTargetClickListener
import com.peldavio.mall.R
import com.peldavio.mall.detail.adapter.GoodsColorDialogAdapter
import config.DialogConfig
import app.util.toInt

/**
 * Chosen colors are reported through colorListener, typed as GoodsData.
 */
class GoodsColorDialog(context: Context) : CommonDialog.ActionDialog<GoodsColorDialog>(context) {

    private lateinit var colorAdapter: GoodsColorDialogAdapter
    private lateinit var titleText: TextView
    private lateinit var recyclerView: RecyclerView
    var colorListener: ValueChooseListener<GoodsData>? = null

    init {
        GoodsData()
        setContentView(R.layout.dialog_goods_color)
        setAnimStyle(DialogConfig.ANIM_STYLE)
        setHeight(toInt(562f))
        // The close action is selected inside MultiTargetClickListener by code 6.
        findViewById<ImageView>(R.id.iv_close).setOnClickListener(MultiTargetClickListener(this, 6))

        titleText = findViewById(R.id.tv_title)
        recyclerView = findViewById(R.id.rv)
        recyclerView.addItemDecoration(EventRouteHandler())
        colorAdapter = GoodsColorDialogAdapter(context)
        // FootprintDismissHandler is registered as a show listener with code 0.
        addOnShowListener(FootprintDismissHandler(0))
    }

}
