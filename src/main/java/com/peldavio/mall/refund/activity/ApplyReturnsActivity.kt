/*
 * Drives the screen for requesting a return. Startup loads exchange info for the items id in the
 * intent, fills the page title, goods card and pickup address from it, then loads size info for
 * the first item's spu. The user picks a reason and a size, may add photos and writes an
 * explanation; submit is enabled once the reason and size texts are non-empty. On submit, any
 * photos are uploaded off the main thread and their urls joined into one string before
 * submitRefund tracks the event and routes to the refund mode page. Some response codes and a bus
 * event close the screen.
 */
package com.peldavio.mall.refund.activity

import app.adapter.PhotoAdapter
import android.app.Activity
import android.content.Intent
import android.text.InputFilter
import android.text.TextUtils
import android.view.MotionEvent
import android.view.View
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.network.ApiClient
import ui.binding.ApplyReturnsBinding
import app.util2.FastClickUtil
import com.blankj.utilcode.util.ObjectUtils
import com.blankj.utilcode.util.SizeUtils
import com.peldavio.common.base.CommonActivity
import com.peldavio.common.bean.mall.refund.ApplyReturnsBean
import com.peldavio.common.bean.mall.refund.ApplyReturnsData
import com.peldavio.common.bean.size.SizeInfo
import com.peldavio.common.bean.size.SizeLength
import com.peldavio.common.dialog.UploadImageDialog
import com.peldavio.common.view.MaxLengthInputFilter
import com.peldavio.easyphotos.models.album.entity.Photo
import com.peldavio.mall.R
import com.peldavio.oss.UPOSSManager
import com.peldavio.oss.UploadPublishHelper
import com.peldavio.oss.bean.UPPhoto
import com.jeremyliao.liveeventbus.LiveEventBus
import app.grid.DelegatingDecoration
import dispatch.postToContentDelayed
import app.base.callback.KeyboardHeightWatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.net.AppHelper
import network.NetworkUtils2
import org.json.JSONException
import org.json.JSONObject
import refund.RefundApi
import app.route.RefundRouter
import app.click2.ToastUtils2
import track.TrackEventBuilder
import com.peldavio.account.login.ui.IndexedClickListener
import com.peldavio.mall.refund.dialog.SizeSelectDialog
import viewmodel.ApplyReturnsViewModel

class ApplyReturnsActivity : CommonActivity<ApplyReturnsBinding>() {

