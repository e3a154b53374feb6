/*
 * Builds a fixed-height dialog for choosing a pack size, with delivery and sell-out tips, a list
 * of rich-text content and a bottom bar of purchase buttons. The Builder's init inflates the
 * layout, finds the views and attaches a listener to every button. bindSizeInfo must run next: it
 * sets sizeInfo and skuInfo and decides which tips show. updateBottomView reads both of those to
 * fill the list and set the bottom bar's sold-out and selected state. contactStylist opens a
 * service session for spuInfo, and a user who is not logged in goes through one-key login first.
 */
package com.peldavio.mall.detail.dialog

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.graphics.Paint
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.click2.CommonDialog
import app.click.ViewClickListener
import com.peldavio.account.login.ui.DispatchClickListener
import com.peldavio.account.login.ui.IndexedClickListener
import com.peldavio.common.bean.login.LoginInfo
import com.peldavio.common.bean.mall.SkuInfo
import com.peldavio.common.bean.mall.SpuInfo
import com.peldavio.common.bean.size.SizeInfo
import com.peldavio.comment.activity.ActionListener2
import com.peldavio.comment.activity.CallbackDispatcher3
import com.peldavio.comment.activity.DispatchClickListener2
import com.peldavio.designer.adapter.SwitchClickListener
import com.peldavio.mall.R
import com.peldavio.mall.detail.adapter.GoodsDetailNewAdapter2
import com.peldavio.mall.detail.view.GoodsDetailBottomView
import com.peldavio.mall.detail.view.ShoppingCartView
import com.peldavio.qiyu.helper.QiyuReportUtil
import config.DialogConfig
import account.login.OneKeyLoginHelper
import app.account.LoginHelper.queryIntConfig
import app.display.DensityUtil
import ext.setVisible
import app.util2.HtmlIconTextHelper
import app.util2.setDebounceClickListener

class PackGoodsSelectDialog {

    @SuppressLint("MissingInflatedId")
    class Builder(context: Context?) : CommonDialog.ActionDialog<Builder>(context) {

        lateinit var titleView: TextView
        lateinit var tipsView: TextView
        lateinit var tipsLayout: ConstraintLayout
        lateinit var adapter: GoodsDetailNewAdapter2
        lateinit var recyclerView: RecyclerView
        lateinit var sellTipsView: TextView
        lateinit var bottomView: GoodsDetailBottomView
        lateinit var sizeInfo: SizeInfo
        /**
         * No code here assigns spuInfo, so the caller must set it before contactStylist runs, or
         * reading the lateinit throws.
         */
        lateinit var spuInfo: SpuInfo
        var skuInfo: SkuInfo? = null
        /**
         * When either this flag or isPackLocked is true, updateBottomView shows the confirm
         * buttons as selected.
         */
        var isPackSelected = false
        var isPackLocked = false
        var callback: SkuPickListener? = null
        lateinit var listener: SizeChartListener
        /**
         * A non-empty value hides the whole tips area, but only if it is set before bindSizeInfo
         * runs.
         */
        var tipText = ""



        init {
            setContentLayout(R.layout.view_goods_dialog_pack_size)
            setConfig(DialogConfig.DEFAULT)
            // The 562 dp height is converted to pixels for the current screen density.
            setHeight(DensityUtil.dpToPx(562.0f))
            titleView = findViewById(R.id.tv_title)
            tipsView = findViewById(R.id.tips)
            sellTipsView = findViewById(R.id.tv_sell_tips)
            recyclerView = findViewById(R.id.rv)
            tipsLayout = findViewById(R.id.cl_tips)

            val linearLayoutManager: RecyclerView.LayoutManager = LinearLayoutManager(context)
            recyclerView.layoutManager = linearLayoutManager
            recyclerView.setHasFixedSize(true)

            bottomView = findViewById(R.id.bottom_view)
            // The !! casts make init throw if the bottom view's layout lacks any of these
            // children.
            val tvAddShopCart: TextView = bottomView.findViewById(R.id.tv_add_shop_cart)!!
            val tvBuy: TextView = bottomView.findViewById(R.id.tv_buy)!!
            val tvConfirm = bottomView.findViewById<TextView>(R.id.tv_confirm)!!
            val ivService = bottomView.findViewById<ImageView>(R.id.iv_service)!!
            // The service icon and the cart button are hidden, but they still get their click
            // listeners below.
            ivService.setVisible(false)
            val shoppingCart = bottomView.findViewById<ShoppingCartView>(R.id.btn_shopping_cart)!!
            val tvNotify = bottomView.findViewById<TextView>(R.id.tv_notify)!!
            tvNotify.text = getString(R.string.commit_goods_notify)
            shoppingCart.setVisible(false)
            tvConfirm.setOnClickListener(IndexedClickListener(this,12))
            tvAddShopCart.setOnClickListener(DispatchClickListener(this,14))
            tvBuy.setOnClickListener(
                DispatchClickListener2(this,12))
            ivService.setOnClickListener(ViewClickListener(this,14))
            tvNotify.setOnClickListener(SwitchClickListener(this,14))

            setDialogListener(DialogActionListener(this, 0))

            val ivClose = findViewById<ImageView>(R.id.iv_close)
            ivClose.setDebounceClickListener {
                dismiss()
            }


            val tvStylist: TextView = findViewById(R.id.tv_stylist)
            // Underline the stylist entry
            tvStylist.paintFlags = tvStylist.paintFlags or Paint.UNDERLINE_TEXT_FLAG

            val llStylist: LinearLayout = findViewById(R.id.ll_stylist)
            llStylist.setDebounceClickListener {
                contactStylist()
            }


        }

