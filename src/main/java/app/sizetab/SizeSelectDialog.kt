package app.sizetab

import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import config.DialogConfig
import app.click2.CommonDialog
import app.purchase.binding.DialogSizeItemBinding
import app.util.toPx
import com.peldavio.common.bean.mall.SkuInfo
import com.peldavio.common.bean.mall.SpuInfo
import com.peldavio.common.bean.size.SizeInfo
import com.peldavio.purchase.R
import com.peldavio.purchase.activity.PurchaseGoodsDetailActivity
import com.peldavio.purchase.adapter.SizeAdapter

class SizeSelectDialog(activity: PurchaseGoodsDetailActivity?) : CommonDialog.ActionDialog<SizeSelectDialog>(activity) {
    var callback: SizeSelectListener? = null
    lateinit var mSizeInfo: SizeInfo
    lateinit var spuInfo: SpuInfo
    var skuInfo: SkuInfo? = null
    lateinit var recyclerView: RecyclerView
    lateinit var bottomView: TextView

    lateinit var selectListener: FabsRouteHandler
    lateinit var adapter: SizeAdapter
    var selectedBinding: DialogSizeItemBinding? = null

    init {
        contentLayout = R.layout.purchase_view_goods_dialog_select_not_size

        config = DialogConfig.DEFAULT
        setWidth(304f.toPx())
        recyclerView = findViewById(R.id.rv_dialog_size)
        val layoutManager = LinearLayoutManager(activity)
        recyclerView.layoutManager = layoutManager
        recyclerView.setHasFixedSize(true)
        bottomView = findViewById(R.id.bottom_view)
        bottomView.setOnClickListener { callback?.convert() }
        addOnDismissListener {
            selectedBinding = null
            callback?.cancel()
        }
    }

    /**
     * 根据选择的尺寸更新确定按钮状态
     */
    fun updateConfirmState() {
        skuInfo?.let {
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
}