    companion object {
        /**
         * Ignores a null bean and branches on the response code. Only 2000 fills the screen, and
         * it reads itemsList[0], so the list needs at least one item.
         */
        fun onApplyRefundResult(activity: ApplyReturnsActivity, bean: ApplyReturnsBean?) {
            if (bean != null) {
                if (bean.code == 2000) {
                    activity.returnsData = bean.data
                    val data = activity.returnsData
                    activity.viewBinding.apply {
                        activity.reasonList = data.reasonList
                        pageTitle.text = data.title
                        pageSubTitle.text = data.topDesc
                        contraryGoods.setOrderItem(data.itemsList[0])
                        activity.baseBinding.titleBar.setTitle(data.title)
                        // Builds two lines, the contact and then the address: name "A", country
                        // code "44", phone "123" gives "A 44 123", or "A 123" when the code is
                        // empty.
                        tvAddress.text = buildString {
                            append(data.takeName)
                            append(" ")
                            if (ObjectUtils.isNotEmpty(data.takeCountryCode)) {
                                append(data.takeCountryCode + " " + data.takePhone)
                            } else {
                                append(data.takePhone)
                            }
                            append("\n")
                            append(data.takeAddress)
                        }
                    }
                    // The size request is keyed by the first item's spuId. sizeInfo stays null
                    // unless it answers with code 2000, and the size picker ignores clicks until
                    // then.
                    val id: String = activity.returnsData.itemsList[0].spuId
                    val jsonObject = JSONObject()
                    try {
                        jsonObject.put("spuId", id)
                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }
                    ApiClient.getInstance().create(RefundApi::class.java)
                        .getSkuSizeInfo(AppHelper.jsonObjectToBody(jsonObject))
                        .observe(activity) {
                            if (it != null && it.code == 2000) {
                                activity.sizeInfo = it.data
                            }
                        }
                } else if (bean.code == 5001) {
                    ToastUtils2.show(activity, bean.msg)
                    LiveEventBus.get(
                        "event_confirm_return_way",
                        String::class.java
                    ).post("event_confirm_return_way")
                    activity.finish()
                } else if (bean.code == 3050) {
                    postToContentDelayed(activity, 500L) {
                        ToastUtils2.show(activity, bean.msg)
                        LiveEventBus.get(
                            "event_confirm_return_way",
                            String::class.java
                        ).post("event_confirm_return_way")
                        activity.finish()
                    }
                } else {
                    // Any other code only shows the message, and the screen stays open without
                    // data.
                    ToastUtils2.show(activity, bean.msg)
                }
            }
        }

        const val DEFAULT_INDEX = 0
        /**
         * Needs a connection and skips rapid repeat taps. With photos, it uploads them first and
         * submits with their urls; without photos, it submits at once with an empty url string.
         */
        fun onSubmitClick(activity: ApplyReturnsActivity, view: View) {
            if (NetworkUtils2.isConnected(activity)) {
                if (!FastClickUtil.isFastClick(view)) {
                    if (activity.photos.size > 0) {
                        // photos are uploaded first, the refund is submitted with their urls
                        GlobalScope.launch(Dispatchers.Main) {
                            withContext(Dispatchers.IO) {
                                // Returns early if the list became empty between the tap check and
                                // this block on the IO thread.
                                if (activity.photos.size == 0) return@withContext
                                // Each Photo is wrapped in a UPPhoto whose upload name is
                                // generated from its path and type.
                                val list = ArrayList<UPPhoto>()
                                activity.photos.map {
                                    UPPhoto(it).apply {
                                        this.name = UploadPublishHelper.getInstance()
                                            .genUniqueFileName(this.path, this.type)
                                    }
                                }.forEach {
                                    list.add(it)
                                }
                                UPOSSManager.getInstance()
                                    .multiUpload(list, object : UPOSSManager.IUPOSSMultiCallBack {
                                        override fun success(photos: List<UPPhoto>?) {
                                            // Joins the uploaded urls with "&&" and adds none
                                            // after the last: u1, u2, u3 become "u1&&u2&&u3".
                                            if ((photos ?: emptyList()).isNotEmpty()) {
                                                var url = ""
                                                photos?.forEach {
                                                    url += if (photos.indexOf(it) != photos.size - 1) {
                                                        it.url + "&&"
                                                    } else {
                                                        it.url
                                                    }
                                                }
                                                // Upload callbacks hand the work to the submit
                                                // view's post, so submitRefund and the dialog calls
                                                // run on the UI thread.
                                                activity.viewBinding.fl.post { activity.submitRefund(url) }
                                            }
                                        }

                                        override fun failure(message: String?) {
                                            // A failed upload only closes the loading dialog;
                                            // nothing is submitted.
                                            activity.viewBinding.fl.post { activity.hideDialog() }
                                        }

                                        override fun progress(percent: Int) {

                                        }

                                        override fun begin() {
                                            // The loading dialog opened here is closed by failure
                                            // or by submitRefund.
                                            activity.viewBinding.fl.post { activity.showDialog() }
                                        }

                                    })
                            }
                        }
                    } else {
                        activity.submitRefund("")
                    }
                }
            } else {
                ToastUtils2.show(activity, activity.baseContext.resources.getString(R.string.common_network))
            }
        }

        @JvmStatic
        fun refreshSubmitState(activity: ApplyReturnsActivity) {
            activity.viewBinding.apply {
                val b =
                    ObjectUtils.isNotEmpty(tvRefundReason.text.toString()) && ObjectUtils.isNotEmpty(
                        tvSize.text
                    )
                fl.isEnabled = b
            }
        }
    }

