/*
 * Loads the apply info for the order item id passed in the intent and fills the page in
 * onRefundDataLoaded. The user can change goods among the refundable ones, pick a reason, write at
 * most 200 characters and add up to three photos. onSubmitClick checks the network, uploads any
 * photos to OSS and then calls submitRefund, which either posts the refund or hands everything to
 * the return-way screen. Server answers and taps come back through numbered dispatcher listeners
 * and observers that hold this activity. They share refundType, selectedItems, refundData and
 * photos with it.
 */
package com.peldavio.mall.refund.activity

import android.app.Activity
import android.content.Intent
import android.text.InputFilter
import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.adapter.PhotoAdapter
import app.adapter.RefundGoodsAdapter
import app.base.callback.KeyboardHeightWatcher
import app.click.DisallowInterceptTouchListener
import app.click.SwitchClickListener
import app.click.SwitchListener
import app.click2.ToastUtils2
import app.clicks.MultiClickListener
import app.grid.DelegatingDecoration
import app.net.AppHelper
import app.network.ApiClient
import app.util2.FastClickUtil
import com.blankj.utilcode.util.SizeUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.peldavio.account.login.ui.ActionClickListener
import com.peldavio.account.login.ui.ObserverDispatcher
import com.peldavio.common.base.CommonActivity
import com.peldavio.common.bean.login.LoginInfo
import com.peldavio.common.bean.mall.refund.ApplyRefundBean
import com.peldavio.common.bean.mall.refund.ApplyRefundData
import com.peldavio.common.bean.order.OrderItemInfo
import com.peldavio.common.dialog.UploadImageDialog
import com.peldavio.common.view.MaxLengthInputFilter
import com.peldavio.designer.activity.CaseDispatchObserver
import com.peldavio.designer.fragment.DispatchingObserver
import com.peldavio.easyphotos.models.album.entity.Photo
import com.peldavio.mall.R
import com.peldavio.mall.refund.dialog.MultiRefundGoodsDialog
import com.peldavio.mall.refund.view.ContraryGoodsItemCardView
import com.peldavio.oss.UPOSSManager
import com.peldavio.oss.UploadPublishHelper
import com.peldavio.oss.bean.UPPhoto
import app.route.RefundRouter
import network.NetworkUtils2
import org.json.JSONArray
import org.json.JSONObject
import refund.RefundApi
import ui.binding.ApplyRefundBinding
import viewutil.ViewUtils
import kotlin.jvm.internal.Ref

/**
 * 申请售后（仅退款 / 退货退款）。refund_type 1 submits the refund here; 2 goes on to the return
 * way screen (RefundModeActivity), which finishes this screen through event_confirm_return_way.
 */
class ApplyRefundActivity : CommonActivity<ApplyRefundBinding>() {

    companion object {
        /**
         * The apply info: goods, reasons, amount. Only code 2000 fills the page; anything else
         * shows the server message.
         */
        @JvmStatic
        fun onRefundDataLoaded(activity: ApplyRefundActivity, bean: ApplyRefundData?) {
            activity.hideDialog()
            // A null bean only hides the dialog and leaves the page as it was.
            if (bean == null) return
            if (bean.code != 2000) {
                ToastUtils2.show(activity, bean.msg)
                return
            }
            val data = bean.data
            activity.refundData = data
            activity.reasonList = data.reasonList
            // A type of 0 keeps the refund_type from the intent; any other value replaces it, and
            // that changes how the goods cards show and whether submitRefund posts or routes on.
            if (data.type != 0) {
                activity.refundType = data.type
            }
            // A copy is made, so later changes to selectedItems never change data.itemsList.
            activity.selectedItems = ArrayList(data.itemsList)
            activity.viewBinding.apply {
                tvTopDesc.text = data.topDesc
                // When amountStr is empty, the amount falls back to realPayMoneyStr.
                tvAmount.text = data.amountStr.ifEmpty { data.realPayMoneyStr }
                tvPointDesc.text = data.realPayMoneyPointDesc
                ViewUtils.setVisible(tvPointDesc, !TextUtils.isEmpty(data.realPayMoneyPointDesc))
                // 多件可退时可以改选商品
                ViewUtils.setVisible(tvSelectGoods, data.refundableItemsList.size > 1)
            }
            // The goods cards are drawn only after selectedItems and refundType are set, because
            // each card reads both.
            activity.showGoods()
        }

        /**
         * With photos, they are uploaded first and the refund goes out with their urls joined by
         * "&&"; without photos it goes out at once with an empty string.
         */
        @JvmStatic
        fun onSubmitClick(activity: ApplyRefundActivity, view: View) {
            // The network check comes before the fast-click check, so every tap made while offline
            // shows the toast.
            if (!NetworkUtils2.isConnected(activity)) {
                ToastUtils2.show(activity, activity.getString(R.string.common_network))
                return
            }
            if (FastClickUtil.isFastClick(view)) return
            // With no photos, submitRefund gets an empty string and no upload starts.
            if (activity.photos.isEmpty()) {
                activity.submitRefund("")
                return
            }
            val list = ArrayList<UPPhoto>()
            for (photo in activity.photos) {
                val upPhoto = UPPhoto(photo)
                // Each photo gets a unique remote file name built from its local path and its type
                // before the upload starts.
                upPhoto.name = UploadPublishHelper.getInstance().genUniqueFileName(upPhoto.path, upPhoto.type)
                list.add(upPhoto)
            }
            UPOSSManager.getInstance().multiUpload(list, object : UPOSSManager.IUPOSSMultiCallBack {
                override fun begin() {
                    // Every callback reaches the UI only through tvNext.post, which runs the work
                    // on the main thread whatever thread the upload calls back on.
                    activity.viewBinding.tvNext.post(DelayedActionRunnable(activity, 1))
                }

                override fun progress(progress: Int) {
                }

                override fun success(successPhotos: List<UPPhoto>?) {
                    val photos = successPhotos ?: emptyList()
                    // A null or empty success list hides the dialog and submits nothing.
                    if (photos.isEmpty()) {
                        activity.viewBinding.tvNext.post { activity.hideDialog() }
                        return
                    }
                    val imagesStr = Ref.ObjectRef<String>()
                    // For example, urls "a" and "b" give "a&&b", and a photo with a null url adds
                    // an empty part, so "a" and null give "a&&".
                    imagesStr.element = photos.joinToString("&&") { it.url ?: "" }
                    // The joined string is wrapped in a Ref.ObjectRef and handed to
                    // DispatchRunnable with code 0, which runs on the main thread.
                    activity.viewBinding.tvNext.post(DispatchRunnable(0, activity, imagesStr))
                }

                override fun failure(failureMsg: String?) {
                    // A failed upload only hides the dialog; failureMsg is not shown to the user.
                    activity.viewBinding.tvNext.post { activity.hideDialog() }
                }
            })
        }
    }

