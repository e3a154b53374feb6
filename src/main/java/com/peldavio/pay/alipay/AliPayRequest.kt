/*
 * Runs an Alipay payment on a worker thread and turns the SDK's result map into one PayCallback
 * call on the thread that created this object. sendPay stores the listener and calls PayTask.payV2
 * off the calling thread. It then posts the result map to mHandler, which reads resultStatus and
 * memo and picks the callback.
 */
package com.peldavio.pay.alipay

import com.blankj.utilcode.util.ActivityUtils
import android.annotation.SuppressLint
import android.os.Handler
import android.os.Message
import android.text.TextUtils
import app.pay.PayCallback
import com.alipay.sdk.app.PayTask
import kotlin.concurrent.thread

class AliPayRequest {
    /**
     * Replaced on every sendPay call, so only the most recently passed listener hears a result,
     * even for an earlier payment still in flight.
     */
    private var mOnAliPayListener: PayCallback? = null

    @SuppressLint("HandlerLeak")
    private val mHandler: Handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            if (msg.what == SDK_PAY_FLAG) {
                val payResult = msg.obj as Map<String?, String?>
                var resultStatus: String? = null
                var memo: String? = null
                for (key in payResult.keys) {
                    if (TextUtils.equals(key, "resultStatus")) {
                        resultStatus = payResult[key]
                    } else if (TextUtils.equals(key, "result")) {
                        val result = payResult[key]
                    } else if (TextUtils.equals(key, "memo")) {
                        memo = payResult[key]
                    }
                }
                // Only 9000 reaches onPaySuccess. A map without resultStatus leaves it null, which
                // falls through every branch and ends in onPayFailure.
                if (TextUtils.equals(resultStatus, "9000")) {
                    mOnAliPayListener?.onPaySuccess(memo)
                } else if (TextUtils.equals(resultStatus, "8000")) {
                    // 8000 表示支付结果确认中
                    mOnAliPayListener?.onPayConfirming(memo)
                } else if (TextUtils.equals(resultStatus, "6001")) {
                    // 6001 表示用户取消支付
                    mOnAliPayListener?.onPayCancel(memo)
                } else if (TextUtils.equals(resultStatus, "6002")) {
                    mOnAliPayListener?.onPayFailure(memo)
                } else if (TextUtils.equals(resultStatus, "4000")) {
                    mOnAliPayListener?.onPayFailure(memo)
                } else {
                    // 其它表示各种支付失败情况
                    mOnAliPayListener?.onPayFailure(memo)
                }
            }
        }
    }

    fun sendPay(payInfo: String?, listener: PayCallback) {
        mOnAliPayListener = listener
        // payV2 returns only when the Alipay flow ends, so it runs on a new thread and hands its
        // result map back through mHandler with what set to SDK_PAY_FLAG.
        thread {
            val alipay = PayTask(ActivityUtils.getTopActivity())
            val result = alipay.payV2(payInfo, true)
            val msg = Message.obtain()
            msg.what = SDK_PAY_FLAG
            msg.obj = result
            mHandler.sendMessage(msg)
        }
    }

    companion object {
        private const val SDK_PAY_FLAG = 1
    }
}