    lateinit var mViewModel: ApplyReturnsViewModel
    lateinit var returnsData: ApplyReturnsData
    /**
     * Null until the size request succeeds; it is handed to the size dialog as its data.
     */
    var sizeInfo: SizeInfo? = null
    /**
     * The chosen size. It is passed to the dialog as the current selection, and its size and skuId
     * go into tracking and routing, or "" when nothing is chosen.
     */
    @JvmField var sizeLength: SizeLength? = null
    var isSubmitting = false
    lateinit var galleryAdapter: PhotoAdapter
    /**
     * Sent with the submit tracking event as intValue7.
     */
    @JvmField var quantity: Int? = null
    var reasonList = ArrayList<String>()
    /**
     * Shared with galleryAdapter, so each change is followed by notifyDataSetChanged.
     */
    @JvmField val photos = ArrayList<Photo>()
    /**
     * Items id from the intent, used for the info request, tracking and routing; "" when the extra
     * is absent.
     */
    private var itemsId = ""

    override fun getViewBinding(): ApplyReturnsBinding =
        ApplyReturnsBinding.inflate(layoutInflater, baseBinding.root, true)

    override fun initView() {
        mViewModel = ViewModelProvider(this).get(ApplyReturnsViewModel::class.java)
        val viewBinding = viewBinding
        viewBinding.apply {
            // Limits the explanation to 200 characters and passes the string shown when the limit
            // is hit.
            et.filters = arrayOf<InputFilter>((MaxLengthInputFilter(200, getString(R.string.num_is_limit))))
        }
        // Without an items id no request is made, and the screen keeps its empty layout.
        this.itemsId = intent.getStringExtra("refund_extra_items_id") ?: ""
        if (!TextUtils.isEmpty(itemsId)) {
            // The request body is the JSON object {"itemsId": itemsId}.
            val data: LiveData<ApplyReturnsBean>? = try {
                ApiClient.getInstance().create(RefundApi::class.java)
                    .getRequestExchangeInfo(AppHelper.jsonObjectToBody(JSONObject().put("itemsId", itemsId)))
            } catch (e: JSONException) {
                e.printStackTrace()
                null
            }
            data!!.observe(this) {
                onApplyRefundResult(this, it)
            }
        }
        // The title bar text starts hidden because the page shows its own large title.
        baseBinding.titleBar.apply {
            setTitleVisibility(View.GONE)
            setTitleResource(R.string.request_refund)
        }
        viewBinding.apply {
            // Shows the bar title once the page title scrolls away. With a 120 px page title,
            // scrollY 121 shows it and 120 hides it.
            nestedScrollView.setOnScrollChangeListener { _: NestedScrollView?, _: Int, scrollY: Int, _: Int, _: Int ->
                baseBinding.titleBar.setTitleVisibility(
                    if (scrollY > pageTitle.height) View.VISIBLE else View.GONE
                )
            }
            // Tapping the background takes focus away from the explanation field.
            clContent.setOnClickListener {
                et.clearFocus()
            }
            // If no reasons have loaded yet, the click does nothing; a pick re-evaluates the
            // submit button state.
            clRefundReason.setOnClickListener(IndexedClickListener(this@ApplyReturnsActivity, 14))
            clRefundSize.setOnClickListener {
                // Until the size info has loaded there is nothing to pick from.
                val info = sizeInfo ?: return@setOnClickListener
                // The dialog gets the loaded sizes, the current choice and a listener that
                // receives the new size.
                SizeSelectDialog(this@ApplyReturnsActivity).apply {
                    sizeInfo = info
                    selectedSize = sizeLength
                    sizeHelper = ApplyReturnsSizeChangedListener(this@ApplyReturnsActivity)
                }.showDialog()
            }
            fl.setOnClickListener { view ->
                onSubmitClick(this@ApplyReturnsActivity, view)
            }
            // When the explanation field can scroll in either direction, the parent is asked not
            // to intercept the touch, so the text scrolls inside the NestedScrollView. ACTION_UP
            // hands control back, and returning false lets the field handle the event as usual.
            et.setOnTouchListener(object : View.OnTouchListener {
                override fun onTouch(v: View?, event: MotionEvent?): Boolean {
                    //判断当前触摸的是否是EditText
                    if (v?.id == R.id.et_explain && (v.canScrollVertically(1) || v.canScrollVertically(-1))) {
                        v.parent?.requestDisallowInterceptTouchEvent(true)
                        if (event?.action == MotionEvent.ACTION_UP) {
                            v.parent?.requestDisallowInterceptTouchEvent(false)
                        }
                    }
                    return false
                }
            })
        }
        // When the keyboard appears, the page scrolls to the bottom after 100 ms so the input area
        // stays above it.
        KeyboardHeightWatcher(this).listener =
            object : KeyboardHeightWatcher.KeyboardListener {
                override fun onKeyboardVisibilityChanged(isVisible: Boolean) {
                    if (isVisible) {
                        baseBinding.root.postDelayed({
                            viewBinding.nestedScrollView.fullScroll(
                                View.FOCUS_DOWN
                            )
                        }, 100)
                    }
                }
            }
        galleryAdapter = PhotoAdapter(this, photos)
        viewBinding.apply {
            imageRecycler.layoutManager = LinearLayoutManager(this@ApplyReturnsActivity, RecyclerView.HORIZONTAL, false)
            imageRecycler.addItemDecoration(DelegatingDecoration(SizeUtils.dp2px(5f), SizeUtils.dp2px(15f)))
            // The cap is set on the adapter; adding photos from activity results does not check
            // it.
            galleryAdapter.maxCount = 3
            galleryAdapter.setOnItemClickListener(galleryCallback)
            imageRecycler.adapter = galleryAdapter
        }

        // Closes this screen when another screen, or this one, posts the confirm-return event
        // string.
        LiveEventBus.get("event_confirm_return_way", String::class.java)
            .observe(this) {
                if (it == "event_confirm_return_way") {
                    finish()
                }
            }
    }

