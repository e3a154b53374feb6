/*
 * Callbacks for the ShareDialog entries; the share and save-picture listeners call theirs after
 * dismissing the dialog.
 */
package com.peldavio.common.dialog;

public interface ShareDialogListener {
    void onWechatShare();
    void onCircleShare();
    void onSavePic();
    void onCancel();
}
