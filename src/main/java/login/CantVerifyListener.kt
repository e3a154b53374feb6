package login

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import app.click2.CommonDialog
import com.peldavio.common.dialog.SelectDialogListener

/**
 * For users who cannot receive the verification code: the dialog lists the service [phone], and
 * choosing it hands the number to the dialer.
 */
class CantVerifyListener @JvmOverloads constructor(
    private val activity: Activity,
    private val phone: String = SERVICE_PHONE
) : SelectDialogListener<Any> {

    override fun onItemSelected(dialog: CommonDialog?, position: Int) {
        dialog?.dismiss()
        try {
            activity.startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:$phone")))
        } catch (e: ActivityNotFoundException) {
        }
    }

    companion object {
        const val SERVICE_PHONE = "000-00000000"
    }
}
