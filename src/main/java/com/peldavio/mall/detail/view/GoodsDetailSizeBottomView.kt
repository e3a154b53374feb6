/*
 * Bottom action bar for the goods detail screen, with add-to-cart, buy, notify, similar-items,
 * customer-service and countdown buttons. Most taps pass a login gate: if the user is logged out,
 * one-key login opens and the same action is replayed on success. The action then opens a size or
 * sku picker through showSizeDialog, which chooses one of three dialogs from sizeInfo. Picker
 * callbacks go through onSizeSelected to submitSize, which adds to cart or previews an order
 * through GoodsDetailViewModel, or to checkNotifyGoods for stock notices. spuInfo, sizeInfo,
 * subjectId, isPreviewGoods and the listeners must be set before a dialog opens, because they are
 * written into it when it is built.
 */
package com.peldavio.mall.detail.view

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
import com.blankj.utilcode.util.StringUtils
import com.peldavio.common.bean.login.LoginInfo
import com.peldavio.common.bean.mall.SkuInfo
import com.peldavio.common.bean.mall.SpuInfo
import com.peldavio.common.bean.size.SizeBean
import com.peldavio.common.bean.size.SizeInfo
import com.peldavio.common.bean.size.SizeLength
import com.peldavio.common.dialog.MessageDialog
import com.peldavio.data.bean.FBTrackerData
import com.peldavio.data.manager.TrackerDataManager
import com.peldavio.mall.R
import com.peldavio.mall.detail.activity.GoodsDetailActivity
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
import app.account.LoginHelper.queryIntConfig
import account.login.OneKeyLoginHelper
import network.NetworkUtils2
import app.tracker.TrackerEvent as EventReporter
import app.net.AppHelper
import app.route.ClassifyRouter
import app.route.OrderRouter
import track.TrackEventBuilder
import app.click2.CommonDialog
import app.click2.ToastUtils2
import app.util2.FastClickUtil
import app.util2.NetworkChecker

/**
 * Implements View.OnClickListener itself, so every button wired in initView reaches the one
 * onClick, which dispatches on the view id.
 */
class GoodsDetailSizeBottomView : FrameLayout, View.OnClickListener {
    var addShopCartView: TextView? = null
    var buyView: TextView? = null
    var sellOutView: TextView? = null
    var notifyLayout: LinearLayout? = null
    var mLlSellView: View? = null
    var mIvService: ImageView? = null
    /**
     * Its cart count is refreshed after an item is added successfully in submitSize.
     */
    private var shoppingCartView: ShoppingCartView? = null
    var confirmView: TextView? = null
    /**
     * Holds the SizeSelectDialog built by showSizeDialog; its show listener sets this field back
     * to null.
     */
    var dialog: SizeSelectDialog? = null
    /**
     * Reset to null by the dialog's dismiss callback, so it is non-null only while a
     * GoodsSelectDialog built here is open.
     */
    var noSizeDialog: GoodsSelectDialog? = null
        private set
    /**
     * Reset to null by the builder's dismiss listener.
     */
    var packDialog: PackGoodsSelectDialog.Builder? = null
    /**
     * The three listeners are handed to their dialog only when showSizeDialog runs, so setting one
     * later does not reach a dialog that is already open.
     */
    private var onSelectSizeListener: SizePickListener? = null
    private var onSelectNoSizeListener: SkuSelectListener? = null
    private var onPackSizeListener: SkuPickListener? = null
    /**
     * Activity-scoped, so this is the same GoodsDetailViewModel that any other caller gets from
     * the same activity's ViewModelProvider.
     */
    var goodsViewModel: GoodsDetailViewModel? = null
    /**
     * Previously chosen size: preselected in SizeSelectDialog, added as the size in the tap
     * tracking events, and cleared by showMessageDialog.
     */
    private var selectSizeLengthInfo: SizeLength? = null
    /**
     * Preselected sku for GoodsSelectDialog.
     */
    private var selectNoSizeInfo: SkuInfo? = null

    var fromShoppingCart = false
    private var countdownView: TextView? = null
    /**
     * Copied onto spuInfo and into each dialog; in submitSize it also restyles the countdown
     * button after an add-to-cart.
     */
    private var isPreviewGoods = false
    /**
     * Set to the constructor context by initView, then cast to Activity or GoodsDetailActivity in
     * the click, login and observe paths; a host of another type makes those casts throw.
     */
    var hostContext: Context? = null

