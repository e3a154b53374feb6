package com.peldavio.mall.detail.dialog

import android.text.TextUtils
import androidx.recyclerview.widget.LinearLayoutManager
import app.account.LoginHelper
import app.common.image.GlideLoader
import app.grid.HorizontalSpacingDecoration
import viewutil.ViewUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ObjectUtils
import com.peldavio.common.bean.mall.CartRecommendBean
import com.peldavio.mall.R
import com.peldavio.mall.detail.adapter.GoodsCartRecommendAdapter
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda
import mall.detail.exposure.CartRecommendHelper

/**
 * Fills the dialog's views from a cart-recommend response and sets up the horizontal recommend
 * list.
 */
internal class CartRecommendDataBinder(
    private val dialog: CartRecommendDialog
) : Lambda<Unit>(1), Function1<CartRecommendBean?, Unit> {
    override fun invoke(cartRecommendBean: CartRecommendBean?) {
        // A null bean or any code other than 2000 leaves every view as it was, including
        // clParent's visibility.
        if (cartRecommendBean != null && cartRecommendBean.getCode() == 2000) {
            ViewUtils.setVisible(dialog.clParent, true)
            val cartItem = cartRecommendBean.getData().getCartItem()
            val context = dialog.dialogContext
            GlideLoader.loadCroppedWithLauncherBackground(
                context, dialog.goodsImg, cartItem.getSkuImage()
            )
            dialog.brandNameText.text = cartItem.getSpuBrand()
            dialog.brandNameSuffixText.visibility =
                if (TextUtils.isEmpty(cartItem.getBrandSuffix())) 8 else 0
            dialog.brandNameSuffixText.text = cartItem.getBrandSuffix()
            dialog.goodsNameText.text = cartItem.getSpuName()
            dialog.goodsSpecsText.text = cartItem.getSpecsName() + " " + cartItem.getSpecsValName1()
            dialog.goodsPriceText.text =
                StringUtils.getString(R.string.money_symbol) + cartItem.getPriceRmbStr()
            // The price uses the dark color only when there is no sale price. Otherwise it is
            // greyed next to tvActivityPrice.
            dialog.goodsPriceText.setTextColor(LoginHelper.queryIntConfig(if (TextUtils.isEmpty(cartItem.getSalePrice())) R.color.color_031C24 else R.color.color_999999))
            dialog.goodsCountText.text =
                context.getString(R.string.number) + " " + cartItem.getNum()
            ViewUtils.setVisible(dialog.tvActivityPrice, !TextUtils.isEmpty(cartItem.getSalePrice()))
            dialog.tvActivityPrice.text = cartItem.getSalePrice()
            ViewUtils.setVisible(dialog.tvLogisticsTip, !TextUtils.isEmpty(cartItem.getDeliverDesc()))
            dialog.tvLogisticsTip.text = cartItem.getDeliverDesc()
            // Inventory type 0 gets the dark color. Any other value gets the accent color.
            dialog.tvLogisticsTip.setTextColor(LoginHelper.queryIntConfig(if (cartItem.getSkuInventoryType() == 0) R.color.color_031C24 else R.color.color_E88C73))
            val saleLabel = cartItem.getSaleLabel()
            if (saleLabel != null && ObjectUtils.isNotEmpty(saleLabel.typeName)) {
                ViewUtils.setVisible(dialog.tvNew, true)
                dialog.tvNew.text = saleLabel.typeName
            } else {
                ViewUtils.setVisible(dialog.tvNew, false)
            }
            val adapter = GoodsCartRecommendAdapter()
            val wrapContentManager = LinearLayoutManager(context)
            // 0 is horizontal orientation, so recommend items scroll sideways.
            wrapContentManager.orientation = 0
            dialog.recyclerView.setLayoutManager(wrapContentManager)
            dialog.recyclerView.addItemDecoration(HorizontalSpacingDecoration(6, 0x14))
            dialog.recyclerView.setAdapter(adapter)
            adapter.setDataList(cartRecommendBean.getData().getRecommendList())
            adapter.notifyDataSetChanged()
            // The helper is built after the adapter has its data and is kept on the dialog. The
            // scroll listener added next can then reach it.
            dialog.recommendListener = CartRecommendHelper(dialog.recyclerView, adapter)
            dialog.recyclerView.addOnScrollListener(GoodsRecommendScrollListener(dialog))
        }
    }
}
