package eventclick

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.view.Gravity
import android.widget.TextView
import app.click2.CommonDialog
import app.click2.ToastUtils2
import app.util2.ClipboardUtil
import com.blankj.utilcode.util.StringUtils
import com.peldavio.account.R

/**
 * The customer service e-mail card: shows [email], copies it, or opens a mail app addressed to
 * it. Without a mail app a toast says so.
 */
class EmailItem(
    activity: Activity?,
    val email: String?
) : CommonDialog.ActionDialog<EmailItem>(activity) {

    init {
        setContentView(R.layout.dialog_cs_email)
        setGravity(Gravity.CENTER)
        findViewById<TextView>(R.id.tv_email).text = email
        findViewById<TextView>(R.id.tv_copy_email).setOnClickListener {
            ClipboardUtil.copyWithToast(context, email, StringUtils.getString(R.string.content_copied))
            dismiss()
        }
        findViewById<TextView>(R.id.tv_send_email).setOnClickListener {
            dismiss()
            try {
                context.startActivity(Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:$email")))
            } catch (e: ActivityNotFoundException) {
                ToastUtils2.show(StringUtils.getString(R.string.no_email_can_use), false)
            }
        }
    }
}