    /** The activity this bar is shown in. */
    val activityContext: Context
        get() = hostContext ?: context

    /**
     * Written only through setSpuInfo.
     */
    var spuInfo: SpuInfo? = null
        private set
    /**
     * Filled by SizeInfoCallback; while it is null, showSizeDialog asks a GoodsDetailActivity host
     * to load size data instead of opening a dialog.
     */
    var sizeInfo: SizeInfo? = null
    /**
     * Image passed to ClassifyRouter.openTuSouSpu when the similar-items button is tapped.
     */
    private var tusouImg = ""
    /**
     * Written by setSubjectId and copied into spuInfo, the dialogs and the add-to-cart request.
     */
    private var subjectId = ""

    constructor(context: Context) : super(context) {
        initView(context)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initView(context)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int)
            : super(context, attrs, defStyleAttr) {
        initView(context)
    }

    /**
     * Shared by all three constructors. Inflating with attachToRoot true makes the layout's views
     * children of this FrameLayout, so the findViewById calls below search them.
     */
    private fun initView(context: Context) {
        hostContext = context
        LayoutInflater.from(context).inflate(R.layout.layout_goods_detail_size_bottom, this, true)
        this.addShopCartView = findViewById(R.id.tv_add_shop_cart)
        this.buyView = findViewById(R.id.tv_buy)
        this.sellOutView = findViewById(R.id.tv_sell_out)
        this.notifyLayout = findViewById(R.id.ll_notify)

        // The notify and similar-items buttons are not kept in fields; only their clicks are
        // wired.
        findViewById<TextView>(R.id.tv_notify)?.setOnClickListener(this)
        findViewById<TextView>(R.id.tv_similar)?.setOnClickListener(this)

        this.mLlSellView = findViewById(R.id.ll_sell_view)
        this.mIvService = findViewById(R.id.iv_service)
        this.shoppingCartView = findViewById(R.id.btn_shopping_cart)
        this.confirmView = findViewById(R.id.tv_confirm)
        addShopCartView?.setOnClickListener(this)
        buyView?.setOnClickListener(this)
        mIvService?.setOnClickListener(this)
        // Requires the context to be a FragmentActivity; any other context makes this cast throw
        // ClassCastException while the view is being built.
        goodsViewModel = ViewModelProvider(context as FragmentActivity)[GoodsDetailViewModel::class.java]
        shoppingCartView?.setFbEvent("150602")

        this.countdownView = findViewById(R.id.tv_countdown)
        countdownView?.setOnClickListener(this)

    }

