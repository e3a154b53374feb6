/*
 * Runs the order confirmation screen. It reads an OrderInfo from the launching intent and shows
 * the address, goods groups, packing, payment rows and a choice between paying all in money or
 * partly with points, then submits the order and routes by the server's reply code. orderInfo is
 * the state most methods read, so readIntentExtras must run first, and initView calls it before
 * anything else. realPayMoney is in cents and integralPriceRmb is in whole currency units, with
 * one point worth 10 cents. Address, new-address and gift-card screens report back through
 * onActivityResult with request codes 102, 103 and 106.
 */
package com.peldavio.mall.order.activity

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Build
import android.text.Html
import android.text.InputFilter
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ImageSpan
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.viewModels
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.compose.foundation.layout.EventCollectSwitch
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import order.OrderApi
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.ObjectUtils
import com.blankj.utilcode.util.SizeUtils
import com.peldavio.common.base.CommonActivity
import com.peldavio.common.bean.AddressInfo
import com.peldavio.common.bean.login.LoginInfo
import com.peldavio.common.bean.mall.order.CipherRequestData
import com.peldavio.common.bean.mall.order.ConfirmOrderRequestData
import com.peldavio.common.bean.order.OrderDetailsBean
import com.peldavio.common.bean.order.OrderInfo
import com.peldavio.common.bean.order.OrderItemInfo
import com.peldavio.common.bean.order.OrderItemsGroup
import com.peldavio.common.bean.order.OrderStatusBean
import com.peldavio.common.bean.order.OrderStatusInfo
import com.peldavio.common.dialog.MessageDialog
import com.peldavio.common.view.GoodsStatusSwitchButton
import com.peldavio.common.view.MaxLengthInputFilter
import com.peldavio.data.bean.Rci
import com.peldavio.data.manager.TrackerDataManager
import com.peldavio.mall.R
import com.peldavio.mall.order.adapter.OrderGroupAdapter
import com.peldavio.mall.order.adapter.PackingAdapter
import com.peldavio.mall.order.dialog.GiftDialog
import com.peldavio.mall.order.dialog.PackingDialogBuilder
import com.peldavio.mall.order.view.CustomConstrainLayout
import com.peldavio.view.order.ItemPayDetailView
import com.jeremyliao.liveeventbus.LiveEventBus
import app.util2.AgreementConfig
import app.util2.FastClickUtil
import app.account.LoginHelper
import app.util2.setDebounceClickListener
import databinding.ActivityConfirmOrderBinding
import com.blankj.utilcode.util.GsonUtils
import app.base.callback.KeyboardHeightWatcher
import log.Logger
import network.NetworkUtils2
import app.network.ApiClient
import app.net.AppHelper
import com.blankj.utilcode.util.ColorUtils
import app.router.Router
import app.route.MallRouter
import app.route.AddressRouter
import app.route.OrderRouter
import app.route.PayRouter
import app.click2.ToastUtils2
import track.TrackEventBuilder
import ext.visible
import app.order.OrderViewModel
import java.math.BigDecimal
import java.util.Locale
import org.json.JSONException
import org.json.JSONObject
import kotlin.math.max
import kotlin.math.min

/**
 * Screen state lives in the fields below and in orderInfo. Methods redraw views from them rather
 * than keeping any separate view model of the totals.
 */
class ConfirmOrderActivity : CommonActivity<ActivityConfirmOrderBinding>() {

    var mode = 0
    /**
     * Order under confirmation. It is set from the intent in readIntentExtras and replaced
     * wholesale in refreshOrderInfo.
     */
    lateinit var orderInfo  //订单信息
            : OrderInfo

    private var adapter: OrderGroupAdapter? = null
    /**
     * Amount still to pay after points, in whole currency units rather than cents.
     * setIntegralPriceRmb writes it, and toPay turns it back into cents.
     */
    var integralPriceRmb = 0.0
    /**
     * Points currently applied to the order, never negative. It is sent as the point count when
     * paying by points and is included in cipherQuery requests.
     */
    var integralPoints = 0
    var pendingPoint = 0
    var cipherPoint = 0.0
    /**
     * A value of 1 means the cipher in cipherId is in effect. toPay and setBottomPay send cipherId
     * only in that state.
     */
    var cipherStatus = 0
    /**
     * Order total in cents, held as a Double. The two toCipherView methods copy it from
     * realPayMoney and use it for the points clamp and the money label.
     */
    var totalPayMoney = 0.0
    /**
     * Source of the consignee fields sent in toPay. It starts as the same object as orderInfo, so
     * address edits through applyAddress reach both. After refreshOrderInfo swaps orderInfo, this
     * still points at the earlier object.
     */
    private var consigneeOrder = OrderInfo()

    /**
     * Goods groups taken from orderInfo. getSkuIds and initPayButton iterate over them.
     */
    private var orderItemsGroups: ArrayList<OrderItemsGroup> = arrayListOf()

    /**
     * 地址是否为空
     */
    private var addressEmpty = true
    /**
     * Activity-scoped view model that supplies the deduction-info request.
     */
    val viewModel: OrderViewModel by viewModels()
    var cipherName = ""
    var cipherId = ""
    var cipherGiftName = ""
    /**
     * Coupon chosen for the order. An empty string means none. It comes from the intent's payment
     * list or from the coupon-selection event, and is sent in cipherQuery, setBottomPay and toPay.
     */
    var couponId = ""
    var pendingCouponId = ""

    /**
     * Cent amount of the last setBottomPay call that fetched the points-to-earn text. The value -1
     * forces the next call to fetch again, because no real amount rounds to -1.
     */
    var lastBottomPayCents: Int = -1

    /**
     * Whether the gift card balance is applied. It is sent as useCard 1 or 0 and updated from the
     * gift-card screen result.
     */
    private var useGiftCard = true
    /**
     * True selects points mode and false selects pure-money mode. The clMoney and clIntegral taps
     * flip it and then call refreshIntegral.
     */
    var integralSwitchEnabled = true
    /**
     * Passed through unchanged to the pay-button tracking events and to the payment platform
     * route.
     */
    private var rci: Rci? = null

    override fun getActivityNumber(): String = "1405"

    /**
     * Joins every sku id across all groups with commas and no trailing comma. For groups [[a, b],
     * [c]] the result is "a,b,c". The comma is left off only for the last item of the last group.
     */
    fun getSkuIds(): String {
        val sb = StringBuilder()
        orderItemsGroups.forEachIndexed { posGroup, group ->
            group.orderItems.forEachIndexed { pos, info: OrderItemInfo ->
                if (pos == group.orderItems.size - 1 && posGroup == orderItemsGroups.size - 1) {
                    sb.append(info.skuId)
                } else {
                    sb.append(info.skuId).append(",")
                }
            }
        }
        return sb.toString()
    }

