/*
 * On a 2000 response code, reloads the activity's footprint list from page one; otherwise shows
 * the response message as a toast.
 */
package com.peldavio.mall.footprint

import app.click2.ToastUtils2
import com.peldavio.base.bean.CommonBaseBean

class ClearFootprintResultHandler(private val activity: MyFootprintActivity) : Function1<CommonBaseBean, Unit> {
    override fun invoke(resp: CommonBaseBean) {
        if (resp.code == 2000) {
            activity.clearAllFootprints()
        } else {
            ToastUtils2.show(resp.msg, false)
        }
    }
}
