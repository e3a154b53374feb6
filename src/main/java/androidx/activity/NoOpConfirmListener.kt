package androidx.activity

import app.click2.CommonDialog
import com.peldavio.common.dialog.MessageDialogListener

/**
 * The listener of a notice dialog that has only its confirm button: the dialog closes itself, so
 * confirming asks nothing more.
 */
class NoOpConfirmListener : MessageDialogListener {
    override fun onConfirm(dialog: CommonDialog) {
    }
}
