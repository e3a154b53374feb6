/*
 * Callbacks from SelectDialog: onItemSelected gets the tapped row's position, and onCancel runs
 * before the dialog is dismissed.
 */
package com.peldavio.common.dialog;

import app.click2.CommonDialog;

public interface SelectDialogListener<T> {

    /**
     * 选中的列表项
     */
    void onItemSelected(CommonDialog dialog, int position);


    /**
     * 取消弹窗
     *
     * @param dialog 弹窗
     */
    default void onCancel(CommonDialog dialog) {
    }

}
