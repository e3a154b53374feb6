package com.peldavio.account.login.ui

import androidx.lifecycle.Observer
import com.peldavio.pay.activity.PayResultActivity2
import com.peldavio.webview.WebViewActivity

/**
 * Passes each changed value on to [callback]; [type] picks how it is handed over.
 */
class DispatchObserver(
    val type: Int,
    val callback: (Any?) -> Unit
) : Observer<Any> {
    /**
     * Types 0 to 15 and 17 to 19 hand info, null included, straight to callback. Only type 16 and
     * any type outside 0 to 19 pass it to another class.
     */
    override fun onChanged(info: Any?) {
        when (type) {
            0 -> {
                callback(info)
            }
            1 -> {
                callback(info)
            }
            2 -> {
                callback(info)
            }
            3 -> {
                callback(info)
            }
            4 -> {
                callback(info)
            }
            5 -> {
                callback(info)
            }
            6 -> {
                callback(info)
            }
            7 -> {
                callback(info)
            }
            8 -> {
                callback(info)
            }
            9 -> {
                callback(info)
            }
            10 -> {
                callback(info)
            }
            11 -> {
                callback(info)
            }
            12 -> {
                callback(info)
            }
            13 -> {
                callback(info)
            }
            14 -> {
                callback(info)
            }
            15 -> {
                callback(info)
            }
            16 -> {
                 // For type 16, PayResultActivity2.invokeCallback receives both info and callback
                 // and decides what reaches callback.
                 PayResultActivity2.invokeCallback(info,callback)
            }
            17->{
                callback(info)
            }
            18 -> {
                callback(info)
            }
            19 -> {
                callback(info)
            }
            else -> {
                // Any other type, negative ones included, goes through
                // WebViewActivity.invokeObserver.
                WebViewActivity.invokeObserver(info, callback)
            }
        }
    }
}
