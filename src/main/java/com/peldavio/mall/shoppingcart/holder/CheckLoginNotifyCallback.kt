/*
 * Shows the success toast when the result code is 2000 and the server's message otherwise; a null
 * result shows nothing.
 */
package com.peldavio.mall.shoppingcart.holder

import com.peldavio.base.bean.CommonBaseBean
import com.peldavio.mall.R
import app.click2.ToastUtils2

object CheckLoginNotifyCallback : Function1<CommonBaseBean?, Unit> {
    override fun invoke(it: CommonBaseBean?) {
        it?.run {
            if (code == 2000) ToastUtils2.show(R.string.commit_success_notify)
            else ToastUtils2.show(msg, false)
        }
    }
}
