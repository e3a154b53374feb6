/*
 * Runs a screen for reporting another user, whose id arrives in the "uid" intent extra. The screen
 * loads report reasons from the server into a list and takes an optional typed explanation of up
 * to 500 characters. It also takes up to three photos, which come back through onActivityResult
 * into selectedPhotos, a list the photo adapter also holds. On submit, the network and fast-click
 * checks run first, then the button is disabled and a dialog shown. If there are photos, they are
 * uploaded on the IO dispatcher and their URLs, joined by "&&", are posted back to the main thread
 * for submitReport; otherwise submitReport runs at once with no attachments.
 */
package com.peldavio.user.page.ui

import com.blankj.utilcode.util.SizeUtils
import android.content.Intent
import android.text.InputFilter
import android.text.TextUtils
import android.view.View

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.peldavio.account.dispatch.ListenerAdapter
import com.peldavio.account.dispatch.TrackEventFactory as TrackerEvents
import com.peldavio.account.login.ui.DispatchClickListener
import com.peldavio.account.setting.ui.SwitchObserver
import com.peldavio.common.base.CommonActivity
import com.peldavio.common.view.MaxLengthInputFilter
import com.peldavio.data.manager.TrackerDataManager
import com.peldavio.easyphotos.models.album.entity.Photo
import com.peldavio.mall.refund.activity.ReturnsScrollListener
import com.peldavio.oss.UPOSSManager
import com.peldavio.oss.UploadPublishHelper
import com.peldavio.oss.bean.UPPhoto
import com.peldavio.user.R
import databinding.ReportBinding
import app.base.callback.KeyboardHeightWatcher
import app.click.ObserverDispatcher
import app.click2.ToastUtils2
import app.feed.adapter.PhotoAdapter
import app.feed.adapter.ReportReasonAdapter
import app.grid.DelegatingDecoration
import log.Logger
import app.network.ApiClient
import app.user.UserApi
import network.NetworkUtils2
import app.util2.FastClickUtil
import app.net.AppHelper
import user.UserViewModel

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import org.json.JSONObject

class ReportActivity : CommonActivity<ReportBinding>() {

    companion object {
        /** The merged click dispatcher's entry for the submit button. */
        @JvmStatic
        fun onSubmitClick(activity: ReportActivity, view: View) = activity.onSubmitClick(view)
    }

    /**
     * Used as the log tag when the joined upload URLs are logged.
     */
    val tag = "ReportActivity"

    lateinit var userViewModel : UserViewModel
    lateinit var reportAdapter : ReportReasonAdapter
    lateinit var imageAdapter : PhotoAdapter

    // 选中的图片
    val selectedPhotos = ArrayList<Photo>()

    // 对方uid
    var targetUid = ""
    // 举报原因ID
    var dictId = ""
    // 举报原因描述
    var reason = ""

    override fun getActivityNumber(): String {
        return ""
    }

    override fun tracker() {
        android.support.v4.media.TrackHelper.reportPageView("173000", "eventId", "173000")
    }

    override fun getViewBinding(): ReportBinding {
        // Passing true attaches the inflated layout to the base layout's root, so it sits inside
        // the common frame that holds the title bar and no-data view.
        return ReportBinding.inflate(layoutInflater, baseBinding.root, true)
    }

    override fun initData() {
        baseBinding.noDataView.type = 0
        // The retry button on the no-data view sends the reason request again.
        baseBinding.noDataView.setRetryClickListener { loadDictionary() }
        // A missing extra becomes an empty string, which is then sent as toUid unchanged.
        targetUid = intent.getStringExtra("uid") ?: ""
        // The dialog is shown before the request; closing it is left to the response handling.
        showDialog()
        // 获取原因列表
        loadDictionary()
    }