    /**
     * 1 submits the refund from this screen and 2 goes on to the return-way screen; the intent
     * sets it, and a non-zero server type can replace it.
     */
    var refundType = 1
    /**
     * The item id from the intent; it is sent as itemsId and is the only id in the list when no
     * goods are selected.
     */
    var itemsId = ""
    var refundData: ApplyRefundBean? = null
    var reasonList: ArrayList<String> = ArrayList()
    /**
     * The goods shown in llGoods and sent on submit; the dialog replaces this list only when at
     * least one item is checked.
     */
    var selectedItems: ArrayList<OrderItemInfo> = ArrayList()
    var keyboardVisible = false

    /** 1 when the last photo pick was from the album, 0 from the camera. */
    @JvmField
    var returnWay = 0

    /**
     * PhotoAdapter gets this same list, so photos are added or removed in place and the adapter is
     * notified afterwards.
     */
    @JvmField
    val photos = ArrayList<Photo>()
    /**
     * Set in initView; onActivityResult and the delete callback rely on it being set already.
     */
    lateinit var galleryAdapter: PhotoAdapter

    override fun getViewBinding(): ApplyRefundBinding =
        ApplyRefundBinding.inflate(layoutInflater, baseBinding.root, true)

    override fun initView() {
        itemsId = intent.getStringExtra("refund_extra_items_id") ?: ""
        // A missing extra means refund type 1.
        refundType = intent.getIntExtra("refund_type", 1)
        baseBinding.titleBar.setTitleResource(R.string.request_refund)
        baseBinding.titleBar.setTitleVisibility(View.GONE)
        viewBinding.apply {
            tvRight.setText(R.string.request_refund)
            nestedScrollView.setOnScrollChangeListener(RefundScrollListener(this@ApplyRefundActivity, 0))
            nestedScrollView.setOnClickListener(SwitchClickListener(this@ApplyRefundActivity, 22))
            // The description is capped at 200 characters, and the string resource is passed along
            // with the limit.
            etDescription.filters = arrayOf<InputFilter>(MaxLengthInputFilter(200, getString(R.string.num_is_limit)))
            etDescription.setOnTouchListener(DisallowInterceptTouchListener(this@ApplyRefundActivity, 1))
            clReason.setOnClickListener(ActionClickListener(this@ApplyRefundActivity, 15))
            tvSelectGoods.setOnClickListener { showGoodsDialog() }
            tvNext.setOnClickListener(MultiClickListener(this@ApplyRefundActivity, 16))
            // The submit button starts disabled.
            tvNext.isEnabled = false
        }
        KeyboardHeightWatcher(this).listener = SwitchListener(this, 1)
        galleryAdapter = PhotoAdapter(this, photos)
        viewBinding.rvPhoto.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        viewBinding.rvPhoto.addItemDecoration(DelegatingDecoration(SizeUtils.dp2px(5f), SizeUtils.dp2px(15f)))
        // 最多 3 张
        galleryAdapter.maxCount = 3
        galleryAdapter.setOnItemClickListener(object : PhotoAdapter.OnItemClickListener {
            override fun onAddClick() {
                UploadImageDialog(this@ApplyRefundActivity, ApplyRefundPhotoCallback(this@ApplyRefundActivity)).showDialog()
            }

            override fun onDeleteClick(position: Int) {
                // The photo is removed from the shared list first, and then the whole adapter is
                // redrawn so that the positions stay in step.
                photos.removeAt(position)
                galleryAdapter.notifyDataSetChanged()
            }
        })
        viewBinding.rvPhoto.adapter = galleryAdapter
        // The return-way confirmation event is observed for as long as this activity lives.
        LiveEventBus.get("event_confirm_return_way", Any::class.java)
            .observe(this, ObserverDispatcher(this, 13))
    }

