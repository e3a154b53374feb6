/*
 * Function object that copies a loaded SizeInfoData's data into the bottom view's sizeInfo; null
 * input changes nothing.
 */
package com.peldavio.mall.detail.view

import com.peldavio.common.bean.size.SizeInfoData

class SizeInfoCallback(private val view: GoodsDetailSizeBottomView) : (SizeInfoData?) -> Unit {

    override fun invoke(bean: SizeInfoData?) {
        bean?.apply {
            view.sizeInfo = data
        }
    }
}