    override fun initView() {
        // 获取viewModel
        userViewModel = ViewModelProvider(this)[UserViewModel::class.java]
        baseBinding.run {
            titleBar.run {
                setTitleVisibility(View.GONE)
                setLeftBackClickListener {
                    finish()
                }
            }

            titleBar.apply {
                setTitleVisibility(View.GONE)
                setTitleResource(R.string.report_user)
            }
        }

        viewBinding.run {
            nestedScrollView.setOnScrollChangeListener(ReturnsScrollListener(this@ReportActivity, 1))
            // 提交
            tvCommit.setOnClickListener { onSubmitClick(it) }
            reportAdapter = ReportReasonAdapter()
            recyclerReason.layoutManager = LinearLayoutManager(this@ReportActivity)
            recyclerReason.adapter = reportAdapter
            // Tapping a reason goes to a listener built with this activity; submitReport reads
            // reason and dictId from this activity.
            reportAdapter.setOnItemClickListener(ReportReasonSelectListener(this@ReportActivity))

            // 图片列表
            imageAdapter = PhotoAdapter(this@ReportActivity, selectedPhotos)
            imageRecycler.layoutManager = LinearLayoutManager(this@ReportActivity, RecyclerView.HORIZONTAL, false)
            // The decoration is given 5dp and 15dp, converted to pixels for the current screen
            // density.
            imageRecycler.addItemDecoration(DelegatingDecoration(SizeUtils.dp2px(5f), SizeUtils.dp2px(15f)))
            // Caps how many photos the adapter works with at three.
            imageAdapter.maxCount = 3
            imageAdapter.setOnItemClickListener(ReportImageListener(this@ReportActivity))
            imageRecycler.adapter = imageAdapter
            frameLayout.setOnClickListener(DispatchClickListener(this@ReportActivity, 28))

            etExplain.addTextChangedListener(EmptyTextWatcher())
            etExplain.setOnTouchListener(ActivityTouchListener(this@ReportActivity, 0))

            KeyboardHeightWatcher(this@ReportActivity).listener = ListenerAdapter(this@ReportActivity, 11)

            etExplain.run {
                // Assigning the array replaces any filters already on the field; the filter caps
                // input at 500 characters and is given the R.string.most500 text.
                filters =
                    arrayOf<InputFilter>(
                        MaxLengthInputFilter(
                            500, getString(
                            R.string.most500).toString()))
            }
        }
    }

    /**
     * 获取举报原因列表
     */
    fun loadDictionary() {
        // The request body is the JSON object {"dictPid":"100000001"}.
        val map = HashMap<String, String?>()
        map["dictPid"] = "100000001"
        var data: LiveData<*>? = null
        try {
            // 字典中父邻接点查询
            data = ApiClient.getInstance().create(UserApi::class.java)
                .getReportReasons(AppHelper.jsonObjectToBody(JSONObject(map as Map<*, *>)))
        } catch (e: Exception) {
        }
        // Observing with this activity as lifecycle owner delivers results only while the activity
        // is active and removes the observer when it is destroyed.
        data!!.observe(this, ObserverDispatcher(this, 17))
    }

    /**
     * 提交按钮
     */
    fun onSubmitClick(view: View) {
        // Runs before the button is disabled, so when offline the user sees a toast and can tap
        // again.
        if (!NetworkUtils2.isConnected(this)) {
            ToastUtils2.show(this, baseContext.resources.getString(R.string.common_network))
            return
        }
        if (FastClickUtil.isFastClick(view)) {
            return
        }
        // Stops repeat submits while the request or upload is in progress; the upload failure
        // callback turns it back on.
        viewBinding.tvCommit.isEnabled = false
        showDialog()
        if (selectedPhotos.size > 0) {
            // 使用协程把图片上传到oss，拿到所有上传成功的url用&&连接，然后再把参数和图片url提交给后台举报这个事件
            GlobalScope.launch(Dispatchers.Main) {
                uploadToOss()
            }
        } else {
            // 没有上传图片直接举报
            submitReport("")
        }
    }

