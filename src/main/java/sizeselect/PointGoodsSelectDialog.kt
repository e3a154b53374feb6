/*
 * Builds a 304dp-wide SKU picker dialog whose init sets up the list and wires the confirm button
 * and the dismiss handling. `PointSizeClickListener` writes the shared selection state
 * (`selectedSku`, `selectedBinding`) and restyles `tvConfirm`. Callers must assign the lateinit
 * `adapter`, `sizeInfo` and `onListener` before anything reads them.
 */
package sizeselect

import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.click2.CommonDialog
import com.peldavio.comment.activity.CommentClickListener
import com.peldavio.common.bean.mall.SkuInfo
import com.peldavio.common.bean.size.SizeInfo
import com.peldavio.event.detail.dialog.DialogDismissHandler
import com.peldavio.user.R
import com.peldavio.user.point.ui.PointGoodsDetailActivity
import config.DialogConfig
import app.points.PointDialogSizeItemBinding
import app.display.DensityUtil

/**
 * @Description: 点击尺码弹框
 */
class PointGoodsSelectDialog(
    activity: PointGoodsDetailActivity?,
) : CommonDialog.ActionDialog<PointGoodsSelectDialog>(activity) {

    /**
     * Its look and enabled state are changed by `PointSizeClickListener` according to stock.
     */
    lateinit var tvConfirm: AppCompatTextView // 确定按钮

    var selectedSku: SkuInfo? = null // 选中的尺码
    lateinit var sizeInfo: SizeInfo // 尺码的数据

    /**
     * Row currently highlighted; kept so the next pick can turn it back to white.
     */
    var selectedBinding: PointDialogSizeItemBinding? = null

    // Told the chosen sku when the confirm button is tapped.
    lateinit var onListener: SkuSpecListener
    // Told the chosen sku, or null without one, when the dialog closes.
    var onNoSelectSizeListener: ActionCallback? = null

    /**
     * Not created or attached in init; the caller must set it on `recyclerView` before any rows
     * appear.
     */
    lateinit var adapter: SkuSizeAdapter

    lateinit var recyclerView: RecyclerView

    /**
     * `setContentView` has to run first, or the `findViewById` calls below find no views.
     */
    init {
        setContentView(R.layout.point_goods_select_not_size_layout)
        setAnimStyle(DialogConfig.ANIM_STYLE)
        setWidth(DensityUtil.dpToPx(304.0f))
        // 弹框初始化
        recyclerView = findViewById(R.id.rv_dialog_size)
        recyclerView.layoutManager = LinearLayoutManager(activity)
        recyclerView.setHasFixedSize(true)
        tvConfirm = findViewById(R.id.tv_confirm)
        // Confirm taps go to `CommentClickListener` with code 26.
        tvConfirm.setOnClickListener(CommentClickListener(this, 26))
        // Closing the dialog is handled by `DialogDismissHandler` with code 2.
        addOnDismissListener(DialogDismissHandler(this, 2))
    }
}
