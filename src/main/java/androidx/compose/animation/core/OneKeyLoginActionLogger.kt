package androidx.compose.animation.core

import app.click2.CommonDialog
import com.chuanglan.shanyan_sdk.listener.ActionListener
import com.peldavio.common.dialog.MessageDialogListener
import log.Logger

/**
 * Two listeners without state: the action listener of the one-key login page, which logs the
 * taps the page reports (privacy link, check box, login button), and the listener of a notice
 * dialog that has only its confirm button (the dialog closes itself).
 */
class OneKeyLoginActionLogger : ActionListener, MessageDialogListener {

    override fun ActionListner(type: Int, code: Int, message: String?) {
        Logger.d("LoginUtilTools", "ActionListner type=$type code=$code message=$message")
    }

    override fun onConfirm(dialog: CommonDialog) {
    }
}
