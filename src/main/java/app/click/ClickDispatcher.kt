/*
 * Routes a click to one of many screen-specific actions. The constructor fixes `target` and
 * `kind`, and `onClick` casts `target` to the type that `kind` expects, then calls into that
 * object or into shared routers, trackers, toasts and the event bus. Kinds 0 through 28 each have
 * their own branch, and any other value falls to the final branch, which treats `target` as a
 * `PayResultActivity` and checks its order status. The only state is the two constructor values,
 * so one instance serves one control. Pairing a kind with a target of another type throws
 * `ClassCastException` on the first click, not at construction. Many branches share one order of
 * steps: ignore rapid repeat taps, check connectivity, queue a tracker event when collection is on
 * and the event is not filtered, then act.
 */
package app.click

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.compose.foundation.layout.EventCollectSwitch
import androidx.constraintlayout.widget.ConstraintLayout
import app.cache.decodeString
import app.click2.ToastUtils2
import app.logistics2.LogisticsDetailAdapter
import network.NetworkUtils2
import app.route.AddressRouter
import app.route.CartRouter
import app.route.HomeRouter
import app.route.UserRouter
import app.util2.FastClickUtil
import app.util2.ImageSaver
import app.util2.NetworkChecker
import account.login.OneKeyLoginHelper
import com.alibaba.fastjson.JSON
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.ScreenUtils
import com.peldavio.account.dispatch.RouteUtils
import com.peldavio.account.writeoff.ui.WriteOffAccountReasonActivity
import com.peldavio.comment.activity.ShareSucceedListener
import com.peldavio.comment.activity.WechatShareDetailActivity
import com.peldavio.common.bean.designer.ContItem
import com.peldavio.common.bean.login.LoginInfo
import com.peldavio.common.bean.mall.order.OrdersItemInfo
import com.peldavio.common.bean.share.ShareBean
import com.peldavio.common.bean.size.SizeLength
import com.peldavio.common.bigavatar.BigAvatarActivity
import com.peldavio.common.share.ShareUtils
import com.peldavio.common.view.AvatarImageView
import com.peldavio.data.bean.FBTrackerBean
import com.peldavio.data.bean.FBTrackerData
import com.peldavio.data.manager.FBTrackerUploadManager
import com.peldavio.data.manager.TrackerDataManager
import com.peldavio.designer.activity.DesignerHelperCallbacks
import com.peldavio.designer.activity.DesignerInspirationActivity
import com.peldavio.designer.adapter.DesignerHomeAdapter
import com.peldavio.easyphotos.utils.bitmap.BitmapUtils
import com.peldavio.event.detail.dialog.VoteGiftCouponDialog
import com.peldavio.event.detail.fragment.CallbackRouter
import com.peldavio.fabs.holder.TalkItemHolder
import com.peldavio.featured.activity.FeaturedSingleSpuActivity
import com.peldavio.featured.fragment.NewArrivalFragment
import com.peldavio.mall.R
import com.peldavio.mall.address.activity.AddNewAddressActivity
import com.peldavio.mall.address.activity.MyAddressListActivity
import com.peldavio.mall.classify.activity.ClassifyLevelOneSpuActivity
import com.peldavio.mall.classify.activity.DesignerSingleSpuActivity
import com.peldavio.mall.detail.activity.GoodsDetailActivity
import com.peldavio.mall.detail.activity.GoodsMeasureActivity
import com.peldavio.mall.detail.activity.ImageFullActivity
import com.peldavio.mall.detail.dialog.DismissActionHandler
import com.peldavio.mall.detail.dialog.GoodsSelectDialog
import com.peldavio.mall.detail.dialog.NotificationActionHandler
import com.peldavio.mall.detail.dialog.PostAndRefundDialog
import com.peldavio.mall.detail.view.ShoppingCartFloatingView
import com.peldavio.mall.footprint.MyFootprintActivity
import com.peldavio.mall.home.fragment.MallWebFragment
import com.peldavio.mall.order.activity.ConfirmOrderActivity
import com.peldavio.mall.order.fragment.CompletedOrdersListFragment
import com.peldavio.mall.refund.dialog.ExchangeTimeDialog
import com.peldavio.mall.shoppingcart.activity.ShoppingCartActivity
import com.peldavio.pay.activity.PayResultActivity
import com.peldavio.qiyu.helper.QiyuReportUtil
import com.jeremyliao.liveeventbus.LiveEventBus
import track.TrackEventBuilder
import ui.binding.ActivityImageVideoPreviewBinding

