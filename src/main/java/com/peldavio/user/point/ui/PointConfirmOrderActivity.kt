/*
 * Shows a confirmation screen for a points order built from an order detail passed in the
 * launching intent, lets the user add or change a shipping address, and submits the order to the
 * point API. initView must run before tracker and initData, because both read orderInfo, which is
 * lateinit and only filled from the intent extra. The noAddress flag and the address fields of
 * orderInfo are shared state: initView sets them from the intent, showAddress overwrites them from
 * address screen results, and toPay reads both to build the request. The submit result arrives as
 * LiveData, and its response code decides whether the screen moves to the completion page,
 * refreshes another screen and closes, or shows the server message.
 */
package com.peldavio.user.point.ui

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.text.Html
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.viewModels
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import androidx.viewbinding.ViewBinding
import com.peldavio.common.base.CommonActivity
import com.peldavio.common.bean.AddressInfo
import com.peldavio.common.bean.mall.order.PointConfirmOrderRequestData
import com.peldavio.common.bean.mall.order.PointOrderCompleteBean
import com.peldavio.common.bean.mall.order.PointOrderCompleteData
import com.peldavio.common.bean.order.OrderDetailsBean
import com.peldavio.common.bean.order.OrderItemInfo
import com.peldavio.data.manager.TrackerDataManager
import com.peldavio.user.R
import com.peldavio.view.order.ItemPayDetailView
import com.jeremyliao.liveeventbus.LiveEventBus
import api.PointApi
import network.NetworkUtils2
import databinding.ActivityPointConfirmOrderBinding
import app.common.image.GlideLoader
import json.JsonUtils
import app.net.AppHelper
import app.network.ApiClient
import okhttp3.RequestBody
import org.json.JSONException
import app.route.AddressRouter
import app.route.UserRouter
import app.router.Router
import app.click2.ToastUtils2
import track.TrackEventBuilder
import app.util2.NetworkChecker
import app.util2.setDebounceClickListener
import ext.setVisible
import brivotia.RecordViewModel
import views.ViewFinder

class PointConfirmOrderActivity : CommonActivity<ActivityPointConfirmOrderBinding>() {

    companion object {
        /**
         * page_type value used when the extra is absent; any other value is tracked as pageFlag 1
         * and is posted on the "refresh_lottery" bus.
         */
        const val DEFAULT_PAGE_TYPE = 0
    }

    /**
     * Assigned in initView; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var orderInfo: OrderDetailsBean.OrderDetailInfo
    private val viewModel: RecordViewModel by viewModels()
    /**
     * Starts true, so until initView or showAddress runs, the pay paths treat the order as having
     * no address.
     */
    private var noAddress: Boolean = true
    private var pageType :Int = 0

