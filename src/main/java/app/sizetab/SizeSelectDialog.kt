/*
 * A size-picking dialog for the product detail screen, with a list of sizes and a confirm button
 * at the bottom. Construction sets the layout, width and linear RecyclerView, attaches the confirm
 * click handler, and clears the highlighted row binding on dismiss. SkuBindListener fills
 * selectedSku and selectedBinding when a row is tapped, then calls updateConfirmState, which
 * enables the button only for stock above zero. mSizeInfo must be set before updateConfirmState
 * runs with no selected SKU, or the lateinit read throws.
 */
package app.sizetab

import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import config.DialogConfig
import app.click2.CommonDialog
import app.purchase.binding.DialogSizeItemBinding
import app.util.dpToPx
import com.peldavio.comment.activity.MultiTypeClickListener
import dialog.SizeDialogListener
import com.peldavio.common.bean.mall.SkuInfo
import com.peldavio.common.bean.mall.SpuInfo
import com.peldavio.common.bean.size.SizeInfo
import com.peldavio.purchase.R
import com.peldavio.purchase.activity.PurchaseGoodsDetailActivity
import com.peldavio.purchase.adapter.SizeAdapter

class SizeSelectDialog(activity: PurchaseGoodsDetailActivity?) : CommonDialog.ActionDialog<SizeSelectDialog>(activity) {
    /** Told the confirmed size (null when none is chosen). */
    var onListener: SizeSelectListener? = null
    lateinit var mSizeInfo: SizeInfo
    lateinit var mSpuInfo: SpuInfo
    var selectedSku: SkuInfo? = null
    lateinit var recyclerView: RecyclerView
    lateinit var bottomView: TextView

    var mListener: SizeDialogListener? = null
    lateinit var mAdapter: SizeAdapter
    /**
     * Row binding currently highlighted, kept so the next selection can reset its background and
     * hints.
     */
    var selectedBinding: DialogSizeItemBinding? = null

    init {
        contentLayout = R.layout.purchase_view_goods_dialog_select_not_size

        config = DialogConfig.DEFAULT
        setWidth(304f.dpToPx())
        recyclerView = findViewById(R.id.rv_dialog_size)
        val layoutManager = LinearLayoutManager(activity)
        recyclerView.layoutManager = layoutManager
        recyclerView.setHasFixedSize(true)
        bottomView = findViewById(R.id.bottom_view)
        // Confirming hands the chosen size to onListener (MultiTypeClickListener kind 17).
        bottomView.setOnClickListener(MultiTypeClickListener(this, 17))
        // Only the binding is cleared on dismiss; selectedSku keeps its value.
        addOnDismissListener {
            selectedBinding = null
        }
    }

    /**
     * 根据选择的尺寸更新确定按钮状态
     */
    fun updateConfirmState() {
        // Uses the tapped SKU's stock when there is one, otherwise the size's overall stock. For
        // example stockNum 3 enables the button with the 031c24 drawable and white text, while 0
        // disables it with the edf0f0 drawable and color_999999 text.
        selectedSku?.let {
            bottomView.isEnabled = (it.stockNum > 0)
            val id = if (bottomView.isEnabled)  R.drawable.shape_solid_031c24_corner_2_bg else R.drawable.shape_edf0f0_solid_corner_2_bg
            bottomView.background = ContextCompat.getDrawable(context, id)
            val textId = if (bottomView.isEnabled)  R.color.white else R.color.color_999999
            bottomView.setTextColor(ContextCompat.getColor(context,textId))
        } ?: run {
            bottomView.isEnabled = mSizeInfo.stockNum > 0
            val id = if (bottomView.isEnabled)  R.drawable.shape_solid_031c24_corner_2_bg else R.drawable.shape_edf0f0_solid_corner_2_bg
            bottomView.background = ContextCompat.getDrawable(context, id)
            val textId = if (bottomView.isEnabled)  R.color.white else R.color.color_999999
            bottomView.setTextColor(ContextCompat.getColor(context,textId))
        }
    }

    /**
     * Shows the dialog without changing any selection state.
     */
    fun showSizeDialog() {
        show()
    }
}