    override fun onClick(view: View) {
        // Taps that FastClickUtil.isFastClick flags are dropped before any dispatch.
        if (FastClickUtil.isFastClick(view)) {
            return
        }
        when(view.id){
            R.id.tv_add_shop_cart -> {
                if (LoginInfo.getInstance().isLogin) {
                    trackAddToCart()
                } else {
                    // If the one-key login callback gets false, the regular login screen is opened
                    // instead; every login gate in this class uses the same pattern.
                    OneKeyLoginHelper.instance.openOneKeyLogin(hostContext as Activity) {
                        if (!it) OneKeyLoginHelper.startLogin(hostContext!!)
                    }
                    // The login listener holds one action, and the last assignment wins. It replays
                    // this tap once login succeeds.
                    OneKeyLoginHelper.instance.listener = OneKeyLoginHelper.LoginStateListener { success ->
                        if (!success) return@LoginStateListener
                        trackAddToCart()
                    }
                }
            }
            // The buy button goes through the same login gate as add-to-cart, then calls
            // onBuyClicked.
            R.id.tv_buy -> {
                if (LoginInfo.getInstance().isLogin) {
                    onBuyClicked()
                } else {
                    OneKeyLoginHelper.instance.openOneKeyLogin(hostContext as Activity) {
                        if (!it) OneKeyLoginHelper.startLogin(hostContext!!)
                    }
                    OneKeyLoginHelper.instance.listener = OneKeyLoginHelper.LoginStateListener { success ->
                        if (!success) return@LoginStateListener
                        onBuyClicked()
                    }
                }
            }
            // Opens the same picker as buy, through onNotifyClicked.
            R.id.tv_notify -> {
                if (LoginInfo.getInstance().isLogin) {
                    onNotifyClicked()
                } else {
                    OneKeyLoginHelper.instance.openOneKeyLogin(hostContext as Activity) {
                        if (!it) OneKeyLoginHelper.startLogin(hostContext!!)
                    }
                    OneKeyLoginHelper.instance.listener = OneKeyLoginHelper.LoginStateListener { success ->
                        if (!success) return@LoginStateListener
                        onNotifyClicked()
                    }
                }
            }
            // The service event is reported only when spuInfo is set; the network check, login
            // gate and service call run either way.
            R.id.iv_service -> {
                if (spuInfo != null) {
                    // The event data stays null when the spu id is null or empty, and the event is
                    // still uploaded with that null data.
                    spuInfo?.spuId.let { id ->
                        var data: FBTrackerData? = null
                        if (!id.isNullOrEmpty()) {
                            data = TrackerDataManager.createTrackerData()
                            if (!TextUtils.isEmpty(id)) {
                                data.spuId = id
                            }
                        }
                        // The event is reported only when EventCollectSwitch.state equals 1.
                        if (EventCollectSwitch.state == 1) {
                            EventReporter("150603").apply { this.data = data }.upload(2)
                        }
                    }
                }
                // With no connection it only shows a toast. When logged in, isPreview and
                // subjectId are written onto spuInfo before it is passed to the service call.
                if (!NetworkUtils2.isConnected(hostContext)) {
                    ToastUtils2.show(StringUtils.getString(R.string.common_network), false)
                } else {
                    if (LoginInfo.getInstance().isLogin) {
                        spuInfo?.isPreview = isPreviewGoods
                        spuInfo?.subjectId = subjectId
                        QiyuReportUtil.productService(hostContext, spuInfo)
                    } else {
                        OneKeyLoginHelper.instance.openOneKeyLogin(hostContext as Activity) {
                            if (!it) OneKeyLoginHelper.startLogin(hostContext!!)
                        }
                        OneKeyLoginHelper.instance.listener = OneKeyLoginHelper.LoginStateListener { success ->
                            if (!success) return@LoginStateListener
                            QiyuReportUtil.productService(hostContext, spuInfo)
                        }
                    }
                }
            }
            // Reports event 150665 under the same collect-switch rule, then always opens the image
            // search, passing "" when there is no spu id.
            R.id.tv_similar -> {
                spuInfo?.spuId.let { id ->
                    var data: FBTrackerData? = null
                    if (!id.isNullOrEmpty()) {
                        data = TrackerDataManager.createTrackerData()
                        if (!TextUtils.isEmpty(id)) {
                            data.spuId = id
                        }
                    }
                    if (EventCollectSwitch.state == 1) {
                        EventReporter("150665").apply { this.data = data }.upload(2)
                    }
                }
                ClassifyRouter.openTuSouSpu(0, "", tusouImg, spuInfo?.spuId ?: "")
            }
            // Opens the picker with isBuyVisible true and isCartVisible false, unlike the other
            // buttons.
            R.id.tv_countdown -> {
                if (LoginInfo.getInstance().isLogin) {
                    showSizeDialog(true, false)
                }else{
                    OneKeyLoginHelper.instance.openOneKeyLogin(hostContext as Activity) {
                        if (!it) OneKeyLoginHelper.startLogin(hostContext!!)
                    }
                    OneKeyLoginHelper.instance.listener = OneKeyLoginHelper.LoginStateListener { success ->
                        if (!success) return@LoginStateListener
                        showSizeDialog(true, false)
                    }
                }
            }

        }
    }

    fun setResume(isResume: Boolean) {}

    /**
     * Also updates the current spuInfo. Later spuInfo objects get the flag when it is written in
     * the service click and in showSizeDialog.
     */
    fun setIsPreviewGoods(isPreview: Boolean) {
        isPreviewGoods = isPreview
        spuInfo?.isPreview = isPreview
    }

