/*
 * Clickable span that only shows its url string in a toast when tapped.
 */
package com.peldavio.mall.order.activity

import android.text.style.ClickableSpan
import android.view.View
import app.click2.ToastUtils2

class LinkClickSpan(private val url: String) : ClickableSpan() {
    override fun onClick(widget: View) {
        ToastUtils2.show(url, false)
    }
}
