/*
 * The single callback that PhoneFollowClickListener runs when the dialog's action text is clicked.
 */
package com.peldavio.common.dialog;

public interface PhoneDialogListener {
    void onUnfollow();
}