    private val galleryCallback: PhotoAdapter.OnItemClickListener =
        object : PhotoAdapter.OnItemClickListener {

            // Opens the image source dialog; picked photos come back through onActivityResult.
            override fun onAddClick() {
                UploadImageDialog(this@ApplyReturnsActivity, ApplyReturnsPhotoCallback(this@ApplyReturnsActivity)).showDialog()
            }

            // Removes by adapter index and redraws the whole list.
            override fun onDeleteClick(index: Int) {
                photos.removeAt(index)
                galleryAdapter.notifyDataSetChanged()
            }
        }

    /**
     * Only a RESULT_OK with data for request codes 100 or 101 appends the returned photos; any
     * other result is ignored.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        data ?: return
        if (Activity.RESULT_OK != resultCode) return
        if (requestCode == 100 || requestCode == 101) {
            val photoList = data.getParcelableArrayListExtra<Photo>("keyOfEasyPhotosResult")
            photoList?.run {
                photos.addAll(photoList)
            }
            galleryAdapter.notifyDataSetChanged()
        }
    }

    override fun onClick(v: View) {
    }

    /**
     * Records the page view under event 171500 with intValue2 set to 3, the same 3 passed to
     * openRefundMode.
     */
    override fun tracker() {
        val properties2 = TrackEventBuilder("171500")
        properties2.put("intValue2", 3)
        properties2.trackPageView()
    }

    /**
     * Reads the chosen reason and the trimmed explanation, tracks event 171503 with the first
     * item's order and sku ids, the items id, quantity and size, closes the loading dialog and
     * routes onward. Only the route receives the url string, and only one items id is sent.
     * returnsData must have been loaded first.
     */
    fun submitRefund(url: String) {
        viewBinding.apply {
            val refundReason = tvRefundReason.text.toString()
            val explain = et.text.toString().trim()
            val properties2 = TrackEventBuilder("171503")
            properties2.put("keyWord4", returnsData.itemsList[DEFAULT_INDEX].orderId)
            properties2.put("keyWord5", refundReason)
            properties2.put("keyWord6", returnsData.itemsList[DEFAULT_INDEX].skuId)
            properties2.put("keyWord7", itemsId)
            properties2.put("intValue2", 3)
            properties2.put("intValue7", quantity)
            properties2.put("keyWord8", sizeLength?.size ?: "")
            properties2.put("keyWord9", explain)
            properties2.track()
            this@ApplyReturnsActivity.hideDialog()
            // The size's skuId is passed when a size is chosen, otherwise "".
            RefundRouter.openRefundMode(
                refundReason,
                explain,
                url,
                arrayListOf(itemsId),
                sizeLength?.skuId ?: "",
                3,
            )
        }
    }
}