    /**
     * Builds the binding by hand instead of through the generated inflate. The layout is inflated
     * with attachToRoot false and then added to baseBinding.root explicitly, so it sits inside the
     * base screen's container.
     */
    override fun getViewBinding(): ActivityConfirmOrderBinding {
        val rootView = layoutInflater.inflate(
            R.layout.activity_confirm_order,
            baseBinding.root,
            false
        )
        baseBinding.root.addView(rootView)

        // Find all views
        val bottomClayout = rootView.findViewById<ConstraintLayout>(R.id.bottom_clayout)
            ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(R.id.bottom_clayout)}")
        val btnToEnter = rootView.findViewById<Button>(R.id.btn_to_enter)
            ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(R.id.btn_to_enter)}")
        val btnToPay = rootView.findViewById<Button>(R.id.btn_to_pay)
            ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(R.id.btn_to_pay)}")
        val clConsigneeMsg = rootView.findViewById<ConstraintLayout>(R.id.cl_consignee_msg)
            ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(R.id.cl_consignee_msg)}")
        val clIntegral = rootView.findViewById<ConstraintLayout>(R.id.cl_integral)
            ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(R.id.cl_integral)}")
        val clIntegralBottom = rootView.findViewById<ConstraintLayout>(R.id.cl_integral_bottom)
            ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(R.id.cl_integral_bottom)}")
        val clMoney = rootView.findViewById<ConstraintLayout>(R.id.cl_money)
            ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(R.id.cl_money)}")
        val clPacking = rootView.findViewById<ConstraintLayout>(R.id.cl_packing)
            ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(R.id.cl_packing)}")
        val etIntegral = rootView.findViewById<AppCompatEditText>(R.id.et_integral)
            ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(R.id.et_integral)}")
        val etNote =
            rootView.findViewById<EditText>(R.id.et_note) ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(R.id.et_note)}")
        val integralViewLine = rootView.findViewById<View>(R.id.integral_view_line)
            ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(R.id.integral_view_line)}")
        val ivBtnRight = rootView.findViewById<ImageView>(R.id.iv_btn_right)
            ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(R.id.iv_btn_right)}")
        val ivGetIntegralArrow = rootView.findViewById<ImageView>(R.id.iv_get_integral_arrow)
            ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(R.id.iv_get_integral_arrow)}")
        val ivPackingArrow = rootView.findViewById<AppCompatImageView>(R.id.iv_packing_arrow)
            ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(R.id.iv_packing_arrow)}")
        val llGetIntegral = rootView.findViewById<ConstraintLayout>(R.id.ll_get_integral)
            ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(R.id.ll_get_integral)}")
        val llGoodsPriceDetail = rootView.findViewById<LinearLayout>(R.id.ll_goods_price_detail)
            ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(R.id.ll_goods_price_detail)}")
        val llIntegral = rootView.findViewById<LinearLayout>(R.id.ll_integral)
            ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(R.id.ll_integral)}")
        val llIntegralUpdate = rootView.findViewById<LinearLayout>(R.id.ll_integral_update)
            ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(R.id.ll_integral_update)}")
        val llOrderRoot = rootView.findViewById<LinearLayout>(R.id.ll_order_root)
            ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(R.id.ll_order_root)}")
        val nestedScrollView = rootView.findViewById<NestedScrollView>(R.id.nestedScrollView)
            ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(R.id.nestedScrollView)}")
        val recyclerView = rootView.findViewById<RecyclerView>(R.id.recycler_view)
            ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(R.id.recycler_view)}")
        val sbIntegral = rootView.findViewById<GoodsStatusSwitchButton>(R.id.sb_integral)
            ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(R.id.sb_integral)}")
        val sbMoney = rootView.findViewById<GoodsStatusSwitchButton>(R.id.sb_money)
            ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(R.id.sb_money)}")
        val textView2 = rootView.findViewById<TextView>(R.id.textView2)
            ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(R.id.textView2)}")
        val titleBar = rootView.findViewById<TextView>(R.id.title_bar)
            ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(R.id.title_bar)}")
        val tvAddAddress = rootView.findViewById<TextView>(R.id.tv_add_address)
            ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(R.id.tv_add_address)}")
        val tvCipher = rootView.findViewById<AppCompatTextView>(R.id.tv_cipher)
            ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(R.id.tv_cipher)}")
        val tvConsigneeAddress = rootView.findViewById<TextView>(R.id.tv_consignee_address)
            ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(R.id.tv_consignee_address)}")
        val tvConsigneeName = rootView.findViewById<TextView>(R.id.tv_consignee_name)
            ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(R.id.tv_consignee_name)}")
        val tvConsigneePhone = rootView.findViewById<TextView>(R.id.tv_consignee_phone)
            ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(R.id.tv_consignee_phone)}")
        val tvFlag = rootView.findViewById<AppCompatTextView>(R.id.tv_flag)
            ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(R.id.tv_flag)}")
        val tvFlagDesc = rootView.findViewById<AppCompatTextView>(R.id.tv_flag_desc)
            ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(R.id.tv_flag_desc)}")
        val tvGetIntegral = rootView.findViewById<TextView>(R.id.tv_get_integral)
            ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(R.id.tv_get_integral)}")
        val tvIntegralDesc = rootView.findViewById<TextView>(R.id.tv_integral_desc)
            ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(R.id.tv_integral_desc)}")
        val tvIntegralNumber = rootView.findViewById<AppCompatTextView>(R.id.tv_integral_number)
            ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(R.id.tv_integral_number)}")
        val tvIntegralPriceMoney =
            rootView.findViewById<AppCompatTextView>(R.id.tv_integral_price_money)
                ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(R.id.tv_integral_price_money)}")
        val tvIntegralUpdate = rootView.findViewById<TextView>(R.id.tv_integral_update)
            ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(R.id.tv_integral_update)}")
        val tvMoney = rootView.findViewById<AppCompatTextView>(R.id.tv_money)
            ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(R.id.tv_money)}")
        val tvNewPrivilege = rootView.findViewById<TextView>(R.id.tv_new_privilege)
            ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(R.id.tv_new_privilege)}")
        val tvOrderCipher = rootView.findViewById<AppCompatTextView>(R.id.tv_order_cipher)
            ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(R.id.tv_order_cipher)}")
        val tvOrderGoodsNum = rootView.findViewById<TextView>(R.id.tv_order_goods_num)
            ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(R.id.tv_order_goods_num)}")
        val tvOrderPrice = rootView.findViewById<TextView>(R.id.tv_order_price)
            ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(R.id.tv_order_price)}")
        val tvPacking = rootView.findViewById<AppCompatTextView>(R.id.tv_packing)
            ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(R.id.tv_packing)}")
        val tvPayTitle = rootView.findViewById<TextView>(R.id.tv_pay_title)
            ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(R.id.tv_pay_title)}")
        val tvPostDesc = rootView.findViewById<AppCompatTextView>(R.id.tv_post_desc)
            ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(R.id.tv_post_desc)}")
        val tvSelectPack = rootView.findViewById<AppCompatTextView>(R.id.tv_select_pack)
            ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(R.id.tv_select_pack)}")
        val view2 = rootView.findViewById<View>(R.id.view2)
            ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(R.id.view2)}")
        val viewLine = rootView.findViewById<View>(R.id.view_line)
            ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(R.id.view_line)}")
        val viewLine0 = rootView.findViewById<View>(R.id.view_line0)
            ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(R.id.view_line0)}")
        val viewLine1 = rootView.findViewById<View>(R.id.view_line1)
            ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(R.id.view_line1)}")
        val viewLine2 = rootView.findViewById<View>(R.id.view_line2)
            ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(R.id.view_line2)}")
        val viewLine3 = rootView.findViewById<View>(R.id.view_line3)
            ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(R.id.view_line3)}")

        // The root view is cast to CustomConstrainLayout, so the layout's top element must be that
        // type or this cast throws.
        return ActivityConfirmOrderBinding(
            rootView as CustomConstrainLayout,
            bottomClayout,
            btnToEnter,
            btnToPay,
            clConsigneeMsg,
            clIntegral,
            clIntegralBottom,
            clMoney,
            clPacking,
            etIntegral,
            etNote,
            ivBtnRight,
            ivGetIntegralArrow,
            llGetIntegral,
            llGoodsPriceDetail,
            llIntegral,
            llIntegralUpdate,
            llOrderRoot,
            nestedScrollView,
            recyclerView,
            sbIntegral,
            sbMoney,
            titleBar,
            tvAddAddress,
            tvCipher,
            tvConsigneeAddress,
            tvConsigneeName,
            tvConsigneePhone,
            tvFlag,
            tvFlagDesc,
            tvGetIntegral,
            tvIntegralNumber,
            tvIntegralPriceMoney,
            tvIntegralUpdate,
            tvMoney,
            tvNewPrivilege,
            tvOrderGoodsNum,
            tvOrderPrice,
            tvPacking,
            tvPostDesc,
            tvSelectPack
        )
    }

    /**
     * Requests deduction info for the current order only when the user is logged in and the tap is
     * not a rapid repeat. The result is observed with an empty callback, so nothing on this screen
     * changes from it.
     */
    fun onDeductionClick(view: View) {
        if (LoginInfo.getInstance().isLogin && !FastClickUtil.isFastClick(view)) {
            viewModel.getDeductionInfo(orderInfo.orderId)
                .observe(this) { }
        }
    }

    /**
     * Loads orderInfo, the goods groups, any preselected coupon and rci from the current intent.
     * initView reads orderInfo right after this, so it depends on the "order_info" extra being
     * present.
     */
    fun readIntentExtras() {
        val intent = intent
        if (intent.getSerializableExtra("order_info") != null) {
            val info = intent.getSerializableExtra("order_info") as OrderInfo
            orderInfo = info
            viewBinding.tvPostDesc.text = orderInfo.serviceDesc
            consigneeOrder = orderInfo
            // A null group list is replaced with an empty one, so getSkuIds, initPayButton and the
            // adapter can iterate without null checks.
            if (orderInfo.orderItemsGroup == null) {
                orderInfo.orderItemsGroup = arrayListOf()
            }
            orderItemsGroups = orderInfo.orderItemsGroup

            // Only a payment row of type 9 with a non-empty couponId preselects a coupon. couponId
            // and pendingCouponId both start from that id.
            val payment = orderInfo.payment.firstOrNull { it.type == 9 && !TextUtils.isEmpty(it.couponId) }

            // 如果存在具有优惠码的优惠券，则传入优惠券id
            if (payment != null) {
                couponId = payment.couponId
                pendingCouponId = payment.couponId
            }
        }

        // From Android 13 (TIRAMISU) the typed getSerializableExtra is used. Older versions use
        // the untyped call and a nullable cast.
        rci = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getSerializableExtra("rci", Rci::class.java)
        } else {
            intent.getSerializableExtra("rci") as Rci?
        }
    }

    /**
     * Sets up the whole screen in a fixed order. Intent data comes first, then the address block,
     * then pay button, points, payment rows, goods groups, cipher view and new-user tips.
     * Listeners and event-bus observers are wired last.
     */
    override fun initView() {
        readIntentExtras()

        // 地址是否为空
        addressEmpty = TextUtils.isEmpty(orderInfo.addressId) || TextUtils.equals(orderInfo.addressId, "0")
        if (addressEmpty) {
            viewBinding.tvConsigneeName.visibility = View.GONE
            viewBinding.tvConsigneePhone.visibility = View.GONE
            viewBinding.tvConsigneeAddress.visibility = View.GONE
            viewBinding.ivBtnRight.visibility = View.GONE
            viewBinding.tvAddAddress.visibility = View.VISIBLE
        } else {
            viewBinding.tvAddAddress.visibility = View.GONE
            viewBinding.tvConsigneeName.visibility = View.VISIBLE
            viewBinding.tvConsigneePhone.visibility = View.VISIBLE
            viewBinding.tvConsigneeAddress.visibility = View.VISIBLE
            viewBinding.ivBtnRight.visibility = View.VISIBLE
            viewBinding.tvConsigneeName.text = orderInfo.consigneeName
            if (TextUtils.isEmpty(orderInfo.countryCode)) {
                viewBinding.tvConsigneePhone.text = orderInfo.consigneePhone
            } else {
                viewBinding.tvConsigneePhone.text = "${orderInfo.countryCode} ${orderInfo.consigneePhone}"
            }
            // Province, city, county and detail are joined with no separators, for example "A" +
            // "B" + "C" + "D" gives "ABCD".
            viewBinding.tvConsigneeAddress.text = "${orderInfo.province}${orderInfo.city}${orderInfo.county}${orderInfo.detailAddress}"
        }

        val addressClickListener = View.OnClickListener { jumpAddressSelect() }
        viewBinding.tvAddAddress.setOnClickListener(addressClickListener)
        viewBinding.clConsigneeMsg.setOnClickListener(addressClickListener)
        viewBinding.ivBtnRight.setOnClickListener { jumpAddressSelect() }

        // initPayButton must run before initIntegral, because initIntegral overwrites the
        // tvOrderPrice text that initPayButton first sets.
        initPayButton()
        initIntegral()
        setPaymentList(orderInfo.payment)
        initBuyGive()
        toCipherView()
        initNewUserTips()

        viewBinding.llOrderRoot.setOnClickListener { KeyboardUtils.hideSoftInput(this) }

        // Limits the note to 100 characters and shows the num_is_limit string when input goes past
        // it.
        viewBinding.etNote.filters = arrayOf<InputFilter>(
            MaxLengthInputFilter(
                100,
                getString(R.string.num_is_limit)
            )
        )
        // Scrolls to the bottom when the note gains focus, so the field stays in view above the
        // keyboard.
        viewBinding.etNote.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                viewBinding.nestedScrollView.fullScroll(View.FOCUS_DOWN)
            }
        }
        baseBinding.titleBar.setLeftBackClickListener {
            KeyboardUtils.hideSoftInput(this)
            finish()
        }
        // Stops the parent scroll container from taking the note's touch stream, so the note can
        // scroll its own text. Returning false lets the EditText handle the event as usual.
        viewBinding.etNote.setOnTouchListener { v, _ ->
            v.parent.requestDisallowInterceptTouchEvent(true)
            false
        }

        viewBinding.etIntegral.setOnTouchListener(IntegralTouchListener(this))

        // When the keyboard hides, the points field drops focus. That fires the focus listener set
        // in initIntegral.
        KeyboardHeightWatcher(this).listener = KeyboardHeightWatcher.KeyboardListener { isShow ->
            if (!isShow) {
                viewBinding.etIntegral.clearFocus()
            }
        }
        baseBinding.titleBar.setTitleVisibility(View.GONE)
        baseBinding.titleBar.setTitleResource(R.string.confirm_order_text)

        viewBinding.nestedScrollView.setOnScrollChangeListener(ConfirmOrderScrollListener(this))

        // 处理包装
        viewBinding.clPacking.visible(orderInfo.packVo != null)
        if (orderInfo.packVo != null) {
            viewBinding.clPacking.setDebounceClickListener {
                val orderId = orderInfo.orderId
                val trackerData = TrackerDataManager.getTrackerData()
                if (!TextUtils.isEmpty(orderId)) {
                    trackerData.setOrderId(orderId)
                }
                // The tracking upload happens only when the collection switch state is 1.
                if (EventCollectSwitch.state == 1) {
                    val uploader = TrackEventBuilder("171117")
                    uploader.trackerData = trackerData
                    uploader.upload(2)
                }

                val builder = PackingDialogBuilder(this@ConfirmOrderActivity)
                val packVo = orderInfo.packVo
                builder.pack = packVo
                builder.adapter = PackingAdapter(this@ConfirmOrderActivity)
                builder.adapter.selectedCode = packVo.chooseCode
                builder.recyclerView.layoutManager = LinearLayoutManager(this@ConfirmOrderActivity)
                builder.recyclerView.adapter = builder.adapter
                builder.titleView.text = builder.pack.title
                builder.descView.text = builder.pack.desc
                // A non-empty toast gets a warning icon on the description and shows the toast
                // when the description is tapped.
                if (!TextUtils.isEmpty(builder.pack.toast)) {
                    builder.descView.setCompoundDrawablesWithIntrinsicBounds(
                        null,
                        null,
                        ContextCompat.getDrawable(this@ConfirmOrderActivity, R.mipmap.icon_tanhao_gray),
                        null
                    )
                    builder.descView.setOnClickListener {
                        ToastUtils2.show(builder.pack.toast, false)
                    }
                }
                builder.descView.visible(!TextUtils.isEmpty(builder.pack.desc))
                builder.adapter.list = builder.pack.packItemList
                builder.adapter.notifyDataSetChanged()
                builder.orderId = orderInfo.orderId
                builder.showDialog()
            }

            viewBinding.tvSelectPack.text = orderInfo.packVo.title

            // A chooseCode of 0 shows the neutral description in grey. Any other code shows the
            // matching item's text through refreshPackSelection.
            if (orderInfo.packVo.chooseCode == 0) {
                viewBinding.tvPacking.setTextColor(ColorUtils.getColor(R.color.color_999999))
                viewBinding.tvPacking.text = orderInfo.packVo.desc
            } else {
                // 根据选择类型选择正确的desc
                refreshPackSelection()
            }
        }

        // A refresh event redraws the screen from the current orderInfo without fetching anything.
        LiveEventBus.get("event_confirm_order_refresh", String::class.java)
            .observe(this) {
                refreshOrderInfo(orderInfo)
            }

        // 包装广播监听
        LiveEventBus.get("confirm_packing_select", Int::class.java)
            .observe(this) {
                refreshPackSelection()
            }

        // The coupon id is read from the event map's "coupon_id". A missing or non-String value
        // clears the coupon. cipherQuery then re-prices the order on the server.
        LiveEventBus.get("confirm_update_select_coupon", HashMap::class.java).observe(this) {
            couponId = it["coupon_id"] as? String ?: ""
            pendingCouponId = couponId
            cipherQuery()
        }

        // 礼品卡回显
        LiveEventBus.get("refresh_gift_card", String::class.java).observe(this) {
            cipherQuery()
        }
    }

    /**
     * Recreates the layout manager and OrderGroupAdapter on each call, so refreshOrderInfo can
     * reuse it to rebind a new group list.
     */
    fun initBuyGive() {
        Logger.d("cjycjycjy", "initBuyGive")
        val manager = LinearLayoutManager(this)
        manager.orientation = RecyclerView.VERTICAL
        viewBinding.recyclerView.layoutManager = manager
        viewBinding.recyclerView.setHasFixedSize(true)
        adapter = OrderGroupAdapter(this)
        adapter?.setOnItemClickListener(object : OrderGroupAdapter.OnItemClickListener {
            override fun onItemClick(data: OrderItemsGroup) {
                // Group type 0 opens the gift dialog for that group. Types 1 and 2 open the match
                // dialog. Each logs its own tracking event, and other types do nothing.
                if (data.type == 0) {
                    val dialog = GiftDialog()
                    dialog.giftList = data.orderActGiftItemsGroup
                    dialog.itemsGroup = data
                    dialog.showIn(supportFragmentManager)
                    val event = TrackEventBuilder("171110")
                    event.setSkuIds(getSkuIds())
                    event.setSource(8)
                    event.setOrderId(orderInfo.orderId)
                    event.report()
                } else if (data.type == 1 || data.type == 2) {
                    MallRouter.openDialogMatch(
                        data.activityId,
                        orderInfo.orderId,
                        tab = 8,
                        activityType = data.activityType
                    )
                    val event = TrackEventBuilder("171114")
                    event.setSkuIds(getSkuIds())
                    event.setSource(8)
                    event.setOrderId(orderInfo.orderId)
                    event.setActivityId(data.activityId)
                    event.setType(data.type)
                    event.report()
                }
            }
        })
        viewBinding.recyclerView.adapter = adapter
        val groupAdapter = adapter
        if (groupAdapter != null) {
            groupAdapter.orderInfo = orderInfo
            groupAdapter.list = orderInfo.orderItemsGroup
            groupAdapter.notifyDataSetChanged()
        }
    }

    /**
     * Sets up the points-or-money choice. A pointModeStatus of 0 hides the points option and
     * forces money. Any other value shows the points option, its label and its title. Then the
     * initial point count, labels and the selected mode are applied, and the listeners are
     * attached.
     */
    fun initIntegral() {
        Logger.d("cjycjycjy", "initIntegral")
        // 设置按钮可选状态
        if (orderInfo.pointModeStatus == 0) {
            viewBinding.sbMoney.setStatus(2)
            viewBinding.sbIntegral.setStatus(1)
            viewBinding.sbMoney.visibility = View.GONE
            viewBinding.clIntegral.visibility = View.GONE
            viewBinding.llIntegral.visibility = View.GONE

            // layoutParams is changed in place with no setLayoutParams call. The new margin takes
            // effect on the next layout pass.
            val layoutParamsTmp =
                viewBinding.clMoney.layoutParams as LinearLayout.LayoutParams
            layoutParamsTmp.topMargin = SizeUtils.dp2px(20f)

            // The points-update row appears only when points are available and the description is
            // non-empty.
            if (orderInfo.availablePoint > 0) {
                if (!TextUtils.isEmpty(orderInfo.availablePointDesc)) {
                    viewBinding.llIntegralUpdate.visibility = View.VISIBLE
                    val textView = viewBinding.tvIntegralUpdate
                    val availablePointDesc = orderInfo.availablePointDesc
                    if (!TextUtils.isEmpty(availablePointDesc)) {
                        // A space is appended so the last character can carry the icon. For a
                        // description "abc", the text becomes "abc " with length 4, and both spans
                        // cover range 3 to 4. LinkMovementMethod makes the icon tappable.
                        val spannable = SpannableString(Html.fromHtml("$availablePointDesc "))
                        val length = spannable.length
                        val drawable = ContextCompat.getDrawable(this, R.mipmap.icon_exclamation_black)
                        if (drawable != null) {
                            drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
                            val span = ImageSpan(drawable, ImageSpan.ALIGN_BOTTOM)
                            spannable.setSpan(span, length - 1, length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                            spannable.setSpan(ConfirmOrderClickSpan(), length - 1, length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                            textView.movementMethod = LinkMovementMethod.getInstance()
                            textView.text = spannable
                        }
                    }
                    viewBinding.llIntegral.setDebounceClickListener { }
                } else {
                    viewBinding.llIntegralUpdate.visibility = View.GONE
                }
            } else {
                viewBinding.llIntegralUpdate.visibility = View.GONE
            }
        } else {
            viewBinding.clIntegral.visibility = View.VISIBLE
            viewBinding.llIntegral.visibility = View.VISIBLE
            val layoutParamsTmp =
                viewBinding.clMoney.layoutParams as LinearLayout.LayoutParams
            layoutParamsTmp.topMargin = 0

            viewBinding.llIntegralUpdate.visibility = View.GONE
            // 标签文本
            viewBinding.tvFlag.text = orderInfo.pointModeLabel

            // 标签颜色
            val color = orderInfo.pointModelColor

            // The server color comes without a leading "#". If parsing fails, the error is printed
            // and the tag keeps its default background.
            try {
                if (!TextUtils.isEmpty(color)) {
                    val gradientDrawable = GradientDrawable()
                    gradientDrawable.cornerRadius = SizeUtils.dp2px(2f).toFloat()
                    gradientDrawable.setColor((Color.parseColor("#$color")))
                    viewBinding.tvFlag.background = gradientDrawable
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }

            // 陪伴价标题
            viewBinding.tvFlagDesc.text = orderInfo.pointModeTitle

            if (!TextUtils.isEmpty(orderInfo.availablePointDesc)) {
                viewBinding.llIntegralUpdate.visibility = View.VISIBLE
                viewBinding.tvIntegralUpdate.text = Html.fromHtml(orderInfo.availablePointDesc)
            } else {
                viewBinding.llIntegralUpdate.visibility = View.GONE
            }
        }

        // Starts the points field at the lower of the available points and the most the order can
        // take, one point per 10 cents. For realPayMoney 2590 and availablePoint 500, min(500,
        // 259) gives 259.
        val showIntegral = min(
            orderInfo.availablePoint,
            (orderInfo.realPayMoney / 10)
        )
        if (showIntegral < 0) {
            viewBinding.etIntegral.setText("0")
        } else {
            viewBinding.etIntegral.setText("$showIntegral")
        }

        // realPayMoney is in cents, so dividing by 100.0 gives units. For example 2590 becomes
        // 259.
        viewBinding.tvMoney.text = "${getString(R.string.money_symbol)}${formatPrice(orderInfo.realPayMoney / 100.0)}"

        viewBinding.tvIntegralNumber.text =
            "\uff08" + orderInfo.availablePoint + getString(R.string.integral_available) + '\uff09'
        viewBinding.tvIntegralNumber.visibility = View.GONE

        // Switch status 2 marks the chosen option, and toPay reads sbIntegral.status == 2 as
        // paying by points. This block selects money when points mode is off.
        if (orderInfo.pointModeStatus == 0) {
            viewBinding.sbIntegral.setStatus(1)
            viewBinding.sbMoney.setStatus(2)
            setBottomPay(orderInfo.realPayMoney / 100.0)
            inputStateChange(3)
        } else {
            // Points mode selected: the price is computed from all available points, and
            // setIntegralPriceRmb clamps them to what the order can absorb.
            if (integralSwitchEnabled) {
                viewBinding.sbIntegral.setStatus(2)
                viewBinding.sbMoney.setStatus(1)

                setIntegralPriceRmb(orderInfo.realPayMoney.toDouble(), orderInfo.availablePoint)
                setBottomPay(integralPriceRmb)
                viewBinding.clIntegral.setOnClickListener {
                    integralSwitchEnabled = true
                    refreshIntegral()
                }
            } else {
                // 键盘收起
                KeyboardUtils.hideSoftInput(this)

                viewBinding.sbMoney.setStatus(2)
                viewBinding.sbIntegral.setStatus(1)

                // Hides the point hint after a short delay instead of at once.
                postDelayed({
                    viewBinding.tvIntegralNumber.visibility = View.GONE
                }, 100L)

                // 输入框取消焦点
                viewBinding.etIntegral.clearFocus()

                // 按钮色值
                viewBinding.btnToEnter.setBackgroundColor(Color.parseColor("#031C24"))
                viewBinding.btnToPay.setBackgroundColor(Color.parseColor("#031C24"))
                viewBinding.btnToPay.setTextColor(Color.parseColor("#FFFFFF"))
                viewBinding.btnToEnter.setTextColor(Color.parseColor("#FFFFFF"))
                viewBinding.btnToPay.isEnabled = true

                integralSwitchEnabled =
                    false
            }
        }

        // Choosing money turns points mode off. refreshIntegral then redraws the switches and the
        // total.
        viewBinding.clMoney.setOnClickListener {
            integralSwitchEnabled = false
            refreshIntegral()
        }

        // Each edit of the points field runs through IntegralTextWatcher.
        viewBinding.etIntegral.addTextChangedListener(IntegralTextWatcher(this))
        viewBinding.etIntegral.setOnClickListener {
            viewBinding.etIntegral.isCursorVisible = true
        }
        viewBinding.etIntegral.setOnFocusChangeListener { _, hasFocus ->
            if (!hasFocus) {
                KeyboardUtils.hideSoftInput(this)
            }
        }

        // The confirm button next to the points field only closes the keyboard and clears focus.
        // The focus listener above then runs as well.
        viewBinding.btnToEnter.setOnClickListener {
            KeyboardUtils.hideSoftInput(this)
            viewBinding.etIntegral.clearFocus()
        }

        viewBinding.llGetIntegral.setDebounceClickListener {
            KeyboardUtils.hideSoftInput(this)
        }

        //设置可获积分
        setAcquirePointDesc(orderInfo.acquirePointDesc)
    }

    /**
     * Shows the new-user line only when its description is non-empty. With a toast, a tappable
     * icon is appended that shows the toast, using the same trailing-space span trick as in
     * initIntegral.
     */
    fun initNewUserTips() {
        Logger.d("cjycjycjy", "initNewUserTips")

        viewBinding.tvNewPrivilege.visible(!TextUtils.isEmpty(orderInfo.activityNewUserDesc))
        if (TextUtils.isEmpty(orderInfo.activityNewUserToast)) {
            viewBinding.tvNewPrivilege.text = orderInfo.activityNewUserDesc
        } else {
            val textView = viewBinding.tvNewPrivilege
            val activityNewUserDesc = orderInfo.activityNewUserDesc
            val activityNewUserToast = orderInfo.activityNewUserToast
            if (!TextUtils.isEmpty(activityNewUserDesc)) {
                val spannable = SpannableString(Html.fromHtml("$activityNewUserDesc "))
                val length = spannable.length
                val drawable = ContextCompat.getDrawable(this, R.mipmap.icon_exclamation_black)
                if (drawable != null) {
                    drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
                    val span = ImageSpan(drawable, ImageSpan.ALIGN_BOTTOM)
                    spannable.setSpan(span, length - 1, length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                    spannable.setSpan(LinkClickSpan(activityNewUserToast), length - 1, length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                    textView.movementMethod = LinkMovementMethod.getInstance()
                    textView.text = spannable
                }
            }
        }
    }

    /**
     * Sums totalNum across all items for the goods count. For example, items with 2 and 3 give
     * "total 5". The price label is then set from realPayMoney in cents.
     */
    fun initPayButton() {
        var totalPrice = 0
        orderItemsGroups.forEach { group ->
            group.orderItems.forEach { orderItem ->
                totalPrice += orderItem.totalNum
            }
        }
        viewBinding.tvOrderGoodsNum.text = StringBuilder(
            getString(R.string.a_total_of) + " "
        ).append(totalPrice).append(" " + getString(R.string.common_jian))
        viewBinding.tvOrderPrice.text = StringBuilder(
            getString(R.string.money_symbol)
        ).append(formatPrice(orderInfo.realPayMoney / 100.0))
        viewBinding.btnToPay.setDebounceClickListener {
            // Both branches log the same pay event. Pay type 0 is logged when points are chosen
            // and 1 when money is chosen, and only the points branch adds the point count.
            if (viewBinding.sbIntegral.status == 2) {
                val event = TrackEventBuilder("171102")
                event.setPayType(0)
                if (event.trackerData == null) {
                    event.trackerData = TrackerDataManager.getTrackerData()
                }
                event.trackerData?.setIntegral(integralPoints)
                event.setAddressId(orderInfo.addressId)
                event.setSkuIds(getSkuIds())
                event.setRemark(viewBinding.etNote.text.toString())
                event.setOrderId(orderInfo.orderId)
                event.setPackType(orderInfo.packVo?.chooseCode)
                event.setRci(rci)
                event.report()
            } else {
                val event = TrackEventBuilder("171102")
                event.setPayType(1)
                event.setAddressId(orderInfo.addressId)
                event.setRci(rci)
                event.setSkuIds(getSkuIds())
                event.setRemark(viewBinding.etNote.text.toString())
                event.setOrderId(orderInfo.orderId)
                event.setPackType(orderInfo.packVo?.chooseCode)
                event.report()
            }
            // Without an address, tapping pay opens the new-address page, and the 103 result
            // continues to toPay.
            if (addressEmpty) {
                AddressRouter.openAddNewAddress(
                    activity,
                    103
                )
            } else {
                toPay()
            }
        }
    }

    //设置支付详情明细
    fun setPaymentList(list: ArrayList<OrderDetailsBean.Payment>?) {
        Logger.d("cjycjycjy", "initPayDetailView")
        viewBinding.llGoodsPriceDetail.removeAllViews()
        if (list == null || list.size <= 0) {
            return
        } else {

            list.forEach { payment ->
                val itemPayDetailView = ItemPayDetailView(
                    this,
                    null
                )
                itemPayDetailView.setData(payment)

                // Rows of types 2, 4 and 7 show an arrow and open deduction info. Type 6 opens
                // gift card selection, type 8 can show a toast, and type 9 opens coupon selection.
                // Other types are shown without any action.
                when (payment.type) {
                    2 -> run {
                        itemPayDetailView.binding.tvMoney.setCompoundDrawablesWithIntrinsicBounds(
                            null, null, ContextCompat.getDrawable(
                                this, R.mipmap.arrow_right_36
                            ), null
                        )
                        itemPayDetailView.binding.root.setOnClickListener { onDeductionClick(it) }
                    }

                    4 -> run {
                        itemPayDetailView.binding.tvMoney.setCompoundDrawablesWithIntrinsicBounds(
                            null, null, ContextCompat.getDrawable(
                                this, R.mipmap.arrow_right_36
                            ), null
                        )
                        itemPayDetailView.binding.root.setOnClickListener { onDeductionClick(it) }
                    }

                    // 礼品卡
                    6 -> run {
                        // The gift-card amount color has three states: zero balance, balance in
                        // use, and balance not in use.
                        if (orderInfo.cardBalance == 0.0f) {
                            itemPayDetailView.binding.tvMoney.setTextColor(
                                ContextCompat.getColor(activity, R.color.color_999999)
                            )
                        } else if (useGiftCard) {
                            itemPayDetailView.binding.tvMoney.setTextColor(
                                ContextCompat.getColor(activity, R.color.color_031C24)
                            )
                        } else {
                            itemPayDetailView.binding.tvMoney.setTextColor(
                                ContextCompat.getColor(activity, R.color.color_E88C73)
                            )
                        }
                        itemPayDetailView.binding.tvMoney.setCompoundDrawablesWithIntrinsicBounds(
                            null, null, ContextCompat.getDrawable(this, R.mipmap.arrow_right_36), null
                        )
                        itemPayDetailView.binding.root.setOnClickListener { jumpGiftCardSelect() }
                    }

                    7 -> run {
                        itemPayDetailView.binding.tvMoney.setCompoundDrawablesWithIntrinsicBounds(
                            null, null, ContextCompat.getDrawable(
                                this, R.mipmap.arrow_right_36
                            ), null
                        )
                        itemPayDetailView.binding.root.setOnClickListener { onDeductionClick(it) }
                    }

                    8 -> run {
                        if (!TextUtils.isEmpty(payment.titleToast)) {
                            itemPayDetailView.binding.tvTitle.setCompoundDrawablesWithIntrinsicBounds(
                                null,
                                null, ContextCompat.getDrawable(this, R.mipmap.icon_exclamation_black),
                                null
                            )
                            itemPayDetailView.binding.root.setOnClickListener {
                                ToastUtils2.show(this, payment.titleToast)
                            }
                        }
                    }

                    9 -> {
                        // 优惠券
                        if (LoginInfo.getInstance().isLogin) {
                            itemPayDetailView.binding.tvMoney.setCompoundDrawablesWithIntrinsicBounds(
                                null,
                                null,
                                ContextCompat.getDrawable(this, R.mipmap.arrow_right_36),
                                null,
                            )

                            itemPayDetailView.binding.root.setDebounceClickListener {
                                if (LoginInfo.getInstance().isLogin) {
                                    val event = TrackEventBuilder("171119")
                                    event.setOrderId(orderInfo.orderId)
                                    event.setSkuIds(getSkuIds())
                                    event.setSource(8)
                                    event.report()

                                    val request = Router.route("/coupon/UseCouponActivity")
                                    request.withString("order_id", orderInfo.orderId)
                                    request.withString("cipher_id", cipherId)
                                    request.withString("select_coupon_id", couponId)
                                    request.navigate(true)
                                }
                            }

                            // With no usable coupons the amount is greyed. Otherwise, a different
                            // color marks whether a coupon is chosen.
                            if (orderInfo.couponCnt <= 0) {
                                itemPayDetailView.binding.tvMoney.setTextColor(
                                    ColorUtils.getColor(R.color.color_999999)
                                )
                            } else {
                                val color =
                                    if (TextUtils.isEmpty(couponId)) {
                                        R.color.color_E88C73
                                    } else {
                                        R.color.color_031C24
                                    }

                                itemPayDetailView.binding.tvMoney.setTextColor(
                                    ColorUtils.getColor(color)
                                )
                            }
                        }
                    }

                    else -> {}
                }

                viewBinding.llGoodsPriceDetail.addView(itemPayDetailView)
            }
        }
    }

    @SuppressLint("SetTextI18n")
    fun inputStateChange(state: Int) {
        Logger.d("cjycjycjy", "inputStateChange state = $state")
        when (state) {
            1 -> {
                viewBinding.tvIntegralNumber.visibility = View.VISIBLE
                viewBinding.tvIntegralNumber.text =
                    "(" + getString(R.string.beyond_integral) + ")"
                viewBinding.tvIntegralNumber.setTextColor(Color.parseColor("#E88C73"))
                viewBinding.btnToEnter.setBackgroundColor(Color.parseColor("#EDF0F0"))
                viewBinding.btnToEnter.setTextColor(Color.parseColor("#999999"))
                viewBinding.btnToPay.setBackgroundColor(Color.parseColor("#EDF0F0"))
                viewBinding.btnToPay.setTextColor(Color.parseColor("#999999"))
                viewBinding.btnToPay.isEnabled = false
            }

            2 -> {
                viewBinding.tvIntegralNumber.visibility = View.VISIBLE
                viewBinding.tvIntegralNumber.text =
                    "(" + getString(R.string.beyond_integral2) + ")"
                viewBinding.tvIntegralNumber.setTextColor(Color.parseColor("#E88C73"))
                viewBinding.btnToEnter.setBackgroundColor(Color.parseColor("#EDF0F0"))
                viewBinding.btnToPay.setBackgroundColor(Color.parseColor("#EDF0F0"))
                viewBinding.btnToPay.setTextColor(Color.parseColor("#999999"))
                viewBinding.btnToEnter.setTextColor(Color.parseColor("#999999"))
                viewBinding.btnToPay.isEnabled = false
            }

            3 -> {
                // The text is reset even though the view is hidden, so the next time it shows it
                // reads the available-points wording.
                viewBinding.tvIntegralNumber.visibility = View.GONE
                viewBinding.tvIntegralNumber.text =
                    "\uff08" + orderInfo.availablePoint + getString(R.string.integral_available) + '\uff09'
                viewBinding.tvIntegralNumber.setTextColor(Color.parseColor("#999999"))
                viewBinding.btnToEnter.setBackgroundColor(Color.parseColor("#031C24"))
                viewBinding.btnToPay.setBackgroundColor(Color.parseColor("#031C24"))
                viewBinding.btnToPay.setTextColor(Color.parseColor("#FFFFFF"))
                viewBinding.btnToEnter.setTextColor(Color.parseColor("#FFFFFF"))
                viewBinding.btnToPay.isEnabled = true
                viewBinding.tvOrderPrice.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Opens gift card selection with the balance, its display strings, the current in-use flag,
     * the order id and the sku ids. The result returns under request code 106.
     */
    fun jumpGiftCardSelect() {
        val giftCardBalance = orderInfo.cardBalance
        val giftCardBalanceStr = orderInfo.cardBalanceStr
        val cardBalanceAvailableStr = orderInfo.cardBalanceAvailableStr
        val cardBalanceUnavailableStr = orderInfo.cardBalanceUnavailableStr
        val cardBalanceUnavailableToast = orderInfo.cardUnavailableToast
        val activity = activity
        val isUseGiftCard = useGiftCard
        val orderId = orderInfo.orderId
        val skuIds = getSkuIds()
        val request = Router.route("/user/OrderSelectGiftCardActivity")
        request.withObject("gift_card_balance", giftCardBalance)
        request.withString("gift_card_balance_str", giftCardBalanceStr)
        request.withString("card_balance_available", cardBalanceAvailableStr)
        request.withString("card_balance_unavailable", cardBalanceUnavailableStr)
        request.withString("CARD_BALANCE_UNAVAILABLE_TOAST", cardBalanceUnavailableToast)
        // ensureExtras gives a Bundle that is written directly, because the in-use flag is added
        // as a raw boolean and not through a with-method.
        request.ensureExtras()
        request.ensureExtras().putBoolean("gift_card_used", isUseGiftCard)
        request.withString("order_id", orderId)
        request.withString("sku_ids", skuIds)
        request.startForResult(activity, 106)
    }

    /**
     * Opens the address list for the current address.
     */
    fun jumpAddressSelect() {
        AddressRouter.openAddressList(activity, 1, orderInfo.addressId)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Results other than RESULT_OK are ignored, so cancelling any picked screen leaves the
        // state as it was.
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                // A result without data clears the address through applyAddress(null), which shows
                // the add-address prompt again.
                102 -> {
                    if (data != null) {
                        val addressInfo = data.getSerializableExtra("addressInfo") as AddressInfo?
                        // 回显地址
                        applyAddress(addressInfo)
                    } else {
                        // 回显地址
                        applyAddress(null)
                    }
                }

                // 去订单支付
                103 -> {
                    // After an address is added from the pay flow, the address is applied and
                    // payment resumes. A result without data does neither.
                    if (data != null) {
                        // 回显地址
                        val addressInfo = data.getSerializableExtra("addressInfo") as AddressInfo?
                        applyAddress(addressInfo)
                        toPay()
                    }
                }

                // 礼品卡选择返回
                106 -> {
                    if (data != null) {
                        val isUseGiftCard = data.getBooleanExtra("gift_card_used", true)
                        val giftCardBalance = data.getFloatExtra("gift_card_balance", 0.0f)
                        val isRefresh = data.getBooleanExtra("gift_card_is_refresh", false)
                        // 判断礼品卡余额是否有变化
                        if (useGiftCard != isUseGiftCard || giftCardBalance != orderInfo.cardBalance || isRefresh) {
                            useGiftCard = isUseGiftCard
                            cipherQuery()
                        }
                    }
                }
            }
        }
    }

    override fun onClick(view: View?) {}

    /**
     * Reloads fields from the new intent. Of the views, only the service description is set here.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        setIntent(intent)
        readIntentExtras()
    }

    /**
     * Checks the network, the address and the packing choice before submitting. The pay button is
     * disabled and a progress dialog shown until the response comes back.
     */
    fun toPay() {
        if (!NetworkUtils2.isConnected(this)) {
            ToastUtils2.show(this, getString(R.string.common_network))
            return
        }
        // With no address, the new-address page opens with request code 103. Its result calls
        // toPay again, so the order continues after an address is added.
        if (addressEmpty) {
            AddressRouter.openAddNewAddress(activity, 103)
            return
        }

        // 包装校验
        if (ObjectUtils.isNotEmpty(orderInfo.packVo)) {
            // A chooseCode of 0 or below means no pack was chosen. Payment stops with a prompt.
            if (orderInfo.packVo.chooseCode <= 0) {
                ToastUtils2.show(R.string.pls_select_pack)
                return
            }
        }

        viewBinding.btnToPay.isEnabled = false
        showDialog(false)
        // Converts units to cents through the decimal string. For example 15.9 becomes exactly
        // 1590, where 15.9 * 100 in binary floating point could fall just below. toLong drops any
        // fraction.
        val priceNumber = BigDecimal(integralPriceRmb.toString()).multiply(
            BigDecimal.valueOf(100L)
        ).toLong()
        val status = viewBinding.sbIntegral.status

        val data = ConfirmOrderRequestData()
        try {
            // 积分支付
            if (status == 2) {
                data.payMoney = priceNumber
                data.point = integralPoints
                data.payType = 1
            } else {
                data.payMoney = orderInfo.realPayMoney.toLong()
                data.point = 0
                data.payType = 0
            }

            // 判断陪伴卡号是否使用
            if (!TextUtils.isEmpty(cipherId) && cipherStatus == 1) {
                data.cipherId = cipherId
                data.cipherName = cipherName
                data.cipherPoint = cipherPoint.toInt()
                if (!TextUtils.isEmpty(cipherGiftName)) {
                    data.cipherGiftName = cipherGiftName
                }
            }
            data.orderId = orderInfo.orderId
            data.uid = orderInfo.uid
            data.consigneeName = consigneeOrder.consigneeName
            data.province = consigneeOrder.province
            data.city = consigneeOrder.city
            data.county = consigneeOrder.county
            data.detailAddress = consigneeOrder.detailAddress
            data.countryCode = consigneeOrder.countryCode
            data.consigneePhone = consigneeOrder.consigneePhone
            data.addressId = consigneeOrder.addressId
            data.userRemark = viewBinding.etNote.text.toString().trim { it <= ' ' }
            data.payment = orderInfo.payment
            data.orderItemsGroup = orderInfo.orderItemsGroup
            data.useCard = if (useGiftCard) 1 else 0
            // A packType of -1 is left out of the request, matching the -1 default that
            // cipherQuery uses for a missing packVo.
            if (ObjectUtils.isNotEmpty(orderInfo.packVo) && orderInfo.packVo.chooseCode != -1) {
                data.packType = orderInfo.packVo.chooseCode
            }
            data.couponId = couponId
            data.itemAndCouponMoneyList = data.itemAndCouponMoneyList
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        val jsonStr = GsonUtils.toJson(data)
        val body = AppHelper.stringToJsonBody(jsonStr)
        ApiClient.getInstance().create(OrderApi::class.java).submitOrder(body)
            .observe(this) { orderStatusBean: OrderStatusBean? ->
                viewBinding.btnToPay.isEnabled = true
                hideDialog()
                viewBinding.btnToPay.isEnabled = true
                // A null response re-enables the button and hides the dialog, but shows no
                // message.
                if (orderStatusBean == null) {
                    return@observe
                }
                when (orderStatusBean.code) {
                    // On success the local cart is cleared and cart-count listeners are told 0.
                    // The next screen depends on orderStatus: 1 goes to the payment platform, 2
                    // goes to the pay result, and anything else goes to order details. This screen
                    // then closes.
                    2000 -> {
                        AgreementConfig.cartGoodsLiveData.postValue(ArrayList())
                        LiveEventBus.get("refresh_main_cart_count", Int::class.java).post(0)
                        when (orderStatusBean.data.orderStatus) {
                            1 -> PayRouter.openPaymentPlatform(
                                orderStatusBean.data.orderId, orderStatusBean.data.backUsedCipherMsg,
                                cipherId,
                                rci
                            )

                            2 -> {
                                PayRouter.openPayResult(
                                    orderStatusBean.data.acquirePoint,
                                    1,
                                    orderInfo.orderId,
                                    orderStatusBean.data.backUsedCipherMsg
                                )
                            }

                            else -> OrderRouter.openOrderDetails(orderInfo.orderId, orderStatusBean.data.backUsedCipherMsg)
                        }
                        LiveEventBus.get("refresh_shopping_cart", String::class.java).post("refresh_shopping_cart")
                        finish()
                    }

                    // These codes show a blocking dialog that carries the cipher message. The next
                    // group shows one with an empty cipher message, and CipherResultCallback acts
                    // on dismissal by code.
                    3006, 3009, 3011, 3021, 3001, 3002, 3003 -> {
                        showConfirmDialog(
                            orderStatusBean.code, orderStatusBean.msg,
                            orderStatusBean.data.backUsedCipherMsg,
                            orderStatusBean.data
                        )
                    }

                    3053, 3020, 3041 -> {
                        showConfirmDialog(
                            orderStatusBean.code, orderStatusBean.msg,
                            "",
                            orderStatusBean.data
                        )
                    }

                    // This code goes straight to order details and closes the screen.
                    3042 -> {
                        OrderRouter.openOrderDetails(
                            orderInfo.orderId,
                            orderStatusBean.data.backUsedCipherMsg
                        )
                        finish()
                    }

                    else -> ToastUtils2.show(orderStatusBean.msg, false)
                }
            }
    }

    /**
     * Shows a one-button message dialog that cannot be dismissed by tapping outside. On dismissal,
     * CipherResultCallback receives the code, the cipher message and the order status data.
     */
    fun showConfirmDialog(
        code: Int,
        msg: String,
        backUsedCipherMsg: String,
        orderStatusInfo: OrderStatusInfo
    ) {
        val builder =
            MessageDialog(this@ConfirmOrderActivity) // 弹框
        // 弹窗消息
        builder.messageView.text = msg
        builder.cancelView.visibility = View.GONE
        val btnConfirmRes: String = getString(R.string.common_confirm2)
        builder.confirmView.text = btnConfirmRes
        builder.addOnDismissListener(CipherResultCallback(code, this, backUsedCipherMsg, orderStatusInfo))
        builder.setOutsideCancelable(false)
        builder.listener = DismissDialogListener()
        builder.showDialog()
    }

    override fun tracker() {
        val event = TrackEventBuilder("171100")
        event.setSkuIds(getSkuIds())
        event.reportPageView()
    }

    /**
     * Reapplies the money-or-points choice from pointModeStatus and integralSwitchEnabled, as the
     * second half of initIntegral does. The points path here uses integralPoints instead of
     * availablePoint, and no listeners are attached.
     */
    fun refreshIntegral() {
        Logger.d("cjycjycjy", "refreshIntegral")

        if (orderInfo.pointModeStatus == 0) {
            viewBinding.sbIntegral.setStatus(1)
            viewBinding.sbMoney.setStatus(2)
            setBottomPay(orderInfo.realPayMoney / 100.0)
            inputStateChange(3)
        } else {
            if (integralSwitchEnabled) {
                viewBinding.sbIntegral.setStatus(2)
                viewBinding.sbMoney.setStatus(1)

                setIntegralPriceRmb(orderInfo.realPayMoney.toDouble(), integralPoints)
                setBottomPay(integralPriceRmb)
            } else {
                // 键盘收起
                KeyboardUtils.hideSoftInput(this)

                viewBinding.sbMoney.setStatus(2)
                viewBinding.sbIntegral.setStatus(1)

                postDelayed({
                    viewBinding.tvIntegralNumber.visibility = View.GONE
                }, 100L)

                // 输入框取消焦点
                viewBinding.etIntegral.clearFocus()

                // 按钮色值
                viewBinding.btnToEnter.setBackgroundColor(Color.parseColor("#031C24"))
                viewBinding.btnToPay.setBackgroundColor(Color.parseColor("#031C24"))
                viewBinding.btnToPay.setTextColor(Color.parseColor("#FFFFFF"))
                viewBinding.btnToEnter.setTextColor(Color.parseColor("#FFFFFF"))
                viewBinding.btnToPay.isEnabled = true

                integralSwitchEnabled =
                    false
            }
        }

        viewBinding.tvFlagDesc.text = orderInfo.pointModeTitle
    }

    /**
     * Swaps in a new OrderInfo and redraws from it. The current packVo is carried over first, so
     * the pack choice made on this screen survives the swap.
     */
    fun refreshOrderInfo(b: OrderInfo) {
        Logger.d("cjycjycjy", "refreshOrderInfo")

        b.packVo = orderInfo.packVo
        orderInfo = b

        initPayButton()
        refreshIntegral()
        // 设置支付明细
        setPaymentList(b.payment)
        initBuyGive()
        // 处理新用户文本
        initNewUserTips()
    }

    /**
     * Clears every cipher field and redraws the totals. toPay and setBottomPay then stop sending a
     * cipher.
     */
    fun resetCipher() {
        Logger.d("cjycjycjy", "resetCipher")
        cipherId = ""
        cipherName = ""
        cipherPoint = 0.0
        cipherStatus = 0
        toCipherView()
    }

    @SuppressLint("SetTextI18n")
    fun setBottomPay(price: Double) {
        Logger.d("cjycjycjy", "setBottomPay price = $price")

        // The amount is compared in whole cents, rounded to the nearest cent so that e.g. 25.99
        // (2598.99... after the multiplication) gives 2599.
        val cents = Math.round(100 * price).toInt()
        if (cents != lastBottomPayCents) {
            lastBottomPayCents = cents
            Logger.d("cjycjycjy", "getOrderAcquirePointDesc")

            val orderId = orderInfo.orderId  // 订单id

            // 校验支付方式，是不是陪伴卡支付
            val cipherId = if (cipherStatus == 1) {
                cipherId // 陪伴卡id
            } else {
                ""
            }
            val couponId = couponId // 优惠券id

            val data = try {
                val jsonObject = JSONObject()
                jsonObject.put("orderId", orderId)
                jsonObject.put("uid", LoginInfo.getInstance().uid)
                jsonObject.put("realPayMoney", cents)

                if (!TextUtils.isEmpty(cipherId)) {
                    jsonObject.put("cipherId", cipherId)
                }
                if (!TextUtils.isEmpty(couponId)) {
                    jsonObject.put("couponId", couponId)
                }

                ApiClient.getInstance().create(OrderApi::class.java)
                    .getAcquirePointDescribe(AppHelper.jsonObjectToBody(jsonObject))
            } catch (e: JSONException) {
                e.printStackTrace()
                null
            }
            // The returned text replaces the points-to-earn line only when it is non-empty, so an
            // empty reply keeps the previous text.
            data!!.observe(this) { result ->
                if (result != null && !TextUtils.isEmpty(result.data)) {
                    setAcquirePointDesc(result.data)
                }
            }
        }

        viewBinding.tvOrderPrice.text = getString(R.string.money_symbol) + formatPrice(price)
    }

    /**
     * 按积分计算积分抵扣后还需支付的金额
     */
    @SuppressLint("SetTextI18n")
    fun setIntegralPriceRmb(totalPriceRmb: Double, totalIntegral: Int) {
        Logger.d("cjycjycjy", "setIntegralPriceRmb totalPriceRmb = $totalPriceRmb, totalIntegral = $totalIntegral")
        var integral = totalIntegral
        val price: Double
        // Zero or negative points mean the full amount is paid in money, converted from cents to
        // units.
        if (integral <= 0) {
            price = totalPriceRmb / 100
        } else {
            val maxIntegral = totalPriceRmb / 10
            if (maxIntegral > integral) {
                price = (maxIntegral - integral) / 10
            } else if (integral >= orderInfo.availablePoint) {
                integral = orderInfo.availablePoint
                if (integral > maxIntegral) {
                    integral = maxIntegral.toInt()
                    price = 0.0
                } else {
                    price = (maxIntegral - integral) / 10
                }
            } else {
                integral = maxIntegral.toInt()
                price = 0.0
            }
        }
        viewBinding.tvIntegralPriceMoney.text = getString(R.string.money_symbol) + formatPrice(price) + " + "
        integralPriceRmb = price
        // Negative input is stored as 0 points. The price already fell back to the full amount in
        // that case.
        integralPoints = max(integral, 0)
        setBottomPay(integralPriceRmb)
    }

    /**
     * Asks the server to re-price the order with the current coupon, gift card, pack choice,
     * points and the note's text as the cipher code. CipherQueryCallback applies the reply.
     */
    fun cipherQuery(onlyGiftCard: Boolean = false) {
        Logger.d("cjycjycjy", "cipherQuery")
        val cipherCode = viewBinding.etNote.text.toString()
        // Clears the cached cent amount, so the next setBottomPay after the re-price always
        // fetches the points-to-earn text again.
        lastBottomPayCents = -1
        showDialog()
        val orderId = orderInfo.orderId
        val payment = orderInfo.payment
        val itemsGroup = orderInfo.orderItemsGroup ?: arrayListOf()
        val useCard = if (useGiftCard) 1 else 0
        // A missing packVo becomes -1, and the packType is then left unset in the request.
        val packType = orderInfo.packVo?.chooseCode ?: -1
        val data = try {
            val cipherRequestData = CipherRequestData(
                cipherCode,
                orderId,
                itemsGroup,
                payment,
                useCard,
                cipherId,
                null,
                couponId, // 传入选中优惠券id
                pendingCouponId,
                integralPoints
            )
            if (packType != -1) {
                cipherRequestData.packType = packType
            }
            val jsonStr = GsonUtils.toJson(cipherRequestData)
            ApiClient.getInstance().create(OrderApi::class.java)
                .getCipherInfo(AppHelper.stringToJsonBody(jsonStr))
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
        data!!.observe(this) { result -> CipherQueryCallback(this, onlyGiftCard).invoke(result) }
    }

    /**
     * 将价格格式化为保留一位小数的字符串，如果是整数则不显示小数点
     * @param price 原始价格
     * @return 格式化后的价格字符串
     */
    fun formatPrice(price: Double): String {
        val formatted = String.format(Locale.US, "%.1f", price).toDouble()
        return if (Math.round(formatted) - formatted == 0.0) {
            formatted.toLong().toString()
        } else {
            formatted.toString()
        }
    }

    /**
     * Shows the giftPointDesc of the first pack item whose code equals chooseCode. With no match
     * the old text stays, but the color still changes.
     */
    fun refreshPackSelection() {
        viewBinding.tvPacking.setTextColor(ColorUtils.getColor(R.color.color_031C24))
        val chooseCode = orderInfo.packVo.chooseCode
        val size = orderInfo.packVo.packItemList.size
        for (i in 0 until size) {
            if (chooseCode == orderInfo.packVo.packItemList[i].code) {
                viewBinding.tvPacking.text = orderInfo.packVo.packItemList[i].giftPointDesc
                break
            }
        }
    }

    @SuppressLint("SetTextI18n")
    fun toCipherView() {
        Logger.d("cjycjycjy", "toCipherView")
        viewBinding.tvCipher.setText("")
        val cipherName = ""
        if (TextUtils.isEmpty(cipherName)) {
            viewBinding.tvCipher.setVisibility(View.GONE)
        } else {
            viewBinding.tvCipher.setVisibility(View.VISIBLE)
        }

        totalPayMoney = orderInfo.realPayMoney.toDouble()
        viewBinding.tvMoney.text = getString(R.string.money_symbol) + formatPrice(totalPayMoney / 100)

        // 积分输入框校验
        Logger.d("cjycjycjy", "checkPoint")

        val totalIntegral = min(
            orderInfo.availablePoint,
            integralPoints
        )
        val newIntegral =
            max(0, min((totalPayMoney / 10).toInt(), totalIntegral))
        integralPoints = newIntegral
        viewBinding.etIntegral.setText("$integralPoints")
        viewBinding.etIntegral.setSelection(viewBinding.etIntegral.text.toString().length)

        if (viewBinding.sbIntegral.status == 2) {
            // In points mode the price uses all available points, and setIntegralPriceRmb clamps
            // them.
            setIntegralPriceRmb(totalPayMoney, orderInfo.availablePoint)
        } else {
            setBottomPay(totalPayMoney / 100)
        }
    }

    @SuppressLint("SetTextI18n")
    fun toCipherViewWithoutCheckPoint(cipherUserName: String?) {
        Logger.d("cjycjycjy", "toCipherViewWithOutCheckPoint")
        viewBinding.tvCipher.text = cipherUserName
        if (TextUtils.isEmpty(cipherUserName)) {
            viewBinding.tvCipher.setVisibility(View.GONE)
        } else {
            viewBinding.tvCipher.setVisibility(View.VISIBLE)
        }
        totalPayMoney = orderInfo.realPayMoney.toDouble()
        viewBinding.tvMoney.text = getString(R.string.money_symbol) + formatPrice(totalPayMoney / 100)

        val totalIntegral = min(
            orderInfo.availablePoint,
            integralPoints
        )
        val newIntegral =
            max(0, min((totalPayMoney / 10).toInt(), totalIntegral))
        integralPoints = newIntegral
        // 积分
        if (viewBinding.sbIntegral.status == 2) {
            setIntegralPriceRmb(totalPayMoney, integralPoints)
            viewBinding.etIntegral.setText("$integralPoints")
        } else {
            val payPrice = totalPayMoney
            val e = viewBinding.etIntegral.text
            // In money mode the price for points is computed from the field's number without
            // storing points. The bottom price still shows the full amount.
            val showIntegral = if (e == null) 0 else e.toString().toInt()
            // 抵扣值获取
            val p =
                if (showIntegral <= 0) {
                    // For 2590 cents and 100 typed points: 259 - 100 = 159, divided by 10 gives
                    // 15.9. Points at or over 259 give 0.
                    payPrice / 100
                } else {
                    val pp = 10.0

                    val newIntegrals =
                        (payPrice / pp)
                    if (newIntegrals > showIntegral) {
                        (newIntegrals - showIntegral) / pp
                    } else {
                        0.0
                    }
                }
            viewBinding.tvIntegralPriceMoney.text =
                getString(R.string.money_symbol) + formatPrice(p) + " + "
            integralPriceRmb = p
            setBottomPay(totalPayMoney / 100)
        }

        // 积分说明
        viewBinding.tvIntegralUpdate.text = Html.fromHtml(orderInfo.availablePointDesc)
    }

    /**
     * 修改地址信息
     * @param addressInfo 地址信息
     */
    @SuppressLint("SetTextI18n")
    fun applyAddress(addressInfo: AddressInfo?) {
        addressEmpty = addressInfo == null || TextUtils.isEmpty(
            addressInfo.addressId
        )

        // 地址是否为空
        if (addressEmpty) {
            viewBinding.tvConsigneeName.visibility = View.GONE
            viewBinding.tvConsigneePhone.visibility = View.GONE
            viewBinding.tvConsigneeAddress.visibility = View.GONE
            viewBinding.ivBtnRight.visibility = View.GONE
            viewBinding.tvAddAddress.visibility = View.VISIBLE
        } else {
            consigneeOrder.consigneeName = addressInfo?.consigneeName
            consigneeOrder.province = addressInfo?.provinceName
            consigneeOrder.city = addressInfo?.cityName
            consigneeOrder.county = addressInfo?.countyName
            consigneeOrder.detailAddress = addressInfo?.detailAddress
            consigneeOrder.countryCode = addressInfo?.countryCode
            consigneeOrder.consigneePhone = addressInfo?.consigneePhone
            consigneeOrder.addressId = addressInfo?.addressId

            if (addressInfo != null) {
                viewBinding.tvAddAddress.visibility = View.GONE
                viewBinding.tvConsigneeName.visibility = View.VISIBLE
                viewBinding.tvConsigneePhone.visibility = View.VISIBLE
                viewBinding.tvConsigneeAddress.visibility = View.VISIBLE
                viewBinding.ivBtnRight.visibility = View.VISIBLE
                orderInfo.addressId = addressInfo.addressId
                viewBinding.tvConsigneeName.text = addressInfo.consigneeName
                orderInfo.consigneeName = addressInfo.consigneeName
                orderInfo.consigneePhone = addressInfo.consigneePhone
                orderInfo.countryCode = addressInfo.countryCode

                if (TextUtils.isEmpty(addressInfo.countryCode)) {
                    viewBinding.tvConsigneePhone.text = addressInfo.consigneePhone
                } else {
                    viewBinding.tvConsigneePhone.text = addressInfo.countryCode + " " + addressInfo.consigneePhone
                }

                orderInfo.province = addressInfo.provinceName
                // Null city and county become "", so the joined address line never contains the
                // text "null" for them.
                orderInfo.city = addressInfo.cityName ?: ""
                orderInfo.county = addressInfo.countyName ?: ""
                orderInfo.detailAddress = addressInfo.detailAddress
                viewBinding.tvConsigneeAddress.text =
                    orderInfo.province + orderInfo.city + orderInfo.county + orderInfo.detailAddress
            }
        }
    }

    //设置用户可获的积分
    fun setAcquirePointDesc(totalInter: String?) {
        viewBinding.tvGetIntegral.text = totalInter ?: ""
        viewBinding.llGetIntegral.post {
            viewBinding.llGetIntegral.visible(!TextUtils.isEmpty(viewBinding.tvGetIntegral.text))
        }
    }
}