    /**
     * These setters only store values; they take effect the next time showSizeDialog builds a
     * dialog.
     */
    fun setNoSelectSizeLengthInfo(selectNoSizeInfo: SkuInfo?) {
        this.selectNoSizeInfo = selectNoSizeInfo
    }

    fun setOnPackSizeListener(onPackSizeListener: SkuPickListener?) {
        this.onPackSizeListener = onPackSizeListener
    }

    fun setOnSelectNoSizeListener(onNoSelectSizeListener: SkuSelectListener?) {
        this.onSelectNoSizeListener = onNoSelectSizeListener
    }

    fun setOnSelectSizeListener(onSelectSizeListener: SizePickListener?) {
        this.onSelectSizeListener = onSelectSizeListener
    }

    fun setSelectSizeLengthInfo(selectSizeLengthInfo: SizeLength?) {
        this.selectSizeLengthInfo = selectSizeLengthInfo
    }

    /**
     * Logs 150604 with type ZERO, including the size only when one was chosen before, then opens
     * the picker with both flags true.
     */
    fun trackAddToCart() {
        val sizeLength = selectSizeLengthInfo
        if (sizeLength != null) {
            TrackEventBuilder("150604")
                .setSize(sizeLength.size ?: "")
                .setType(ZERO)
                .setSpuId(spuInfo?.spuId)
                .setSubjectId(subjectId)
                .track()
        } else {
            TrackEventBuilder("150604")
                .setType(ZERO)
                .setSpuId(spuInfo?.spuId)
                .setSubjectId(subjectId)
                .track()
        }
        showSizeDialog(true, true)
    }

    /**
     * Same as trackAddToCart but with event 150605 and no subject id, and the picker opens with
     * isBuyVisible false and isCartVisible true.
     */
    fun onBuyClicked() {
        val sizeLength = selectSizeLengthInfo
        if (sizeLength != null) {
            TrackEventBuilder("150605")
                .setType(ZERO)
                .setSize(sizeLength.size ?: "")
                .setSpuId(spuInfo?.spuId)
                .track()
        } else {
            TrackEventBuilder("150605")
                .setType(ZERO)
                .setSpuId(spuInfo?.spuId)
                .track()
        }
        showSizeDialog(false, true)
    }

    /**
     * Logs 150625 and opens the picker with the same flags as onBuyClicked.
     */
    fun onNotifyClicked() {
        val sizeLength = selectSizeLengthInfo
        if (sizeLength != null) {
            TrackEventBuilder("150625")
                .setSize(sizeLength.size ?: "")
                .setType(ZERO)
                .setSpuId(spuInfo?.spuId)
                .track()
        } else {
            TrackEventBuilder("150625")
                .setType(ZERO)
                .setSpuId(spuInfo?.spuId)
                .track()
        }
        showSizeDialog(false, true)
    }

