/*
 * Runs the bottom action bar of the goods detail screen: it inflates its buttons, routes their
 * clicks, opens the size or sku pickers and sends add-to-cart, buy and stock-notification
 * requests. Each click first checks LoginInfo; logged-out users get the one-key login screen, and
 * logged-in users get a tracking event and then showSizeDialog. showSizeDialog picks one of three
 * dialogs from sizeInfo, and their callbacks funnel through selectSize into submitSizeSelection,
 * which calls GoodsDetailViewModel and observes the LiveData it returns using the host
 * GoodsDetailActivity. The host is expected to push spuInfo, sizeInfo, subjectId, the preview flag
 * and rci in through the setters before the buttons are used. If sizeInfo is still null,
 * showSizeDialog asks the activity to fetch it instead of opening anything.
 */
package com.peldavio.mall.detail.view

import android.animation.AnimatorSet
import android.app.Activity
import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.NoOpConfirmListener
import androidx.compose.foundation.layout.EventCollectSwitch
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import app.util2.FastClickUtil
import app.util2.NetworkChecker
import app.route.ClassifyRouter
import app.account.LoginHelper
import com.blankj.utilcode.util.StringUtils
import com.peldavio.account.dispatch.DispatchCallback
import com.peldavio.account.dispatch.ListenerAdapter
import com.peldavio.comment.activity.ActionListener2
import com.peldavio.comment.activity.CallbackDispatcher
import com.peldavio.comment.activity.CommentPanelListeners
import com.peldavio.comment.activity.DispatchingCallback
import com.peldavio.comment.activity.ViewCallbackDispatcher
import com.peldavio.common.bean.login.LoginInfo
import com.peldavio.common.bean.mall.SkuInfo
import com.peldavio.common.bean.mall.SpuInfo
import com.peldavio.common.bean.size.SizeBean
import com.peldavio.common.bean.size.SizeInfo
import com.peldavio.common.bean.size.SizeLength
import com.peldavio.common.dialog.DialogClickHandler
import com.peldavio.common.dialog.MessageDialog
import com.peldavio.data.bean.FBTrackerData
import com.peldavio.data.bean.Rci
import com.peldavio.data.manager.TrackerDataManager
import com.peldavio.event.detail.activity.ForwardingListener
import com.peldavio.featured.fragment.BoundCallback
import com.peldavio.mall.R
import com.peldavio.mall.detail.activity.GoodsDetailActivity
import com.peldavio.mall.detail.dialog.CartRecommendDialog
import com.peldavio.mall.detail.dialog.DialogActionListener
import com.peldavio.mall.detail.dialog.GoodsSelectDialog
import com.peldavio.mall.detail.dialog.PackGoodsSelectDialog
import com.peldavio.mall.detail.dialog.SizeChartListener
import com.peldavio.mall.detail.dialog.SizeDetailListener
import com.peldavio.mall.detail.dialog.SizePickListener
import com.peldavio.mall.detail.dialog.SizeSelectDialog
import com.peldavio.mall.detail.dialog.SizeSelectListener
import com.peldavio.mall.detail.dialog.SkuPickListener
import com.peldavio.mall.detail.dialog.SkuSelectListener
import com.peldavio.mall.detail.model.GoodsDetailViewModel
import com.peldavio.qiyu.helper.QiyuReportUtil
import com.jeremyliao.liveeventbus.LiveEventBus
import app.net.AppHelper
import app.tracker.TrackerEvent
import app.user.listener.CallbackListener
import account.login.OneKeyLoginHelper
import network.NetworkUtils2
import app.router.Router
import track.TrackEventBuilder
import viewutil.ViewUtils
import app.click2.CommonDialog
import app.click2.ToastUtils2

/**
 * The context given to any constructor must be a FragmentActivity, because initViews casts it; the
 * login, observe and dialog paths further cast it to Activity or GoodsDetailActivity.
 */
class GoodsDetailBottomView : FrameLayout, View.OnClickListener {
    /**
     * Written only through setSpuInfo; the dialogs fall back to a new SpuInfo when this is still
     * null.
     */
    var spuInfo: SpuInfo? = null
        private set

    var tvAddShopCart: TextView? = null
    var tvBuy: TextView? = null
    var mIvService: ImageView? = null
    var shoppingCart: ShoppingCartView? = null
    var viewModel: GoodsDetailViewModel? = null
    private var tvSellOut: TextView? = null
    var mLlSellView: View? = null
    private var llNotify: LinearLayout? = null
    private var tvNotify: TextView? = null
    private var tvConfirm: TextView? = null

    /**
     * Each of these three fields holds the last dialog of its kind and is assigned just before
     * that dialog is shown.
     */
    var dialog: SizeSelectDialog? = null
    var noSizeDialog: GoodsSelectDialog? = null
    var packDialog: PackGoodsSelectDialog.Builder? = null

