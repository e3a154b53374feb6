/*
 * Applies size-related LiveData results to GoodsDetailActivity and its header, bottom bar and size
 * dialog, with mode choosing the handler. Mode 0 takes a SizeInfoData and ignores replies for
 * other SPUs. It fills the size state on success and hides the bottom bar on failure. It then
 * rebuilds the detail items if the SPU changed. Mode 1 takes a size string and looks through the
 * stored tile grid for the SKU to select. So mode 1 depends on mode 0 having stored sizeInfo
 * first.
 */
package com.peldavio.mall.detail.activity

import android.view.View
import androidx.lifecycle.Observer
import app.click2.ToastUtils2
import com.bumptech.glide.Glide
import com.peldavio.common.bean.size.SizeInfo
import com.peldavio.common.bean.size.SizeInfoData
import com.peldavio.common.bean.size.SizeLength
import com.peldavio.common.bean.size.TileData
import com.peldavio.mall.R
import com.peldavio.mall.detail.view.GoodsDetailBottomView
import com.peldavio.mall.detail.view.GoodsDetailHeaderView
import ui.binding.GoodsDetailBinding

// 匿名 Observer → 具名槽位类（同 GoodsDetailDataObserver），捕获 GoodsDetailActivity。
//
// mode=0（尺码信息回调）：hideDialog、isTabSwitching 置 true；data==null || spuId 匹配 →
//   code==2000 → 写入 sizeInfo 并更新底部栏；hasRecommendedSize==1 → 显示推荐尺码
//   （else setSelectContent("")）；预加载 sizeTileImg 与 tryOnReportUrl；
//   isSizeDialogShown||isStatusBarHidden → showSizeDialog → isStatusBarHidden=false；
//   否则提示网络慢（仅 isSizeDialogShown 时）并隐藏底部栏。
//
// mode=1（选中尺码回调）：bottomView.dialog!=null 时遍历 tileData 的 skuList，
//   skuSize 与传入尺码相同 → 选中该尺码。
class GoodsDetailSizeObserver(val activity: GoodsDetailActivity, val mode: Int) :
    Observer<Any?> {
    override fun onChanged(o: Any?) {
        when (mode) {
            0 -> {
                val value = o as SizeInfoData?
                val zeroIndex = GoodsDetailActivity.ZERO_INDEX
                // These two steps run before the spuId check. So a reply for another SPU still
                // hides the dialog and leaves isTabSwitching true.
                activity.hideDialog()
                activity.isTabSwitching = true
                // A null value passes this check and reaches the failure branch, which hides the
                // bottom bar.
                if (value == null || activity.spuId == value.data.spuId) {
                    if (value != null && value.code == 2000) {
                        activity.sizeInfo = value.data
                        val bottomView: GoodsDetailBottomView = (activity.viewBinding as GoodsDetailBinding).bottomView
                        val inSizeInfo: SizeInfo = value.data
                        val inShow = activity.isPreview
                        // 无上架或无库存时按钮置为不可购买
                        bottomView.sizeInfo = inSizeInfo
                        // For example, showStat 1 with stockNum 0 passes true, and showStat 1 with
                        // stockNum 5 passes false.
                        bottomView.updateBottomButtons(
                            inSizeInfo.showStat == 0 || inSizeInfo.stockNum <= 0,
                            inShow
                        )
                        // An already open size dialog gets the new info too, so its contents match
                        // the bottom bar.
                        val dialog = bottomView.dialog
                        if (dialog != null) {
                            dialog.setSizeInfo(inSizeInfo)
                        }
                        if (value.data.hasRecommendedSize == 1) {
                            val headerView: GoodsDetailHeaderView? = activity.headerView
                            if (headerView != null) {
                                // The label joins the recommend string, the recommended size and
                                // the size string. For example, recommendedSize "M" puts M between
                                // the two strings.
                                headerView.setSelectContent((("" + activity.getString(R.string.common_recommend)) + value.data.recommendedSize) + activity.getString(R.string.common_size))
                            }
                        } else {
                            val headerView2 = activity.headerView
                            // Clears any recommendation left over from an earlier SPU.
                            headerView2?.setSelectContent("")
                        }
                        // Both URLs are preloaded into Glide's cache so the images are ready when
                        // the size views show them.
                        Glide.with(activity.getActivity()).load(value.data.sizeTileImg).preload()
                        Glide.with(activity.getActivity()).load(value.data.tryOnReportUrl).preload()
                        // Either flag requests the dialog. Only isStatusBarHidden is reset
                        // afterwards, and isSizeDialogShown is left as it was.
                        if (activity.isSizeDialogShown || activity.isStatusBarHidden) {
                            (activity.viewBinding as GoodsDetailBinding).bottomView.showSizeDialog(activity.isWashDialogShown, activity.isFabsDialogShown)
                            activity.isStatusBarHidden = false
                        }
                    } else {
                        // The toast appears only when the size dialog was requested. The bottom
                        // bar is hidden either way.
                        if (activity.isSizeDialogShown) {
                            ToastUtils2.show(activity.getActivity(), activity.getString(R.string.network_connection_slow_please_repty))
                        }
                        (activity.viewBinding as GoodsDetailBinding).bottomView.setVisibility(
                            View.GONE
                        )
                    }
                    // Runs after both branches. It rebuilds from the activity's stored lists and
                    // only then clears isTabSwitching, which otherwise stays true from the start
                    // of the handler.
                    if (activity.isTabSwitching && activity.isSpuChanged) {
                        activity.buildDetailItems(
                            activity.designerList,
                            activity.moreSpuListCopy,
                            activity.recommendList
                        )
                        activity.isTabSwitching = false
                    }
                }
            }
            else -> {
                val size = o as String
                val zeroIndex = GoodsDetailActivity.ZERO_INDEX
                // Without an open dialog there is nothing to select, so the search is skipped.
                if ((activity.viewBinding as GoodsDetailBinding).bottomView.dialog != null) {
                    val info: SizeInfo? = activity.sizeInfo
                    val tileData: ArrayList<TileData>? = info?.tileData
                    if (tileData != null) {
                        val tileDataSize = tileData.size
                        var skuListIndex = 0
                        // Rows of tileData are scanned in order, and each row's skuList inside
                        // them. Each visited SizeLength is stamped with its row and position
                        // before the compare. For example, a match at row 1, position 2 stores 1
                        // and 2. Items after the match are not stamped.
                        while (true) {
                            val isUnderStop = skuListIndex < tileDataSize
                            if (!isUnderStop) break

                            val skuList = tileData.get(skuListIndex).skuList
                            val sizeSizeLengthFor = skuList.size
                            var sizeLengthIndex = 0
                            while (true) {
                                val isLessOrEqual = sizeLengthIndex < sizeSizeLengthFor
                                if (!isLessOrEqual) break

                                val sizeLength: SizeLength = skuList.get(sizeLengthIndex)
                                sizeLength.sizeCircumferenceIndex = skuListIndex
                                sizeLength.sizeLengthIndex = sizeLengthIndex
                                // The first match wins. The return ends the handler, so later
                                // duplicates are never reached.
                                if (sizeLength.skuSize == size) {

                                    val headerView2 = activity.headerView
                                    if (headerView2 != null) {
                                        headerView2.setSizeLengthBean(sizeLength)
                                    }
                                    val bottomView = (activity.viewBinding as GoodsDetailBinding).bottomView
                                    bottomView.setSelectSizeLengthInfo(sizeLength)

                                    val bottomView1 = (activity.viewBinding as GoodsDetailBinding).bottomView
                                    val dialog = bottomView1.dialog
                                    if (dialog != null) {
                                        // The dialog gets selectSizeLengthInfo, which the line
                                        // above just set to this match.
                                        dialog.chooseSize(bottomView1.selectSizeLengthInfo)
                                    }
                                    return
                                }
                                sizeLengthIndex++

                            }
                            skuListIndex++
                        }

                    }
                }
            }
        }
    }
}