    /**
     * Dialog choice: sizeStyle ZERO with isSizeSpu 1 gives SizeSelectDialog; sizeStyle ZERO
     * otherwise gives GoodsSelectDialog; any other sizeStyle gives PackGoodsSelectDialog. The two
     * flags go into different properties for each dialog (isPreorder/isNoStockAllowed,
     * isBuyVisible/isCartVisible, isPackSelected/isPackLocked), and isBuyVisible also sets the
     * addToCart value of each "changed" callback.
     */
    fun showSizeDialog(isBuyVisible: Boolean, isCartVisible: Boolean) {
        // Hands both flags to the activity's requestSizeData and returns without opening anything.
        // A null sizeInfo with any other host falls through to the next check and shows a toast.
        if (sizeInfo == null && hostContext is GoodsDetailActivity) {
            (hostContext as GoodsDetailActivity).requestSizeData(true, isBuyVisible, isCartVisible, false)
            return
        }
        // A null sizeInfo or a null or empty sku list ends here with a toast. This check runs
        // before the dialog choice, so it also applies to the pack dialog.
        if (sizeInfo?.skuInfoVoList.isNullOrEmpty()){
            ToastUtils2.show(hostContext, StringUtils.getString(R.string.no_size_info))
            return
        }

        if (sizeInfo?.sizeStyle == ZERO) {
            if (sizeInfo?.isSizeSpu == 1) {
                // An empty or null tileData shows a toast and opens no dialog.
                if (sizeInfo?.tileData != null && !sizeInfo?.tileData.isNullOrEmpty()) {
                    dialog = SizeSelectDialog(hostContext)
                    dialog?.isPreorder = isBuyVisible
                    dialog?.isNoStockAllowed = isCartVisible
                    // The dialog's dismissListener is replaced only when a size listener was set.
                    onSelectSizeListener?.let { dialog?.dismissListener = it }
                    // A null spuInfo is replaced by a new empty SpuInfo so the dialog always has
                    // one.
                    dialog?.mSpuInfo = spuInfo ?: SpuInfo()
                    // Set after mSpuInfo, so these values apply to whatever spu object the
                    // dialog now holds.
                    dialog?.mSpuInfo?.subjectId = subjectId
                    dialog?.isOutOfStockMode = isPreviewGoods
                    dialog?.mSpuInfo?.isPreview = isPreviewGoods
                    dialog?.setSizeInfo(sizeInfo ?: SizeInfo())
                    // Mapping to submitSize: onSizeChanged passes isBuyVisible as addToCart,
                    // onSizeConfirmed always adds to cart, and onSizeRemoved always previews an
                    // order. Example: the countdown button opens with isBuyVisible true, so a size
                    // change adds to cart; the buy button opens with false, so a size change
                    // previews an order.
                    dialog?.eventHandler = object : SizeSelectListener {
                        override fun onSizeChanged(sizeLength: SizeLength?) {
                            onSizeSelected(sizeLength, this@GoodsDetailSizeBottomView, isBuyVisible)
                        }

                        override fun onSizeConfirmed(sizeLength: SizeLength?) {
                            spuInfo?.spuId.let { id ->
                                var data: FBTrackerData? = null
                                if (!id.isNullOrEmpty()) {
                                    data = TrackerDataManager.createTrackerData()
                                    if (!TextUtils.isEmpty(id)) {
                                        data.spuId = id
                                    }
                                }
                                if (EventCollectSwitch.state == 1) {
                                    EventReporter("150631").apply { this.data = data }.upload(2)
                                }
                            }
                            onSizeSelected(sizeLength, this@GoodsDetailSizeBottomView, true)
                        }

                        // Runs only when NetworkChecker.checkNetwork returns true. A null
                        // sizeLength throws at the !! below; a missing sku or spu id shows a toast
                        // and keeps the dialog open. Otherwise it logs 150625 with type ONE,
                        // registers the notification and closes the dialog it was given.
                        override fun onSizeSubmitted(sizeLength: SizeLength?, dialog: CommonDialog?) {
                            if (NetworkChecker.checkNetwork()) {
                                if (TextUtils.isEmpty(sizeLength!!.skuId) || TextUtils.isEmpty(sizeLength.spuId)) {
                                    ToastUtils2.show(R.string.commit_goods_notify_toast)
                                } else {
                                    TrackEventBuilder("150625")
                                            .setSize(sizeLength.size ?: "")
                                            .setType(ONE)
                                            .setSpuId(sizeLength.spuId)
                                            .track()
                                    checkNotifyGoods(sizeLength)
                                    dialog?.dismiss()
                                }
                            }
                        }

                        override fun onSizeRemoved(sizeLength: SizeLength?) {
                            spuInfo?.spuId.let { id ->
                                var data: FBTrackerData? = null
                                if (!id.isNullOrEmpty()) {
                                    data = TrackerDataManager.createTrackerData()
                                    if (!TextUtils.isEmpty(id)) {
                                        data.spuId = id
                                    }
                                }
                                if (EventCollectSwitch.state == 1) {
                                    EventReporter("150632").apply { this.data = data }.upload(2)
                                }
                            }
                            onSizeSelected(sizeLength, this@GoodsDetailSizeBottomView, false)
                        }
                    }
                    // The field is set back to null as soon as the dialog is shown.
                    dialog?.addOnShowListener(object : CommonDialog.DialogListener {
                        override fun onShow(shown: CommonDialog) {
                            dialog = null
                        }
                    })
                    // Preselects the size chosen earlier; null means no preselection.
                    dialog?.chosenSize = (selectSizeLengthInfo)
                    dialog?.refreshState()
                    dialog?.refreshState()
                    dialog?.show()
                } else {
                    ToastUtils2.show(hostContext, StringUtils.getString(R.string.no_size_info))
                }
            } else {
                // The sku list here is already known to be non-empty from the check above.
                if (sizeInfo?.skuInfoVoList != null && (sizeInfo?.skuInfoVoList?.size ?: 0) > ZERO) {
                    noSizeDialog = GoodsSelectDialog(hostContext)
                    noSizeDialog?.isBuyVisible = isBuyVisible
                    noSizeDialog?.isCartVisible = isCartVisible
                    //设置商品基本信息
                    noSizeDialog?.spuInfo = spuInfo ?: SpuInfo()
                    noSizeDialog?.mSizeInfo = sizeInfo ?: SizeInfo()
                    noSizeDialog?.isSingleSku = isPreviewGoods
                    noSizeDialog?.defaultSpecValue = subjectId
                    //设置sku选择监听器
                    onSelectNoSizeListener?.let { noSizeDialog?.selectListener = it }
                    // Same mapping to onSizeSelected as the SizeSelectDialog listener, but these
                    // callbacks report no tracker events, and a submit does not log 150625.
                    noSizeDialog?.listener = object : SizeDetailListener {

                        override fun onDetailSizeChanged(sizeLength: SizeLength?) {
                            onSizeSelected(sizeLength, this@GoodsDetailSizeBottomView, isBuyVisible)
                        }

                        override fun onDetailSizeConfirmed(sizeLength: SizeLength?) {
                            onSizeSelected(sizeLength, this@GoodsDetailSizeBottomView, true)
                        }

                        override fun onDetailSizeSubmitted(sizeLength: SizeLength?, dialog: CommonDialog?) {
                            if (NetworkChecker.checkNetwork()) {
                                if (TextUtils.isEmpty(sizeLength!!.skuId) || TextUtils.isEmpty(sizeLength.spuId)) {
                                    ToastUtils2.show(R.string.commit_goods_notify_toast)
                                } else {
                                    checkNotifyGoods(sizeLength)
                                    dialog?.dismiss()
                                }
                            }
                        }

                        override fun onDetailSizeRemoved(sizeLength: SizeLength?) {
                            onSizeSelected(sizeLength, this@GoodsDetailSizeBottomView, false)
                        }
                    }
                    //选中的sku
                    noSizeDialog?.selectedSku = selectNoSizeInfo
                    // Clears the field when the dialog closes.
                    noSizeDialog?.setDismissCallback(object : CommonDialog.DialogListener {
                        override fun onDismiss(dismissed: CommonDialog) {
                            noSizeDialog = null
                        }
                    })
                    noSizeDialog?.updateSizeList()
                    noSizeDialog?.show()
                } else {
                    ToastUtils2.show(StringUtils.getString(R.string.no_size_info2), false)
                }
            }
        } else {
            // The !! calls rely on packDialog having just been assigned. spuInfo is assigned
            // before its subjectId and isPreview are written, so those values land on the object
            // the builder now holds.
            packDialog = PackGoodsSelectDialog.Builder(hostContext)
            packDialog!!.isPackSelected = isBuyVisible
            packDialog!!.isPackLocked = isCartVisible
            packDialog!!.spuInfo = spuInfo ?: SpuInfo()
            // subjectId is passed both as tipText and as the spu's subjectId.
            packDialog!!.tipText = subjectId
            packDialog!!.spuInfo.subjectId = subjectId
            packDialog!!.spuInfo.isPreview = isPreviewGoods
            packDialog!!.bindSizeInfo(sizeInfo ?: SizeInfo())
            packDialog!!.titleView.text = spuInfo?.specsName ?: ""
            // Assigned even when onPackSizeListener is null.
            packDialog!!.callback = onPackSizeListener
            // Same callback mapping as the other two dialogs, without tracker events.
            packDialog!!.listener = object : SizeChartListener {

                override fun onChartSizeChanged(sizeLength: SizeLength?) {
                    onSizeSelected(sizeLength, this@GoodsDetailSizeBottomView, isBuyVisible)
                }

                override fun onChartSizeConfirmed(sizeLength: SizeLength?) {
                    onSizeSelected(sizeLength, this@GoodsDetailSizeBottomView, true)
                }

                override fun onChartSizeSubmitted(sizeLength: SizeLength?, dialog: CommonDialog?) {
                    if (NetworkChecker.checkNetwork()) {
                        if (TextUtils.isEmpty(sizeLength!!.skuId) || TextUtils.isEmpty(sizeLength.spuId)) {
                            ToastUtils2.show(R.string.commit_goods_notify_toast)
                        } else {
                            checkNotifyGoods(sizeLength)
                            dialog?.dismiss()
                        }
                    }
                }

                override fun onChartSizeRemoved(sizeLength: SizeLength?) {
                    onSizeSelected(sizeLength, this@GoodsDetailSizeBottomView, false)
                }
            }
            // Clears the field when the dialog closes.
            packDialog!!.setOnDismissListener { packDialog = null }
            packDialog!!.updateBottomView()
            packDialog!!.show()
        }
    }

