/*
 * Bottom dialog that lists an spu's skus in a RecyclerView and drives the bottom action bar from
 * the current choice. The init block inflates the layout, sets the bottom animation and a 304 dp
 * height, and wires the bar's buttons to click listeners that receive this dialog. A caller sets
 * mSizeInfo, and selectedSku or the default spec strings, before calling updateSizeList, which
 * rebuilds the adapter and then calls updateBottomState to recompute the bar from stock and
 * display status.
 */
package com.peldavio.mall.detail.dialog

import android.content.Context
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.click.ClickDispatcher
import app.click.SwitchClickListener
import app.click2.CommonDialog
import app.clicks.MultiClickListener
import config.DialogConfig
import app.display.DensityUtil
import viewutil.ViewUtils
import ui.binding.SizeItemBinding2
import com.peldavio.account.login.ui.ActionClickListener
import com.peldavio.common.bean.mall.SkuInfo
import com.peldavio.common.bean.mall.SpuInfo
import com.peldavio.common.bean.size.SizeInfo
import com.peldavio.designer.adapter.SharedClickListener
import com.peldavio.mall.R
import com.peldavio.mall.detail.adapter.SkuSizeAdapter
import com.peldavio.mall.detail.view.GoodsDetailBottomView
import com.peldavio.mall.detail.view.ShoppingCartView

class GoodsSelectDialog(context: Context?) :
    CommonDialog.ActionDialog<GoodsSelectDialog>(context) {

    lateinit var bottomView: GoodsDetailBottomView
    lateinit var recyclerView: RecyclerView
    lateinit var mSizeInfo: SizeInfo
    lateinit var mAdapter: SkuSizeAdapter
    var listener: SizeDetailListener? = null // 自定义监听器
    var callback: SizeItemBinding2? = null // 自定义回调
    lateinit var spuInfo: SpuInfo
    /**
     * When true, updateBottomState ignores mSizeInfo.showStat and only checks stock.
     */
    var isSingleSku: Boolean = false
    var defaultSpecValue: String = ""
    var defaultSpecName: String = ""
    /**
     * Null means no sku is picked yet; updateSizeList then highlights defaultSpecName instead.
     */
    var selectedSku: SkuInfo? = null
    var isBuyVisible: Boolean = false
    var isCartVisible: Boolean = false
    lateinit var selectListener: SkuSelectListener

    /** Whether selectListener has been given yet. */
    fun isSelectListenerSet(): Boolean = ::selectListener.isInitialized

    init {
        setContentView(R.layout.view_goods_dialog_select_not_size)
        setAnimStyle(DialogConfig.ANIM_BOTTOM)
        setHeight(DensityUtil.dp2px(304f))
        recyclerView = findViewById<RecyclerView>(R.id.rv_dialog_size)
        val lm = LinearLayoutManager(context)
        recyclerView.layoutManager = lm
        recyclerView.setHasFixedSize(true)
        bottomView = findViewById(R.id.bottom_view)
        // Each lookup uses !!, so the bottom view must contain all six ids or construction throws.
        val mAddTv: TextView = bottomView.findViewById(R.id.tv_add_shop_cart)!!
        val mBuyTv: TextView = bottomView.findViewById(R.id.tv_buy)!!
        val mConfirmTv = bottomView.findViewById<TextView>(R.id.tv_confirm)!!
        val mEnterIconImg = bottomView.findViewById<ImageView>(R.id.iv_service)!!
        val btnShoppingCart = bottomView.findViewById<ShoppingCartView>(R.id.btn_shopping_cart)!!
        val mNotifyTv = bottomView.findViewById<TextView>(R.id.tv_notify)!!
        mNotifyTv.text = getString(R.string.commit_goods_notify)
        ViewUtils.setEnabled(btnShoppingCart, false)
        // Every listener gets the dialog plus an int code; the confirm, add-to-cart and buy
        // buttons share code 12.
        mConfirmTv.setOnClickListener(SharedClickListener(this, 12))
        mAddTv.setOnClickListener(ActionClickListener(this, 12))
        mBuyTv.setOnClickListener(MultiClickListener(this, 12))
        mEnterIconImg.setOnClickListener(SwitchClickListener(this, 16))
        mNotifyTv.setOnClickListener(ClickDispatcher(this, 17))
        addListener(GoodsDialogListener(this, 0))
    }

    /**
     * mSizeInfo must be set before calling, or the lateinit access throws; a new adapter is built
     * on every call.
     */
    fun updateSizeList() {
        bottomView.setFromShoppingCart(false)
        val selectSizeStr: String
        selectSizeStr = if (null == selectedSku) {
            defaultSpecName
        } else {
            selectedSku?.specsValName1 ?: ""
        }
        val skuList = mSizeInfo.skuInfoVoList
        // 更新商品规格数据源
        skuList?.let {
            mAdapter = SkuSizeAdapter(
                context, SkuSizeStateBinder(this), selectSizeStr, defaultSpecValue
            )
            mAdapter.skuList = skuList
            mAdapter.notifyDataSetChanged() // 刷新数据源
            // 设置 adapter
            recyclerView.adapter = mAdapter
        }
        updateBottomState()
    }

    /**
     * The flag is true when there is nothing to sell: with no sku chosen, isSingleSku false,
     * showStat 0 and stockNum 5 give true, while isSingleSku true with the same numbers gives
     * false; with a sku chosen only its own stockNum counts, so stockNum 0 gives true.
     */
    fun updateBottomState() {
        val enableState: Boolean
        if (null == selectedSku) {
            enableState = if (isSingleSku) {
                mSizeInfo.stockNum <= 0
            } else {
                mSizeInfo.showStat == 0 || mSizeInfo.stockNum <= 0
            }
        } else {
            enableState = !(selectedSku!!.stockNum > 0)
        }
        bottomView.updateConfirmButtons(enableState, isBuyVisible || isCartVisible)
    }
}
