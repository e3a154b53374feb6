/*
 * Builds a centered dialog that shows a phone number with cancel and call buttons; call closes the
 * dialog, then hands the number to the system dialer as a tel: URI.
 */
package eventclick

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.view.Gravity
import android.widget.TextView
import app.click2.CommonDialog
import com.peldavio.account.R

/**
 * The customer service phone card: shows [phone] and hands it to the dialer on call.
 */
class PhoneItem(
    activity: Activity?,
    val phone: String?
) : CommonDialog.ActionDialog<PhoneItem>(activity) {

    init {
        setContentView(R.layout.dialog_cs_phone)
        setGravity(Gravity.CENTER)
        findViewById<TextView>(R.id.tv_phone).text = phone
        findViewById<TextView>(R.id.tv_cancel_call).setOnClickListener { dismiss() }
        findViewById<TextView>(R.id.tv_call).setOnClickListener {
            // The dialog is dismissed before the dialer is started, so it closes whether or not a
            // dialer app exists.
            dismiss()
            try {
                // ACTION_DIAL only fills in the number in the dialer and places no call; if no app
                // handles it, startActivity throws ActivityNotFoundException, which is caught and
                // ignored.
                context.startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:$phone")))
            } catch (e: ActivityNotFoundException) {
            }
        }
    }
}