    override fun initNetWork() {
        // Without the extra the apply info is never requested.
        if (TextUtils.isEmpty(itemsId)) return
        // The dialog stays up until onRefundDataLoaded hides it.
        showDialog()
        val json = JSONObject()
        json.put("uid", LoginInfo.getInstance().uid)
        json.put("itemsId", itemsId)
        // The type sent here is the intent's refundType, before any server override.
        json.put("type", refundType)
        ApiClient.getInstance().create(RefundApi::class.java)
            .getRequestRefundInfo(AppHelper.jsonObjectToBody(json))
            .observe(this, DispatchingObserver(this, 8))
    }

    fun showGoods() {
        // The goods cards are rebuilt from scratch, so calling this again never leaves duplicate
        // cards.
        viewBinding.llGoods.removeAllViews()
        for (item in selectedItems) {
            val card = ContraryGoodsItemCardView(this)
            // The refund type is set before the item, on every card.
            card.setRefundInfo(refundType)
            card.setOrderItem(item)
            viewBinding.llGoods.addView(card)
        }
    }

    private fun showGoodsDialog() {
        // Until the apply info has loaded, tapping the select-goods button does nothing.
        val data = refundData ?: return
        val dialog = MultiRefundGoodsDialog(this)
        dialog.goodsAdapter = RefundGoodsAdapter(this)
        for (item in data.refundableItemsList) {
            // A refundable item is checked when its itemsId matches a current selection; this
            // changes refundData's own items. For example, with selected [A] and refundable [A,
            // B], A is checked and B is not.
            item.isSelected = selectedItems.any { TextUtils.equals(it.itemsId, item.itemsId) }
        }
        dialog.goodsAdapter.list = data.refundableItemsList
        dialog.recyclerView.layoutManager = LinearLayoutManager(this)
        dialog.recyclerView.adapter = dialog.goodsAdapter
        dialog.onSelected = {
            val chosen = ArrayList<OrderItemInfo>()
            for (item in dialog.goodsAdapter.list) {
                if (item.isSelected) chosen.add(item)
            }
            if (chosen.isNotEmpty()) {
                selectedItems = chosen
                showGoods()
            }
            dialog.dismiss()
        }
        dialog.show()
    }

    /**
     * imagesStr is the uploaded photo urls joined by "&&", empty or null for none.
     */
    fun submitRefund(imagesStr: String?) {
        // This hides the upload dialog that was shown while the photos went up.
        hideDialog()
        val reason = viewBinding.tvReason.text.toString()
        val remark = viewBinding.etDescription.text.toString().trim()
        val ids = ArrayList<String?>()
        for (item in selectedItems) ids.add(item.itemsId)
        // With no selected goods, the intent's item id is the only entry in the list.
        if (ids.isEmpty()) ids.add(itemsId)
        // For type 2, nothing is posted here; reason, remark, images and ids go to the return-way
        // screen, with an empty string in the fifth argument.
        if (refundType == 2) {
            // 退货退款：选择退货方式后再提交
            RefundRouter.openRefundMode(reason, remark, imagesStr ?: "", ids, "", refundType)
            return
        }
        val json = JSONObject()
        json.put("uid", LoginInfo.getInstance().uid)
        // Both the intent's itemsId and the full itemsIdList are sent.
        json.put("itemsId", itemsId)
        json.put("itemsIdList", JSONArray(ids))
        if (selectedItems.isNotEmpty()) {
            // orderId is read from the first selected item only, and it is left out when no item
            // is selected.
            json.put("orderId", selectedItems[0].orderId)
        }
        json.put("reason", reason)
        json.put("remark", remark)
        json.put("images", imagesStr ?: "")
        json.put("type", refundType)
        showDialog()
        ApiClient.getInstance().create(RefundApi::class.java)
            .requestRefund(AppHelper.jsonObjectToBody(json))
            .observe(this, CaseDispatchObserver(this, 12))
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A result is ignored when it has no data or was not RESULT_OK.
        data ?: return
        if (Activity.RESULT_OK != resultCode) return
        // 100 camera, 101 album
        if (requestCode == 100 || requestCode == 101) {
            // The picked photos are read from the extra "keyOfEasyPhotosResult" and added after
            // the existing ones.
            val photoList = data.getParcelableArrayListExtra<Photo>("keyOfEasyPhotosResult")
            photoList?.let { photos.addAll(it) }
            galleryAdapter.notifyDataSetChanged()
        }
    }

    /**
     * Every tap is handled by the listeners set in initView, so this does nothing.
     */
    override fun onClick(v: View) {
    }
}
