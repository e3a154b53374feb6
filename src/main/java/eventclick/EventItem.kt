package eventclick

import android.app.Activity
import android.view.Gravity
import android.widget.ImageView
import android.widget.TextView
import app.click2.CommonDialog
import app.common.image.GlideLoader
import com.peldavio.account.R

/**
 * The customer service WeChat card: its QR code (weChatUrl), the WeChat id (weChatCode) and a
 * description. Tapping the QR code or the button opens [appUrl] through EventClickListener.
 */
class EventItem(
    activity: Activity?,
    val weChatCode: String?,
    val weChatUrl: String?,
    val weChatDesc: String?,
    val appUrl: String?
) : CommonDialog.ActionDialog<EventItem>(activity) {

    init {
        setContentView(R.layout.dialog_cs_wechat)
        setGravity(Gravity.CENTER)
        val qrView = findViewById<ImageView>(R.id.iv_qr_code)
        GlideLoader.loadPlain(context, qrView, weChatUrl)
        findViewById<TextView>(R.id.tv_wechat_code).text = weChatCode
        findViewById<TextView>(R.id.tv_wechat_desc).text = weChatDesc
        val listener = EventClickListener(this)
        qrView.setOnClickListener(listener)
        findViewById<TextView>(R.id.tv_open).setOnClickListener(listener)
    }
}
