package app.splash

import app.click2.CommonDialog

/**
 * The two buttons of a PolicyDialog. The dialog stays open; each handler dismisses it when it
 * should close.
 */
interface DialogListener {
    fun onConfirm(dialog: CommonDialog)

    fun onCancel(dialog: CommonDialog)
}
