/*
 * On code 2000 it posts refresh_sc_data so that listeners can reload; a null result or any other
 * code shows the clear-failed toast.
 */
package com.peldavio.mall.shoppingcart.holder

import com.peldavio.base.bean.CommonBaseBean
import com.peldavio.mall.R
import com.jeremyliao.liveeventbus.LiveEventBus
import app.click2.ToastUtils2

object RemoveAllResultCallback : Function1<CommonBaseBean?, Unit> {
    override fun invoke(res: CommonBaseBean?) {
        if (null != res && res.code == 2000) {
            LiveEventBus.get("refresh_sc_data", String::class.java).post("")
        } else {
            ToastUtils2.show(R.string.clear_invalid_goods_fail)
        }
    }
}
