/*
 * Fills the cart-recommendation dialog from a response, but only when the response is non-null
 * with code 2000. It shows the root layout and binds the cart item's image, brand, name, specs,
 * price, quantity, sale price, delivery note and tag. It then sets up a horizontal recommendation
 * list. It also stores a CartRecommendHelper on the dialog and attaches a
 * GoodsRecommendScrollListener, so each successful call wires those onto the dialog's
 * RecyclerView.
 */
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
import kotlin.jvm.internal.Lambda
import mall.detail.exposure.CartRecommendHelper

/**
 * Holds only the dialog reference, and every result is written into the dialog's views and fields.
 * As a Function1 it can be handed over directly as the callback that receives the bean.
 */
internal class CartRecommendDataBinder(
    private val dialog: CartRecommendDialog
) : Lambda<Unit>(1), Function1<CartRecommendBean?, Unit> {
    override fun invoke(cartRecommendBean: CartRecommendBean?) {
        // A null bean or any code other than 2000 leaves every view as it was, including
        // rootLayout's visibility.
        if (cartRecommendBean != null && cartRecommendBean.getCode() == 2000) {
            ViewUtils.setVisible(dialog.rootLayout, true)
            val cartItem = cartRecommendBean.data.cartItem
            val context = dialog.dialogContext
            GlideLoader.loadCroppedWithLauncherBackground(
                context, dialog.goodsImage, cartItem.skuImage
            )
            dialog.brandNameText.text = cartItem.spuBrand
            // 8 and 0 are View.GONE and View.VISIBLE, so an empty or null suffix takes no space.
            // The text is still assigned right after.
            dialog.brandNameSuffixText.visibility =
                if (TextUtils.isEmpty(cartItem.brandSuffix)) 8 else 0
            dialog.brandNameSuffixText.text = cartItem.brandSuffix
            dialog.goodsNameText.text = cartItem.spuName
            // Joins the two spec fields with one space, e.g. "Color" and "Red" give "Color Red".
            dialog.goodsSpecsText.text = cartItem.specsName + " " + cartItem.specsValName1
            dialog.goodsPriceText.text =
                StringUtils.getString(R.string.money_symbol) + cartItem.priceRmbStr
            // The price uses the dark color only when there is no sale price. Otherwise it is
            // greyed next to activityPriceText.
            dialog.goodsPriceText.setTextColor(LoginHelper.queryIntConfig(if (TextUtils.isEmpty(cartItem.salePrice)) R.color.color_031C24 else R.color.color_999999))
            dialog.goodsCountText.text =
                context.getString(R.string.number) + " " + cartItem.num
            // Visibility follows salePrice, while the text is set either way, so a hidden view
            // still holds the latest value.
            ViewUtils.setVisible(dialog.activityPriceText, !TextUtils.isEmpty(cartItem.salePrice))
            dialog.activityPriceText.text = cartItem.salePrice
            ViewUtils.setVisible(dialog.logisticsTipText, !TextUtils.isEmpty(cartItem.deliverDesc))
            dialog.logisticsTipText.text = cartItem.deliverDesc
            // Only skuInventoryType 0 gets the dark color; any other value gets the other color.
            // Both colors are resolved from their resource ids through LoginHelper.queryIntConfig.
            dialog.logisticsTipText.setTextColor(LoginHelper.queryIntConfig(if (cartItem.skuInventoryType == 0) R.color.color_031C24 else R.color.color_E88C73))
            val saleLabel = cartItem.saleLabel
            // The tag shows only when saleLabel exists and its typeName is not empty. In the else
            // branch the view is hidden and keeps its old text.
            if (saleLabel != null && ObjectUtils.isNotEmpty(saleLabel.typeName)) {
                ViewUtils.setVisible(dialog.newTagText, true)
                dialog.newTagText.text = saleLabel.typeName
            } else {
                ViewUtils.setVisible(dialog.newTagText, false)
            }
            // A new adapter and layout manager are created on every successful call, replacing
            // whatever the list had before.
            val adapter = GoodsCartRecommendAdapter()
            val wrapContentManager = LinearLayoutManager(context)
            // 0 is LinearLayoutManager.HORIZONTAL.
            wrapContentManager.orientation = 0
            dialog.recyclerView.setLayoutManager(wrapContentManager)
            dialog.recyclerView.addItemDecoration(HorizontalSpacingDecoration(6, 0x14))
            dialog.recyclerView.setAdapter(adapter)
            // The list is assigned after the adapter is attached, so notifyDataSetChanged is what
            // makes the rows appear.
            adapter.dataList = cartRecommendBean.data.recommendList
            adapter.notifyDataSetChanged()
            // Built from the same RecyclerView and adapter just set up, and stored on the dialog
            // so the dialog can reach it later.
            dialog.recommendListener = CartRecommendHelper(dialog.recyclerView, adapter)
            dialog.recyclerView.addOnScrollListener(GoodsRecommendScrollListener(dialog))
        }
    }
}
