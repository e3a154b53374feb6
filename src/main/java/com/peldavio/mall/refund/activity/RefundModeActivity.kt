/*
 * Drives a screen where the user picks how goods in a refund or exchange get back: it reads the
 * request details from the launching intent, asks the server for the return ways, and shows them
 * in a two-column grid. initData fills the request fields and then calls submitRefund, which sends
 * them. When another screen returns a new address, onActivityResult writes it into returnWay,
 * requests the ways again and clears the chosen way, time and date. updateSureEnabled gates the
 * confirm button on the fields that takeMode requires, and submitRefundMode sends the final choice
 * to one of two endpoints chosen by refundType.
 */
package com.peldavio.mall.refund.activity

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.support.v4.media.TrackHelper
import android.text.TextUtils
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.click2.SwitchClickListener
import app.click2.ToastUtils2
import app.grid.TwoColumnSpacingDecoration
import app.net.AppHelper
import app.network.ApiClient
import address.RefundWayAdapter
import ui.binding.ActivityRefundModeBinding
import com.peldavio.account.login.ui.ClickActionListener
import com.peldavio.account.login.ui.ObserverDispatcher
import com.peldavio.comment.activity.ActionClickListener
import com.peldavio.common.base.CommonActivity
import com.peldavio.common.bean.AddressInfo
import com.peldavio.common.bean.login.LoginInfo
import com.peldavio.common.bean.mall.refund.ReturnTime
import com.peldavio.common.bean.mall.refund.ReturnWayBean
import com.peldavio.common.bean.mall.refund.ReturnWayData
import com.peldavio.common.bean.mall.refund.WayInfo
import com.peldavio.designer.activity.ImageClickHandler
import com.peldavio.designer.fragment.DesignerObserverDispatcher
import com.peldavio.designer.fragment.TargetObserver
import com.peldavio.mall.R
import org.json.JSONException
import org.json.JSONObject
import refund.RefundApi
import viewmodel.RefundViewModel
import views.ViewFinder

class RefundModeActivity : CommonActivity<ActivityRefundModeBinding>() {
    /**
     * Assigned in initView; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var refundViewModel: RefundViewModel

    /**
     * Holds the pickup contact, address and way lists; while null, every safe call on it in this
     * class does nothing.
     */
    var returnWay: ReturnWayBean? = null

    /**
     * Sent as "type" in each request body; 2 routes submitRefundMode to confirmReturnWay and any
     * other value to requestExchange.
     */
    var refundType = 0

    var wayAdapter: RefundWayAdapter? = null

    /**
     * updateSureEnabled requires available == 1 here outside takeMode 2, so a null selection keeps
     * the button disabled.
     */
    var selectedWay: WayInfo? = null
    var layoutContainer: LinearLayout? = null
    var refundId: String = ""
    var remark: String = ""
    var image: String = ""
    /**
     * Only the first entry of itemsIdList; stays empty when that list is empty.
     */
    var itemsId: String = ""
    var itemsIdList: ArrayList<String> = ArrayList()
    var reason: String = ""
    /**
     * With 2, the confirm button needs only name, phone and address; any other value also needs a
     * time and an available way.
     */
    var takeMode = 1
    var spuId: String = ""
    /**
     * -1 means no way chosen; reset to -1 whenever the address changes.
     */
    var selectedWayIndex: Int = -1
    /**
     * -1 means no time chosen; selectFirstAvailableTime writes it only while it is still -1.
     */
    var selectedTimeIndex: Int = -1
    var selectedTime: String = ""
    var selectedDate: String = ""


    override fun getActivityNumber(): String = ""

