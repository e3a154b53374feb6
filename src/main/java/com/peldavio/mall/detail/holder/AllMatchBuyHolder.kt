/*
 * Binds one GoodsDetailMatchBuyCollocationData item: a subtitle, a promotion line with one
 * highlighted span, and up to three cover images. The constructor sizes the big cover and the two
 * small covers once from the screen width, so bind only sets text, visibility, images and click
 * handlers. bind hides all three covers before showing the ones the data supplies. Each shown
 * cover's click checks the network, reports a tracking event with the adapter position, then
 * routes to a page for that cover's spuId.
 */
package com.peldavio.mall.detail.holder

import android.text.Html
import android.text.TextUtils
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ObjectUtils
import com.blankj.utilcode.util.ScreenUtils
import com.peldavio.common.bean.goods.GoodsDetailMatchBuyCollocationData
import app.display.DensityUtil
import app.common.image.GlideLoader
import fabs.ui.AllMatchBuyBinding
import app.route.MallRouter
import track.TrackEventBuilder
import app.util2.NetworkChecker
import app.util2.setDebounceClickListener
import viewutil.ViewUtils

class AllMatchBuyHolder(val binding: AllMatchBuyBinding) :
    RecyclerView.ViewHolder(binding.root) {
    /**
     * Sizes are set once per holder from the screen width, so bind never resizes the covers.
     */
    init {
        // Worked example: if ScreenUtils.getScreenWidth() is 1080 and 20dp is 60px, then 1080 - 60 - 60 = 960, and
        // realWidth is 960 - 18 = 942.
        val deviceWidth = ScreenUtils.getScreenWidth() - DensityUtil.dp2px(20f) - DensityUtil.dp2px(20f)
        val realWidth = deviceWidth - DensityUtil.dp2px(6f)
        val bigParams = binding.ivBig.layoutParams as ConstraintLayout.LayoutParams
        bigParams.width = realWidth
        bigParams.height = (realWidth * 1.5).toInt()
        binding.ivBig.layoutParams = bigParams
        // This block gives the big cover its final size, two thirds of realWidth wide and
        // realWidth tall: with realWidth 942 that is 628 x 942.
        binding.ivBig.apply {
            layoutParams.width = realWidth / 3 * 2
            layoutParams.height = realWidth
        }
        binding.ivSmall1.apply {
            layoutParams.width = realWidth / 3
            // Each small cover is a third of realWidth wide and (realWidth - 6dp) / 2 tall, so two
            // small heights plus one 6dp gap equal the big cover's height: (942 - 18) / 2 = 462,
            // and 462 + 462 + 18 = 942.
            layoutParams.height = (realWidth - DensityUtil.dp2px(6f)) / 2
        }
        binding.ivSmall2.apply {
            layoutParams.width = realWidth / 3
            layoutParams.height = (realWidth - DensityUtil.dp2px(6f)) / 2
        }
    }

    fun bind(data: GoodsDetailMatchBuyCollocationData, position: Int) {
        ViewUtils.setVisible(binding.tvSubTitle, !TextUtils.isEmpty(data.subTitle))
        binding.tvSubTitle.text = data.subTitle
        val tvPoint = binding.tvPoint
        ViewUtils.setVisible(tvPoint, ObjectUtils.isNotEmpty(data.collocationActivityDesc))
        // Null text gives an empty list, which falls to the plain branch below and shows an empty
        // string.
        val list: List<String> = (data.collocationActivityDesc?.let {
            it.split("<b>")
        } ?: arrayListOf())
        // The part between <b> and </b> is shown highlighted
        if (ObjectUtils.isNotEmpty(list) && list.size > 1) {
            // Example: "Save <b>20</b> now" splits into "Save " and "20</b> now", then into "20"
            // and " now", and is shown as "Save " plus a colored " 20 " plus " now". Only the
            // first bold span is used, and any text after a second <b> is dropped.
            val startTxt: String = list[0]
            val result: List<String> = list[1].split("</b>")
            // When no </b> follows, the text of tvPoint is left as it was.
            if (ObjectUtils.isNotEmpty(result) && result.size > 1) {
                tvPoint.text = Html.fromHtml(
                    (startTxt + "<font color='#E88C73'> " + result[0] + " </font>")
                            + result[1]
                )
            }
        } else {
            tvPoint.text = Html.fromHtml(data.collocationActivityDesc ?: "")
        }

        // All three covers are hidden first so a recycled holder keeps no covers from an earlier
        // item. Each cover is shown again only when coverList has that index with a non-empty
        // image.
        ViewUtils.setVisible(binding.ivBig, false)
        ViewUtils.setVisible(binding.ivSmall1, false)
        ViewUtils.setVisible(binding.ivSmall2, false)
        if ((data.coverList?.size ?: 0) > 0 && !TextUtils.isEmpty(data.coverList?.get(0)?.image)) {
            ViewUtils.setVisible(binding.ivBig, true)
            data.coverList?.let { covers ->
                GlideLoader.loadCroppedWithLauncherBackground(
                    binding.ivBig.context, binding.ivBig, covers[0].image
                )
                // The big cover waits 1000ms between clicks and reports event 151003 with the
                // spuId and position before opening the match-buy page. Nothing happens when the
                // network check fails.
                binding.ivBig.setDebounceClickListener(1000L) {
                    if (NetworkChecker.checkNetwork()) {
                        TrackEventBuilder("151003").apply {
                            setSpuId(covers[0].spuId)
                            setPosition(position)
                            report()
                        }
                        MallRouter.openGoodsDetailMatchBuy(2, covers[0].spuId, "")
                    }
                }
            }
        }
        if ((data.coverList?.size ?: 0) > 1 && !TextUtils.isEmpty(data.coverList?.get(1)?.image)) {
            ViewUtils.setVisible(binding.ivSmall1, true)
            data.coverList?.let { covers ->
                GlideLoader.loadCroppedWithLauncherBackground(
                    binding.ivSmall1.context, binding.ivSmall1, covers[1].image
                )
                // The small covers use the default debounce and report 151001 with their index, 1
                // or 2, then open the goods detail page with that cover's spuId and rci.
                binding.ivSmall1.setDebounceClickListener {
                    if (NetworkChecker.checkNetwork()) {
                        TrackEventBuilder("151001").apply {
                            setSpuId(covers[1].spuId)
                            setPosition(position)
                            setIndex(1)
                            report()
                        }
                        MallRouter.openGoodsDetail(covers[1].spuId, covers[1].rci)
                    }
                }
            }
        }
        if ((data.coverList?.size ?: 0) > 2 && !TextUtils.isEmpty(data.coverList?.get(2)?.image)) {
            ViewUtils.setVisible(binding.ivSmall2, true)
            data.coverList?.let { covers ->
                GlideLoader.loadCroppedWithLauncherBackground(
                    binding.ivSmall2.context, binding.ivSmall2, covers[2].image
                )
                binding.ivSmall2.setDebounceClickListener {
                    if (NetworkChecker.checkNetwork()) {
                        TrackEventBuilder("151001").apply {
                            setSpuId(covers[2].spuId)
                            setPosition(position)
                            setIndex(2)
                            report()
                        }
                        MallRouter.openGoodsDetail(covers[2].spuId, covers[2].rci)
                    }
                }
            }
        }
    }

    companion object {
        const val NONE_POSITION = 0
    }
}
