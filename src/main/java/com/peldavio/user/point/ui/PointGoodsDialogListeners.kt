package com.peldavio.user.point.ui

import app.click2.ToastUtils2
import com.peldavio.common.bean.mall.SkuInfo
import com.peldavio.common.bean.size.SizeLength
import com.peldavio.user.R
import sizeselect.ActionCallback
import sizeselect.SizeDataHolder
import sizeselect.SizeHelper
import sizeselect.SkuSpecListener

/**
 * The size confirmed in the points size picker: it is remembered for the next opening and the
 * pre-exchange is made with its skuId. The picker stays open on a confirm with no size, so a
 * hint is shown then.
 */
class SizeDialogListener(private val activity: PointGoodsDetailActivity) : SizeDataHolder {
    override fun onSizeSelected(sizeLength: SizeLength?) {
        if (sizeLength == null) {
            ToastUtils2.show(R.string.select_size2)
            return
        }
        activity.selectedSize = sizeLength
        activity.pointPreExchange(sizeLength.skuId)
    }
}

/**
 * The size last chosen when the points size picker closes, kept so the picker reopens on it.
 */
class SizeDialogCallback(private val activity: PointGoodsDetailActivity) : SizeHelper {
    override fun onSelect(sizeLength: SizeLength?) {
        activity.selectedSize = sizeLength
    }
}

/**
 * The sku last chosen when the points sku picker closes, kept so the picker reopens on it.
 */
class NoSelectSizeListener(private val activity: PointGoodsDetailActivity) : ActionCallback {
    override fun onSelected(skuInfo: SkuInfo?) {
        activity.selectedSku = skuInfo
    }
}

/**
 * The sku confirmed in the points sku picker: it is remembered and the pre-exchange is made with
 * its skuId. A confirm with no sku only shows a hint.
 */
class SkuDialogListener(private val activity: PointGoodsDetailActivity) : SkuSpecListener {
    override fun onSkuSelected(skuInfo: SkuInfo?) {
        if (skuInfo == null) {
            ToastUtils2.show(R.string.select_size2)
            return
        }
        activity.selectedSku = skuInfo
        activity.pointPreExchange(skuInfo.skuId ?: "")
    }
}
