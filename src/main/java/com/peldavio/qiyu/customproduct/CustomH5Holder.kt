/*
 * Renders a card message in the chat list. The layout is inflated and its views are looked up
 * first. Each bind then copies the message's CustomH5Attachment fields into those views and makes
 * the card open its link in a web view.
 */
package com.peldavio.qiyu.customproduct

import android.content.Context
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.peldavio.qiyu.R
import com.qiyukf.nimlib.sdk.msg.model.IMMessage
import com.qiyukf.unicorn.api.customization.msg_list.baseviewholder.UnicornMessageViewHolder
import app.common.image.GlideLoader
import app.route.WebRouter
import app.util2.setDebounceClickListener

class CustomH5Holder : UnicornMessageViewHolder() {
    private var root: ConstraintLayout? = null
    private var iv: ImageView? = null
    private var tv_title: TextView? = null
    private var tv_note: TextView? = null
    private var tv_bottom: TextView? = null
    private var appUrl = ""

    override fun getViewHolderResId(): Int {
        return R.layout.custom_h5_card
    }

    override fun rightBackground(): Int {
        return 0
    }

    override fun inflateFindView() {
        root = findViewById(R.id.root)
        iv = findViewById(R.id.iv)
        tv_title = findViewById(R.id.tv_title)
        tv_note = findViewById(R.id.tv_note)
        tv_bottom = findViewById(R.id.tv_bottom)
    }

    override fun bindContentView(message: IMMessage?, context: Context?) {
        // The cast throws when the attachment is null or of another class.
        var attachment = message?.attachment as CustomH5Attachment
        // Kept in a field that the click listener reads at tap time.
        appUrl = attachment.appUrl
        // Opens the card's link, ignoring repeated taps within 500 ms
        root?.setDebounceClickListener(500L) {
            WebRouter.openWebView(appUrl)
        }
        GlideLoader.loadCroppedWithLauncherBackground(root?.context, iv, attachment.picture)
        tv_title?.text = attachment.title
        // The note view shows desc, while tv_bottom shows note.
        tv_note?.text = attachment.desc
        tv_bottom?.text =attachment.note
    }
}