    /**
     * These are handed to the matching dialog when it is built, and only when they are non-null.
     */
    private var onSelectSizeListener: SizePickListener? = null
    private var onSelectNoSizeListener: SkuSelectListener? = null
    private var onPackSizeListener: SkuPickListener? = null

    /**
     * This is the size the user last chose. It supplies the item id for the tracking events and
     * preselects a row in SizeSelectDialog, and showErrorDialog clears it.
     */
    var selectSizeLengthInfo: SizeLength? = null
        private set
    /**
     * This sku is preselected in GoodsSelectDialog.
     */
    private var noSelectSizeInfo: SkuInfo? = null

    /**
     * Set by setRci and attached to the add-to-cart and buy tracking events and to the
     * confirm-order route.
     */
    var rci: Rci? = null
        private set
    /**
     * A null value here makes showSizeDialog request data from the activity;
     * CheckLoginWithBottomBtnCallback writes it when a result arrives.
     */
    internal var sizeInfo: SizeInfo? = null
    /**
     * Read only by updateConfirmButtons to choose between the sold-out label and the notify row.
     */
    var fromShoppingCart = false
        private set
    var countdownSeconds: Int = 0

    var tvCountdown: TextView? = null

    /**
     * This flag is copied into spuInfo before the service screen and each dialog open, so it holds
     * even if setSpuInfo ran after setIsPreviewGoods.
     */
    private var isPreview: Boolean = false
    /**
     * This image is passed to the similar-goods search opened by tv_similar.
     */
    var tusouImg: String = ""
        private set
    /**
     * Copied into spuInfo, the dialogs and the add-to-cart request and tracking.
     */
    private var subjectId: String = ""

    /**
     * This holds the same context the view was built with; every cast to Activity or
     * GoodsDetailActivity in this class goes through it.
     */
    private var hostContext: Context? = null

    /** The activity this bar is shown in. */
    val activityContext: Context
        get() = hostContext ?: context

    var animatorSet: AnimatorSet? = null