    /**
     * Inflates with attachToRoot false and then adds the view itself, so it is attached exactly
     * once. Each nullable cast lets a missing view fall to return@bind, which leaves run early and
     * reaches the throw; a view of the wrong type throws ClassCastException instead.
     */
    override fun getViewBinding(): ActivityRefundModeBinding {
        val parent = baseBinding.root
        val view = layoutInflater.inflate(R.layout.activity_refund_mode, parent, false)
        parent.addView(view)
        // Looks up every required child view; stops at the first one missing from the layout
        var id = R.id.address_layout
        run bind@{
            val addressLayout = ViewFinder.findChildViewById(id, view) as LinearLayout? ?: return@bind
            id = R.id.cl_content
            // Result is discarded; this view is only checked for presence and is not passed to the
            // binding.
            ViewFinder.findChildViewById(id, view) as ConstraintLayout? ?: return@bind
            id = R.id.fl_sure
            ViewFinder.findChildViewById(id, view) as FrameLayout? ?: return@bind
            id = R.id.line_address
            val lineAddress = ViewFinder.findChildViewById(id, view) as View? ?: return@bind
            id = R.id.line_mode
            val lineMode = ViewFinder.findChildViewById(id, view) as View? ?: return@bind
            id = R.id.line_time
            val lineTime = ViewFinder.findChildViewById(id, view) as View? ?: return@bind
            id = R.id.line_title
            ViewFinder.findChildViewById(id, view) as View? ?: return@bind
            id = R.id.nestedScrollView
            val nestedScrollView = ViewFinder.findChildViewById(id, view) as NestedScrollView? ?: return@bind
            id = R.id.page_sub_title
            ViewFinder.findChildViewById(id, view) as TextView? ?: return@bind
            id = R.id.page_title
            val pageTitle = ViewFinder.findChildViewById(id, view) as TextView? ?: return@bind
            id = R.id.recyclerView
            val recyclerView = ViewFinder.findChildViewById(id, view) as RecyclerView? ?: return@bind
            id = R.id.time_layout
            val timeLayout = ViewFinder.findChildViewById(id, view) as LinearLayout? ?: return@bind
            id = R.id.tv_address
            val tvAddress = ViewFinder.findChildViewById(id, view) as TextView? ?: return@bind
            id = R.id.tv_address_title
            ViewFinder.findChildViewById(id, view) as TextView? ?: return@bind
            id = R.id.tv_refund_desc
            val tvRefundDesc = ViewFinder.findChildViewById(id, view) as TextView? ?: return@bind
            id = R.id.tv_sure
            val tvSure = ViewFinder.findChildViewById(id, view) as TextView? ?: return@bind
            id = R.id.tv_time
            val tvTime = ViewFinder.findChildViewById(id, view) as TextView? ?: return@bind
            id = R.id.tv_time_title
            ViewFinder.findChildViewById(id, view) as TextView? ?: return@bind
            id = R.id.tv_tips
            val tvTips = ViewFinder.findChildViewById(id, view) as AppCompatTextView? ?: return@bind
            // Assumes the layout root is a ConstraintLayout; otherwise the cast throws.
            return ActivityRefundModeBinding(
                view as ConstraintLayout,
                addressLayout,
                lineAddress,
                lineMode,
                lineTime,
                nestedScrollView,
                pageTitle,
                recyclerView,
                timeLayout,
                tvAddress,
                tvRefundDesc,
                tvSure,
                tvTime,
                tvTips
            )
        }
        // Reached only when a lookup left run early; getResourceName turns the id into its
        // resource name for the message.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
    }

    override fun onClick(v: View) {}

    override fun tracker() {
        TrackHelper.reportPageView("171600", "eventId", "171600")
    }

    /**
     * Missing string extras become empty strings and a missing list becomes an empty list, so the
     * isEmpty checks in submitRefund leave those keys out.
     */
    override fun initData() {
        refundId = intent.getStringExtra("refund_id") ?: ""
        remark = intent.getStringExtra("refund_extra_remark") ?: ""
        reason = intent.getStringExtra("refund_extra_reason") ?: ""
        image = intent.getStringExtra("refund_extra_image") ?: ""
        itemsIdList = intent.getStringArrayListExtra("refund_extra_items_id") ?: ArrayList()
        if (itemsIdList.isNotEmpty()) {
            itemsId = itemsIdList[0]
        }
        // Defaults to 1 when the extra is absent, which submitRefundMode routes to
        // requestExchange.
        this.refundType = intent.getIntExtra("refund_type", 1)
        spuId = intent.getStringExtra("refund_spu_id") ?: ""
        // Must come after the fields above are set, since the request body is built from them.
        submitRefund()
    }

