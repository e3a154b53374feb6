/*
 * Routes one click handler to four unrelated screens, choosing the behaviour from an integer type
 * code fixed at construction and casting the two untyped payloads to what that code needs. Code 0
 * either plays a designer's horizontal video fullscreen or opens the designer page. Code 1 moves
 * the city picker pager to page 1. Code 2 toggles a cart card in and out of the valid-goods
 * selection, and any other code starts the return action for a refund.
 */
package com.peldavio.designer.holder

import android.support.v4.media.TrackHelper
import android.view.View
import androidx.core.content.ContextCompat
import ui.binding.CityPickerDialogBinding
import ui.binding.ItemMatchCartBinding
import com.blankj.utilcode.util.ObjectUtils
import com.peldavio.common.bean.cart.ShoppingCartGoodsCard
import com.peldavio.common.bean.designer.DesignerHomeConversation
import com.peldavio.common.bean.order.ReturnsInfo
import com.peldavio.mall.R
import com.peldavio.mall.address.dialog.SelectorAddressDialog
import com.peldavio.mall.detail.holder.MatchCartViewHolder
import com.peldavio.mall.refund.view.ReturnsDetailInfoView
import com.shuyu.gsyvideoplayer.utils.GSYVideoType
import app.route.DesignerRouter
import app.util2.FastClickUtil
import app.util2.NetworkChecker

/**
 * obj1 and obj2 must match the type code. Code 0 needs a DesignerHomeConversation and a
 * DesignerItemViewHolder, code 1 a CityPickerDialogBinding and a SelectorAddressDialog, and code 2
 * a ShoppingCartGoodsCard and a MatchCartViewHolder. Any other code needs a ReturnsDetailInfoView
 * and a ReturnsInfo, and a mismatch throws ClassCastException on click.
 */