    /**
     * Every constructor ends in initViews, so the child views and viewModel exist whichever
     * constructor inflation uses.
     */
    constructor(context: Context) : super(context) {
        initViews(context)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(
        context,
        attrs
    ) {
        initViews(context)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs, defStyleAttr
    ) {
        initViews(context)
    }

    fun initViews(context: Context) {
        // Stored before anything else so that later clicks and observers can use it as an
        // Activity.
        hostContext = context
        // Attaching to this FrameLayout is what lets the findViewById calls below find the
        // children.
        LayoutInflater.from(context).inflate(R.layout.layout_goods_detail_bottom, this, true)
        tvAddShopCart = findViewById(R.id.tv_add_shop_cart)
        tvBuy = findViewById(R.id.tv_buy)
        tvSellOut = findViewById(R.id.tv_sell_out)
        llNotify = findViewById(R.id.ll_notify)
        tvNotify = findViewById(R.id.tv_notify)
        tvNotify?.setOnClickListener(this)
        findViewById<TextView>(R.id.tv_similar)?.setOnClickListener(this)
        mLlSellView = findViewById(R.id.ll_sell_view)
        mIvService = findViewById(R.id.iv_service)
        shoppingCart = findViewById(R.id.btn_shopping_cart)
        tvConfirm = findViewById(R.id.tv_confirm)
        tvAddShopCart?.setOnClickListener(this)
        tvBuy?.setOnClickListener(this)
        mIvService?.setOnClickListener(this)
        // The ViewModel is scoped to the activity, so this bar shares the same
        // GoodsDetailViewModel instance that the activity gets for that class.
        viewModel = ViewModelProvider((context as FragmentActivity)).get(GoodsDetailViewModel::class.java)
        shoppingCart?.setFbEvent("150602")
        tvCountdown = findViewById(R.id.tv_countdown)
        tvCountdown?.setOnClickListener(this)
    }

    /**
     * Makes the countdown label visible if it is hidden, then sets its text and one of two
     * colour/background pairs.
     */
    fun updateCountdown(countTime: String, countdown: Boolean) {
        if (!(tvCountdown != null && tvCountdown?.visibility == View.VISIBLE)) {
            tvCountdown?.let { ViewUtils.setVisible(it, true) }
        }
        tvCountdown?.text = countTime
        // submitSizeSelection applies the same pair as countdown == true once a preview item is
        // added to the cart.
        if (countdown) {
            tvCountdown?.setTextColor(LoginHelper.queryIntConfig(R.color.color_031C24))
            tvCountdown?.background = AppHelper.loadDrawable(R.drawable.shape_edf0f0_corner2)
        } else {
            tvCountdown?.setTextColor(LoginHelper.queryIntConfig(R.color.color_E88C73))
            tvCountdown?.background = AppHelper.loadDrawable(R.drawable.shape_solid_031c24_corner_2_bg)
        }
    }

    /**
     * Set from outside; showErrorDialog reloads data through it and uses it as the dialog context.
     */
    @JvmField
    var activity: GoodsDetailActivity? = null

    /**
     * Each button follows the same pattern. A logged-in user runs the action directly. A
     * logged-out user gets openOneKeyLogin with one listener object, and loginHelper.listener is
     * replaced with another one straight afterwards.
     */
    override fun onClick(v: View) {
        // Clicks that come too quickly are dropped before any login check or tracking.
        if (FastClickUtil.isFastClick(v)) {
            return
        }
        val loginHelper = OneKeyLoginHelper.instance
        when (v.id) {
            // The add-to-cart button leads to showSizeDialog(true, true) through onAddToCartClick.
            R.id.tv_add_shop_cart -> {
                if (LoginInfo.getInstance().isLogin) {
                    onAddToCartClick()
                } else {
                    loginHelper.openOneKeyLogin((hostContext as Activity), ActionListener2(this, 5))
                    loginHelper.listener = CallbackListener(this, 4)
                }
            }

            R.id.tv_buy -> {
                if (LoginInfo.getInstance().isLogin) {
                    onBuyClick()
                } else {
                    loginHelper.openOneKeyLogin((hostContext as Activity), SizeCheckListener(this))
                    loginHelper.listener = DispatchCallback(this, 6)
                }
            }

            // The service click is tracked whenever spuInfo is known, even if the network check
            // below then stops it.
            R.id.iv_service -> {
                if (spuInfo != null) {
                    trackSpuClick("150603", spuInfo?.spuId)
                }
                if (!NetworkUtils2.isConnected(hostContext)) {
                    ToastUtils2.show(StringUtils.getString(R.string.common_network), false)
                } else if (LoginInfo.getInstance().isLogin) {
                    // The preview flag and subject id are refreshed on spuInfo before it is handed
                    // to the service helper.
                    spuInfo?.isPreview = isPreview
                    spuInfo?.subjectId = subjectId
                    QiyuReportUtil.productService(hostContext, spuInfo)
                } else {
                    loginHelper.openOneKeyLogin((hostContext as Activity), CallbackDispatcher(this, 5))
                    loginHelper.listener = DispatchingCallback(this, 3)
                }
            }

            R.id.tv_notify -> {
                if (LoginInfo.getInstance().isLogin) {
                    onNotifyClick()
                } else {
                    loginHelper.openOneKeyLogin(hostContext as Activity, CallbackDispatcher(this, 5))
                    loginHelper.listener = ListenerAdapter(this, 3)
                }
            }

            // This button needs no login; a missing spu id is sent as an empty string.
            R.id.tv_similar -> {
                trackSpuClick("150665", spuInfo?.spuId)
                ClassifyRouter.openTuSouSpu(0, "", tusouImg, spuInfo?.spuId ?: "")
            }
            // Unlike buy and add-to-cart, the countdown button opens the dialog with
            // isNoStockAllowed = false and sends no tracking event.
            R.id.tv_countdown -> {
                if (LoginInfo.getInstance().isLogin) {
                    showSizeDialog(true, false)
                } else {
                    loginHelper.openOneKeyLogin((hostContext as Activity), CommentPanelListeners(this, 3))
                    loginHelper.listener = ForwardingListener(this, 3)
                }
            }
        }
    }

    // Reports a click event with the spu id attached when one is known
    private fun trackSpuClick(eventId: String, spuId: String?) {
        // If spuId is null or empty, data stays null and the event is sent without it.
        var data: FBTrackerData? = null
        if (!spuId.isNullOrEmpty()) {
            data = TrackerDataManager.createTrackerData()
            if (!TextUtils.isEmpty(spuId)) {
                data.setSpuId(spuId)
            }
        }
        // The event is sent only when EventCollectSwitch.state equals 1; otherwise this method does nothing.
        if (EventCollectSwitch.state == 1) {
            val event = TrackerEvent(eventId)
            event.data = data
            event.send(2)
        }
    }

    /**
     * The item id is added to the event only when a size has already been chosen.
     */
    fun onNotifyClick() {
        if (selectSizeLengthInfo != null) {
            TrackEventBuilder("150625")
                .addItemID(selectSizeLengthInfo?.size ?: "")
                .setPageLevel(0)
                .setContId(spuInfo?.spuId)
                .fbTrackEvent()
        } else {
            TrackEventBuilder("150625").setPageLevel(0)
                .setContId(
                    spuInfo?.spuId
                )
                .fbTrackEvent()
        }
        // The notify button opens the dialog with the same flags as buy, so a size changed there
        // goes to previewOrder.
        showSizeDialog(false, true)
    }

    fun onBuyClick() {
        if (selectSizeLengthInfo != null) {
            TrackEventBuilder("150605")
                .setPageLevel(0)
                .addItemID(selectSizeLengthInfo?.size ?: "")
                .setContId(spuInfo?.spuId)
                .fbTrackEvent()
        } else {
            TrackEventBuilder("150605")
                .setPageLevel(0)
                .setContId(spuInfo?.spuId)
                .fbTrackEvent()
        }

        // false means size callbacks reach selectSize with isAddToCart = false, which leads to
        // previewOrder. For example, buy → showSizeDialog(false, true) → onSizeChanged →
        // selectSize(false, …) → previewOrder.
        showSizeDialog(false, true)
    }

    /**
     * isPreorder is later passed as isAddToCart to selectSize by the "changed" callbacks, so for
     * example add-to-cart → showSizeDialog(true, true) → onSizeChanged → addCartItem.
     */
    fun showSizeDialog(isPreorder: Boolean, isNoStockAllowed: Boolean) {
        // Only a GoodsDetailActivity host can fetch data. This call passes the two flags on and
        // shows nothing itself, and any other host falls through to the "no size info" toast.
        if (sizeInfo == null && hostContext is GoodsDetailActivity) {
            (hostContext as GoodsDetailActivity).requestSizeData(
                true,
                isPreorder, isNoStockAllowed, false
            )
            return
        }

        // A null or empty sku list always ends in a toast, so every dialog below sees at least one
        // sku.
        if (sizeInfo?.skuInfoVoList == null || sizeInfo?.skuInfoVoList?.size == 0) {
            ToastUtils2.show(hostContext, StringUtils.getString(R.string.no_size_info))
            return
        }
        // When sizeStyle is 0 the single-item pickers are used, and any other value leads to the
        // pack builder in the final else. Inside, isSizeSpu == 1 selects SizeSelectDialog, which
        // also needs tileData, and any other value selects GoodsSelectDialog.
        if (sizeInfo?.sizeStyle == 0) {
            if (sizeInfo?.isSizeSpu == 1) {
                if ((sizeInfo?.tileData == null || sizeInfo?.tileData?.isEmpty() == true)) {
                    ToastUtils2.show(hostContext, StringUtils.getString(R.string.no_size_info))
                    return
                }
                val sizeDialog = SizeSelectDialog(hostContext)
                sizeDialog.isPreorder = isPreorder
                sizeDialog.isNoStockAllowed = isNoStockAllowed
                // Only the SizeSelectDialog path hands a listener to dismissListener.
                onSelectSizeListener?.let { sizeDialog.dismissListener = it }
                // The subject id and preview flag are written onto the SpuInfo object the dialog
                // holds, which is the view's own spuInfo whenever that is set.
                sizeDialog.mSpuInfo = spuInfo ?: SpuInfo()
                sizeDialog.mSpuInfo.subjectId = subjectId
                sizeDialog.mSpuInfo.isPreview = isPreview
                sizeDialog.setSizeInfo(sizeInfo ?: SizeInfo())
                // Of the size callbacks, "changed" follows the dialog's isPreorder flag,
                // "confirmed" always adds to the cart, "removed" always goes to previewOrder, and
                // "submitted" registers a stock notification.
                sizeDialog.eventHandler = object : SizeSelectListener {
                    override fun onSizeChanged(sizeRow: SizeLength?) {
                        selectSize(isPreorder, this@GoodsDetailBottomView, sizeRow)
                    }

                    override fun onSizeConfirmed(sizeRow: SizeLength?) {
                        trackSpuClick("150631", spuInfo?.spuId)
                        selectSize(true, this@GoodsDetailBottomView, sizeRow)
                    }

                    override fun onSizeRemoved(sizeRow: SizeLength?) {
                        trackSpuClick("150632", spuInfo?.spuId)
                        selectSize(false, this@GoodsDetailBottomView, sizeRow)
                    }

                    override fun onSizeSubmitted(sizeRow: SizeLength?, dialog: CommonDialog?) {
                        // The notification request is made only when the network check passes and
                        // both skuId and spuId are non-empty.
                        if (!NetworkChecker.checkNetwork()) {
                            return
                        }
                        if (TextUtils.isEmpty(sizeRow?.skuId) || TextUtils.isEmpty(sizeRow?.spuId)) {
                            ToastUtils2.show(R.string.commit_goods_notify_toast)
                            return
                        }

                        // Only this dialog path sends a tracking event before the notification
                        // request.
                        TrackEventBuilder("150625")
                            .addItemID(sizeRow?.size ?: "")
                            .setPageLevel(1)
                            .setContId(sizeRow?.spuId)
                            .fbTrackEvent()
                        notifyWhenInStock(sizeRow)
                        dialog?.dismiss()
                    }
                }
                sizeDialog.setDialogListener(DialogActionListener(this, 1))
                // The previous choice is preselected; it is null after showErrorDialog.
                sizeDialog.chosenSize = selectSizeLengthInfo
                sizeDialog.refreshState()
                sizeDialog.refreshState()
                // The field is assigned before show(), so it refers to the open dialog.
                dialog = sizeDialog
                sizeDialog.show()
            } else {
                if (sizeInfo?.skuInfoVoList != null) {
                    val skuList = sizeInfo?.skuInfoVoList
                    val skuSize = if (skuList != null) skuList.size else 0
                    if (skuSize > 0) {
                        // The same pair of flags drives the buy and cart buttons in this dialog.
                        val selectDialog = GoodsSelectDialog(hostContext)
                        selectDialog.isBuyVisible = isPreorder
                        selectDialog.isCartVisible = isNoStockAllowed
                        selectDialog.spuInfo = spuInfo ?: SpuInfo()
                        selectDialog.mSizeInfo = sizeInfo ?: SizeInfo()
                        // The preview flag and subject id reach this dialog through isSingleSku
                        // and defaultSpecValue, not through spuInfo.
                        selectDialog.isSingleSku = isPreview
                        selectDialog.defaultSpecValue = subjectId
                        onSelectNoSizeListener?.let { selectDialog.selectListener = it }
                        selectDialog.listener = object : SizeDetailListener {
                            override fun onDetailSizeChanged(sizeRow: SizeLength?) {
                                selectSize(isPreorder, this@GoodsDetailBottomView, sizeRow)
                            }

                            override fun onDetailSizeConfirmed(sizeRow: SizeLength?) {
                                selectSize(true, this@GoodsDetailBottomView, sizeRow)
                            }

                            override fun onDetailSizeRemoved(sizeRow: SizeLength?) {
                                selectSize(false, this@GoodsDetailBottomView, sizeRow)
                            }

                            // This submit path skips the tracking event but otherwise matches the
                            // SizeSelectDialog one.
                            override fun onDetailSizeSubmitted(sizeRow: SizeLength?, dialog: CommonDialog?) {
                                if (!NetworkChecker.checkNetwork()) {
                                    return
                                }
                                if (TextUtils.isEmpty(sizeRow?.skuId) || TextUtils.isEmpty(sizeRow?.spuId)) {
                                    ToastUtils2.show(R.string.commit_goods_notify_toast)
                                    return
                                }
                                notifyWhenInStock(sizeRow)
                                dialog?.dismiss()
                            }

                        }
                        selectDialog.selectedSku = noSelectSizeInfo
                        selectDialog.setDialogListener(DialogActionListener(this, 1))
                        selectDialog.updateSizeList()
                        noSizeDialog = selectDialog
                        selectDialog.show()
                        // The return keeps the fallback toast below from showing after the dialog
                        // has been shown.
                        return
                    }
                }
                // This toast is shown only when the sku list turns out to be empty at this point.
                ToastUtils2.show(StringUtils.getString(R.string.no_size_info2), false)
            }
        } else {
            // For pack goods, isPreorder and isNoStockAllowed become isPackSelected and
            // isPackLocked on the builder.
            val builder = PackGoodsSelectDialog.Builder(hostContext)
            builder.isPackSelected = isPreorder
            builder.isPackLocked = isNoStockAllowed
            builder.spuInfo = spuInfo ?: SpuInfo()
            builder.spuInfo.subjectId = subjectId
            builder.spuInfo.isPreview = isPreview
            // bindSizeInfo takes the first sku of the list (the empty-list check at the top of
            // this method guarantees one).
            builder.bindSizeInfo(sizeInfo ?: SizeInfo())
            // The title shows the spu's specsName, or stays empty when spuInfo or specsName is
            // null.
            builder.titleView.text = spuInfo?.specsName ?: ""
            // The callback is assigned even when it is null, unlike the other two dialogs.
            builder.callback = onPackSizeListener
            builder.listener = object : SizeChartListener {
                override fun onChartSizeChanged(sizeRow: SizeLength?) {
                    selectSize(isPreorder, this@GoodsDetailBottomView, sizeRow)
                }

                override fun onChartSizeConfirmed(sizeRow: SizeLength?) {
                    selectSize(true, this@GoodsDetailBottomView, sizeRow)
                }

                override fun onChartSizeRemoved(sizeRow: SizeLength?) {
                    selectSize(false, this@GoodsDetailBottomView, sizeRow)
                }

                override fun onChartSizeSubmitted(sizeRow: SizeLength?, dialog: CommonDialog?) {
                    if (!NetworkChecker.checkNetwork()) {
                        return
                    }
                    if (TextUtils.isEmpty(sizeRow?.skuId) || TextUtils.isEmpty(sizeRow?.spuId)) {
                        ToastUtils2.show(R.string.commit_goods_notify_toast)
                        return
                    }
                    notifyWhenInStock(sizeRow)
                    dialog?.dismiss()
                }
            }
            // The builder is stored in packDialog only after create(), so the field always holds a
            // built builder.
            builder.setDialogListener(DialogClickHandler(2, this))
            builder.create()
            packDialog = builder
            builder.show()
        }
    }

    // 缺货通知到货通知
    fun notifyWhenInStock(sizeLength: SizeLength?) {
        // A logged-out user is sent to login, and BoundCallback keeps the size row for after
        // login; nothing is requested yet.
        if (!LoginInfo.getInstance().isLogin) {
            val loginHelper = OneKeyLoginHelper.instance
            loginHelper.openOneKeyLogin((hostContext as Activity), ViewCallbackDispatcher(this, 5))
            loginHelper.listener = BoundCallback(this, sizeLength as Any)
            return
        }
        // The result is observed using the host activity's lifecycle, so the host must be a
        // GoodsDetailActivity or the cast throws.
        viewModel?.queryCartStatus(
            sizeLength?.spuId, sizeLength?.skuId,
            LoginInfo.getInstance().uid
        )?.observe(hostContext as GoodsDetailActivity) { commonBaseBean ->
            if (commonBaseBean != null) {
                // A code of 2000 shows the fixed success text, and any other code shows the
                // server's msg.
                if (commonBaseBean.code == 2000) {
                    ToastUtils2.show(R.string.commit_success_notify)
                } else {
                    ToastUtils2.show(commonBaseBean.msg, false)
                }
            }
            // The event is posted for every emission, including a null bean.
            LiveEventBus.get("event_goods_detail_notification_window", String::class.java).post("")
        }
        viewModel?.updatePushSwitch()?.observe(hostContext as GoodsDetailActivity) {
        }
    }

    /**
     * bottomView is the view whose state is used; every caller in this class passes this.
     */
    fun selectSize(
        isAddToCart: Boolean,
        bottomView: GoodsDetailBottomView, sizeInfo: SizeLength?
    ) {
        if (LoginInfo.getInstance().isLogin) {
            // Logged-in users with no size row only get a "select size" toast.
            if (sizeInfo == null) {
                ToastUtils2.show(StringUtils.getString(R.string.select_size2), false)
            } else {
                bottomView.submitSizeSelection(sizeInfo, isAddToCart)
            }
        } else {
            val loginHelper = OneKeyLoginHelper.instance
            loginHelper.openOneKeyLogin((bottomView.hostContext as Activity), CallbackDispatcher(bottomView, 5))
            // The login listener stores all three arguments so the selection can be carried out
            // later.
            loginHelper.listener = LoginResultCallback(isAddToCart, bottomView, sizeInfo)
        }
    }

    // 提交尺码信息
    fun submitSizeSelection(sizeInfo: SizeLength, addToCart: Boolean) {
        // The add-to-cart branch does nothing at all, not even tracking, when spuInfo is null.
        if (addToCart) {
            if (spuInfo != null) {
                // The recommend flag is read from the outer sizeInfo field before the request, so
                // a later change of sizeInfo does not affect this response.
                val showRecommend = this@GoodsDetailBottomView.sizeInfo?.showAddCartRecommendPopup == 1
                TrackEventBuilder("150604")
                    .setPageLevel(1)
                    .setRci(rci)
                    .setContId(sizeInfo.spuId)
                    .addItemID(sizeInfo.size)
                    .addTopicID(subjectId)
                    .fbTrackEvent()
                // If the device is offline, only a toast is shown and no request is made.
                if (!NetworkUtils2.isConnected(context)) {
                    ToastUtils2.show(context, context.getString(R.string.common_network))
                } else {
                    // An empty string is sent when no recommended size string exists.
                    viewModel?.addCartItem(
                        sizeInfo.spuId,
                        sizeInfo.skuId,
                        subjectId,
                        this@GoodsDetailBottomView.sizeInfo?.recommendedSizeStr ?: ""
                    )?.observe(hostContext as GoodsDetailActivity) { commonBaseBean ->
                        if (commonBaseBean != null) {
                            if (commonBaseBean.code == 2000) {
                                // 加购下单成功后展示弹窗
                                if (!showRecommend) {
                                    // A code of 2000 without the recommend flag shows a simple
                                    // toast.
                                    ToastUtils2.show(R.string.has_add_to_cart)
                                } else {
                                    // 推荐弹窗
                                    hostContext?.let { mContext ->
                                        val dialog = CartRecommendDialog(mContext).apply {
                                            // Recommendations are loaded for the same spu and sku
                                            // before the dialog is shown.
                                            loadRecommend(
                                                sizeInfo.spuId,
                                                sizeInfo.skuId
                                            )
                                        }
                                        // Its onShow sends event 150682 for the added spu.
                                        dialog.setDialogListener(object : CommonDialog.DialogListener {
                                            override fun onShow(shown: CommonDialog) {
                                                trackSpuClick("150682", sizeInfo.spuId)
                                            }
                                        })
                                        dialog.show()
                                    }

                                }
                                // After any 2000 result the cart badge is refreshed and other
                                // screens are told to reload the cart.
                                shoppingCart?.refreshCartNum()
                                LiveEventBus.get("refresh_shopping_cart", String::class.java).post("refresh_shopping_cart")
                            } else if (commonBaseBean.code == 3033) {
                                // Code 3033 reloads the page data and shows a blocking message,
                                // and other codes show the msg as a toast.
                                showErrorDialog(this@GoodsDetailBottomView, commonBaseBean.msg)
                            } else {
                                ToastUtils2.show(hostContext, commonBaseBean.msg)
                            }
                        }
                    }
                }
                // For preview goods this runs as soon as the request is issued, or right after the
                // offline toast, without waiting for the response.
                if (isPreview) {
                    LiveEventBus.get(
                        "change_goods_add_to_cart_state",
                        Boolean::class.java
                    ).post(true)

                    tvCountdown?.setTextColor(LoginHelper.queryIntConfig(R.color.color_031C24))
                    tvCountdown?.background = AppHelper.loadDrawable(R.drawable.shape_edf0f0_corner2)
                }
            }
        } else {
            // The buy path does not check spuInfo, and its tracking and request use only the
            // chosen size row.
            TrackEventBuilder("150605")
                .setPageLevel(1)
                .addItemID(sizeInfo.size)
                .setContId(sizeInfo.spuId)
                .setRci(rci)
                .fbTrackEvent()
            if (!NetworkUtils2.isConnected(context)) {
                ToastUtils2.show(context, context.getString(R.string.common_network))
            } else {
                // The result is observed using the host activity, like the add-to-cart request.
                viewModel?.previewOrder(
                    sizeInfo.spuId, sizeInfo.skuId,
                    this@GoodsDetailBottomView.sizeInfo?.recommendedSizeStr ?: ""
                )?.observe(hostContext as GoodsDetailActivity) { resultBean ->
                    if (resultBean != null) {
                        if (resultBean.code == 2000) {
                            // A 2000 result with null data does nothing.
                            if (resultBean.data != null) {
                                val orderInfo = resultBean.data
                                // The rci field is read when the response arrives, not when the
                                // request was made.
                                val rci = rci
                                // The order data and rci go to the confirm-order screen as objects
                                // named "order_info" and "rci".
                                val router = Router.route("/order/ConfirmOrderActivity")
                                router.withObject("order_info", orderInfo)
                                router.withObject("rci", rci)
                                router.navigate(true)
                            }
                        } else if (resultBean.code == 3002) {
                            // Code 3002 on buy is handled like 3033 on add to cart, and other
                            // codes show msg as a toast.
                            showErrorDialog(this@GoodsDetailBottomView, resultBean.msg)
                        } else {
                            ToastUtils2.show(hostContext, resultBean.msg)
                        }
                    }
                }
            }
        }
    }

    /**
     * The item id is added only when a size has already been chosen, and the subject id is always
     * attached.
     */
    fun onAddToCartClick() {
        if (selectSizeLengthInfo != null) {
            TrackEventBuilder("150604")
                .addItemID(selectSizeLengthInfo?.size ?: "")
                .setPageLevel(0)
                .setContId(spuInfo?.spuId)
                .addTopicID(subjectId)
                .fbTrackEvent()
        } else {
            TrackEventBuilder("150604")
                .setPageLevel(0)
                .setContId(spuInfo?.spuId)
                .addTopicID(subjectId)
                .fbTrackEvent()
        }

        // Both flags are true, so the "changed" callbacks add to the cart and the pickers allow
        // the no-stock case.
        showSizeDialog(true, true)
    }

    companion object {

        /**
         * Reached from the 3033 and 3002 replies; it refreshes the page through the activity
         * before showing the message.
         */
        private fun showErrorDialog(bottomView: GoodsDetailBottomView, msg: String) {
            bottomView.activity?.loadSpuData()
            // Clearing the choice means the next SizeSelectDialog opens with nothing preselected.
            bottomView.selectSizeLengthInfo = null
            val dialog = MessageDialog(bottomView.activity)
            dialog.messageView.text = msg
            // Only the confirm button stays, and its listener does nothing, so the dialog just
            // informs.
            dialog.hideView(R.id.tv_ui_cancel)
            val confirmText = StringUtils.getString(R.string.common_confirm2)
            dialog.confirmView.text = confirmText
            dialog.listener = NoOpConfirmListener()

            dialog.show()
        }
    }

    /**
     * isShowCartView wins over isShowSellView. (true, any) shows the sell row only, (false, true)
     * shows the notify row only, and (false, false) shows the sell row with buy and add-to-cart,
     * with the countdown hidden.
     */
    fun updateBottomButtons(isShowSellView: Boolean, isShowCartView: Boolean) {
        // This branch leaves the visibility of the countdown and the two buttons as they were.
        if (isShowCartView) {
            mLlSellView?.visibility = View.VISIBLE
            tvSellOut?.visibility = View.GONE
            llNotify?.visibility = View.GONE
        } else {
            // Showing the notify row here does not touch tvNotify or its text.
            if (isShowSellView) {
                mLlSellView?.visibility = View.GONE
                tvSellOut?.visibility = View.GONE
                llNotify?.visibility = View.VISIBLE
            } else {
                // The countdown is hidden here, so updateCountdown must run again to bring it
                // back.
                mLlSellView?.visibility = View.VISIBLE
                tvCountdown?.let { ViewUtils.setVisible(it, false) }
                tvBuy?.let { ViewUtils.setVisible(it, true) }
                tvAddShopCart?.let { ViewUtils.setVisible(it, true) }

                tvSellOut?.visibility = View.GONE
                llNotify?.visibility = View.GONE
            }
        }
    }

    /**
     * A sold-out item hides the sell row and the confirm button. It then shows the sold-out label
     * when opened from the cart, or otherwise the notify row with its text set.
     */
    fun updateConfirmButtons(isSoldOut: Boolean, isShowConfirmView: Boolean) {
        if (isSoldOut) {
            mLlSellView?.visibility = View.GONE
            tvConfirm?.visibility = View.GONE
            // setFromShoppingCart must run before this for the right choice to be made.
            if (fromShoppingCart) {
                tvSellOut?.visibility = View.VISIBLE
                llNotify?.visibility = View.GONE
            } else {
                tvSellOut?.visibility = View.GONE
                tvNotify?.let { ViewUtils.setVisible(it, true) }
                tvNotify?.text = context.getString(R.string.commit_goods_notify)
                llNotify?.visibility = View.VISIBLE
            }
        } else {
            tvSellOut?.visibility = View.GONE
            llNotify?.visibility = View.GONE
            // With a confirm button, only tvConfirm is made visible and the sell row keeps its
            // current visibility.
            if (isShowConfirmView) {
                tvConfirm?.visibility = View.VISIBLE
            } else {
                mLlSellView?.visibility = View.VISIBLE
                tvBuy?.let { ViewUtils.setVisible(it, true) }
                tvAddShopCart?.let { ViewUtils.setVisible(it, true) }
            }
        }
    }

    /**
     * Takes effect only on the next updateConfirmButtons call.
     */
    fun setFromShoppingCart(fromShoppingCart: Boolean) {
        this.fromShoppingCart = fromShoppingCart
    }

    /**
     * Updates the current spuInfo too; a SpuInfo set later receives the flag when a dialog or the
     * service screen opens.
     */
    fun setIsPreviewGoods(isPreview: Boolean) {
        this.isPreview = isPreview
        spuInfo?.isPreview = isPreview
    }

    fun setNoSelectSizeLengthInfo(selectNoSizeInfo: SkuInfo?) {
        noSelectSizeInfo = selectNoSizeInfo
    }

    fun setOnPackSizeListener(onPackSizeListener: SkuPickListener?) {
        this.onPackSizeListener = onPackSizeListener
    }

    fun setOnSelectNoSizeListener(onNoSelectSizeListener: SkuSelectListener?) {
        onSelectNoSizeListener = onNoSelectSizeListener
    }

    fun setOnSelectSizeListener(onSelectSizeListener: SizePickListener?) {
        this.onSelectSizeListener = onSelectSizeListener
    }

    /**
     * The value is read when tracking and when the confirm-order route is opened, so it can change
     * between clicks.
     */
    fun setRci(rci: Rci?) {
        this.rci = rci
    }

    fun setRecommendSizeForDialog(sizeBean: SizeBean?) {
    }

    fun setResume(isResume: Boolean) {
    }

    fun setSelectSizeLengthInfo(selectSizeLengthInfo: SizeLength?) {
        this.selectSizeLengthInfo = selectSizeLengthInfo
    }

    /**
     * Swaps between the confirm button and the sell row and leaves the sold-out and notify views
     * untouched.
     */
    fun setShowConfirm(isShow: Boolean) {
        if (isShow) {
            tvConfirm?.visibility = View.VISIBLE
            mLlSellView?.visibility = View.GONE
        } else {
            mLlSellView?.visibility = View.VISIBLE
            tvConfirm?.visibility = View.GONE
        }
    }

    /**
     * Replaces the spu without copying subjectId or the preview flag into it; those are applied
     * later when a dialog or the service screen opens.
     */
    fun setSpuInfo(spuInfo: SpuInfo) {
        this.spuInfo = spuInfo
        // The cart button's tracking is tied to the new spu id.
        shoppingCart?.setTrackingParams("单品详情页购物车按钮点击", "14030202", spuInfo.spuId)
    }

    /**
     * Also updates the current spuInfo, if any, so the two stay in step until setSpuInfo replaces
     * the object.
     */
    fun setSubjectId(subjectId: String) {
        this.subjectId = subjectId
        spuInfo?.subjectId = subjectId
    }

    /**
     * This image is read only when the similar-goods button is clicked.
     */
    fun setTusouImg(img: String) {
        tusouImg = img
    }
}
