/*
 * Routes click events from many screens through one View.OnClickListener. The constructor stores a
 * target object and an integer kind, and each click casts the target to the type that kind expects
 * and runs that screen's action. Most branches first check FastClickUtil.isFastClick, a network
 * check, or both. Several branches also queue or send tracker events before they navigate, post
 * results or finish the screen. The kind and the target type must be paired correctly, because a
 * mismatched target throws ClassCastException at the cast, and any kind without its own branch
 * goes to the else branch, which treats the target as MyFabValueActivity.
 */
package app.click

import android.graphics.Point
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.compose.foundation.layout.EventCollectSwitch
import androidx.constraintlayout.widget.ConstraintLayout
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import com.peldavio.account.dispatch.RouteUtils
import com.peldavio.account.writeoff.ui.WriteOffAccountReasonActivity
import com.peldavio.common.bean.comment.CommentPrimaryData
import com.peldavio.common.bean.search.SearchFilterBean
import com.peldavio.common.dialog.UploadImageDialog
import com.peldavio.common.share.ShareUtils
import com.peldavio.common.view.AvatarImageView
import com.peldavio.common.view.CommonBottomView
import com.peldavio.data.manager.FBTrackerUploadManager
import com.peldavio.data.manager.TrackerDataManager
import com.peldavio.designer.activity.DesignerSingleCooperationActivity
import com.peldavio.easyphotos.utils.bitmap.BitmapUtils
import com.peldavio.event.detail.dialog.InviteChangeInfoDialog
import com.peldavio.event.detail.dialog.InviteOptionListener
import com.peldavio.fabs.activity.AllTopicActivity
import com.peldavio.featured.activity.CampaignActivity
import com.peldavio.featured.fragment.TigerFeaturedFragment
import com.peldavio.featured.view.SubjectLikeView
import com.peldavio.mall.R
import com.peldavio.mall.detail.activity.GoodsDetailActivity
import com.peldavio.mall.detail.activity.GoodsMeasureActivity
import com.peldavio.mall.detail.activity.ImageVideoPreviewActivity
import com.peldavio.mall.detail.dialog.CartRecommendDialog
import com.peldavio.mall.detail.fragment.GoodsBannerImageFragment
import com.peldavio.mall.home.fragment.MallFragment
import com.peldavio.mall.logistics.dialog.CallPhoneDialog
import com.peldavio.mall.order.activity.ConfirmOrderActivity
import com.peldavio.mall.order.activity.PointDeductionActivity
import com.peldavio.mall.refund.dialog.LogisticsTimeDialog
import com.peldavio.message.activity.ExperienceFeedbackActivity
import com.peldavio.pay.activity.PurchasePaymentPlatformActivity
import com.peldavio.purchase.activity.PurchaseConfirmOrderActivity
import com.peldavio.search.activity.SearchFilterActivityNew
import com.peldavio.search.activity.SearchFilterColorActivity
import com.peldavio.user.gift.activity.OrderBindNewGiftCardActivity
import com.peldavio.user.invitation.activity.InviteCodeInputActivity
import com.peldavio.user.member.activity.MemberHomeActivity
import com.peldavio.user.value.activity.MyFabValueActivity
import com.jeremyliao.liveeventbus.LiveEventBus
import app.click2.ToastUtils2
import network.NetworkUtils2
import app.route.DesignerRouter
import app.route.UserRouter
import app.router.Router
import cartdialog.ShopCartNumDialog
import app.util2.FastClickUtil
import app.util2.ImageSaver
import app.util2.NetworkChecker
import java.util.stream.Collectors
import ui.binding.ActivityImageVideoPreviewBinding

/**
 * 统一分发管理点击监听
 */