        fun updateBottomView() {
            bottomView.setFromShoppingCart(false)
            skuInfo?.specsValName1
            // The adapter is recreated on each call, and only when the SKU list is non-null.
            // Otherwise the list keeps whatever adapter it already had.
            if (sizeInfo.skuInfoVoList != null) {
                adapter = GoodsDetailNewAdapter2(context)
                adapter.list = sizeInfo.contentRtfVos
                adapter.notifyDataSetChanged()
                recyclerView.adapter = adapter
            }
            // With a SKU, its stock alone decides. Without one, showStat 0 means sold out, and any
            // other value falls back to the size's stock. Example: skuInfo null, showStat 1,
            // stockNum 3 gives not sold out.
            val soldOut = if (null != skuInfo) {
                skuInfo!!.stockNum <= 0
            } else {
                if (sizeInfo!!.showStat == 0) {
                    true
                } else {
                    sizeInfo.stockNum <= 0
                }
            }
            bottomView.updateConfirmButtons(soldOut, isPackSelected || isPackLocked)
        }

        fun contactStylist(){
            if (LoginInfo.getInstance().isLogin) {
                // The !! throws if spuInfo was never set, because lateinit access fails before the
                // null check.
                QiyuReportUtil.productService(context, spuInfo!!)
            } else {
                val loginHelper = OneKeyLoginHelper.instance
                // The cast requires the dialog to be built with an Activity context, or it throws
                // ClassCastException.
                loginHelper.openOneKeyLogin(context as Activity, CallbackDispatcher3(this,2))
                loginHelper.listener = ActionListener2(this,4)
            }
        }

        fun bindSizeInfo(sizeInfo: SizeInfo) {
            this.sizeInfo = sizeInfo
            // Only the first SKU is used. A null list leaves skuInfo null, and then both tips hide
            // because TextUtils.isEmpty treats null as empty. An empty list throws
            // IndexOutOfBoundsException.
            skuInfo = sizeInfo.skuInfoVoList?.get(0)

            if (TextUtils.isEmpty(skuInfo?.deliverDescIgnoreWillSellOut)) {
                tipsView.setVisible(false)
            } else {
                tipsView.setVisible(true)
            }

            if(TextUtils.isEmpty(skuInfo?.willSellOutDesc)){
                sellTipsView.setVisible(false)
            }else{
                sellTipsView.setVisible(true)

                sellTipsView.text = skuInfo?.willSellOutDesc
            }

            // A set tip text hides the whole tips area
            if(!TextUtils.isEmpty(tipText)){
                tipsView.setVisible(false)
                sellTipsView.setVisible(false)
                tipsLayout.setVisible(false)
            }else{
                // When no tipText is set, the tips area shows only while at least one of the two
                // tip views is visible.
                if(tipsView.visibility != View.VISIBLE && sellTipsView.visibility != View.VISIBLE){
                    tipsLayout.setVisible(false)
                }else{
                    tipsLayout.setVisible(true)
                }

            }

            // Inventory type 0 gets the first color and icon mode 0. Any other value, including a
            // null skuInfo, gets the second color and mode 1.
            if (skuInfo?.skuInventoryType == 0) {
                tipsView.setTextColor(queryIntConfig(R.color.color_031C24))
                HtmlIconTextHelper.setHtmlTextWithIcon(tipsView, skuInfo?.deliverDescIgnoreWillSellOut, 0,
                    skuInfo?.deliverDescToast)
            } else {
                tipsView.setTextColor(queryIntConfig(R.color.color_E88C73))
                HtmlIconTextHelper.setHtmlTextWithIcon(tipsView, skuInfo?.deliverDescIgnoreWillSellOut, 1,
                    skuInfo?.deliverDescToast)

            }

        }
    }
}
