/*
 * Click handler that drops rapid repeat clicks, reports the dialog's selectedSize, even when null,
 * through onSizeConfirmed, and dismisses the dialog only once a size is chosen.
 */
package com.peldavio.mall.detail.dialog

import android.view.View
import app.util2.FastClickUtil

class AddCartClickListener(val dialog: SizeSelectDialog) : View.OnClickListener {
    override fun onClick(v: View?) {
        if (FastClickUtil.isFastClick(v)) {
            return
        }

        // 通知事件监听器
        dialog.eventHandler?.onSizeConfirmed(dialog.selectedSize)

        // 如果 selectedSize 不为 null，则关闭对话框
        if (dialog.selectedSize != null) {
            dialog.dismiss()
        }
    }
}
