/*
 * Shows one purchase order's details. It reads an order id from the launching intent, posts it
 * with the logged-in user's uid to the order-detail endpoint, and fills the page's views from the
 * reply. initView sets up the title bar, the goods list and the scroll listener, initData starts
 * the first load, and onResume and onNewIntent load again. getViewBinding inflates the layout into
 * the base root and builds the binding that mViewBinding casts back. orderDetailInfo is the shared
 * state: while it is null a progress dialog is shown, and once it is set onResume refreshes the
 * page.
 */
package com.peldavio.purchase.activity

import app.net.AppHelper
import android.annotation.SuppressLint
import android.content.Intent
import android.text.TextUtils
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.purchase.api.PurchaseApi
import views.ViewFinder
import com.peldavio.account.login.ui.ActionClickListener
import com.peldavio.account.login.ui.ClickDispatcher
import com.peldavio.comment.activity.DispatchClickListener
import com.peldavio.comment.activity.LiveDataDispatchObserver
import com.peldavio.common.base.CommonActivity
import com.peldavio.common.bean.login.LoginInfo
import com.peldavio.common.bean.order.OrderDetailsBean
import com.peldavio.common.bean.order.OrderDetailsBean.OrderDetailInfo
import com.peldavio.common.bean.order.OrderDetailsBean.Payment
import com.peldavio.designer.holder.MultiActionClickListener2
import com.peldavio.mall.refund.activity.RefundScrollListener
import com.peldavio.pay.R as PayR
import com.peldavio.purchase.R
import com.peldavio.purchase.adapter.OrderDetailGoodsAdapter
import com.peldavio.view.order.ItemPayDetailView
import network.NetworkUtils2
import app.purchase.binding.PurchaseOrderDetailsBinding
import app.network.ApiClient
import org.json.JSONObject
import product.ProductViewModel
import app.click2.ToastUtils2
import app.util2.ClipboardUtil
import app.util2.FastClickUtil
import com.blankj.utilcode.util.TimeUtils
import androidx.viewbinding.ViewBinding
import viewutil.ViewUtils

/**
 * The base class is generic over plain ViewBinding, so the concrete PurchaseOrderDetailsBinding is
 * reached only through the mViewBinding cast.
 */
class PurchaseOrderDetailsActivity : CommonActivity<androidx.viewbinding.ViewBinding>() {

    /**
     * Becomes an empty string when the intent has no "order_id" extra, and is still sent as
     * experienceId in that case.
     */
    var orderId = ""

    /**
     * Holds the data from the last reply that carried a non-null data field. It stays null until
     * then, and a later empty reply does not clear it.
     */
    var orderDetailInfo: OrderDetailInfo? = null

    /**
     * Created in initView, so it is null before that runs; the safe calls tolerate that.
     */
    private var orderAdapter: OrderDetailGoodsAdapter? = null

    private val viewModel: ProductViewModel by viewModels()

    /**
     * Sets up the views only; the network load waits for initData.
     */
    override fun initView() {
        orderId = intent.getStringExtra("order_id") ?: ""
        intent.getIntExtra("order_status", INITIAL_VALUE)
        baseBinding.titleBar.setRightVisibility(View.GONE)
        baseBinding.titleBar.setTitle(R.string.order_detail)
        // Vertical list with fixed size, so adapter updates do not trigger a re-measure of the
        // RecyclerView itself.
        val mLayoutManager = LinearLayoutManager(this).apply { orientation = RecyclerView.VERTICAL }
        mViewBinding.recyclerView?.apply {
            layoutManager = mLayoutManager
            setHasFixedSize(true)
        }
        orderAdapter = OrderDetailGoodsAdapter(this)
        orderAdapter?.setOnItemClickListener(EmptyAdapterCallback())
        mViewBinding.recyclerView?.adapter = orderAdapter
        mViewBinding.nestedScrollView?.setOnScrollChangeListener(RefundScrollListener(this, 1))
    }


