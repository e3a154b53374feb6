/*
 * Feeds LiveData results into the shared state of GoodsDetailActivity, with mode choosing the
 * handler. In mode 0, each emission first shows the loading dialog. Then it either writes the
 * response fields onto the activity and moves on to loadGoodsDetail, or falls back to the empty
 * page and an error event. The fields written here (spuInfo, spuId, isPreview, secondTicker) are
 * read by the activity's later calls. So the order is: store the data, adjust the preview state,
 * then load. The other mode only updates addCartStatus on the current SPU.
 */
package com.peldavio.mall.detail.activity

import android.view.View
import androidx.lifecycle.Observer
import app.dispatch.postToContentDelayed
import res.ResUtils
import app.util2.DateUtil
import app.util2.SecondTicker
import viewutil.ViewUtils
import com.peldavio.common.bean.mall.SpuInfo
import com.peldavio.common.bean.mall.detail.GoodsBean
import com.peldavio.mall.R
import com.peldavio.mall.detail.view.GoodsDetailBottomView
import track.TrackEventBuilder
import ui.binding.GoodsDetailBinding

// 匿名 Observer<GoodsBean> → 具名槽位类，捕获 GoodsDetailActivity。
// mode=0（商品详情数据回调）：code==2000 且 spuList 非空 → 写入商品数据；
//   !cache && isPreview → 预售：未到售卖时间→设倒计时按钮并启动倒计时；showStat==0
//   → 显示距售时间并 10s 后延迟任务；否则退出预览。随后 loadGoodsDetail。
//   失败→hideDialog + 显示空页 + getGuessLike，并上报错误埋点。
// mode=1：addCartStatus = bool ? 1 : 0。
class GoodsDetailDataObserver(val activity: GoodsDetailActivity, val mode: Int) :
    Observer<Any?> {
    override fun onChanged(o: Any?) {
        when (mode) {
            0 -> {
                val response = o as GoodsBean?
                val zeroIndex = GoodsDetailActivity.ZERO_INDEX
                // The dialog is shown for every emission, including null. This handler hides it
                // only on the failure branch.
                activity.showDialog()
                // Success needs all three checks to pass. For example, code 2000 with an empty
                // spuList still goes to the empty-page branch.
                if (response != null && response.code == 2000 && response.data.spuList.size > 0) {
                    val cache: Boolean = response.cache
                    // A cached response replaces the activity state only while no SPU is set. A
                    // cached emission that arrives after fresh data skips this whole block,
                    // including loadGoodsDetail.
                    if (!cache || activity.spuInfo == null) {
                        activity.goodsData = response.data
                        activity.chooseSizeTip = response.data.chooseSizeTip
                        activity.spuList = response.data.spuList
                        // The first SPU becomes the current one. spuId falls back to an empty
                        // string when the SPU or its id is null.
                        activity.spuInfo = response.data.spuList[0]
                        val info = activity.spuInfo
                        activity.spuId = info?.spuId ?: ""
                        activity.isPackDialogShown = response.cache
                        activity.associatedList = response.data.associatedVos
                        activity.subjectTitle = response.data.relateTitle

                        // Preview handling runs only for a fresh response. A cached response goes
                        // straight to loadGoodsDetail.
                        if (!response.cache && activity.isPreview) {
                            val item: SpuInfo? = activity.spuInfo
                            val saleTime = item?.saleTime ?: 0L
                            // Countdown case. saleTime must be positive and still in the future.
                            // For example, saleTime = now + 60000 takes this branch, while a
                            // missing saleTime defaults to 0 and falls through to the checks
                            // below.
                            if (saleTime > 0L && saleTime - System.currentTimeMillis() > 0L) {
                                val detailBottomView: GoodsDetailBottomView =
                                    (activity.viewBinding as GoodsDetailBinding).bottomView
                                val isPreview = activity.isPreview
                                val subscribeStatus = activity.spuInfo?.subscribeStatus ?: 0

                                if (isPreview) {
                                    detailBottomView.tvCountdown?.let { ViewUtils.setVisible(it, true) }
                                    detailBottomView.tvBuy?.let { ViewUtils.setVisible(it, false) }
                                    detailBottomView.tvAddShopCart?.let { ViewUtils.setVisible(it, false) }
                                    val tvCountdown = detailBottomView.tvCountdown
                                    if (tvCountdown != null) {
                                        // subscribeStatus 0 and any other value each get their own
                                        // text-color and background pair on the countdown button.
                                        if (subscribeStatus == 0) {
                                            tvCountdown.setTextColor(ResUtils.getColor(R.color.color_E88C73))
                                            tvCountdown.setBackgroundResource(R.drawable.shape_solid_031c24_corner_2_bg)
                                        } else {
                                            tvCountdown.setTextColor(ResUtils.getColor(R.color.color_031C24))
                                            tvCountdown.setBackgroundResource(R.drawable.shape_edf0f0_corner2)
                                        }
                                    }
                                } else {
                                    detailBottomView.tvCountdown?.let { ViewUtils.setVisible(it, false) }
                                    detailBottomView.tvBuy?.let { ViewUtils.setVisible(it, true) }
                                    detailBottomView.tvAddShopCart?.let { ViewUtils.setVisible(it, true) }
                                }
                                // 预售倒计时只创建一次
                                if (activity.secondTicker == null) {
                                    val ticker = SecondTicker(GoodsDetailCountdownTask(saleTime, activity))
                                    activity.secondTicker = ticker
                                    ticker.start()
                                }
                            } else if (activity.spuInfo != null && activity.spuInfo!!.showStat == 0) {
                                (activity.viewBinding as GoodsDetailBinding).bottomView.updateBottomButtons(
                                    false,
                                    true
                                )
                                // In this branch, saleTime is 0 or already past, so the duration
                                // passed to formatDuration is zero or negative. That text is used
                                // only when subscribeStatus is 0.
                                val countdownText =
                                    if (activity.spuInfo != null &&
                                        activity.spuInfo!!.subscribeStatus == 0
                                    ) {
                                        DateUtil.formatDuration(saleTime - System.currentTimeMillis()) +
                                            activity.getString(R.string.remind_me_already_sell)
                                    } else {
                                        activity.getString(R.string.distance_offering) +
                                            ""
                                    }
                                (activity.viewBinding as GoodsDetailBinding).bottomView.updateCountdown(
                                    countdownText,
                                    activity.spuInfo != null &&
                                        activity.spuInfo!!.addCartStatus == 1
                                )
                                // The ranking request is deferred by 10000 ms, that is, 10
                                // seconds.
                                activity.postToContentDelayed(10000L) { activity.requestRankingInfo() }
                            } else {
                                // With no future sale time and showStat not 0, preview mode ends
                                // here. So loadGoodsDetail below passes the response's own cache
                                // flag.
                                activity.isPreview = false
                                activity.requestRankingInfo()
                            }
                        }
                        // Runs after the preview handling and sees any isPreview change made
                        // there. While still in preview, the cache argument is forced to false.
                        activity.loadGoodsDetail(
                            activity.spuId,
                            if (activity.isPreview) false else response.cache,
                            true,
                            false,
                            0
                        )
                    }
                } else {
                    activity.hideDialog()
                    (activity.viewBinding as GoodsDetailBinding).rlEmpty.setVisibility(View.VISIBLE)
                    activity.getGuessLike()
                    val track2 = TrackEventBuilder("")
                    track2.initVisit()
                    // spuId here can still hold the value from an earlier response, or be empty if
                    // none arrived.
                    val spuParam = activity.goodsViewModel.buildParamsJson(activity.spuId)
                    track2.setExtra(spuParam)
                    // A null response is reported with code 0 and the message "bean == null". A
                    // failing non-null response reports its own code and msg.
                    val code = response?.code ?: 0
                    track2.setCode(code)
                    val string = response?.msg ?: "bean == null"
                    track2.setMessage(string)
                    track2.send()
                }
            }
            else -> {
                val zeroIndex = GoodsDetailActivity.ZERO_INDEX
                var x = 0
                // Null and false both give 0 and only true gives 1. The write is skipped when no
                // SPU is set.
                val bool = o as Boolean?
                if (bool == true) x = 1
                activity.spuInfo?.addCartStatus = x
            }
        }
    }
}
