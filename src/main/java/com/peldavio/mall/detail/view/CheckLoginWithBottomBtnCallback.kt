/*
 * Copies the data of a non-null SizeInfoData into the given bottom view's sizeInfo and ignores a
 * null result.
 */
package com.peldavio.mall.detail.view

import com.peldavio.common.bean.size.SizeInfoData

class CheckLoginWithBottomBtnCallback(val view: GoodsDetailBottomView) :
    Function1<SizeInfoData?, Unit> {
    override fun invoke(sizeInfoData: SizeInfoData?) {
        sizeInfoData?.let {
            view.sizeInfo = it.data
        }
    }
}