    /**
     * Inflates the layout into baseBinding.root and then resolves each required child by id in a
     * fixed order. Some ids are only checked for presence and are not passed to the binding. The
     * first missing view ends the lookup, and id still holds that view's id, so the exception
     * names it.
     */
    override fun getViewBinding(): ActivityPointConfirmOrderBinding {
        val parent: ViewGroup = baseBinding.root
        val view = layoutInflater.inflate(R.layout.activity_point_confirm_order, parent, false)
        parent.addView(view)
        // Id of the view being looked up, reported if it is missing
        var id = R.id.bottom_clayout
        // return@run leaves only this lambda and falls through to the throw below, while the plain
        // return at the end leaves getViewBinding with the finished binding.
        run {
            if (ViewFinder.findChildViewById(id, view) as ConstraintLayout? == null) return@run
            id = R.id.btn_to_pay
            val btnToPay = ViewFinder.findChildViewById(id, view) as Button? ?: return@run
            id = R.id.cl_consignee_msg
            val clConsigneeMsg = ViewFinder.findChildViewById(id, view) as ConstraintLayout? ?: return@run
            id = R.id.iv_btn_right
            val ivBtnRight = ViewFinder.findChildViewById(id, view) as ImageView? ?: return@run
            id = R.id.iv_img
            val ivImg = ViewFinder.findChildViewById(id, view) as AppCompatImageView? ?: return@run
            id = R.id.ll_goods_price_detail
            val llGoodsPriceDetail = ViewFinder.findChildViewById(id, view) as LinearLayout? ?: return@run
            id = R.id.ll_order_root
            if (ViewFinder.findChildViewById(id, view) as LinearLayout? == null) return@run
            id = R.id.nestedScrollView
            if (ViewFinder.findChildViewById(id, view) as NestedScrollView? == null) return@run
            id = R.id.title_bar
            if (ViewFinder.findChildViewById(id, view) as TextView? == null) return@run
            id = R.id.tv_add_address
            val tvAddAddress = ViewFinder.findChildViewById(id, view) as TextView? ?: return@run
            id = R.id.tv_can_use_point
            val tvCanUsePoint = ViewFinder.findChildViewById(id, view) as AppCompatTextView? ?: return@run
            id = R.id.tv_consignee_address
            val tvConsigneeAddress = ViewFinder.findChildViewById(id, view) as TextView? ?: return@run
            id = R.id.tv_consignee_name
            val tvConsigneeName = ViewFinder.findChildViewById(id, view) as TextView? ?: return@run
            id = R.id.tv_consignee_phone
            val tvConsigneePhone = ViewFinder.findChildViewById(id, view) as TextView? ?: return@run
            id = R.id.tv_name
            val tvName = ViewFinder.findChildViewById(id, view) as AppCompatTextView? ?: return@run
            id = R.id.tv_price
            val tvPrice = ViewFinder.findChildViewById(id, view) as AppCompatTextView? ?: return@run
            id = R.id.tv_size
            val tvSize = ViewFinder.findChildViewById(id, view) as AppCompatTextView? ?: return@run
            id = R.id.view2
            if (ViewFinder.findChildViewById(id, view) as View? == null) return@run
            id = R.id.view_line0
            if (ViewFinder.findChildViewById(id, view) as View? == null) return@run
            // The root plus thirteen views are passed positionally, so this order must match the
            // binding constructor's parameter order.
            return ActivityPointConfirmOrderBinding(
                view as ConstraintLayout,
                btnToPay, clConsigneeMsg, ivBtnRight, ivImg, llGoodsPriceDetail,
                tvAddAddress, tvCanUsePoint, tvConsigneeAddress, tvConsigneeName, tvConsigneePhone,
                tvName, tvPrice, tvSize
            )
        }
        // getResourceName gives the full "package:type/name" form of the id that failed.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun initView() {
        // 订单信息
        orderInfo = intent.getSerializableExtra("orderInfo") as OrderDetailsBean.OrderDetailInfo
        pageType = intent.getIntExtra("page_type", DEFAULT_PAGE_TYPE)
        with(viewBinding as ActivityPointConfirmOrderBinding) {
            // The consignee block is hidden for orders marked as not needing shipping.
            var isShowConsigneeMsg: Boolean = !orderInfo.isNoNeedToShip
            clConsigneeMsg.setVisible(isShowConsigneeMsg)
            // 地址信息
            if (TextUtils.isEmpty(orderInfo.addressId) || TextUtils.equals(
                    orderInfo.addressId,
                    "0"
                )
            ) {
                // 未填写收货地址
                noAddress = true
                tvConsigneeName.visibility = View.GONE
                tvConsigneePhone.visibility = View.GONE
                tvConsigneeAddress.visibility = View.GONE
                ivBtnRight.visibility = View.GONE
                tvAddAddress.visibility = View.VISIBLE
            } else {
                // 已填写收货地址
                noAddress = false
                tvAddAddress.visibility = View.GONE
                tvConsigneeName.visibility = View.VISIBLE
                tvConsigneePhone.visibility = View.VISIBLE
                tvConsigneeAddress.visibility = View.VISIBLE
                ivBtnRight.visibility = View.VISIBLE
                tvConsigneeName.text = orderInfo.consigneeName
                if (TextUtils.isEmpty(orderInfo.countryCode)) {
                    tvConsigneePhone.text = orderInfo.consigneePhone //手机号
                } else {
                    // With country code "86" and phone "123" this shows "86 123"; an empty code
                    // shows the phone alone.
                    tvConsigneePhone.text = orderInfo.countryCode + " " + orderInfo.consigneePhone
                }
                // Parts are joined with no separator, so the province, city, county and detail run
                // together in one string.
                tvConsigneeAddress.text =
                    orderInfo.province + orderInfo.city + orderInfo.county + orderInfo.detailAddress
            }

            // Without an address a new one is added, otherwise one is picked from the list
            val clickListener = View.OnClickListener {
                if (noAddress) {
                    AddressRouter.openAddNewAddress(getActivity(), 103)
                } else {
                    selectAddress()
                }
            }
            tvAddAddress.setOnClickListener(clickListener)
            clConsigneeMsg.setOnClickListener(clickListener)
            // The arrow always opens the list; it is only visible while an address is shown.
            ivBtnRight.setOnClickListener { selectAddress() }

            // 可用积分描述
            if (!TextUtils.isEmpty(orderInfo.availablePointDesc)){
                // The description is rendered as HTML markup, not shown as plain text.
                tvCanUsePoint.text = Html.fromHtml(orderInfo.availablePointDesc)
            }
            // item
            val itemInfo: OrderItemInfo = orderInfo.orderItems[0]
            itemInfo.apply {
                GlideLoader.loadCroppedWithLauncherBackground(
                    this@PointConfirmOrderActivity,
                    ivImg,
                    skuImg
                )
                tvName.text = spuName
                if(TextUtils.isEmpty(specsName)){
                    // Without specs the line reads "<number label> <totalNum>". With specs it
                    // reads "<specsName> <skuSpecs> | <number label> <totalNum>", e.g. "Color Red
                    // | Qty 2".
                    tvSize.text = getString(R.string.number) + " " + totalNum
                } else {
                    tvSize.text =
                        "$specsName $skuSpecs | ${getString(R.string.number)} $totalNum"
                }
                tvPrice.text = pointsPriceDesc
            }
            val payments = orderInfo.payment
            // Old rows are cleared first, so calling this again does not duplicate them. One
            // ItemPayDetailView is added per payment entry, and a null or empty list leaves the
            // section empty.
            llGoodsPriceDetail.removeAllViews()
            if (payments != null && payments.size > 0) {
                payments.forEach { payment ->
                    val itemPayDetailView =
                        ItemPayDetailView(this@PointConfirmOrderActivity, null)
                    itemPayDetailView.setData(payment)
                    llGoodsPriceDetail.addView(itemPayDetailView)
                }
            }
        }
    }