class MultiClickListener(private val type: Int, private val obj1: Any, private val obj2: Any) : View.OnClickListener {
    override fun onClick(it: View) {
        when(type) {
            0 -> {
                val mData: DesignerHomeConversation = obj1 as DesignerHomeConversation
                val holder: DesignerItemViewHolder = obj2 as DesignerItemViewHolder
                // Clicks that FastClickUtil reports as fast, and clicks with no network, end here
                // before any event is tracked or any screen is opened.
                val fastButton = FastClickUtil.isFastClick(it)
                if (fastButton) {
                    return
                }
                if (!NetworkChecker.checkNetwork()) {
                    return
                }
                // Playback is chosen only when both the video object and its src are non-empty;
                // otherwise the click opens the designer page by uid instead.
                if (ObjectUtils.isNotEmpty(mData.horizontalVideo.imgVideoVo) && ObjectUtils.isNotEmpty(mData.horizontalVideo.imgVideoVo.src)) {
                    // The tracked event type tells the two outcomes apart: 0 here for playback and
                    // 1 in the else branch for opening the designer, each with the item's adapter
                    // position.
                    val singular = TrackHelper.startEvent("", "eventId", "")
                    singular.setEventType(0)
                    singular.setPosition(holder.getLayoutPosition())
                    singular.setDesignerUid(mData.horizontalVideo.designerUid)
                    singular.setImageSrc(mData.horizontalVideo.imgVideoVo?.src)
                    singular.track()
                    val videoUrl = mData.horizontalVideo?.imgVideoVo
                    val designerUid = mData.horizontalVideo?.designerUid
                    GSYVideoType.setShowType(GSYVideoType.SCREEN_TYPE_DEFAULT)
                    if (videoUrl != null) {
                        holder.videoHelper?.getGsyVideoOptionBuilder()?.setUrl(videoUrl.src)
                    }
                    holder.videoHelper?.getGsyVideoOptionBuilder()?.setVideoAllCallBack(
                        DesignerVideoCallback(mData, holder)
                            .setDesignerId(designerUid)
                            .setSubjectId(mData.pageId)
                            .setHelper(holder.videoHelper)
                    )
                    holder.videoHelper?.startPlay()
                    holder.videoHelper?.getGsyVideoPlayer()?.titleTextView?.visibility = View.GONE
                    holder.videoHelper?.getGsyVideoPlayer()?.backButton?.visibility = View.VISIBLE
                    holder.videoHelper?.getGsyVideoPlayer()?.fullscreenButton?.visibility = View.GONE
                    // A landscape or square video takes this branch. For a source 1920 wide and
                    // 1080 high, 1080 <= 1920, so size-based auto fullscreen is turned off and the
                    // orientation helper rotates by click. A 720 by 1280 portrait source skips
                    // this.
                    if (videoUrl != null && videoUrl.height <= videoUrl.width) {
                        holder.videoHelper?.getGsyVideoPlayer()?.setAutoFullWithSize(false)
                        holder.orientationUtils?.resolveByClick()
                    }
                    holder.videoHelper?.getGsyVideoPlayer()
                    holder.videoHelper?.getGsyVideoPlayer()?.startWindowFullscreen(holder.context, false, true)
                } else {
                    val singular1 = TrackHelper.startEvent("", "eventId", "")
                    singular1.setEventType(1)
                    singular1.setPosition(holder.layoutPosition)
                    singular1.setDesignerUid(mData.horizontalVideo.designerUid)
                    singular1.setImageSrc(mData.horizontalVideo.imgVideoVo?.src)
                    singular1.track()
                    DesignerRouter.openDesigner(0, mData.horizontalVideo.designerUid)
                }
            }
            1 -> {
                val mBinding: CityPickerDialogBinding = obj1 as CityPickerDialogBinding
                val dialog: SelectorAddressDialog = obj2 as SelectorAddressDialog
                // This acts only when the pager is not already on page 1, so repeat taps do
                // nothing, and the colours stay unchanged if the dialog has no context.
                if (mBinding.viewPager.currentItem != 1) {
                    mBinding.viewPager.currentItem = 1
                    val context = dialog.context
                    if (context != null) {
                        mBinding.areaText.setTextColor(ContextCompat.getColor(context, R.color.color_031C24))
                        mBinding.cityText.setTextColor(ContextCompat.getColor(context, R.color.color_E88C73))
                        mBinding.provinceText.setTextColor(ContextCompat.getColor(context, R.color.color_031C24))
                    }
                }
            }
            2 -> {
                val data: ShoppingCartGoodsCard = obj1 as ShoppingCartGoodsCard
                val holder: MatchCartViewHolder = obj2 as MatchCartViewHolder
                // Sold-out goods cannot be toggled: a card with stockNum 0, or with isSaleOut 1
                // whatever its stock, returns with the switch and the list untouched.
                if (data.stockNum == 0 || data.isSaleOut == 1) {
                    return
                }
                holder.viewModel.isEditing = false
                // When the selection has no value yet a new empty list is used; otherwise the
                // existing list is changed in place and posted again.
                var data1 = holder.viewModel.validGoodsData.value
                if (data1 == null) {
                    data1 = arrayListOf()
                }
                val binding: ItemMatchCartBinding = holder.binding
                // The switch status drives the toggle: 1 becomes 2 and the card is added and
                // marked selected, and 2 becomes 1 and the card is removed and unmarked. Any other
                // status leaves the list as it was, but it is still posted.
                if (binding.goodsStatusSwBtn.status == 1) {
                    binding.goodsStatusSwBtn.status = 2
                    data1.add(data)
                    data.isSelected = true
                } else if (binding.goodsStatusSwBtn.status == 2) {
                    binding.goodsStatusSwBtn.status = 1
                    data1.remove(data)
                    data.isSelected = false
                }
                holder.viewModel.validGoodsData.postValue(data1)
            }
            else -> {
                val view: ReturnsDetailInfoView = obj1 as ReturnsDetailInfoView
                val returnInfo: ReturnsInfo = obj2 as ReturnsInfo
                if (!FastClickUtil.isFastClick(it)) {
                    view.returnsActivity.checkChangeDetailToReturn(4, returnInfo.refundId)
                }
            }
        }
    }
}
