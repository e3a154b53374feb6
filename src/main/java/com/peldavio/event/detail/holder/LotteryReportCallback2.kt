/*
 * Handles the response to a report for one LotteryTaskItemVo. On code 2000, when the item's
 * needReport is 2 and data is present, it parses data.url into a Uri. It then opens that Uri from
 * the holder's root view through DeepLinkOpener. Other codes show msg as a toast, failures are
 * only printed, and a null body is ignored.
 */
package com.peldavio.event.detail.holder

import android.net.Uri
import com.peldavio.common.bean.LotteryReportBean
import com.peldavio.common.bean.LotteryTaskItemVo
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import app.click2.ToastUtils2
class LotteryReportCallback2(

    val item: LotteryTaskItemVo,
    val holder: ItemLotteryTaskHolder

) : Callback<LotteryReportBean> {

    override fun onFailure(call: Call<LotteryReportBean>, t: Throwable) {

        t.printStackTrace()
    }

    override fun onResponse(call: Call<LotteryReportBean>, response: Response<LotteryReportBean>) {
        val body: LotteryReportBean? = response.body()
        if (body != null) {
                if (body.code == 2000) {
                    // Any needReport value other than 2 gets no navigation on success. A missing
                    // data field is skipped rather than parsed.
                    if (item.needReport == 2 && body.data != null) {
                        val uri = Uri.parse(body.data.url)
                        com.alibaba.fastjson.parser.deserializer.DeepLinkOpener.openFromView(holder.binding.root, "binding.root.context", uri)
                    }
                } else {
                    ToastUtils2.show(body.msg, false)
                }
        }
    }
}
