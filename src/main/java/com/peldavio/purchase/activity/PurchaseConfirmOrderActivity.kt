/*
 * Runs the confirmation in two network stages. initData calls loadOrderInfo, which sends the
 * cart's sku, spu and count list and fills in the tips, the address and one price row per price
 * entry. submit sends the same list with the address and remark to createOrder, then passes the
 * returned order id on to submitOrder. During that chain the button is disabled and the loading
 * dialog shows, until a request fails or the second answer arrives. The address is shared state:
 * showAddress sets it, and selectAddress, submit and onActivityResult all depend on it.
 */
package com.peldavio.purchase.activity

import android.app.Activity
import android.content.Intent
import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.base.callback.KeyboardHeightWatcher
import app.click.DispatchingClickListener
import app.click.DispatchingObserver
import app.click.SwitchClickListener
import app.click2.ToastUtils2
import app.clicks.MultiClickListener
import app.net.AppHelper
import app.network.ApiClient
import app.purchase.api.PurchaseApi
import app.purchase.binding.PurchaseConfirmBinding
import app.route.AddressRouter
import app.router.Router
import com.jeremyliao.liveeventbus.LiveEventBus
import com.peldavio.common.base.CommonActivity
import com.peldavio.common.bean.AddressInfo
import com.peldavio.common.bean.cart.ShoppingCartGoodsCard
import com.peldavio.common.bean.order.OrderDetailsBean
import com.peldavio.common.bean.order.OrderStatusInfo
import com.peldavio.common.dialog.MessageDialog
import com.peldavio.comment.activity.MultiTypeClickListener
import com.peldavio.fabs.activity.CallbackDispatcher
import com.peldavio.purchase.R
import com.peldavio.purchase.adapter.ConfirmOrderAdapter
import com.peldavio.view.order.ItemPayDetailView
import org.json.JSONArray
import org.json.JSONObject

/**
 * In-purchase (employee) order confirmation, opened from the purchase shopping cart with the
 * selected cards under "order_cart_list". It shows the address, the goods and the price rows,
 * then creates and submits the order and hands it to the purchase payment screen.
 */
class PurchaseConfirmOrderActivity : CommonActivity<PurchaseConfirmBinding>() {

    /** The shipping address; null until one is known, and the submit button then asks for one. */
    var address: AddressInfo? = null

    /** The submitted order's state; DialogOptionCallback opens its details. */
    var orderInfo: OrderStatusInfo? = null

    /**
     * Stays empty when the extra is missing or is not an ArrayList; the adapter and both requests
     * then work with no goods.
     */
    private var cartList: ArrayList<ShoppingCartGoodsCard> = ArrayList()
    private lateinit var adapter: ConfirmOrderAdapter

    override fun getViewBinding(): PurchaseConfirmBinding {
        return PurchaseConfirmBinding.inflate(layoutInflater, baseBinding.root, true)
    }

    /**
     * The as? cast rejects only a value that is not an ArrayList, without throwing; the element
     * type is not checked.
     */
    @Suppress("UNCHECKED_CAST")
    override fun initView() {
        (intent.getSerializableExtra("order_cart_list") as? ArrayList<ShoppingCartGoodsCard>)?.let {
            cartList = it
        }
        baseBinding.titleBar.setTitle(R.string.confirm_order_text)
        baseBinding.titleBar.setOnBackClickListener(BackClickListener(this))
        adapter = ConfirmOrderAdapter(this)
        adapter.dataList = cartList
        viewBinding.recyclerView.layoutManager = LinearLayoutManager(this)
        viewBinding.recyclerView.adapter = adapter
        viewBinding.nestedScrollView.setOnScrollChangeListener(ScrollChangeListener(this))
        viewBinding.etInput.setOnTouchListener(TouchListener(this))
        viewBinding.contentView.setOnClickListener(DispatchingClickListener(this, 22))
        KeyboardHeightWatcher(this).listener = CallbackDispatcher(this, 0)
        viewBinding.tvAddAddress.setOnClickListener(SwitchClickListener(this, 28))
        viewBinding.clConsigneeMsg.setOnClickListener(SwitchClickListener(this, 28))
        viewBinding.tvSubmit.setOnClickListener(MultiClickListener(this, 20))
        // The payment screen posts this once the order is paid, so this screen closes with it.
        LiveEventBus.get("colose_purchase_submit_order", String::class.java)
            .observe(this, DispatchingObserver<String>(this, 19))
    }

    override fun initData() {
        loadOrderInfo()
    }

    /**
     * Built fresh for each request from cartList; an empty list sends an empty array.
     */
    private fun orderItems(): JSONArray {
        val items = JSONArray()
        for (card in cartList) {
            val item = JSONObject()
            item.put("skuId", card.skuId)
            item.put("spuId", card.spuId)
            item.put("num", card.num)
            items.put(item)
        }
        return items
    }

    /** Loads the tips, the default address and the price rows for the selected goods. */
    fun loadOrderInfo() {
        val params = JSONObject()
        params.put("orderItems", orderItems())
        showDialog()
        ApiClient.getInstance().create(PurchaseApi::class.java)
            .getCreateOrderInfo(AppHelper.jsonObjectToBody(params))
            .observe(this) { bean ->
                hideDialog()
                // A null response, or any code other than 2000, shows its message and leaves the
                // screen as it was.
                if (bean == null || bean.code != 2000) {
                    ToastUtils2.show(bean?.msg)
                    return@observe
                }
                val data = bean.data
                viewBinding.tvTips.text = data.tips
                viewBinding.tvTips.visibility = if (TextUtils.isEmpty(data.tips)) View.GONE else View.VISIBLE
                // A missing address, or one with no usable id, becomes null, which showAddress
                // turns into the add-address prompt.
                showAddress(data.orderAddressVo?.let { toAddress(it) })
                // Old rows are removed first, so calling loadOrderInfo again does not duplicate
                // the price rows.
                viewBinding.llPriceDetail.removeAllViews()
                for (payment in data.priceDetailList) {
                    val row = ItemPayDetailView(this, null)
                    row.setData(payment)
                    // Rows with a toast text explain themselves on click.
                    if (!TextUtils.isEmpty(payment.titleToast)) {
                        row.setOnClickListener(MultiTypeClickListener(payment, 16))
                    }
                    viewBinding.llPriceDetail.addView(row)
                }
            }
    }