    override fun initView() {
        refundViewModel = ViewModelProvider(this).get(RefundViewModel::class.java)
        baseBinding.titleBar.setTitleVisibility(View.GONE)
        baseBinding.titleBar.setTitleResource(R.string.select_return_way)

        viewBinding.nestedScrollView.setOnScrollChangeListener(RefundModeScrollListener(this))
        viewBinding.timeLayout.setOnClickListener(ActionClickListener(this, 8))
        viewBinding.tvSure.setOnClickListener(ClickActionListener(this, 11))
        viewBinding.addressLayout.setOnClickListener(SwitchClickListener(this, 13))
        // The adapter starts without data; onActivityResult replaces its list after an address
        // change.
        wayAdapter = RefundWayAdapter(this, ReturnWaySelectListener(this))
        viewBinding.recyclerView.apply {
            // Two columns, vertical, so ways fill rows of two: five ways give three rows with the
            // last one half filled.
            val gridLayoutManager = GridLayoutManager(getActivity(), 2)
            gridLayoutManager.orientation = GridLayoutManager.VERTICAL
            layoutManager = gridLayoutManager
            adapter = wayAdapter
            addItemDecoration(TwoColumnSpacingDecoration())
        }
    }

    @SuppressLint("SetTextI18n")
    fun showTakeInfo() {
        returnWay?.let {
            viewBinding.tvAddress.text =
                "${it.takeName}  ${
                    if ("" == it.countryCode) it.takePhone else "${it.countryCode} ${it.takePhone}"
                }\n${it.takeAddress}"
        }
    }

    /**
     * Acts only on request code 102 with RESULT_OK and data; an extra that is not an AddressInfo
     * casts to null and is ignored.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK && requestCode == 102 && data != null) {
            val addressInfo = data.getSerializableExtra("addressInfo") as? AddressInfo
            if (null != addressInfo) {
                returnWay?.takeName = addressInfo.consigneeName
                returnWay?.takePhone = addressInfo.consigneePhone
                returnWay?.countryCode = addressInfo.countryCode
                returnWay?.let {
                    // Joins the parts with single spaces; orEmpty turns null parts into "", so a
                    // missing part leaves two spaces in a row.
                    it.takeAddress =
                        "${addressInfo.provinceName.orEmpty()} ${addressInfo.cityName.orEmpty()} ${addressInfo.countyName.orEmpty()} ${addressInfo.detailAddress.orEmpty()}"
                }
                val takeAddress = returnWay?.takeAddress ?: ""
                val jsonObject = JSONObject()
                // Empty address and reason are left out; a JSONException is only printed, and the
                // request below is still sent with whatever keys were added before it.
                try {
                    if (!TextUtils.isEmpty(takeAddress)) {
                        jsonObject.put("takeAddress", takeAddress)
                    }
                    if (!TextUtils.isEmpty(reason)) {
                        jsonObject.put("reason", reason)
                    }
                    jsonObject.put("uid", LoginInfo.getInstance().uid)
                    jsonObject.put("type", refundType)
                    jsonObject.put("itemsId", itemsId)
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
                // Unlike submitRefund, this body has no refundId and always carries itemsId, even
                // when empty; the observer is bound to this activity through observe(this, ...).
                ApiClient.getInstance().create(RefundApi::class.java)
                    .getWayInfo(AppHelper.jsonObjectToBody(jsonObject))
                    .observe(this, DesignerObserverDispatcher(8) { data1: ReturnWayData? ->
                        if (null != data1 && data1.code == 2000) {
                            // Code 2000 counts as success; the way list, the three take-time lists
                            // and the message are copied into the existing returnWay, which must
                            // already be set.
                            returnWay?.wayList = data1.data.wayList
                            returnWay?.todayTakeTimes = data1.data.todayTakeTimes
                            returnWay?.secondTakeTimes = data1.data.secondTakeTimes
                            returnWay?.thirdTakeTimes = data1.data.thirdTakeTimes
                            returnWay?.refundMsg = data1.data.refundMsg
                            // The old indices and time may not match the new lists, so every
                            // selection is cleared.
                            selectedWayIndex = -1
                            selectedTimeIndex = -1
                            viewBinding.tvTime.text = ""
                            selectedTime = ""
                            selectedDate = ""
                            wayAdapter?.let {
                                // The whole list is replaced, so a full notifyDataSetChanged
                                // refresh is used.
                                it.mDataList = (data1.data.wayList)
                                it.notifyDataSetChanged()
                            }
                            showTakeInfo()
                            // With selectedTime now empty, the button stays disabled unless
                            // takeMode is 2.
                            updateSureEnabled()
                        } else {
                            // A response that is not 2000 shows its own msg; a null response shows
                            // a fixed string.
                            if (null != data1) {
                                ToastUtils2.show(getActivity(), data1.msg)
                            } else {
                                ToastUtils2.show(
                                    getActivity(),
                                    getString(R.string.change_address_faild)
                                )
                            }
                        }
                    })
            }
        }
    }

    fun submitRefund() {
        // Keys with empty values are skipped; uid and type are always sent.
        val jsonObject = JSONObject()
        try {
            if (!TextUtils.isEmpty(refundId)) {
                jsonObject.put("refundId", refundId)
            }
            if (!TextUtils.isEmpty(itemsId)) {
                jsonObject.put("itemsId", itemsId)
            }
            if (!TextUtils.isEmpty(reason)) {
                jsonObject.put("reason", reason)
            }
            jsonObject.put("uid", LoginInfo.getInstance().uid)
            jsonObject.put("type", refundType)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        // The reply is handled by the observer passed to observe, bound to this activity.
        ApiClient.getInstance().create(RefundApi::class.java)
            .getReturnWayInfo(AppHelper.jsonObjectToBody(jsonObject))
            .observe(this, ImageClickHandler(this, 13))
    }

    /**
     * The body is passed through unchanged, including null.
     */
    fun submitRefundMode(jsonObject: JSONObject?) {
        if (refundType == 2) {
            ApiClient.getInstance().create(RefundApi::class.java)
                .confirmReturnWay(AppHelper.jsonObjectToBody(jsonObject))
                .observe(this, TargetObserver(this, 10))
        } else {
            ApiClient.getInstance().create(RefundApi::class.java)
                .requestExchange(AppHelper.jsonObjectToBody(jsonObject))
                .observe(this, ObserverDispatcher(this, 14))
        }
    }

    /**
     * Keeps an existing choice; otherwise stores the first index whose isFull is 0. The return
     * inside the inlined forEachIndexed leaves the whole function at that match: isFull [1, 0, 0]
     * gives 1. A null list or no free slot leaves -1, and selectedTime is not touched.
     */
    fun selectFirstAvailableTime(timeList: ArrayList<ReturnTime>?) {
        if (selectedTimeIndex != -1)return
        timeList?.forEachIndexed { index, time ->
            if (time.isFull == 0){
                selectedTimeIndex = index
                return
            }
        }
    }

    fun updateSureEnabled(){
        // Pickup contact checks only; the chosen way and time are not needed in this mode.
        if (takeMode == 2) {
            viewBinding.tvSure.isEnabled =
                !TextUtils.isEmpty(returnWay?.takeName) && !TextUtils.isEmpty(
                    returnWay?.takePhone
                ) && !TextUtils.isEmpty(returnWay?.takeAddress)
        } else {
            // Every other mode also needs a chosen time and a selected way with available == 1; a
            // null selectedWay compares false.
            viewBinding.tvSure.isEnabled =
                !TextUtils.isEmpty(selectedTime) && !TextUtils.isEmpty(
                    returnWay?.takeName
                ) && !TextUtils.isEmpty(returnWay?.takePhone) &&
                        !TextUtils.isEmpty(returnWay?.takeAddress) && selectedWay?.available == 1
        }
    }
}