    /**
     * When offline, shows the no-data view with a retry listener and returns before any request is
     * built, so orderDetailInfo and the shown content stay unchanged.
     */
    private fun loadOrderDetails(orderId: String) {
        if (!NetworkUtils2.isConnected(this)) {
            baseBinding.noDataView.apply {
                type = INITIAL_VALUE
                setRetryListener(DispatchClickListener(this@PurchaseOrderDetailsActivity, 20))
                show()
            }
            return
        }
        // The blocking dialog appears only for the first load; refreshes from onResume update the
        // page silently.
        if (orderDetailInfo == null) {
            showDialog()
        }
        // The request body is a JSON object with "uid" from the current login and "experienceId"
        // set to the order id passed in.
        val call = viewModel.run {
            ApiClient.getInstance().create(PurchaseApi::class.java).getOrderDetail(
                AppHelper.jsonObjectToBody(
                    JSONObject().put("uid", LoginInfo.getInstance().uid).put("experienceId", orderId),
                ),
            )
        }
        // The observer is tied to this activity's lifecycle. Every reply hides the dialog and any
        // no-data view left by an earlier offline attempt. Only a reply whose data is non-null
        // reveals llParent, stores the info and redraws, so a null bean or null data leaves the
        // old content on screen.
        call?.observe(
            this,
            LiveDataDispatchObserver(14) { res: Any? -> val bean = res as OrderDetailsBean?
                hideDialog()
                if (baseBinding.noDataView.isShown) {
                    baseBinding.noDataView.hide()
                }
                val data = bean?.data
                if (null != data) {
                    mViewBinding.llParent?.let {
                        ViewUtils.setVisible(it, true)
                    }
                    orderDetailInfo = data
                    orderDetailInfo?.let { updateUi(it) }
                }
            },
        )
    }

    override fun tracker() {
        android.support.v4.media.TrackHelper.reportPageView("610801", "eventId", "610801")
    }

    /**
     * Fills every detail field from one OrderDetailInfo. It can run many times, on each reload, so
     * every section it touches is reset rather than appended.
     */
    @SuppressLint("SetTextI18n")
    private fun updateUi(orderDetailInfo: OrderDetailInfo) {
        updateLogisticNu(orderDetailInfo)
        mViewBinding.tvPack.text = this@PurchaseOrderDetailsActivity.getString(R.string.money_symbol) + orderDetailInfo.priceRmbStr
        // The note title and note text are shown or hidden together, depending on whether the
        // remark is null or empty.
        if (!TextUtils.isEmpty(orderDetailInfo.experienceRemark)) {
            mViewBinding.tvOrderNoteTitle.visibility = View.VISIBLE
            mViewBinding.tvOrderNote.visibility = View.VISIBLE
            mViewBinding.tvOrderNote.text = orderDetailInfo.experienceRemark
        } else {
            mViewBinding.tvOrderNoteTitle.visibility = View.GONE
            mViewBinding.tvOrderNote.visibility = View.GONE
        }
        mViewBinding.tvOrderStatusTitle.text = getString(R.string.order_detail)
        mViewBinding.tvOrderStatusContent.text = orderDetailInfo.tips
        // The adapter receives the whole order object and rebinds every row.
        orderAdapter?.apply {
            this.mOrderInfo = orderDetailInfo
            notifyDataSetChanged()
        }
        // Clears earlier price rows first; without this each reload from onResume or onNewIntent
        // would add a second set of rows.
        mViewBinding.llGoodsPriceDetail.removeAllViews()
        updatePriceDetailList(orderDetailInfo)
        mViewBinding.orderPriceInTotal.setText(this@PurchaseOrderDetailsActivity.getString(R.string.money_symbol) + orderDetailInfo.priceRmbStr)
        mViewBinding.tvOrderId.text = orderDetailInfo.experienceId
        // createTime is taken as epoch milliseconds and formatted with TimeUtils' default pattern.
        mViewBinding.tvOrderTime.setText(TimeUtils.millis2String(orderDetailInfo.createTime))
        mViewBinding.tvOrderUsername.text = orderDetailInfo.consigneeName
        mViewBinding.tvOrderUserPhone?.text = orderDetailInfo.consigneePhone
        // The address parts are joined with no separator, e.g. "A" + "B" + "C" + "12 Road" gives
        // "ABC12 Road".
        mViewBinding.tvOrderAddress?.text = (orderDetailInfo.province) + (orderDetailInfo.city) + (orderDetailInfo.county) + (
            orderDetailInfo.detailAddress
            )

        mViewBinding.tvOrderIdCopy?.setOnClickListener(ClickDispatcher(this@PurchaseOrderDetailsActivity, 20)) // 点击复制
    }