class DispatchingClickListener(
    val target: Any,
    val kind: Int,
) : View.OnClickListener {

    /**
     * Picks the branch by kind and casts target inside that branch, so a listener with a given
     * kind only ever touches one target type; the clicked view is passed to the branches that
     * throttle repeat clicks with FastClickUtil.isFastClick.
     */
    private fun dispatch(view: View) {
        when (kind) {
            0 -> {
                // The write-off reason screen checks the network before checking for a fast click,
                // so an offline tap always shows the network toast even when it comes right after
                // another tap.
                val activity = target as WriteOffAccountReasonActivity
                if (!NetworkUtils2.isConnected(activity)) {
                    ToastUtils2.show(
                        activity,
                        activity.baseContext.resources.getString(com.peldavio.account.R.string.common_network)
                    )
                } else if (!FastClickUtil.isFastClick(view)) {
                    // Because && short-circuits, the also block runs only when reasonType is 3,
                    // and only then is the trimmed text stored in reasonTip; for example, input "
                    // abc " stores "abc" and continues, while "   " stores "" and shows the
                    // input_detail_reason toast. For other reason types, reasonTip keeps whatever
                    // value it already had.
                    if (activity.reasonType == 3 && TextUtils.isEmpty(
                            activity.viewBinding.etReason.text.toString().trim().also { activity.reasonTip = it })
                    ) {
                        ToastUtils2.show(com.peldavio.account.R.string.input_detail_reason)
                    } else {
                        val reason = activity.reasonTip
                        val data = TrackerDataManager.createTrackerData()
                        // The reason is added to the tracker data only when non-empty, so an empty
                        // reasonTip leaves data.reason at the value createTrackerData gave it.
                        if (!TextUtils.isEmpty(reason)) {
                            data.reason = reason
                        }
                        // The tracker bean is queued only when EventCollectSwitch.state is 1 and
                        // RouteUtils.isFiltered returns false. Navigation below does not depend on
                        // this.
                        if (EventCollectSwitch.state == 1 && !RouteUtils.isFiltered(
                                "173401", "eventId", "173401", "eventId", "173401", "0"
                            )
                        ) {
                            val bean = TrackerDataManager.createTrackerBean(2, "173401", data)
                            FBTrackerUploadManager.instance.addTracker(bean)
                        }
                        // Navigation needs a non-null reasonTip; when it is still null, this
                        // branch ends after the tracker step and the screen stays open.
                        val closeDetail = activity.reasonTip
                        if (closeDetail != null) {
                            val writeOffType = activity.reasonType
                            // The condition screen receives the reason type and the detail text as
                            // extras; note that withInt takes the value before the key, while
                            // withString takes the key first.
                            val request = Router.route("/account/WriteOffAccountConditionActivity")
                            request.withInt(writeOffType, "write_off_type")
                            request.withString("write_off_detail_reason", closeDetail)
                            request.navigate(true)
                        }
                    }
                }
            }
            1 -> {
                // A comment row's author opens the designer page when isDesigner is exactly 1 and
                // the user page for any other value; the two router calls take uid in different
                // argument positions, so keep the order when editing.
                val data = target as CommentPrimaryData
                if (!FastClickUtil.isFastClick(view)) {
                    if (data.isDesigner == 1) {
                        DesignerRouter.openDesigner(0, data.uid)
                    } else {
                        UserRouter.openUserPage(data.uid, 0)
                    }
                }
            }
            2 -> (target as CommonBottomView.ButtonListener).onLeftClick()
            3 -> (target as DesignerSingleCooperationActivity).loadCooperationData()
            4 -> {
                // Opens an UploadImageDialog whose choices are handled by an InviteOptionListener
                // that wraps this invite dialog; wechatView is made visible before show() so it is
                // already visible when the dialog first appears.
                val dialog = target as InviteChangeInfoDialog
                if (!FastClickUtil.isFastClick(view)) {
                    UploadImageDialog(dialog.context, InviteOptionListener(dialog)).apply {
                        wechatView.visibility = View.VISIBLE
                        show()
                    }
                }
            }
            5 -> {
                // The tracker bean is queued on every non-throttled click when the switch and
                // filter allow it, before and independent of whether a share happens.
                val activity = target as AllTopicActivity
                if (!FastClickUtil.isFastClick(view)) {
                    if (EventCollectSwitch.state == 1 && !RouteUtils.isFiltered(
                            "140501", "eventId", "140501", "eventId", "140501", "0"
                        )
                    ) {
                        val bean = TrackerDataManager.createTrackerBean(2, "140501", null)
                        FBTrackerUploadManager.instance.addTracker(bean)
                    }
                    // Sharing needs both a non-null shareBean and a non-empty miniId; the inner
                    // let reads activity.shareBean again and passes that bean to ShareUtils.share.
                    activity.shareBean?.apply {
                        if (!TextUtils.isEmpty(miniId)) {
                            activity.shareBean?.let { shareBean ->
                                ShareUtils.share(activity.activity, shareBean)
                            }
                        }
                    }
                }
            }
            6 -> (target as CampaignActivity).finish()
            7 -> {
                val fragment = target as TigerFeaturedFragment
                // The retry resets paging and requests the first page again.
                fragment.reloadData()
            }
            8 -> {
                // Repeat clicks are throttled, and the like is forwarded to likeClickListener with
                // the clicked view only when a listener has been set.
                val likeView = target as SubjectLikeView
                if (!FastClickUtil.isFastClick(view)) {
                    likeView.likeClickListener?.onLike(view)
                }
            }
            9 -> {
                // Retries the goods detail page only when NetworkChecker.checkNetwork passes, then
                // reloads the main data before requesting the ranking info.
                val activity = target as GoodsDetailActivity
                if (NetworkChecker.checkNetwork()) {
                    activity.initData()
                    activity.requestRankingInfo()
                }
            }
            10 -> (target as GoodsMeasureActivity).showHipPicker()
            11 -> {
                // Builds a share picture off screen. A bottom bar is inflated and sized to 64dp
                // plus the navigation bar height when one is detected, filled with designer or
                // default text, and placed under the cover image scaled to screen width. The
                // result is rendered to a bitmap, cropped to its content height, shown, saved to
                // the gallery, and then the cover bitmap is released.
                val activity = target as ImageVideoPreviewActivity
                val inflate =
                    LayoutInflater.from(activity.activity).inflate(R.layout.layout_screen_shot_bottom_view, null, false)
                val clBottom: View = inflate.findViewById<View>(R.id.cl_bottom)!!
                val lp = clBottom.layoutParams as ConstraintLayout.LayoutParams
                lp.height = SizeUtils.dp2px(64f)
                val manager = activity.activity.windowManager
                val display = manager.defaultDisplay
                val pointScreen = Point()
                val pointReal = Point()
                display.getSize(pointScreen)
                display.getRealSize(pointReal)
                val resources = activity.activity.resources
                // Looks up the system navigation_bar_height dimension by name, since the inflated
                // view is not attached to a window and cannot measure insets itself.
                val id = resources.getIdentifier("navigation_bar_height", "dimen", "android")
                val navHeight = resources.getDimensionPixelSize(id)
                //是否有导航栏高度
                lp.height += (if (pointReal.y - pointScreen.y > navHeight - 10) {
                    navHeight
                } else {
                    0
                })
                clBottom.layoutParams = lp
                val imageView: AppCompatImageView = inflate.findViewById<AppCompatImageView>(R.id.iv_screen_shot)!!
                val tvName: AppCompatTextView = inflate.findViewById<AppCompatTextView>(R.id.tv_name)!!
                val tvDesc: AppCompatTextView = inflate.findViewById<AppCompatTextView>(R.id.tv_desc)!!
                val ivAvatar: AvatarImageView = inflate.findViewById<AvatarImageView>(R.id.iv_avatar)!!
                val viewLine: LinearLayout = inflate.findViewById<LinearLayout>(R.id.view_line)!!
                // INVISIBLE hides the line but keeps its space in the layout, unlike GONE.
                viewLine.visibility = View.INVISIBLE

                val spuInfo = activity.spuInfo
                // A designer with a non-empty uid fills the name, the avatar with its auth mark
                // and the from_fabrique_app description; otherwise the avatar is removed with GONE
                // and two default strings are used.
                if (spuInfo.designer != null && !TextUtils.isEmpty(spuInfo.designer.uid)) {
                    tvName.text = spuInfo.designer.brandName
                    ivAvatar.setAuthMarkVisible(true)
                    ivAvatar.loadAvatar(spuInfo.designer.avatar)
                    ivAvatar.visibility = View.VISIBLE
                    tvDesc.text = activity.getString(R.string.from_fabrique_app)
                } else {
                    ivAvatar.visibility = View.GONE
                    tvName.text = activity.getString(R.string.fabrique)
                    tvDesc.text = activity.getString(R.string.global_designer_limit_fashion)
                }
                val lytImg = imageView.layoutParams as ConstraintLayout.LayoutParams
                // The image is 20dp narrower than the screen; the same 20dp is added back as
                // margin in the height checks below.
                val imgWidth = ScreenUtils.getScreenWidth() - SizeUtils.dp2px(20f)
                lytImg.width = imgWidth
                // Keeps the cover's aspect ratio at the new width and reads coverBitmap without a
                // null check, so coverBitmap must be set before this click; for example, a
                // 1000x1500 bitmap at imgWidth 1040 gives 1560.
                var imgHeight = (activity.coverBitmap.height.toFloat() / activity.coverBitmap.width * imgWidth).toInt()
                // When the bar, the image and 20dp together exceed the screen height, the image
                // height is cut to what remains and the cover bitmap is cropped to match.
                if (lp.height + imgHeight + SizeUtils.dp2px(20f) > ScreenUtils.getScreenHeight()) {
                    imgHeight = ScreenUtils.getScreenHeight() - SizeUtils.dp2px(20f) - lp.height
                    // cutWidth is a height in bitmap pixels: the display height scaled back by
                    // bitmapWidth / displayWidth. For example, with a 2340px screen, 55px for 20dp
                    // and a 302px bar, a 1000x3000 cover at width 1040 is cut to imgHeight 1983,
                    // giving cutWidth 1983 / 1040 * 1000 = 1906 source rows.
                    val cutWidth = (imgHeight.toFloat() / lytImg.width * activity.coverBitmap.width).toInt()
                    activity.coverBitmap = BitmapUtils.cropBitmapRect(
                        activity.coverBitmap,
                        cutWidth,
                        activity.coverBitmap.width
                    )
                }
                lytImg.height = imgHeight
                imageView.layoutParams = lytImg
                imageView.setImageBitmap(activity.coverBitmap)
                // Renders the whole inflated layout at full screen width and height, so the bitmap
                // is taller than the content and is cropped next.
                val viewShot = BitmapUtils.createBitmap3(
                    inflate,
                    ScreenUtils.getScreenWidth(),
                    ScreenUtils.getScreenHeight(),
                )
                // The kept height is the 20dp margin plus the image and bar heights; for example,
                // 55 + 1560 + 302 keeps the top 1917 rows.
                val shotHeight = SizeUtils.dp2px(20f) + (lytImg.height + lp.height)
                val bitmap = BitmapUtils.cropBitmapRect(viewShot, shotHeight, ScreenUtils.getScreenWidth())
                (activity.viewBinding as ActivityImageVideoPreviewBinding).ivScreenShot.setImageBitmap(bitmap)
                //保存到相册
                ImageSaver.saveImageToGallery(activity.activity, bitmap, "Fabrique")
                ToastUtils2.show(activity.activity, activity.getString(R.string.picture_already_save_photos))
                (activity.viewBinding as ActivityImageVideoPreviewBinding).clBg.visibility = View.GONE
                // The cover bitmap is recycled and cleared after the picture is built, so it has
                // to be set again before this branch can run another time.
                activity.coverBitmap?.let {
                    it.recycle()
                    activity.coverBitmap = null
                }
                bitmap?.recycle()
            }
            12 -> (target as CartRecommendDialog).dismiss()
            13 -> (target as GoodsBannerImageFragment).startVideoTracking()
            14 -> (target as MallFragment).loadChannelData()
            15 -> (target as CallPhoneDialog).dismiss()
            16 -> {
                val activity = target as ConfirmOrderActivity
                if (NetworkChecker.checkNetwork()) {
                    activity.jumpAddressSelect()
                }
            }
            17 -> (target as PointDeductionActivity).finish()
            // Calls selectDay with fixed arguments on the logistics time dialog.
            18 -> (target as LogisticsTimeDialog).selectDay(2, 0)
            19 -> {
                // Reports the adapter's selected number to the optional listener before
                // dismissing, so the listener reads the value while the dialog is still alive.
                val dialog = target as ShopCartNumDialog
                dialog.listener?.onQuantityChanged(dialog.adapter.selectedNumber)
                dialog.dismiss()
            }
            20 -> (target as ExperienceFeedbackActivity).hideSoftKeyboard()
            21 -> (target as PurchasePaymentPlatformActivity).checkOrderPaySuccessStatus()
            22 -> (target as PurchaseConfirmOrderActivity).hideSoftKeyboard()
            23 -> {
                // Applies the search filter. Repeat clicks are throttled and the network is
                // checked first; then a tracker event is sent whose fields depend on
                // statisticsTab, the chosen filters are posted on the event bus, and the screen
                // closes.
                val activity = target as SearchFilterActivityNew
                if (!FastClickUtil.isFastClick(view)) {
                    if (NetworkChecker.checkNetwork()) {
                        // Tabs 0 to 7 send event 150510 with the shared list fields plus one
                        // tab-specific set: keyword for 0, categoryId for 1, designerUid for 2 and
                        // 3, activityId with designerUid for 4, all three for 5, categoryId with
                        // designerUid for 6, and only brandId for 7. Tabs 9 and 10 send 151508.
                        // Tab 8 and any unlisted tab send no event but still post and finish
                        // below.
                        when (activity.statisticsTab) {
                            0 -> android.support.v4.media.TrackHelper.startEvent("150510", "eventId", "150510").apply {
                                setStatisticsTab(activity.statisticsTab)
                                setKeyword(activity.keyword)
                                setSpotStatus(activity.spotStatus)
                                setSpecsvalIdList(activity.joinIds(activity.specsvalIdList))
                                setColorIdList(activity.joinIds(activity.colorIdList))
                                setDesignerUidList(activity.joinIds(activity.designerUidList))
                                setBrandId(activity.brandId)
                                setMaterialIdList(activity.joinIds(activity.materialIdList))
                                setCategoryIdList(activity.joinIds(activity.categoryIdList))
                            }.track()
                            1 -> android.support.v4.media.TrackHelper.startEvent("150510", "eventId", "150510").apply {
                                setStatisticsTab(activity.statisticsTab)
                                setCategoryId(activity.categoryId)
                                setSpotStatus(activity.spotStatus)
                                setSpecsvalIdList(activity.joinIds(activity.specsvalIdList))
                                setColorIdList(activity.joinIds(activity.colorIdList))
                                setDesignerUidList(activity.joinIds(activity.designerUidList))
                                setBrandId(activity.brandId)
                                setMaterialIdList(activity.joinIds(activity.materialIdList))
                                setCategoryIdList(activity.joinIds(activity.categoryIdList))
                            }.track()
                            2 -> android.support.v4.media.TrackHelper.startEvent("150510", "eventId", "150510").apply {
                                setStatisticsTab(activity.statisticsTab)
                                setDesignerUid(activity.designerUid)
                                setSpotStatus(activity.spotStatus)
                                setSpecsvalIdList(activity.joinIds(activity.specsvalIdList))
                                setColorIdList(activity.joinIds(activity.colorIdList))
                                setDesignerUidList(activity.joinIds(activity.designerUidList))
                                setBrandId(activity.brandId)
                                setMaterialIdList(activity.joinIds(activity.materialIdList))
                                setCategoryIdList(activity.joinIds(activity.categoryIdList))
                            }.track()
                            3 -> android.support.v4.media.TrackHelper.startEvent("150510", "eventId", "150510").apply {
                                setStatisticsTab(activity.statisticsTab)
                                setDesignerUid(activity.designerUid)
                                setSpotStatus(activity.spotStatus)
                                setSpecsvalIdList(activity.joinIds(activity.specsvalIdList))
                                setColorIdList(activity.joinIds(activity.colorIdList))
                                setDesignerUidList(activity.joinIds(activity.designerUidList))
                                setBrandId(activity.brandId)
                                setMaterialIdList(activity.joinIds(activity.materialIdList))
                                setCategoryIdList(activity.joinIds(activity.categoryIdList))
                            }.track()
                            4 -> android.support.v4.media.TrackHelper.startEvent("150510", "eventId", "150510").apply {
                                setStatisticsTab(activity.statisticsTab)
                                setActivityId(activity.activityId)
                                setDesignerUid(activity.designerUid)
                                setSpotStatus(activity.spotStatus)
                                setSpecsvalIdList(activity.joinIds(activity.specsvalIdList))
                                setColorIdList(activity.joinIds(activity.colorIdList))
                                setDesignerUidList(activity.joinIds(activity.designerUidList))
                                setBrandId(activity.brandId)
                                setCategoryIdList(activity.joinIds(activity.categoryIdList))
                                setMaterialIdList(activity.joinIds(activity.materialIdList))
                            }.track()
                            5 -> android.support.v4.media.TrackHelper.startEvent("150510", "eventId", "150510").apply {
                                setStatisticsTab(activity.statisticsTab)
                                setCategoryId(activity.categoryId)
                                setActivityId(activity.activityId)
                                setDesignerUid(activity.designerUid)
                                setSpotStatus(activity.spotStatus)
                                setSpecsvalIdList(activity.joinIds(activity.specsvalIdList))
                                setColorIdList(activity.joinIds(activity.colorIdList))
                                setDesignerUidList(activity.joinIds(activity.designerUidList))
                                setBrandId(activity.brandId)
                                setMaterialIdList(activity.joinIds(activity.materialIdList))
                                setCategoryIdList(activity.joinIds(activity.categoryIdList))
                            }.track()
                            6 -> android.support.v4.media.TrackHelper.startEvent("150510", "eventId", "150510").apply {
                                setStatisticsTab(activity.statisticsTab)
                                setCategoryId(activity.categoryId)
                                setDesignerUid(activity.designerUid)
                                setSpotStatus(activity.spotStatus)
                                setSpecsvalIdList(activity.joinIds(activity.specsvalIdList))
                                setColorIdList(activity.joinIds(activity.colorIdList))
                                setBrandId(activity.brandId)
                                setDesignerUidList(activity.joinIds(activity.designerUidList))
                                setCategoryIdList(activity.joinIds(activity.categoryIdList))
                                setMaterialIdList(activity.joinIds(activity.materialIdList))
                            }.track()
                            7 -> android.support.v4.media.TrackHelper.startEvent("150510", "eventId", "150510").apply {
                                setStatisticsTab(activity.statisticsTab)
                                setBrandId(activity.brandId)
                                setSpotStatus(activity.spotStatus)
                                setSpecsvalIdList(activity.joinIds(activity.specsvalIdList))
                                setColorIdList(activity.joinIds(activity.colorIdList))
                                setDesignerUidList(activity.joinIds(activity.designerUidList))
                                setCategoryIdList(activity.joinIds(activity.categoryIdList))
                                setMaterialIdList(activity.joinIds(activity.materialIdList))
                            }.track()
                            9 -> android.support.v4.media.TrackHelper.startEvent("151508", "eventId", "151508").apply {
                                setStatisticsTab(activity.statisticsTab)
                                setCategoryId(activity.categoryId)
                                setSpecsvalIdList(activity.joinIds(activity.specsvalIdList))
                                setColorIdList(activity.joinIds(activity.colorIdList))
                                setMaterialIdList(activity.joinIds(activity.materialIdList))
                                setCategoryIdList(activity.joinIds(activity.categoryIdList))
                                // activityLabels are joined with commas, so ["a","b"] becomes
                                // "a,b" and an empty list becomes an empty string.
                                setActivityIdList(activity.activityLabels.stream().collect(Collectors.joining(",")))
                            }.track()
                            10 -> android.support.v4.media.TrackHelper.startEvent("151508", "eventId", "151508").apply {
                                setStatisticsTab(activity.statisticsTab)
                                setCategoryId(activity.categoryId)
                                setSpecsvalIdList(activity.joinIds(activity.specsvalIdList))
                                setColorIdList(activity.joinIds(activity.colorIdList))
                                setMaterialIdList(activity.joinIds(activity.materialIdList))
                                setCategoryIdList(activity.joinIds(activity.categoryIdList))
                                setActivityIdList(activity.activityLabels.stream().collect(Collectors.joining(",")))
                            }.track()
                        }
                        // filter_data is added only when filterBean exists, and that bean is
                        // updated in place with the current spot status, category, designer and
                        // keyword before it is sent. The list keys are always present, even when
                        // their lists are empty.
                        val params = HashMap<String, Any?>()
                        val bean: SearchFilterBean? = activity.filterBean
                        if (null != bean) {
                            bean.spotStatus = activity.spotStatus
                            bean.categoryId = activity.categoryId
                            bean.designerUid = activity.designerUid
                            bean.keyword = activity.keyword
                            params["filter_data"] = bean
                        }
                        params["specsval_id_list"] = activity.specsvalIdList
                        params["cactivity_id_list"] = activity.activityLabels
                        params["color_id_list"] = activity.colorIdList
                        params["designer_uid_list"] = activity.designerUidList
                        params["category_id_list"] = activity.categoryIdList
                        //编辑确认，发送选择的材质筛选数据
                        params["fabric_list"] = activity.materialIdList
                        params["statistics_tab"] = activity.statisticsTab
                        // The map is posted before finish() so that observers of
                        // event_search_filter_params receive the selection while this screen is
                        // closing.
                        LiveEventBus.get("event_search_filter_params", HashMap::class.java).post(params)
                        activity.finish()
                    }
                }
            }
            24 -> {
                val activity = target as SearchFilterColorActivity
                // Returns result code 201 with the screen's own launching intent carrying
                // color_data, so the caller has to compare against 201 rather than RESULT_OK.
                activity.setResult(201, activity.intent.putExtra("color_data", activity.colorIdList))
                activity.finish()
            }
            25 -> {
                val activity = target as OrderBindNewGiftCardActivity
                // Focus is cleared before the soft keyboard is hidden, so the password field no
                // longer holds focus when the keyboard closes.
                activity.viewBinding.editPassword.clearFocus()
                KeyboardUtils.hideSoftInput(activity.viewBinding.editPassword)
            }
            26 -> (target as InviteCodeInputActivity).finish()
            27 -> {
                // Shows the common_network toast and then calls initObserver on the member home
                // screen.
                val activity = target as MemberHomeActivity
                ToastUtils2.show(activity.activity, activity.getString(com.peldavio.user.R.string.common_network))
                activity.initObserver()
            }
            else -> (target as MyFabValueActivity).loadData()
        }
    }

    /**
     * Every click goes through dispatch, so onClick adds no checks of its own.
     */
    override fun onClick(view: View) = dispatch(view)
}