    /**
     * Logged in: it queries with spu id, sku id and uid and observes the result with the activity
     * as lifecycle owner. Code 2000 shows the success toast and any other code shows the returned
     * msg. The notification-window event is posted even when the result is null. Logged out: it
     * goes through the login gate and calls itself again on success.
     */
    private fun checkNotifyGoods(sizeLength: SizeLength?) {
        if (LoginInfo.getInstance().isLogin) {
            goodsViewModel?.queryCartStatus(
                sizeLength?.spuId,
                sizeLength?.skuId,
                LoginInfo.getInstance().uid
            )?.observe(hostContext as GoodsDetailActivity) {
                it?.apply {
                    if (code == 2000) {
                        ToastUtils2.show(R.string.commit_success_notify)
                    } else {
                        ToastUtils2.show(msg, false)
                    }
                }
                LiveEventBus.get("event_goods_detail_notification_window", String::class.java).post("")
            }
            goodsViewModel?.updatePushSwitch()?.observe(hostContext as GoodsDetailActivity){

            }
        } else {
            OneKeyLoginHelper.instance.openOneKeyLogin(hostContext as Activity) {
                if (!it) OneKeyLoginHelper.startLogin(hostContext!!)
            }
            OneKeyLoginHelper.instance.listener = OneKeyLoginHelper.LoginStateListener { success ->
                if (!success) return@LoginStateListener
                checkNotifyGoods(sizeLength)
            }
        }
    }

