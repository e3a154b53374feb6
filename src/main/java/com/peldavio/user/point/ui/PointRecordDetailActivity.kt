/*
 * Shows the detail of one points exchange order. It inflates its layout into the base root, builds
 * the binding by hand, requests the order by id and fills the views from the reply. initView reads
 * the intent extras and wires the logistics button and the scroll listener. initData sends orderId
 * and observes the reply, storing currentOrder, which the logistics click later reads. tracker
 * sends a page view carrying orderId and pageType, so both need to be read from the intent before
 * they are used.
 */
package com.peldavio.user.point.ui

import com.blankj.utilcode.util.ObjectUtils
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.viewModels
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import track.TrackEventBuilder
import api.PointApi
import com.peldavio.account.login.ui.IndexedClickListener
import com.peldavio.comment.activity.TypedLiveDataObserver
import com.peldavio.common.base.CommonActivity
import com.peldavio.common.bean.order.OrderDetailsBean
import com.peldavio.data.manager.TrackerDataManager
import com.peldavio.featured.fragment.ClickHandler
import com.peldavio.user.R
import com.peldavio.view.order.ItemPayDetailView
import databinding.ActivityPointRecordDetailBinding
import app.common.image.GlideLoader
import app.network.ApiClient
import org.json.JSONObject
import brivotia.RecordViewModel
import request.RequestBodyUtil as RequestBodyFactory
import app.route.LogisticsRouter
import app.click2.ToastUtils2
import app.util2.SecondTicker
import app.util2.setDebounceClickListener
import viewutil.ViewUtils

class PointRecordDetailActivity : CommonActivity<ActivityPointRecordDetailBinding>() {

    /**
     * Taken from the "orderId" extra, or empty when it is absent. It is used as the request body
     * field and as the tracked order id.
     */
    var orderId = ""

    /**
     * Stays null until a reply passes the success check. Until then the logistics click sends no
     * tracking event and opens logistics with null ids.
     */
    var currentOrder: OrderDetailsBean.OrderDetailInfo? = null

    /**
     * Read from the "page_type" extra, falling back to DEFAULT_VALUE. tracker sends it as the
     * from-type.
     */
    var pageType = 0
    /**
     * Set by each recognised orderStatus branch to the same text shown in the status title. An
     * unrecognised status leaves it unchanged.
     */
    private var mStatusText: String = ""

    /**
     * Created lazily by viewModels() on its first access, which happens in initData.
     */
    val viewModel: RecordViewModel by viewModels()

