package app.splash

import android.content.Context
import android.view.View
import android.widget.TextView
import com.peldavio.common.dialog.ButtonsDialog
import com.peldavio.oss.R

/**
 * The privacy policy prompt: a title, a message, the agreement text with its links, and the two
 * buttons, which go to [listener] with the shown dialog.
 */
class PolicyDialog(context: Context?) : ButtonsDialog<PolicyDialog>(context) {

    var listener: DialogListener? = null

    init {
        addContent(R.layout.dialog_ui_text_body)
    }

    // 内容布局加载后再查找控件
    val messageView: TextView = findViewById(R.id.tv_message_message)
    val contentView: TextView = findViewById(R.id.tv_message_content)

    override fun onClick(v: View) {
        if (v.id == R.id.tv_ui_confirm) {
            listener?.onConfirm(dialog)
        } else if (v.id == R.id.tv_ui_cancel) {
            listener?.onCancel(dialog)
        }
    }
}