    /**
     * 提交举报
     * @param attachments 如果有图片的话需要包含oss上的url，多个用&&连接
     */
    fun submitReport(attachments: String) {
        // The typed text is trimmed, so an explanation of "  spam  " is sent as "spam".
        val reasonText = viewBinding.etExplain.text.toString().trim()
        // 举报原因判断逻辑：如果用户没选择列表里面的原因而是自己输入一个原因，那么就用自己输入的原因
        reason = if (TextUtils.isEmpty(reason)) reasonText else reason
        // 打点数据
        val toUid = targetUid
        // The tracking payload copies to_uid, reason and dictid only when each is non-empty.
        val trackerData = TrackerDataManager.createTrackerData()
        if (!TextUtils.isEmpty(toUid)) trackerData.to_uid = toUid
        val reason = reason
        if (!TextUtils.isEmpty(reason)) trackerData.reason = reason
        val dictId = dictId
        if (!TextUtils.isEmpty(dictId)) trackerData.dictid = dictId
        // The event is uploaded only when the collection switch state is 1.
        if (androidx.compose.foundation.layout.EventCollectSwitch.state == 1) {
            val ev = TrackerEvents.create("173002", "eventId", "173002")
            ev.payload = trackerData
            ev.upload(2)
        }

        var data: LiveData<*>? = null

        // toUid and dictId are always sent, even when empty; reason carries only the typed text,
        // never the reason picked from the list. Example: uid "42", dictId "7", text "spam", one
        // photo gives {"toUid":"42","dictId":"7","reason":"spam","attachments":"url1"}.
        val map = HashMap<String, String?>()
        map["toUid"] = targetUid
        map["dictId"] = this.dictId
        if (!TextUtils.isEmpty(reasonText)) map["reason"] = reasonText
        if (!TextUtils.isEmpty(attachments)) map["attachments"] = attachments

        try {
            data = ApiClient.getInstance().create(UserApi::class.java)
                .submitUserComplaint(AppHelper.jsonObjectToBody(JSONObject(map as Map<*, *>)))
        } catch (ignored: Exception) {
        }

        // LiveData.observe must be called on the main thread, which is why the upload path posts
        // to the view before calling this method.
        data!!.observe(this, SwitchObserver(this, 18))

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // 图片列表传回
        super.onActivityResult(requestCode, resultCode, data)
        if (data == null) {
            return
        }
        // Only picker results with request codes 100 or 101 and RESULT_OK are used; a missing
        // intent is handled above.
        if (RESULT_OK == resultCode && (requestCode == 100 || requestCode == 101)) {
            val imagePaths = data.getParcelableArrayListExtra<Photo>("keyOfEasyPhotosResult")
            if (imagePaths != null) {
                // New photos are appended rather than replacing the list, so two earlier picks
                // plus one new pick give three entries.
                selectedPhotos.addAll(imagePaths)
            }
            imageAdapter.notifyDataSetChanged()
        }

    }

    /**
     * 上传图片到oss
     */
    private suspend fun uploadToOss() {
        // The photo loop and the start of the upload run on the IO dispatcher, away from the main
        // thread.
        withContext(Dispatchers.IO) {
            if (selectedPhotos.size == 0) return@withContext
            val photoList = ArrayList<UPPhoto>()
            for (photo in selectedPhotos) {
                val uPPhoto = UPPhoto(photo)
                // Each upload gets a name generated from the photo's path and type.
                uPPhoto.name = UploadPublishHelper.getInstance().genUniqueFileName(uPPhoto.path, uPPhoto.type)
                photoList.add(uPPhoto)
            }
            // 批量上传照片
            UPOSSManager.getInstance().multiUpload(photoList, object : UPOSSManager.IUPOSSMultiCallBack {
                override fun begin() {

                }

                override fun progress(percent: Int) {

                }

                // Nothing is submitted when the callback returns a null or empty list.
                override fun success(finishList: List<UPPhoto>?) {
                    if (finishList != null && finishList.size > 0) {
                        var attachments = ""
                        for (photo in finishList) {
                            // Every URL except the last gets "&&" after it, so URLs a, b and c
                            // become "a&&b&&c".
                            if (finishList.indexOf(photo) != finishList.size - 1) {
                                attachments += photo.url + "&&"
                            } else {
                                attachments += photo.url
                            }
                        }

                        Logger.d(tag, attachments)

                        // The submit step is posted to the button so that it runs on the main
                        // thread.
                        viewBinding.tvCommit.post {
                            submitReport(attachments)
                        }
                    }
                }

                override fun failure(errorMessage: String?) {
                    // 上传失败，恢复提交按钮
                    viewBinding.tvCommit.isEnabled = true
                    // After the button is turned back on, a step built with this activity and the
                    // number 10 is posted to the button.
                    viewBinding.tvCommit.post(androidx.appcompat.app.PostedViewStep(this@ReportActivity, 10))
                }

            })
        }

    }

    override fun onClick(v: View?) {
    }

}