    /**
     * The layout is inflated with attachToRoot false and then added to baseBinding.root by hand,
     * so the root supplies its layout params. Any lookup that finds nothing goes to missingView,
     * which throws and names the resource.
     */
    override fun getViewBinding(): ActivityPointRecordDetailBinding {
        val parent: ViewGroup = baseBinding.root
        val view =
            layoutInflater.inflate(R.layout.activity_exchange_record_detail, parent, false)
        parent.addView(view)
        val btnLogistics = view.findViewById<TextView>(R.id.btn_logistics) ?: missingView(view, R.id.btn_logistics)
        val ivImg = view.findViewById<AppCompatImageView>(R.id.iv_img) ?: missingView(view, R.id.iv_img)
        val llGoodsPriceDetail = view.findViewById<LinearLayout>(R.id.ll_goods_price_detail)
            ?: missingView(view, R.id.ll_goods_price_detail)
        // Lookups whose result is not kept only check that the view exists; the binding holds no
        // reference to these views.
        view.findViewById<LinearLayout>(R.id.ll_parent) ?: missingView(view, R.id.ll_parent)
        view.findViewById<LinearLayout>(R.id.ll_user) ?: missingView(view, R.id.ll_user)
        val nestedScrollView = view.findViewById<NestedScrollView>(R.id.nested_scroll_view)
            ?: missingView(view, R.id.nested_scroll_view)
        val orderPrice = view.findViewById<TextView>(R.id.order_price_in_total)
            ?: missingView(view, R.id.order_price_in_total)
        val tvContact = view.findViewById<TextView>(R.id.tv_contact) ?: missingView(view, R.id.tv_contact)
        val tvName = view.findViewById<AppCompatTextView>(R.id.tv_name) ?: missingView(view, R.id.tv_name)
        val tvOrderAddress = view.findViewById<TextView>(R.id.tv_order_address)
            ?: missingView(view, R.id.tv_order_address)
        view.findViewById<TextView>(R.id.tv_order_address_title) ?: missingView(view, R.id.tv_order_address_title)
        val tvOrderId = view.findViewById<TextView>(R.id.tv_order_id) ?: missingView(view, R.id.tv_order_id)
        val tvOrderIdCopy = view.findViewById<TextView>(R.id.tv_order_id_copy)
            ?: missingView(view, R.id.tv_order_id_copy)
        view.findViewById<TextView>(R.id.tv_order_id_title) ?: missingView(view, R.id.tv_order_id_title)
        val tvOrderPayType = view.findViewById<TextView>(R.id.tv_order_pay_type)
            ?: missingView(view, R.id.tv_order_pay_type)
        val tvOrderPayTypeTitle = view.findViewById<TextView>(R.id.tv_order_pay_type_title)
            ?: missingView(view, R.id.tv_order_pay_type_title)
        val tvOrderStatusContent = view.findViewById<TextView>(R.id.tv_order_status_content)
            ?: missingView(view, R.id.tv_order_status_content)
        val tvOrderStatusTitle = view.findViewById<TextView>(R.id.tv_order_status_title)
            ?: missingView(view, R.id.tv_order_status_title)
        val tvOrderTime = view.findViewById<TextView>(R.id.tv_order_time) ?: missingView(view, R.id.tv_order_time)
        view.findViewById<TextView>(R.id.tv_order_time_title) ?: missingView(view, R.id.tv_order_time_title)
        val tvOrderUserPhone = view.findViewById<TextView>(R.id.tv_order_user_phone)
            ?: missingView(view, R.id.tv_order_user_phone)
        val tvOrderUsername = view.findViewById<TextView>(R.id.tv_order_username)
            ?: missingView(view, R.id.tv_order_username)
        val tvPostDesc = view.findViewById<AppCompatTextView>(R.id.tv_post_desc)
            ?: missingView(view, R.id.tv_post_desc)
        val tvPrice = view.findViewById<AppCompatTextView>(R.id.tv_price) ?: missingView(view, R.id.tv_price)
        val tvSize = view.findViewById<AppCompatTextView>(R.id.tv_size) ?: missingView(view, R.id.tv_size)
        view.findViewById<View>(R.id.view_line0) ?: missingView(view, R.id.view_line0)

        // Arguments must follow the binding constructor's parameter order. The cast throws if the
        // layout's root is not a ConstraintLayout.
        return ActivityPointRecordDetailBinding(
            view as ConstraintLayout,
            btnLogistics,
            ivImg,
            llGoodsPriceDetail,
            nestedScrollView,
            orderPrice,
            tvContact,
            tvName,
            tvOrderAddress,
            tvOrderId,
            tvOrderIdCopy,
            tvOrderPayType,
            tvOrderPayTypeTitle,
            tvOrderStatusContent,
            tvOrderStatusTitle,
            tvOrderTime,
            tvOrderUserPhone,
            tvOrderUsername,
            tvPostDesc,
            tvPrice,
            tvSize
        )
    }