    /**
     * The logistics title and value are shown only when logisticNu is non-empty, and both are
     * hidden otherwise.
     */
    private fun updateLogisticNu(orderDetailInfo: OrderDetailInfo) {
        if (!TextUtils.isEmpty(orderDetailInfo.logisticNu)) {
            ViewUtils.setVisible(mViewBinding.tvPackTitle, true)
            ViewUtils.setVisible(mViewBinding.tvPack, true)
            mViewBinding.tvPack.setText(orderDetailInfo.logisticNu)
        } else {
            ViewUtils.setVisible(mViewBinding.tvPackTitle, false)
            ViewUtils.setVisible(mViewBinding.tvPack, false)
        }
    }

    /**
     * Adds one ItemPayDetailView row per Payment, in list order. Types 2, 4 and 7 get a right
     * arrow on the amount plus a click listener. Type 8 gets an exclamation icon on the title and
     * a listener only when titleToast is non-empty. Every other type is a plain row. For example,
     * types [1, 2, 8 with empty titleToast] give three rows, and only the second is clickable.
     */
    private fun updatePriceDetailList(orderDetailInfo: OrderDetailInfo) {
        // A null or empty list adds no rows, leaving the container empty after the clear in
        // updateUi.
        if (orderDetailInfo.priceDetailList != null && orderDetailInfo.priceDetailList.size > 0) {
            val size: Int = orderDetailInfo.priceDetailList.size
            for (i in 0 until size) {
                val payment: Payment = orderDetailInfo.priceDetailList[i]
                val itemPayDetailView = ItemPayDetailView(
                    this@PurchaseOrderDetailsActivity,
                    null,
                )
                itemPayDetailView.setData(payment)
                when (payment.type) {
                    2 -> {
                        itemPayDetailView.binding.tvMoney.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(this, R.mipmap.arrow_right_36), null)
                        itemPayDetailView.binding.root.setOnClickListener(
                            ActionClickListener(this@PurchaseOrderDetailsActivity, 21),
                        )
                    }
                    4 -> {
                        // Type 4 takes its arrow drawable from the pay module's resources, while
                        // the other branches use this module's.
                        itemPayDetailView.binding.tvMoney.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(this, PayR.mipmap.arrow_right_36), null)
                        itemPayDetailView.binding.root.setOnClickListener(
                            app.clicks.MultiClickListener(
                                this@PurchaseOrderDetailsActivity,
                                22,
                            ),
                        )
                    }
                    7 -> {
                        itemPayDetailView.binding.tvMoney.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(this, R.mipmap.arrow_right_36), null)
                        itemPayDetailView.binding.root.setOnClickListener(
                            MultiActionClickListener2(3, this, orderDetailInfo),
                        )
                    }
                    8 -> {
                        if (!TextUtils.isEmpty(payment.titleToast)) {
                            itemPayDetailView.binding.tvTitle.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(this, R.mipmap.icon_exclamation_black), null)
                            itemPayDetailView.binding.root.setOnClickListener(MultiClickListener(payment, 0))
                        }
                    }
                }
                mViewBinding.llGoodsPriceDetail.addView(itemPayDetailView)
            }
        }
    }

    /**
     * Called for the first load and again from onNewIntent.
     */
    override fun initData() {
        loadOrderDetails(orderId)
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * Clicks that FastClickUtil reports as too quick are dropped before any branch runs.
     */
    @SuppressLint("NonConstantResourceId")
    override fun onClick(v: View) {
        if (FastClickUtil.isFastClick(v)) {
            return
        }
        when (v.id) {
            R.id.tv_order_id_copy -> {
                // Falls back to an empty string so the clipboard always receives text.
                val orderNo = if (null == mViewBinding.tvOrderId?.text) {
                    ""
                } else {
                    mViewBinding.tvOrderId?.text
                }
                ClipboardUtil.copyToClipboard(this, orderNo.toString())
            }
            R.id.btn_to_pay -> {
                // When offline, only a toast is shown and the method returns.
                if (!NetworkUtils2.isConnected(this)) {
                    ToastUtils2.show(this, getString(R.string.common_network))
                    return
                }
            }
            else -> {
            }
        }
    }

    /**
     * Inflates with attachToRoot false and then adds the view to the base root by hand. Each
     * listed id must exist or loading fails with its resource name. Some ids are looked up only to
     * check that they exist. The root must be a ConstraintLayout for the final cast to work.
     */
    override fun getViewBinding(): ViewBinding {
        val parent = baseBinding.root
        val view = layoutInflater.inflate(R.layout.purchase_activity_order_details, parent, false)
        parent.addView(view)

        // Looks up a required child view and fails with the resource name of a missing one
        fun findRequiredView(id: Int): View =
            ViewFinder.findChildViewById(id, view)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))

        val llGoodsPriceDetail = findRequiredView(R.id.ll_goods_price_detail) as LinearLayout
        val llParent = findRequiredView(R.id.ll_parent) as LinearLayout
        findRequiredView(R.id.ll_user)
        val nestedScrollView = findRequiredView(R.id.nested_scroll_view) as NestedScrollView
        val orderPriceInTotal = findRequiredView(R.id.order_price_in_total) as TextView
        val recyclerView = findRequiredView(R.id.recycler_view) as RecyclerView
        val tvOrderAddress = findRequiredView(R.id.tv_order_address) as TextView
        findRequiredView(R.id.tv_order_address_title)
        val tvOrderId = findRequiredView(R.id.tv_order_id) as TextView
        val tvOrderIdCopy = findRequiredView(R.id.tv_order_id_copy) as TextView
        findRequiredView(R.id.tv_order_id_title)
        val tvOrderNote = findRequiredView(R.id.tv_order_note) as TextView
        val tvOrderNoteTitle = findRequiredView(R.id.tv_order_note_title) as TextView
        findRequiredView(R.id.tv_order_pay_type)
        findRequiredView(R.id.tv_order_pay_type_title)
        val tvOrderStatusContent = findRequiredView(R.id.tv_order_status_content) as TextView
        val tvOrderStatusTitle = findRequiredView(R.id.tv_order_status_title) as TextView
        val tvOrderTime = findRequiredView(R.id.tv_order_time) as TextView
        findRequiredView(R.id.tv_order_time_title)
        findRequiredView(R.id.tv_order_timeout)
        val tvOrderUserPhone = findRequiredView(R.id.tv_order_user_phone) as TextView
        val tvOrderUsername = findRequiredView(R.id.tv_order_username) as TextView
        val tvPack = findRequiredView(R.id.tv_pack) as TextView
        val tvPackTitle = findRequiredView(R.id.tv_pack_title) as TextView
        findRequiredView(R.id.tv_post_desc)
        return PurchaseOrderDetailsBinding(
            view as ConstraintLayout,
            llGoodsPriceDetail,
            llParent,
            nestedScrollView,
            orderPriceInTotal,
            recyclerView,
            tvOrderAddress,
            tvOrderId,
            tvOrderIdCopy,
            tvOrderNote,
            tvOrderNoteTitle,
            tvOrderStatusContent,
            tvOrderStatusTitle,
            tvOrderTime,
            tvOrderUserPhone,
            tvOrderUsername,
            tvPack,
            tvPackTitle,
        )
    }

    /**
     * Casts the base class's viewBinding on every access. That works only because getViewBinding
     * returns a PurchaseOrderDetailsBinding.
     */
    private val mViewBinding: PurchaseOrderDetailsBinding
        get() = viewBinding as PurchaseOrderDetailsBinding

    /**
     * Replaces orderId and reloads. orderDetailInfo is not reset, so no dialog appears, and the
     * previous order stays visible until the new reply arrives.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        orderId = intent.getStringExtra("order_id") ?: ""
        intent.getIntExtra("order_status", INITIAL_VALUE)
        initData()
    }

    override fun getActivityNumber(): String {
        return "1903"
    }

    /**
     * Refreshes only after a first successful load, because initData already covers the first
     * showing of the page.
     */
    override fun onResume() {
        super.onResume()
        if (orderDetailInfo != null) {
            loadOrderDetails(orderId)
        }
    }

    companion object {

        /**
         * Used as the default "order_status" value and as the no-data view's type.
         */
        const val INITIAL_VALUE = 0
    }

    override fun finish() {
        super.finish()
    }
}