    override fun tracker() {
        // Page-view event. It reads orderItems[0], so it relies on the same non-empty item list as
        // initView.
        val tracker = TrackEventBuilder("175200")
        tracker.setSkuId(orderInfo.orderItems[0].skuId)
        tracker.put("pageFlag", if(pageType == DEFAULT_PAGE_TYPE) 0 else 1)
        tracker.send()
    }

    override fun initData() {
        with(viewBinding as ActivityPointConfirmOrderBinding) {
            // The debounced listener checks the network first. Orders that need no shipping go
            // straight to toPay with no address check and no tracking. Without an address it opens
            // the add form with request code 103 instead of paying. Otherwise it sends a submit
            // event and then calls toPay.
            btnToPay.setDebounceClickListener {
                if(NetworkChecker.checkNetwork()) {
                    if(orderInfo.isNoNeedToShip){
                        toPay()
                        return@setDebounceClickListener // 无需填写地址
                    }
                    if (noAddress) {
                        AddressRouter.openAddNewAddress(getActivity(), 103)
                    } else {
                        if (!orderInfo.orderItems.isNullOrEmpty()) {
                            val orderItemInfo: OrderItemInfo? = orderInfo.orderItems?.get(0)
                            if (orderItemInfo != null) {
                                val tracker = TrackEventBuilder("175201")
                                tracker.setSource(0)
                                val point = orderInfo.point
                                // trackerData is created when absent so that setIntegral has a
                                // target; the point value is attached only when it is non-null.
                                if (tracker.trackerData == null) {
                                    tracker.trackerData = TrackerDataManager.createTrackerData()
                                }
                                if (point != null) {
                                    tracker.trackerData?.setIntegral(point)
                                }
                                tracker.setSkuId(orderItemInfo.skuId)
                                tracker.setAddressId(orderInfo.addressId)
                                tracker.setOrderId(orderInfo.orderId)
                                tracker.put("pageFlag", if(pageType == DEFAULT_PAGE_TYPE) 0 else 1)
                                tracker.send()
                            }
                        }
                        // toPay still runs when orderItems is empty; only the tracking event is
                        // skipped.
                        toPay()
                    }
                }
            }
        }
    }

