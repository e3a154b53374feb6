/*
 * For any message, refreshes visible videos through signFragment's helper, then returns false so
 * the Handler still handles the message.
 */
package com.peldavio.designer.activity

import android.os.Handler
import android.os.Message

class DesignerActivityHandlerCallback(private val activity: DesignerActivity) : Handler.Callback {

    override fun handleMessage(msg: Message): Boolean {
        activity.signFragment?.videoHelper?.refreshVisibleVideos()
        return false
    }

}