    /**
     * Takes the bottom view as a parameter and acts on it. A null size shows the select_size2
     * toast. Logged out, it goes through the login gate and retries with the same three arguments.
     */
    private fun onSizeSelected(
        sizeLength: SizeLength?,
        sizeBottomView: GoodsDetailSizeBottomView,
        addToCart: Boolean
    ) {
        if (LoginInfo.getInstance().isLogin) {
            if (sizeLength == null) {
                ToastUtils2.show(StringUtils.getString(R.string.select_size2), false)
            } else {
                sizeBottomView.submitSize(sizeLength, addToCart)
            }
        } else {
            OneKeyLoginHelper.instance.openOneKeyLogin(sizeBottomView.hostContext as Activity) {
                if (!it) OneKeyLoginHelper.startLogin(sizeBottomView.hostContext!!)
            }
            OneKeyLoginHelper.instance.listener = OneKeyLoginHelper.LoginStateListener { success ->
                if (!success) return@LoginStateListener
                onSizeSelected(sizeLength, sizeBottomView, addToCart)
            }
        }
    }

    /**
     * addToCart true: returns silently when spuInfo is null (before any tracking), logs 150604
     * with type ONE, then adds to cart. addToCart false: logs 150605 with type ONE, then previews
     * an order. Both paths show a toast and stop when there is no network.
     */
    fun submitSize(sizeLength: SizeLength, addToCart: Boolean) {
        if (addToCart) {
            if (spuInfo == null) {
                return
            }
            TrackEventBuilder("150604")
                    .setType(ONE)
                    .setSpuId(sizeLength.spuId)
                    .setSize(sizeLength.size)
                    .setSubjectId(subjectId)
                    .track()
            if (!NetworkUtils2.isConnected(context)) {
                ToastUtils2.show(context, context.getString(R.string.common_network))
            } else {
                // Sends spu id, sku id, subject id and the recommended size string, or "" when
                // sizeInfo has none. Code 2000 shows a toast, refreshes the cart count and posts
                // the refresh_shopping_cart event; 3033 opens the message dialog; any other code
                // shows msg.
                goodsViewModel?.addCartItem(
                    sizeLength.spuId,
                    sizeLength.skuId,
                    subjectId, sizeInfo?.recommendedSizeStr ?: ""
                )?.observe(hostContext as GoodsDetailActivity) {
                    it?.apply {
                        if (code == 2000) {
                            ToastUtils2.show(R.string.has_add_to_cart)
                            shoppingCartView?.refreshCartNum()
                            LiveEventBus.get("refresh_shopping_cart", String::class.java).post("refresh_shopping_cart")
                        } else if (code == 3033) {
                            showMessageDialog(this@GoodsDetailSizeBottomView, msg)
                        } else {
                            ToastUtils2.show(hostContext, msg)
                        }
                    }
                }
            }
            // Runs right after the request is sent, whether or not the network check passed and
            // without waiting for the add-to-cart result.
            if (isPreviewGoods) {
                LiveEventBus.get("change_goods_add_to_cart_state", Boolean::class.java).post(true)
                countdownView?.setTextColor(queryIntConfig(R.color.color_031C24))
                countdownView?.background = AppHelper.loadDrawable(R.drawable.shape_edf0f0_corner2)
            }
        } else {
            TrackEventBuilder("150605")
                .setType(ONE)
                .setSize(sizeLength.size)
                .setSpuId(sizeLength.spuId)
                .track()
            if (!NetworkUtils2.isConnected(context)) {
                ToastUtils2.show(context, context.getString(R.string.common_network))
            } else {
                // Code 2000 with non-null data opens the confirm-order screen; 3002 opens the
                // message dialog; any other code shows msg.
                goodsViewModel?.previewOrder(
                    sizeLength.spuId,
                    sizeLength.skuId,
                    sizeInfo?.recommendedSizeStr ?: ""
                )?.observe(hostContext as GoodsDetailActivity) {
                    it?.apply {
                        if (code == 2000) {
                            data?.let { bean -> OrderRouter.openConfirmOrder(bean) }
                        } else if (code == 3002) {
                            showMessageDialog(this@GoodsDetailSizeBottomView, msg)
                        } else {
                            ToastUtils2.show(hostContext, msg)
                        }
                    }
                }
            }
        }
    }