    // 选择地址
    fun selectAddress() {
        // Passes the current addressId so the list can start from the address already chosen.
        AddressRouter.openAddressList(getActivity(), 1, orderInfo.addressId)
    }

    @SuppressLint("SetTextI18n")
    private fun showAddress(addressInfo: AddressInfo?) {
        with(viewBinding as ActivityPointConfirmOrderBinding) {
            // A null result or an empty addressId puts the screen back into the no-address state
            // and leaves orderInfo untouched.
            noAddress = addressInfo == null || TextUtils.isEmpty(addressInfo.addressId)
            if (noAddress) {
                tvConsigneeName.visibility = View.GONE
                tvConsigneePhone.visibility = View.GONE
                tvConsigneeAddress.visibility = View.GONE
                ivBtnRight.visibility = View.GONE
                tvAddAddress.visibility = View.VISIBLE
            } else {
                addressInfo?.let {
                    tvAddAddress.visibility = View.GONE
                    tvConsigneeName.visibility = View.VISIBLE
                    tvConsigneePhone.visibility = View.VISIBLE
                    tvConsigneeAddress.visibility = View.VISIBLE
                    ivBtnRight.visibility = View.VISIBLE
                    // Each chosen field is copied into orderInfo as well as shown, because toPay
                    // builds the request from orderInfo, not from the views.
                    orderInfo.addressId = addressInfo.addressId
                    tvConsigneeName.text = addressInfo.consigneeName
                    orderInfo.consigneeName = addressInfo.consigneeName
                    orderInfo.consigneePhone = addressInfo.consigneePhone
                    orderInfo.countryCode = addressInfo.countryCode
                    if (TextUtils.isEmpty(addressInfo.countryCode)) {
                        tvConsigneePhone.text = addressInfo.consigneePhone //手机号
                    } else {
                        tvConsigneePhone.text = addressInfo.countryCode + " " + addressInfo.consigneePhone
                    }
                    orderInfo.province = addressInfo.provinceName
                    // Null city or county names are stored as empty strings, so the joined address
                    // text does not contain "null" for them.
                    orderInfo.city = addressInfo.cityName ?: ""
                    orderInfo.county = addressInfo.countyName ?: ""
                    orderInfo.detailAddress = addressInfo.detailAddress
                    tvConsigneeAddress.text =
                        orderInfo.province + orderInfo.city + orderInfo.county + orderInfo.detailAddress
                }
            }
        }
    }