// Shared click listener; kind selects which action runs on target.
class ClickDispatcher(
    val target: Any, val kind: Int
) : View.OnClickListener {
    /**
     * Only side effects come out of this method. Kotlin's `when` does not fall through, so exactly
     * one branch runs per click.
     */
    override fun onClick(view: View) {
        // The login helper is fetched on every click, but only kinds 17 and 20 use it, to start
        // the one-key login and to attach a listener for its result.
        val mgr: OneKeyLoginHelper = OneKeyLoginHelper.instance
        // Each branch below begins by casting `target`. The cast is the only check that `kind` and
        // `target` were built to match.
        when (kind) {
            0 -> {
                // Calls `selectReasonType` with the fixed value 2 and leaves that value's meaning
                // to the activity.
                val activity: WriteOffAccountReasonActivity =
                    target as WriteOffAccountReasonActivity
                activity.selectReasonType(2)
            }

            1 -> {
                val activity: WechatShareDetailActivity =
                    target as WechatShareDetailActivity
                // A tracker bean of type 2 is queued only when `EventCollectSwitch.state` is 1 and
                // `RouteUtils` does not filter the event. Kinds 11, 12, 13, 14, 20 and 24 repeat
                // this same two-part gate.
                if (EventCollectSwitch.state == 1 && !RouteUtils.isEventFiltered("", "eventId", "", "eventId", "", "0")) {
                    val bean: FBTrackerBean =
                        TrackerDataManager.createTrackerBean(2, "", null as FBTrackerData?)
                    FBTrackerUploadManager.addTracker(bean)
                }
                // The share starts whether or not the tracker bean was queued. The listener gets
                // the activity and 0, so a finished share reports back to this screen.
                ShareUtils.share(activity.activity, activity.shareData, ShareSucceedListener(activity, 0))
            }

            2 -> {
                val activity: BigAvatarActivity = target as BigAvatarActivity
                // The user-info screen is opened while this activity is still alive, and only then
                // is it finished. The new screen therefore starts from a running activity.
                UserRouter.openUserInfo(0)
                activity.finish()
            }

            3 -> {
                val activity: DesignerInspirationActivity =
                    target as DesignerInspirationActivity
                // Observer setup runs on each click, so repeated taps call `initObserver` again
                // each time.
                activity.initObserver()
            }

            4 -> {
                val adapter: DesignerHomeAdapter = target as DesignerHomeAdapter
                // The orientation helper is told about the click before the player goes full
                // screen. The safe call skips full screen when the helper has no player yet.
                adapter.orientationUtils.resolveByClick()
                adapter.smallVideoHelper.gsyVideoPlayer
                    ?.startWindowFullscreen(adapter.context, false, true)
            }

            5 -> {
                val contentItem: ContItem = target as ContItem
                // `FastClickUtil` swallows taps that come too soon after the last one on this
                // view, so a double tap opens the user page only once.
                if (!FastClickUtil.isFastClick(view)) {
                    // Opens the page of the item's author by its `uid`, with no extra argument.
                    UserRouter.openUserPage(contentItem.uid, null)
                }
            }

            6 -> {
                val dialog: VoteGiftCouponDialog = target as VoteGiftCouponDialog
                // Closes the coupon dialog this listener was built for.
                dialog.dismiss()
            }

            7 -> {
                val holder: TalkItemHolder = target as TalkItemHolder
                // Same repeat-tap guard as kind 5. The holder's own listener receives the tapped
                // view and the holder's current `talkData`.
                if (!FastClickUtil.isFastClick(view)) {
                    holder.listener.onTalkClick(view, holder.talkData)
                }
            }

            8 -> {
                val activity: FeaturedSingleSpuActivity =
                    target as FeaturedSingleSpuActivity
                // Sharing is left wholly to the activity. There is no tracker gate or repeat-tap
                // guard in this branch.
                activity.share()
            }

            9 -> {
                val fragment: NewArrivalFragment = target as NewArrivalFragment
                if (!FastClickUtil.isFastClick(view)) {
                    // The page event is built and sent first, carrying the fragment's page id,
                    // type and index. Only then does navigation happen, so the event records the
                    // page as it was before the refresh.
                    val builder: TrackEventBuilder =
                        android.support.v4.media.TrackHelper.startEvent("", "eventId", "")
                    builder.setPageId(fragment.pageId)
                    builder.setPageType(fragment.pageType)
                    builder.setPageIndex(fragment.pageIndex)
                    builder.send()
                    // Opens home with 8 and an empty string, then reloads this fragment's data.
                    HomeRouter.openHome(8, "", null)
                    fragment.refreshData()
                }
            }

            // Hands the click to the activity's own `onClick` with the same view, so that method's
            // view-id checks decide what happens.
            10 -> {
                (target as AddNewAddressActivity).onClick(view)
            }

            11 -> {
                val activity: MyAddressListActivity =
                    target as MyAddressListActivity
                // Nothing at all runs when `NetworkChecker.checkNetwork()` is false, tracking
                // included.
                if (NetworkChecker.checkNetwork()) {
                    if (EventCollectSwitch.state == 1 && !RouteUtils.isEventFiltered("", "eventId", "", "eventId", "", "0")) {
                        val bean: FBTrackerBean =
                            TrackerDataManager.createTrackerBean(2, "", null as FBTrackerData?)
                        FBTrackerUploadManager.addTracker(bean)
                    }
                    // At most 10 addresses may be saved. With 10 in the list, `size >= 10` holds
                    // and only the toast appears; with 9, the add-address screen opens with the
                    // value 104.
                    if (activity.addressList.size >= 10) {
                        ToastUtils2.show(R.string.most_10_address)
                    } else {
                        AddressRouter.openAddNewAddress(activity.activity, 104)
                    }
                }
            }

            12 -> {
                val activity: ClassifyLevelOneSpuActivity =
                    target as ClassifyLevelOneSpuActivity
                if (!FastClickUtil.isFastClick(view)) {
                    // The share data is parsed lazily from a cached string and stored back on the
                    // activity, so later clicks skip the parse. If parsing yields null, the click
                    // does nothing.
                    if (activity.shareBean == null) {
                        activity.shareBean =
                            JSON.parseObject(
                                decodeString("classify_share_model"),
                                ShareBean::class.java
                            )
                    }
                    // Sharing needs a non-empty `miniId`. A share bean that lacks one is kept but
                    // never shared.
                    if (activity.shareBean != null && !TextUtils.isEmpty(activity.shareBean!!.miniId)) {
                        val shareBean: ShareBean? = activity.shareBean
                        if (shareBean != null) {
                            // The category id goes into the tracker data only when it is
                            // non-empty. Otherwise the bean is sent with fresh tracker data that
                            // has no category.
                            val categoryId: String = activity.categoryId
                            val trackerData: FBTrackerData =
                                TrackerDataManager.createTrackerData()
                            if (!TextUtils.isEmpty(categoryId)) {
                                trackerData.setCategoryId(categoryId)
                            }
                            if (EventCollectSwitch.state == 1 && !RouteUtils.isEventFiltered("", "eventId", "", "eventId", "", "0")) {
                                val bean: FBTrackerBean =
                                    TrackerDataManager.createTrackerBean(
                                        2,
                                        "",
                                        trackerData
                                    )
                                FBTrackerUploadManager.addTracker(bean)
                            }
                            // The share runs after tracking, using the same bean whose `miniId`
                            // was just checked.
                            ShareUtils.share(activity.activity, shareBean)
                        }
                    }
                }
            }

            13 -> {
                val activity: DesignerSingleSpuActivity =
                    target as DesignerSingleSpuActivity
                if (!FastClickUtil.isFastClick(view)) {
                    // Mirrors kind 12 with the designer cache key. The parsed bean is stored on
                    // this activity, not shared with the classify screen.
                    if (activity.shareBean == null) {
                        activity.shareBean =
                            JSON.parseObject(
                                decodeString("designer_share_model"),
                                ShareBean::class.java
                            )
                    }
                    if (activity.shareBean != null && !TextUtils.isEmpty(activity.shareBean!!.miniId)) {
                        val shareBean: ShareBean? = activity.shareBean
                        if (shareBean != null) {
                            // The designer id and brand id are each added to the tracker data only
                            // when non-empty. Either one, both or neither may be present.
                            val designerId: String = activity.designerId
                            val trackerData: FBTrackerData =
                                TrackerDataManager.createTrackerData()
                            if (!TextUtils.isEmpty(designerId)) {
                                trackerData.setDesignerId(designerId)
                            }
                            val brandId: String = activity.brandId
                            if (!TextUtils.isEmpty(brandId)) {
                                trackerData.setBrandId(brandId)
                            }
                            if (EventCollectSwitch.state == 1 && !RouteUtils.isEventFiltered("", "eventId", "", "eventId", "", "0")) {
                                val bean: FBTrackerBean =
                                    TrackerDataManager.createTrackerBean(
                                        2,
                                        "",
                                        trackerData
                                    )
                                FBTrackerUploadManager.addTracker(bean)
                            }
                            // The share uses the local copy taken after the null check, so a later
                            // change to `activity.shareBean` does not affect this call.
                            ShareUtils.share(activity.activity, shareBean)
                        }
                    }
                }
            }

            14 -> {
                val activity: GoodsDetailActivity =
                    target as GoodsDetailActivity
                // `trackerData` stays null when `spuId` is null or empty. In that case the tracker
                // bean is built with null data rather than an empty object.
                val spuId: String? = activity.spuId
                var trackerData: FBTrackerData? = null
                if (spuId != null && spuId.length != 0) {
                    trackerData = TrackerDataManager.createTrackerData()
                    if (!TextUtils.isEmpty(spuId)) {
                        trackerData.setSpuId(spuId)
                    }
                }
                if (EventCollectSwitch.state == 1 && !RouteUtils.isEventFiltered("", "eventId", "", "eventId", "", "0")) {
                    val bean: FBTrackerBean =
                        TrackerDataManager.createTrackerBean(2, "", trackerData)
                    FBTrackerUploadManager.addTracker(bean)
                }
                // `isLoading` is set before the scroll starts, so anything that reads it while
                // `scrollToTabPosition(4)` runs already sees true.
                activity.isLoading = true
                activity.scrollToTabPosition(4)
            }

            15 -> {
                val activity: GoodsMeasureActivity =
                    target as GoodsMeasureActivity
                // Opens the bust-size picker. There is no network or repeat-tap guard here.
                activity.showBustPicker()
            }

            16 -> {
                // This branch composes a share image from the cropped product bitmap and a branded
                // bar, saves it and frees the bitmaps. It needs `activity` and `croppedBitmap` to
                // be non-null, otherwise the `!!` reads throw.
                val activity: ImageFullActivity? = target as ImageFullActivity?
                val bottomView: View =
                    LayoutInflater.from(activity!!.activity)
                        .inflate(R.layout.layout_screen_shot_bottom_view, null, false)
                // The bar is 64 dp before the navigation bar is added. For example, at density 3
                // that is 192 px.
                val bottomViewHeightDp: Int = 64
                var clLayoutParams: ConstraintLayout.LayoutParams =
                    bottomView.findViewById<View>(R.id.cl_bottom)!!.getLayoutParams() as ConstraintLayout.LayoutParams
                var bottomHeight: Int =
                    ConvertUtils.dp2px(bottomViewHeightDp.toFloat())
                // Adds the navigation-bar height so the bar's content sits above it. With a 126 px
                // navigation bar, 192 + 126 gives 318 px.
                bottomHeight += ImageFullActivity.getNavigationBarHeight(activity.activity)
                clLayoutParams.height = bottomHeight
                bottomView.findViewById<View>(R.id.cl_bottom)!!
                    .setLayoutParams(clLayoutParams)
                val ivScreenShot: AppCompatImageView =
                    bottomView.findViewById<AppCompatImageView>(R.id.iv_screen_shot)!!
                val tvName: TextView = bottomView.findViewById<AppCompatTextView>(R.id.tv_name)!!
                val tvDesc: TextView = bottomView.findViewById<AppCompatTextView>(R.id.tv_desc)!!
                val ivAvatar: AvatarImageView =
                    bottomView.findViewById<AvatarImageView>(R.id.iv_avatar)!!
                val viewLine: LinearLayout =
                    bottomView.findViewById<LinearLayout>(R.id.view_line)!!
                // `INVISIBLE` hides the divider but keeps its space, so the layout height does not
                // change.
                viewLine.setVisibility(View.INVISIBLE)
                // The designer form is used only when a designer exists and has a non-empty `uid`.
                // It shows the brand name, the avatar with its mark and the "from app" line.
                if (activity.spuInfo.designer != null &&
                    !TextUtils.isEmpty(activity.spuInfo.designer!!.uid)
                ) {
                    tvName.setText(activity.spuInfo.designer!!.brandName)
                    ivAvatar.setAuthMarkVisible(true)
                    ivAvatar.loadAvatar(activity.spuInfo.designer!!.avatar)
                    ivAvatar.setVisibility(View.VISIBLE)
                    tvDesc.setText(activity.getString(R.string.from_fabrique_app))
                } else {
                    // `GONE` removes the avatar's space entirely, and generic name and tagline
                    // strings replace the designer's.
                    ivAvatar.setVisibility(View.GONE)
                    tvName.setText(activity.getString(R.string.fabrique))
                    tvDesc.setText(activity.getString(R.string.global_designer_limit_fashion))
                }
                // The same variable now holds the screenshot image's params, so the bar params
                // above are not touched again.
                clLayoutParams = ivScreenShot.getLayoutParams() as ConstraintLayout.LayoutParams
                // The image leaves 20 dp of total margin. On a 1080 px wide screen at density 3,
                // it is 1080 − 60 = 1020 px wide.
                clLayoutParams.width = ScreenUtils.getScreenWidth() - ConvertUtils.dp2px(20.0f)
                // The height keeps the bitmap's aspect ratio. A 1000×2000 bitmap at 1020 px wide
                // gives 2040 px.
                var imageHeight: Int =
                    (activity.croppedBitmap!!.getHeight()
                        .toFloat() / activity.croppedBitmap!!.getWidth() * clLayoutParams.width.toFloat()).toInt()
                //加上底部的shareview后的高度
                var h: Int = bottomHeight + imageHeight
                // When image + bar + 20 dp exceeds the screen, the image is clamped. With 2040 +
                // 318 + 60 = 2418 > 2340, it becomes 2340 − 60 − 318 = 1962 px.
                if (h + ConvertUtils.dp2px(20.0f)
                    > ScreenUtils.getScreenHeight()
                ) {
                    imageHeight =
                        ScreenUtils.getScreenHeight() - ConvertUtils.dp2px(20.0f) - bottomHeight
                    // Scales the clamped display height back to bitmap pixels: 1962 / 1020 × 1000
                    // ≈ 1923. That value and the bitmap width go to `cropBitmapRect`.
                    val width: Int = (imageHeight.toFloat() / clLayoutParams.width * activity.croppedBitmap!!
                        .getWidth()
                        .toFloat()).toInt()
                    val croppedBitmap2: Bitmap? = activity.croppedBitmap
                    activity.croppedBitmap = BitmapUtils.cropBitmapRect(
                        croppedBitmap2, width, croppedBitmap2!!.getWidth()
                    )
                }
                // The height set here is the clamped one when clamping happened, so the view
                // matches the replaced bitmap.
                clLayoutParams.height = imageHeight
                ivScreenShot.setLayoutParams(clLayoutParams)
                ivScreenShot.setImageBitmap(activity.croppedBitmap)
                // Renders the off-screen `bottomView` at full-screen size. The next crop trims it
                // down to the part that was actually laid out.
                var screenShotBitmap: Bitmap = BitmapUtils.createBitmap3(
                    bottomView,
                    ScreenUtils.getScreenWidth(),
                    ScreenUtils.getScreenHeight()
                )
                // `h` is recomputed from the possibly clamped image height. A stale `h` from
                // before clamping would keep too much of the render.
                h = clLayoutParams.height + bottomHeight
                // The first size argument is 20 dp plus image plus bar height, and the second is
                // the screen width. For the example above, that is 60 + 1962 + 318 = 2340.
                screenShotBitmap = BitmapUtils.cropBitmapRect(
                    screenShotBitmap,
                    ConvertUtils.dp2px(20.0f) + h, ScreenUtils.getScreenWidth()
                )
                (activity.viewBinding as ActivityImageVideoPreviewBinding).ivScreenShot
                    .setImageBitmap(screenShotBitmap)
                // Saves the composed image to the device gallery under the name `ShopGallery`. The
                // toast below confirms the save.
                ImageSaver.saveImageToGallery(
                    activity.activity,
                    screenShotBitmap, "ShopGallery"
                )
                // After the toast, the preview background is hidden and the bitmaps are released.
                ToastUtils2.show(
                    activity.activity,
                    activity.getString(R.string.picture_already_save_photos)
                )
                (activity.viewBinding as ActivityImageVideoPreviewBinding).clBg
                    .setVisibility(View.GONE)
                // `loadedBitmap` is recycled but left set. `croppedBitmap` is recycled and nulled,
                // so another screenshot needs the activity to supply a new cropped bitmap first.
                if (activity.loadedBitmap != null) {
                    activity.loadedBitmap!!.recycle()
                }
                if (activity.croppedBitmap != null) {
                    activity.croppedBitmap!!.recycle()
                    activity.croppedBitmap = null
                }
                if (screenShotBitmap != null) {
                    screenShotBitmap.recycle()
                }
            }

            17 -> {
                val dialog: GoodsSelectDialog = target as GoodsSelectDialog
                // Logged-out users are sent to one-key login from the top activity. Logged-in
                // users submit the chosen size straight away.
                if (!FastClickUtil.isFastClick(view)) {
                    if (!LoginInfo.getInstance().isLogin()) {
                        mgr.openOneKeyLogin(
                            ActivityUtils.getTopActivity(),
                            DismissActionHandler(0)
                        )
                        // The login listener is attached after the login flow is opened, replacing
                        // any listener set earlier on the shared helper.
                        mgr.listener = NotificationActionHandler(0)
                    } else {
                        // With no selected SKU, `skuId` and `size` fall back to empty strings, so
                        // a submission carries only the `spuId`. The safe call skips it when no
                        // listener is set.
                        dialog.listener?.onDetailSizeSubmitted(
                            SizeLength(
                                spuId = dialog.spuInfo.spuId,
                                skuId = dialog.selectedSku?.skuId ?: "",
                                size = dialog.selectedSku?.specsValName1 ?: ""
                            ),
                            dialog.dialog
                        )
                    }
                }
            }

            18 -> {
                val dialog: PostAndRefundDialog = target as PostAndRefundDialog
                // Closes the post-and-refund dialog this listener was built for.
                dialog.dismiss()
            }

            19 -> {
                // Here `target` is the toast text itself, not a screen. It is shown with the flag
                // `false`.
                val s: String = target as String
                ToastUtils2.show(s, false)
            }

            20 -> {
                val floatingView: ShoppingCartFloatingView =
                    target as ShoppingCartFloatingView
                if (!FastClickUtil.isFastClick(view)) {
                    // Connectivity is checked with the view's context, and the shared
                    // network-error string is shown when offline. Neither tracking nor login runs
                    // in that case.
                    if (!NetworkUtils2.isConnected(view.context)) {
                        ToastUtils2.show(
                            view.context,
                            view.context.getString(R.string.common_network)
                        )
                    } else {
                        if (!TextUtils.isEmpty(floatingView.fbEvent)) {
                            if ("" == floatingView.fbEvent) {
                                // The view's `fbEvent` value is used both as the event name
                                // checked by the filter and as the name in the tracker bean.
                                val fbEvent: String = floatingView.fbEvent
                                if (EventCollectSwitch.state == 1 && !RouteUtils.isEventFiltered(
                                        fbEvent, "eventId", fbEvent, "eventId", fbEvent, "0"
                                    )
                                ) {
                                    val bean: FBTrackerBean =
                                        TrackerDataManager.createTrackerBean(
                                            2, fbEvent, null as FBTrackerData?
                                        )
                                    FBTrackerUploadManager.addTracker(bean)
                                }
                            }
                        }
                        if (!LoginInfo.getInstance().isLogin()) {
                            // The view's context must be an `Activity`, otherwise this cast
                            // throws. `CallbackRouter` gets the view and 3 to handle the login
                            // outcome.
                            mgr.openOneKeyLogin(
                                floatingView.context as Activity,
                                CallbackRouter(floatingView, 3)
                            )
                            // Each login result is passed to a newly created
                            // `DesignerHelperCallbacks`.
                            mgr.listener = OneKeyLoginHelper.LoginStateListener { DesignerHelperCallbacks().onResult(it) }
                        } else {
                            // Already logged in, the cart opens with an empty string argument.
                            CartRouter.openShoppingCart("")
                        }
                    }
                }
            }

            21 -> {
                val activity: MyFootprintActivity = target as MyFootprintActivity
                // Closes the footprint screen.
                activity.finish()
            }

            22 -> {
                val fragment: MallWebFragment = target as MallWebFragment
                // Reloads the web page in the mall fragment, for instance after a failed load.
                fragment.loadWebPage()
            }

            23 -> {
                val adapter: LogisticsDetailAdapter = target as LogisticsDetailAdapter
                val context: Context = adapter.context
                // When offline, the shared network-error toast is shown and `return` leaves
                // `onClick`. This ends only this branch, since nothing runs after the `when`.
                if (!NetworkUtils2.isConnected(context)) {
                    ToastUtils2.show(context, context.getString(R.string.common_network))
                    return
                }
                // Passes the adapter's logistics detail, source, logistics id and SKU id to the
                // customer-service report.
                QiyuReportUtil.logisticsService(
                    context,
                    adapter.logisticsDetailInfo,
                    adapter.sourceFrom,
                    adapter.logisticsId,
                    adapter.skuId
                )
            }

            24 -> {
                val activity: ConfirmOrderActivity = target as ConfirmOrderActivity
                // The network check comes before the repeat-tap guard, so an offline tap does not
                // start the fast-click window.
                if (NetworkChecker.checkNetwork()) {
                    if (!FastClickUtil.isFastClick(view)) {
                        val skuIds: String = activity.getSkuIds()
                        val trackerData: FBTrackerData =
                            TrackerDataManager.createTrackerData()
                        if (!TextUtils.isEmpty(skuIds)) {
                            trackerData.setSkuIds(skuIds)
                        }
                        val orderId: String = activity.orderInfo.orderId
                        if (!TextUtils.isEmpty(orderId)) {
                            trackerData.setOrderId(orderId)
                        }
                        // `lp_k` is "1" when the card balance is above zero and "0" otherwise. For
                        // example, 0.00 gives "0" and 12.5 gives "1".
                        val lpk: Int? =
                            if (activity.orderInfo.cardBalance.toFloat() > 0.0f) 1 else 0
                        // `lpk` is never null here, so `lp_k` is always set on the tracker data.
                        if (lpk != null) {
                            trackerData.setLp_k(lpk.toString())
                        }
                        if (EventCollectSwitch.state == 1 && !RouteUtils.isEventFiltered("", "eventId", "", "eventId", "", "0")) {
                            val bean: FBTrackerBean =
                                TrackerDataManager.createTrackerBean(2, "", trackerData)
                            FBTrackerUploadManager.addTracker(bean)
                        }
                        // The gift-card picker opens only after the tracker bean is queued.
                        activity.jumpGiftCardSelect()
                    }
                }
            }

            25 -> {
                val orderInfo: OrdersItemInfo = target as OrdersItemInfo
                if (!FastClickUtil.isFastClick(view)) {
                    // Posts the order on the `event_order_enter_confirm` bus key. Every observer
                    // of that key with type `OrdersItemInfo` receives it, and nothing here waits
                    // for them.
                    LiveEventBus
                        .get("event_order_enter_confirm", OrdersItemInfo::class.java)
                        .post(orderInfo)
                }
            }

            26 -> {
                val fragment: CompletedOrdersListFragment =
                    target as CompletedOrdersListFragment
                // Reloads the completed-orders list, passing `true`.
                fragment.getOrdersData(true)
            }

            27 -> {
                val dialog: ExchangeTimeDialog = target as ExchangeTimeDialog
                // Selects day 2 with 0 in the exchange-time dialog.
                dialog.selectDay(2, 0)
            }

            28 -> {
                val activity: ShoppingCartActivity = target as ShoppingCartActivity
                // Closes the shopping-cart screen.
                activity.finish()
            }

            else -> {
                (target as PayResultActivity).checkOrderStatus()
            }
        }
    }
}