    // Fails the inflation when a view required by the layout is missing
    private fun missingView(root: View, id: Int): Nothing =
        throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(id))

    override fun initView() {
        orderId = intent.getStringExtra("orderId").orEmpty()
        pageType = intent.getIntExtra("page_type", DEFAULT_VALUE)

        // Debounced. An item is tracked only when the order has at least one item, and only the
        // first item's skuId is sent. Navigation to the logistics detail happens even without an
        // item.
        viewBinding.btnLogistics.setDebounceClickListener {
            val item = if (!currentOrder?.orderItems.isNullOrEmpty()) {
                currentOrder?.orderItems?.get(0)
            } else {
                null
            }
            item?.let { info ->
                TrackEventBuilder("174901").apply {
                    setOrderId(currentOrder?.orderId)
                    setSkuId(info.skuId)
                    setOrderStatus(currentOrder?.orderStatus)
                    sendClick()
                }
            }
            LogisticsRouter.openLogisticsDetail(null, currentOrder?.logisticsId, currentOrder?.orderId, null)
        }
        // The listener receives this activity, so it can act on the screen while scrolling.
        viewBinding.nestedScrollView.setOnScrollChangeListener(
            PointRecordScrollListener(this)
        )
    }

    /**
     * Intentionally empty; this screen's clicks are handled by the listeners set in initView and
     * initData.
     */
    override fun onClick(v: View?) {

    }

    override fun initData() {
        // creates the view model of this screen
        viewModel
        // The body is the JSON object {"orderId": orderId}. observe runs only when the call
        // returns non-null; otherwise no observer is attached and the views stay unfilled.
        ApiClient.getInstance().create(PointApi::class.java)
            .getPointOrderRecordDetail(RequestBodyFactory.toRequestBody(JSONObject().put("orderId", orderId)))
            ?.observe(
                this,
                TypedLiveDataObserver(OBSERVER_TYPE_POINT_DETAIL) { raw: Any? ->
                    val bean = raw as OrderDetailsBean?
                    if (bean != null && bean.code == 2000 && bean.data != null) {
                        // Stored before anything is drawn, so a logistics tap reads this order as
                        // soon as the reply is handled.
                        currentOrder = bean.data
                        val data = bean.data
                        viewBinding.tvPostDesc.text = data.serviceDesc
                        val items = data.orderItems
                        if (!items.isNullOrEmpty()) {
                            // Only the first item's status decides the logistics button: 5 or 6
                            // enables it, and any other value disables it. When orderItems is null
                            // or empty the button keeps its previous state.
                            if (items[0].itemsStatus == 5 || items[0].itemsStatus == 6) {
                                ViewUtils.setEnabled(viewBinding.btnLogistics, true)
                            } else {
                                ViewUtils.setEnabled(viewBinding.btnLogistics, false)
                            }
                        }
                        // Statuses 1 to 7 each set a title. Status 1 sets no content line, so the
                        // content keeps the text it already had. Any other value changes neither
                        // the title nor the content.
                        when (data.orderStatus) {
                            1 -> {
                                mStatusText = getString(R.string.waiting_for_pay)
                                viewBinding.tvOrderStatusTitle.setText(R.string.waiting_for_pay)
                            }
                            2 -> {
                                mStatusText = getString(R.string.waiting_for_send)
                                viewBinding.tvOrderStatusTitle.setText(R.string.waiting_for_send)
                                viewBinding.tvOrderStatusContent.setText(R.string.order_commit_soon_send)
                            }
                            5 -> {
                                mStatusText = getString(R.string.waiting_for_get)
                                viewBinding.tvOrderStatusTitle.setText(R.string.waiting_for_get)
                                viewBinding.tvOrderStatusContent.setText(R.string.has_send_info)
                            }
                            6 -> {
                                mStatusText = getString(R.string.order_completed)
                                viewBinding.tvOrderStatusTitle.setText(R.string.order_completed)
                                viewBinding.tvOrderStatusContent.setText(R.string.order_finish_share)
                            }
                            3 -> {
                                mStatusText = getString(R.string.order_cancel)
                                viewBinding.tvOrderStatusTitle.setText(R.string.order_cancel)
                                viewBinding.tvOrderStatusContent.setText(R.string.order_cancel_look_other)
                            }
                            7 -> {
                                mStatusText = getString(R.string.order_closed)
                                viewBinding.tvOrderStatusTitle.setText(R.string.order_closed)
                                viewBinding.tvOrderStatusContent.setText(R.string.order_close_look_other)
                            }
                            4 -> {
                                mStatusText = getString(R.string.order_abnormal)
                                viewBinding.tvOrderStatusTitle.setText(R.string.order_abnormal)
                                viewBinding.tvOrderStatusContent.setText(R.string.contact_service_solve_problem)
                            }
                        }
                        // Only the first item is shown. With no items, the image, name, size and
                        // price keep their previous values.
                        val info = items?.firstOrNull()
                        if (info != null) {
                            GlideLoader.loadCroppedWithLauncherBackground(
                                this,
                                viewBinding.ivImg,
                                info.skuImg
                            )
                            viewBinding.tvName.text = info.spuName
                            // With specsName "Color:", skuSpecs "Red" and totalNum 2, the text is
                            // "Color:Red | " followed by the number label and "2". With an empty
                            // specsName, only the label and the count appear.
                            if (TextUtils.isEmpty(info.specsName)) {
                                viewBinding.tvSize.text = getString(R.string.number) + info.totalNum
                            } else {
                                viewBinding.tvSize.text =
                                    info.specsName + info.skuSpecs + " | " + getString(R.string.number) + info.totalNum
                            }

                            // Shows the server's points price text without formatting it.
                            viewBinding.tvPrice.text = info.pointsPriceDesc
                        }

                        // Cleared first so that a second emission rebuilds the list rather than
                        // appending to it. One ItemPayDetailView is added per payment entry, in
                        // list order.
                        viewBinding.llGoodsPriceDetail.removeAllViews()
                        if (data.payment != null && data.payment.size > 0) {
                            for (i in 0 until data.payment.size) {
                                val payment = data.payment[i]
                                val itemPayDetailView = ItemPayDetailView(this, null)
                                itemPayDetailView.setData(payment)
                                viewBinding.llGoodsPriceDetail.addView(itemPayDetailView)
                            }
                        }
                        // The currency symbol from resources is put before the server-formatted
                        // amount.
                        viewBinding.orderPriceInTotal.text =
                            getString(R.string.money_symbol) + data.realPayMoneyStr
                        viewBinding.tvOrderId.text = data.orderId
                        // orderTime is converted to Long before being formatted by SecondTicker.
                        viewBinding.tvOrderTime.text = SecondTicker.formatTime(data.orderTime.toLong())
                        viewBinding.tvOrderUsername.text = data.consigneeName
                        // The country code and a single space go before the phone only when
                        // countryCode is non-empty.
                        var time = if (TextUtils.isEmpty(data.countryCode)) data.consigneePhone
                        else data.countryCode + " " + data.consigneePhone
                        viewBinding.tvOrderUserPhone.text = time
                        // The parts are joined with no separator: province "A", empty city, county
                        // "B" and detail "C" give "ABC".
                        var address = ""
                        // Province, city and county are each added when ObjectUtils.isNotEmpty
                        // accepts them, in that order, and detailAddress follows.
                        if (ObjectUtils.isNotEmpty(data.province)) address += data.province
                        if (ObjectUtils.isNotEmpty(data.city)) address += data.city
                        if (ObjectUtils.isNotEmpty(data.county)) address += data.county
                        address += data.detailAddress
                        viewBinding.tvOrderAddress.text = address
                        // Both listeners are set again on every successful reply, replacing the
                        // earlier ones; ClickHandler receives the current data.
                        viewBinding.tvOrderIdCopy.setOnClickListener(IndexedClickListener(this, 25))
                        viewBinding.tvContact.setOnClickListener(ClickHandler(3, data, this))
                        // Channels 1 and 2 show the pay-type row with their label and 0 hides it.
                        // Any other value leaves the row's visibility and text as they were.
                        when (data.payChannel) {
                            1 -> {
                                viewBinding.tvOrderPayTypeTitle.visibility = View.VISIBLE
                                viewBinding.tvOrderPayType.visibility = View.VISIBLE
                                viewBinding.tvOrderPayType.setText(R.string.wechat)
                            }
                            2 -> {
                                viewBinding.tvOrderPayTypeTitle.visibility = View.VISIBLE
                                viewBinding.tvOrderPayType.visibility = View.VISIBLE
                                viewBinding.tvOrderPayType.setText(R.string.alipay)
                            }
                            0 -> {
                                viewBinding.tvOrderPayTypeTitle.visibility = View.GONE
                                viewBinding.tvOrderPayType.visibility = View.GONE
                            }
                        }
                    } else {
                        // Covers a null reply, a code other than 2000 and null data. A null reply
                        // passes a null message.
                        ToastUtils2.show(bean?.msg, false)
                    }
                })
    }

    override fun tracker() {
        // Page-view event carrying this order's id.
        val pageTracker = TrackEventBuilder("174900")
        pageTracker.setOrderId(orderId)
        val fromType: Int? = pageType
        // Tracker data is created only when the builder has none, so setFromType always has an
        // object to write to.
        if (pageTracker.trackerData == null) {
            pageTracker.trackerData = TrackerDataManager.createTrackerData()
        }
        // pageType is a non-null Int, so this check always passes and the from-type is always
        // sent.
        if (fromType != null) {
            pageTracker.trackerData?.setFromType(fromType)
        }
        pageTracker.sendPageView()
    }

    companion object {
        /**
         * from-type used when the intent carries no "page_type".
         */
        private const val DEFAULT_VALUE = 0
        /**
         * Type passed to TypedLiveDataObserver for the detail reply.
         */
        private const val OBSERVER_TYPE_POINT_DETAIL = 17
    }
}
