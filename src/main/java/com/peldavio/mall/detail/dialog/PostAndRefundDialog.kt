/*
 * Sets up a bottom-animated dialog for postage and refund information. Construction inflates the
 * layout, fixes the width at 562 dp in pixels, makes the close icon dismiss, binds the title, top
 * text and recycler view, creates a GoodsImageTextAdapter and installs a NoOpDialogListener.
 */
package com.peldavio.mall.detail.dialog

import android.content.Context
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.click2.CommonDialog
import com.peldavio.common.bean.mall.GoodsRefundInfo
import com.peldavio.event.detail.dialog.NoOpDialogListener
import com.peldavio.mall.R
import com.peldavio.mall.detail.adapter.GoodsImageTextAdapter
import app.display.DensityUtil
import config.DialogConfig

class PostAndRefundDialog(context: Context) : CommonDialog.ActionDialog<PostAndRefundDialog>(context) {

    private var data: GoodsRefundInfo = GoodsRefundInfo()

    /**
     * Declared as a val and assigned once in init, so every caller sees the same adapter instance
     * from the end of construction on.
     */
    val adapter: GoodsImageTextAdapter

    lateinit var recyclerView: RecyclerView
    lateinit var title: TextView
    lateinit var topText: TextView

    init {
        setContentLayout(R.layout.dialog_post_and_refund)
        setConfig(DialogConfig.ANIM_BOTTOM)
        setWidth(DensityUtil.dp2px(562f))

        val ivClose = findViewById<ImageView>(R.id.iv_close)
        ivClose.setOnClickListener { dismiss() }

        title = findViewById(R.id.tv_title)
        topText = findViewById(R.id.tv_top)
        recyclerView = findViewById(R.id.rv)

        // The adapter is only created here; nothing in this class attaches it to recyclerView.
        adapter = GoodsImageTextAdapter()

        setListener(NoOpDialogListener())
    }
}