    fun setRecommendSizeForDialog(sizeBean: SizeBean?) {
    }

    /**
     * Also writes onto the current spuInfo. A later setSpuInfo does not copy it, but
     * showSizeDialog writes subjectId into each dialog's spu.
     */
    fun setSubjectId(subjectId: String){
        this.subjectId = subjectId
        spuInfo?.subjectId = subjectId
    }

    /**
     * Also gives the floating cart button its tracking parameters, including this spu id.
     */
    fun setSpuInfo(spuInfo: SpuInfo) {
        this.spuInfo = spuInfo
        shoppingCartView?.setTrackingParams("单品详情页购物车按钮点击", "14030202", spuInfo.spuId)

    }

    /**
     * Exactly one of the confirm button and the sell-button row is visible after each call.
     */
    fun setShowConfirm(show: Boolean) {
        if (show) {
            confirmView?.visibility = View.VISIBLE
            mLlSellView?.visibility = View.GONE
        } else {
            mLlSellView?.visibility = View.VISIBLE
            confirmView?.visibility = View.GONE
        }
    }

    fun setTusouImg(img: String){
        tusouImg = img
    }

    /**
     * Clears the stored size first, so the next picker opens without a preselection and the tap
     * events are logged without a size. The dialog has only a confirm button.
     */
    private fun showMessageDialog(bottomView: GoodsDetailSizeBottomView, tips: String) {
        bottomView.selectSizeLengthInfo = null
        MessageDialog(null).apply {
            messageView.text = tips
            hideView(R.id.tv_ui_cancel)
            confirmView.text = StringUtils.getString(R.string.common_confirm2)
            listener = NoOpConfirmListener()
        }.show()
    }

    /**
     * ZERO and ONE are the tracking type values and the sizeStyle value compared in
     * showSizeDialog.
     */
    companion object {
        const val ONE = 1
        const val ZERO = 0
    }
}
