/*
 * Receives WeChat SDK callbacks: on creation and on each new intent it passes the intent to the
 * shared WxPayWrapper.wXApi, which calls back onReq or onResp here. A response is forwarded to
 * WxPayWrapper.onResp and the activity then closes.
 */
package com.peldavio.pay.wechatpay

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler

open class WxActivity : AppCompatActivity(), IWXAPIEventHandler{
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val wxApi = WxPayWrapper.wXApi
        wxApi?.handleIntent(intent, this)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // setIntent keeps getIntent in step with the latest launch.
        setIntent(intent)
        val wxApi = WxPayWrapper.wXApi
        wxApi?.handleIntent(intent, this)
    }

    override fun onReq(baseReq: BaseReq) {
    }

    override fun onResp(baseResp: BaseResp) {
        WxPayWrapper.onResp(baseResp)
        finish()
        // Zero animations close the screen without a visible transition.
        overridePendingTransition(0, 0)
    }
}
