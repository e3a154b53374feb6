/*
 * Builds a bottom action dialog that lists goods colors in a RecyclerView. The constructor
 * inflates and sizes the layout, wires the close button and a show listener, adds a spacing
 * decoration, and creates the color adapter. The adapter, title, list and a ValueChooseListener
 * are public fields for other code to fill and read.
 */
package com.peldavio.mall.detail.dialog

import android.content.Context
import android.graphics.Rect
import android.view.View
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

class GoodsColorDialog(context: Context) : CommonDialog.ActionDialog<GoodsColorDialog>(context) {

    lateinit var colorAdapter: GoodsColorDialogAdapter
    lateinit var titleText: TextView
    lateinit var recyclerView: RecyclerView
    var colorListener: ValueChooseListener? = null

    init {
        GoodsData()
        setContentView(R.layout.dialog_goods_color)
        setAnimStyle(DialogConfig.ANIM_STYLE)
        setHeight(toInt(562f))
        findViewById<ImageView>(R.id.iv_close).setOnClickListener(MultiTargetClickListener(this, 6))

        titleText = findViewById(R.id.tv_title)
        recyclerView = findViewById(R.id.rv)
        // The decoration adds the same gap on every side of each item.
        recyclerView.addItemDecoration(ColorGridDecoration())
        colorAdapter = GoodsColorDialogAdapter(context)
        addOnShowListener(FootprintDismissHandler(0))
    }

}

/** Even gaps around the items of the dialog's 3-column grid. */
private class ColorGridDecoration : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(
        outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State
    ) {
        val gap = toInt(5f)
        // Example: with a gap of toInt(5f), each edge item gets one gap toward the list border,
        // while two neighbouring items end up two gaps apart because both contribute their own
        // offset.
        outRect.set(gap, gap, gap, gap)
    }
}
