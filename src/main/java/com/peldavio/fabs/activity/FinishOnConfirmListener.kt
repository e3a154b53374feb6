/*
 * Closes the current page when its message dialog is confirmed, with mode choosing the activity
 * type: mode 0 dismisses the dialog and then finishes, and any other value only finishes.
 */
package com.peldavio.fabs.activity

import app.click2.CommonDialog
import com.peldavio.common.base.CommonActivity
import com.peldavio.common.dialog.MessageDialogListener
import com.peldavio.message.activity.ExperienceFeedbackActivity

/**
 * 确认后关闭页面的 MessageDialogListener。
 *
 * @param activity 所属页面。
 * @param mode 0 = AddFabLineActivity：先关闭对话框再 finish()；
 *   其余 = ExperienceFeedbackActivity：直接 finish()。
 */
@Suppress("UNUSED_PARAMETER")
class FinishOnConfirmListener(
    private val activity: CommonActivity<*>,
    private val mode: Int,
) : MessageDialogListener {

    override fun onConfirm(dlg: CommonDialog) {
        when (mode) {
            0 -> {
                // Mode must match the activity passed in, since a mismatched cast throws
                // ClassCastException.
                val a = activity as AddFabLineActivity
                // The dialog is dismissed while its window still exists, before the activity is
                // finished.
                dlg.dismiss()
                a.finish()
            }
            else -> {
                val a = activity as ExperienceFeedbackActivity
                a.finish()
            }
        }
    }
}
