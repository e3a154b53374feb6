package agreement

import android.app.Dialog

/** Told when the user confirms a dialog; the dialog is passed along (null when it is gone). */
interface ConfirmListener {
    fun onConfirm(dialog: Dialog?)
}