    /**
     * 提交订单
     */
    fun toPay() {
        // Order: connectivity check with a toast, then the address requirement, then the request.
        // Orders that need shipping but have no address open the add form with 103 instead of
        // submitting.
        val binding = (viewBinding as ActivityPointConfirmOrderBinding)
        if(!NetworkUtils2.isConnected(this)){
            ToastUtils2.show(R.string.common_network)
            return
        }
        if(noAddress){
            if(!orderInfo.isNoNeedToShip){
                // 新增地址
                AddressRouter.openAddNewAddress(getActivity(), 103)
                return
            }
        }
        // The button stays disabled and the dialog stays up until the observer receives a
        // response, so the order cannot be submitted twice while a request is in flight.
        binding.btnToPay.isEnabled = false
        showDialog(false)
        val requestData = PointConfirmOrderRequestData()
        try {
            requestData.orderId = orderInfo.orderId
            requestData.uid = orderInfo.uid
            requestData.consigneeName = orderInfo.consigneeName
            requestData.province = orderInfo.province
            requestData.city = orderInfo.city
            requestData.county = orderInfo.county
            requestData.detailAddress = orderInfo.detailAddress
            requestData.countryCode = orderInfo.countryCode
            requestData.consigneePhone = orderInfo.consigneePhone
            requestData.addressId = orderInfo.addressId
            requestData.shippingAddress = orderInfo.shippingAddress
            requestData.point = orderInfo.point
        } catch (e: JSONException) {
            e.printStackTrace()
        }

        // A null serialization result is sent as an empty body instead of failing here.
        val json: String = JsonUtils.toJson(requestData) ?: ""
        val requestBody: RequestBody = AppHelper.stringToJsonBody(json)
        // Sends the order to the point API
        val liveData = viewModel.run {
            ApiClient.getInstance().create(PointApi::class.java).confirmOrder(requestBody)
        }
        // Observed with this activity as lifecycle owner, so results are delivered only while it
        // is active. A null bean only re-enables the button and hides the dialog.
        liveData?.observe(this) { bean: PointOrderCompleteBean? ->
            binding.btnToPay.isEnabled = true
            hideDialog()
            binding.btnToPay.isEnabled = true
            if (bean != null) {
                // 2000 moves to the completion screen. 3009 and 3041 refresh the screen that
                // opened this one (or open My Point for the default page type), show the message
                // and close. Any other code only shows the message and leaves the screen open for
                // another try.
                when (bean.code) {
                    2000 -> {
                        jump(bean.data)
                    }
                    3009, 3041 -> {
                        if(pageType != DEFAULT_PAGE_TYPE){
                            LiveEventBus.get("refresh_lottery", Int::class.java).post(pageType)
                        } else {
                            UserRouter.openMyPoint()
                            LiveEventBus.get("refresh_my_point", String::class.java).post("")
                        }
                        ToastUtils2.show(bean.msg, false)
                        finish()
                    }
                    else -> {
                        ToastUtils2.show(bean.msg, false)
                    }
                }
            }
        }
    }

    private fun jump(data: PointOrderCompleteData) {
        // Opens the completion screen with the server data. This screen is then finished so Back
        // does not return to an order that was already submitted.
        val request = Router.route("/user/PointOrderCompleteActivity")
        request.withObject("data", data)
        request.navigate(true)
        // Only non-default page types post their pageType on "refresh_lottery".
        if(pageType != DEFAULT_PAGE_TYPE){
            LiveEventBus.get("refresh_lottery", Int::class.java).post(pageType)
        }
        finish()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results other than RESULT_OK are ignored, so a cancelled address screen keeps the
        // current address.
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                // For 102 a result with no data intent clears the address through
                // showAddress(null).
                102 -> {
                    data?.let {
                        showAddress(data.getSerializableExtra("addressInfo") as AddressInfo?)
                    } ?: showAddress(null)
                }
                // 103 is the code this screen uses when opening the add-address form. A missing
                // data intent here is ignored and the current state kept.
                103 -> {
                    data?.let {
                        showAddress(data.getSerializableExtra("addressInfo") as AddressInfo?)
                    }
                }
            }
        }
    }

    override fun onClick(v: View?) {

    }

}
