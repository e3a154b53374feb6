/*
 * Handles the task-center report reply for one lottery task row. On a body with code 2000 it shows
 * any toast the server sent and restyles the row's thirdView button from data.status. It may then
 * open a deep link chosen by taskItem.needReport. Any other code shows the server message as a
 * toast. A failure is only printed and a null body is ignored, so in both cases the button keeps
 * its earlier look.
 */
package com.peldavio.event.detail.holder

import app.account.LoginHelper
import android.net.Uri
import android.text.TextUtils
import com.alibaba.fastjson.parser.deserializer.DeepLinkOpener
import com.peldavio.common.bean.LotteryReportBean
import com.peldavio.common.bean.LotteryTaskItemVo
import com.peldavio.event.R
import app.net.AppHelper
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import app.click2.ToastUtils2

/**
 * 任务中心上报
 */
class LotteryReportCallback(
    val holder: ItemLotteryTaskHolder,
    val taskItem: LotteryTaskItemVo
) : Callback<LotteryReportBean> {

    override fun onFailure(call: Call<LotteryReportBean>, t: Throwable) {
        t.printStackTrace()
    }

    override fun onResponse(
        call: Call<LotteryReportBean>,
        response: Response<LotteryReportBean>
    ) {
        val dataDTO = response.body()
        if (dataDTO != null) {
            // Only code 2000 takes this branch; the button restyle and the link opening depend on
            // it.
            if (dataDTO.code == 2000) {
                if (dataDTO.data != null && !TextUtils.isEmpty(dataDTO.data.toast)) {
                    ToastUtils2.show(dataDTO.data.toast, false)
                }
                (holder.binding.thirdView as android.widget.TextView).run {
                    // With status 0 the button keeps buttonDesc, a dark background and text color
                    // -1. Any other status, or a missing data object, switches it to
                    // finishedButtonTitle on the edf0f0 shape with the 999999 color.
                    val reported = dataDTO.data != null && dataDTO.data.status == 0
                    text = if (reported) {
                        taskItem.buttonDesc
                    } else {
                        // 已完成的文案
                        taskItem.finishedButtonTitle
                    }
                    background = if (reported) {
                        AppHelper.loadDrawable(R.drawable.shape_solid_031c24_corner_2_bg)
                    } else {
                        AppHelper.loadDrawable(R.drawable.shape_edf0f0_round2)
                    }
                    setTextColor(if (reported) -1 else LoginHelper.queryIntConfig(R.color.color_999999))
                }
                // 跳转activity
                if (taskItem.needReport == 1) {
                    // needReport 1 opens the task's own url, while 2 opens the url returned in the
                    // reply and needs data to be present. Any other value opens nothing.
                    DeepLinkOpener.openFromView(holder.binding.root, "binding.root.context", Uri.parse(taskItem.url))
                } else if (taskItem.needReport == 2 && dataDTO.data != null) {
                    DeepLinkOpener.openFromView(holder.binding.root, "binding.root.context", Uri.parse(dataDTO.data.url))
                }
            } else {
                ToastUtils2.show(dataDTO.msg, false)
            }
        }
    }
}
