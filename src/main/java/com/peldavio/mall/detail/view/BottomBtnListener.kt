/*
 * Handles a CommonDialog bottom event for the goods detail bottom view by ignoring it.
 */
package com.peldavio.mall.detail.view

import app.click2.CommonDialog

class BottomBtnListener(private val view: GoodsDetailBottomView) :
    CommonDialog.DialogListener {

    override fun onBottomEvent(dialog: CommonDialog) {
    }
}