    private fun toAddress(info: OrderDetailsBean.OrderDetailInfo): AddressInfo? {
        // An empty address id or "0" counts as no address.
        if (TextUtils.isEmpty(info.addressId) || info.addressId == "0") return null
        val result = AddressInfo()
        result.addressId = info.addressId
        result.consigneeName = info.consigneeName
        result.consigneePhone = info.consigneePhone
        result.countryCode = info.countryCode
        result.provinceName = info.province
        result.cityName = info.city
        result.countyName = info.county
        result.detailAddress = info.detailAddress
        return result
    }

    private fun showAddress(info: AddressInfo?) {
        // A record without an id counts as no address, so whenever address is set, submit can rely
        // on its addressId.
        address = if (info == null || TextUtils.isEmpty(info.addressId)) null else info
        val current = address
        if (current == null) {
            viewBinding.tvAddAddress.visibility = View.VISIBLE
            viewBinding.clConsigneeMsg.visibility = View.GONE
            return
        }
        viewBinding.tvAddAddress.visibility = View.GONE
        viewBinding.clConsigneeMsg.visibility = View.VISIBLE
        viewBinding.tvConsigneeName.text = current.consigneeName
        viewBinding.tvConsigneePhone.text = if (TextUtils.isEmpty(current.countryCode)) {
            current.consigneePhone
        } else {
            current.countryCode + " " + current.consigneePhone
        }
        // The region parts are joined with no separator, and a null part becomes empty text.
        viewBinding.tvConsigneeAddress.text = (current.provinceName ?: "") + (current.cityName ?: "") +
            (current.countyName ?: "") + (current.detailAddress ?: "")
    }

    /** Adds a first address, or picks another one from the address list. */
    fun selectAddress() {
        val current = address
        if (current == null) {
            // With no address yet, the new-address screen opens under request 103; otherwise the
            // list opens at the current id. onActivityResult reads the result back for requests
            // 102 and 103.
            AddressRouter.openAddNewAddress(this, 103)
        } else {
            AddressRouter.openAddressList(this, 1, current.addressId)
        }
    }

    /** Creates the order from the selected goods, then submits it with the address and remark. */
    fun submit() {
        // Returns without sending anything when no address is set.
        val current = address ?: return
        val params = JSONObject()
        params.put("orderItems", orderItems())
        params.put("addressId", current.addressId)
        params.put("userRemark", viewBinding.etInput.text?.toString() ?: "")
        // Disabled across both requests, so a second tap cannot start another order. It is enabled
        // again when either request fails or the second one answers.
        viewBinding.tvSubmit.isEnabled = false
        showDialog()
        val api = ApiClient.getInstance().create(PurchaseApi::class.java)
        api.createOrder(AppHelper.jsonObjectToBody(params)).observe(this) { created ->
            if (created == null || created.code != 2000 || TextUtils.isEmpty(created.data)) {
                // A failure code or an empty order id ends the flow here, before submitOrder is
                // called.
                hideDialog()
                viewBinding.tvSubmit.isEnabled = true
                ToastUtils2.show(created?.msg)
                return@observe
            }
            val orderId = created.data
            val submitParams = JSONObject()
            submitParams.put("orderId", orderId)
            submitParams.put("addressId", current.addressId)
            api.submitOrder(AppHelper.jsonObjectToBody(submitParams)).observe(this) { bean ->
                hideDialog()
                viewBinding.tvSubmit.isEnabled = true
                if (bean == null) return@observe
                // A missing body becomes an empty status, and a missing order id is filled in from
                // createOrder, so later screens and callbacks always get an id.
                val info = bean.data ?: OrderStatusInfo()
                if (TextUtils.isEmpty(info.orderId)) info.orderId = orderId
                // Stored before the code is checked, so DialogOptionCallback can read it after its
                // dialog closes.
                orderInfo = info
                when (bean.code) {
                    2000 -> {
                        // Code 2000 hands the order status to the purchase payment screen.
                        Router.route("/pay/PurchasePaymentPlatformActivity")
                            .withObject("order_status_info", info)
                            .navigate(true)
                    }
                    // These two codes show the message in a dialog with no cancel button that
                    // cannot be closed by touching outside. On dismiss, DialogOptionCallback
                    // receives the code, this screen and backUsedCipherMsg, which is empty when
                    // null.
                    3003, 3006 -> {
                        val dialog = MessageDialog(this)
                        dialog.messageView.text = bean.msg
                        dialog.cancelView.visibility = View.GONE
                        dialog.setOutsideCancelable(false)
                        dialog.addOnDismissListener(DialogOptionCallback(bean.code, this, info.backUsedCipherMsg ?: ""))
                        dialog.showDialog()
                    }
                    else -> ToastUtils2.show(bean.msg)
                }
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a successful result that carries data is read.
        if (resultCode != Activity.RESULT_OK || data == null) return
        if (requestCode == 102 || requestCode == 103) {
            // A result without an addressInfo extra gives null, which showAddress turns back into
            // the add-address prompt.
            showAddress(data.getSerializableExtra("addressInfo") as AddressInfo?)
        }
    }
}
