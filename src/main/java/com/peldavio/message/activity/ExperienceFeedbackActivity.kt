/*
 * Hosts a feedback screen where the user types text, limited by a 500-length input filter, and can
 * attach photos before sending both to the server. Picked photos arrive in onActivityResult and go
 * into selectedPhotos, which PhotoAdapter shows in a horizontal list and edits in place. Tapping
 * the confirm button runs checkExperience. It checks connectivity and fast taps, reports a
 * tracking event and disables the button. It then calls submitFeedback with no images, or first
 * uploads the photos and hands the joined URLs to a task posted on that button. Leaving with text
 * or photos present asks for confirmation first.
 */
package com.peldavio.message.activity

import android.content.Intent
import android.support.v4.media.TrackHelper
import android.text.InputFilter
import android.text.TextUtils
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView

import androidx.activity.PostedScreenStep
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.PendingScreenStep
import androidx.compose.foundation.layout.EventCollectSwitch
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import message.adapter.PhotoAdapter
import data.api.MessageApi2
import com.blankj.utilcode.util.SizeUtils
import com.peldavio.account.dispatch.RouteUtils
import com.peldavio.account.login.ui.ClickDispatcher
import com.peldavio.account.sign.EventObserver
import com.peldavio.comment.activity.CallbackDispatcher2
import com.peldavio.common.base.CommonActivity
import com.peldavio.common.bean.login.LoginInfo
import com.peldavio.common.dialog.MessageDialog
import com.peldavio.common.dialog.UploadImageDialog
import com.peldavio.common.view.MaxLengthInputFilter
import com.peldavio.data.manager.FBTrackerUploadManager
import com.peldavio.data.manager.TrackerDataManager
import com.peldavio.easyphotos.models.album.entity.Photo
import com.peldavio.fabs.activity.FinishOnConfirmListener
import com.peldavio.mall.order.activity.EditTextTouchListener
import com.peldavio.message.R
import com.peldavio.message.model.MessageViewModel
import com.peldavio.oss.UPOSSManager
import com.peldavio.oss.UploadPublishHelper
import com.peldavio.oss.bean.UPPhoto
import network.NetworkUtils2
import message.binding.ExperienceFeedbackBinding
import app.grid.DelegatingDecoration
import click.dispatch.DispatchClickListener
import app.network.ApiClient
import app.base.callback.KeyboardHeightWatcher
import app.click.DispatchingClickListener
import log.Logger
import app.net.AppHelper
import app.main.listener.UiTaskRunnable
import app.click2.ToastUtils2
import views.ViewFinder
import app.util2.FastClickUtil

import kotlin.jvm.internal.Ref

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import org.json.JSONException
import org.json.JSONObject

/**
 * One selectedPhotos list is shared by the adapter, the picker result handler, the delete handler
 * and the uploader. Each change made to it here is followed by notifyDataSetChanged.
 */
class ExperienceFeedbackActivity : CommonActivity<ExperienceFeedbackBinding>() {

    /**
     * Log tag used when printing the joined upload URLs.
     */
    val TAG = "ExperienceFeedbackActivity"

    lateinit var messageViewModel: MessageViewModel

    lateinit var galleryAdapter: PhotoAdapter

    /**
     * The list is passed by reference to PhotoAdapter. onActivityResult appends to it and
     * onDeleteClicked shrinks it. checkExperience, uploadToOss and confirmExit read it.
     */
    val selectedPhotos = ArrayList<Photo>()

    override fun getActivityNumber(): String {
        return "2008"
    }

    /**
     * Inflates the layout without attaching it, then adds it to the base binding's root by hand
     * before looking up the child views.
     */
    override fun getViewBinding(): ExperienceFeedbackBinding {
        val root = baseBinding.root
        val view = layoutInflater.inflate(R.layout.activity_experience_feedback, root, false)
        root.addView(view)
        // 逐个查找必需的子控件，缺失时抛出带资源名的异常
        var id = R.id.cl_content
        val clContent = ViewFinder.findChildViewById(id, view) as ConstraintLayout?
        if (clContent != null) {
            id = R.id.et_experience
            val etExperience = ViewFinder.findChildViewById(id, view) as AppCompatEditText?
            if (etExperience != null) {
                id = R.id.fl_sure
                if ((ViewFinder.findChildViewById(id, view) as FrameLayout?) != null) {
                    id = R.id.image_recycler
                    val imageRecycler = ViewFinder.findChildViewById(id, view) as RecyclerView?
                    if (imageRecycler != null) {
                        id = R.id.line_experience
                        if ((ViewFinder.findChildViewById(id, view) as View?) != null) {
                            id = R.id.page_title
                            if ((ViewFinder.findChildViewById(id, view) as TextView?) != null) {
                                id = R.id.tv_sure
                                val tvSure = ViewFinder.findChildViewById(id, view) as TextView?
                                if (tvSure != null) {
                                    id = R.id.tv_upload_image_tip
                                    if ((ViewFinder.findChildViewById(id, view) as TextView?) != null) {
                                        return ExperienceFeedbackBinding(
                                            view as ConstraintLayout,
                                            clContent,
                                            etExperience,
                                            imageRecycler,
                                            tvSure
                                        )
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only after a null lookup. For example, if tv_sure is absent, id still equals
        // R.id.tv_sure and the message names that resource.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun initView() {
        messageViewModel = ViewModelProvider(this).get(MessageViewModel::class.java)

        baseBinding.titleBar.run {
            setTitleVisibility(View.GONE)
            setLeftBackClickListener(ClickDispatcher(this@ExperienceFeedbackActivity, 15))
        }

        with(viewBinding) {
            tvSure.setOnClickListener {
                checkExperience(it)
            }

            // The adapter receives the same list instance, so changes to selectedPhotos appear
            // after notifyDataSetChanged without creating a new adapter.
            galleryAdapter = PhotoAdapter(this@ExperienceFeedbackActivity, selectedPhotos)
            val layoutManager = LinearLayoutManager(
                this@ExperienceFeedbackActivity,
                LinearLayoutManager.HORIZONTAL,
                false
            )
            imageRecycler.layoutManager = layoutManager
            imageRecycler.addItemDecoration(
                DelegatingDecoration(
                    SizeUtils.dp2px(5f),
                    SizeUtils.dp2px(15f)
                )
            )
            // Limit of three photos handed to the adapter before it is attached to the
            // RecyclerView.
            galleryAdapter.maxCount = 3
            galleryAdapter.setOnItemClickListener(galleryListener)
            imageRecycler.adapter = galleryAdapter
            clContent.setOnClickListener(DispatchingClickListener(this@ExperienceFeedbackActivity, 20))
            etExperience.addTextChangedListener(ExperienceFeedbackTextWatcher(this@ExperienceFeedbackActivity))
            etExperience.setOnTouchListener(
                EditTextTouchListener(
                    this@ExperienceFeedbackActivity, 1
                )
            )

            val keyboardHeightProvider =
                KeyboardHeightWatcher(this@ExperienceFeedbackActivity)
            keyboardHeightProvider.listener = CallbackDispatcher2(this@ExperienceFeedbackActivity, 8)
            //输入框限制字数
            etExperience.filters = arrayOf<InputFilter>(
                MaxLengthInputFilter(
                    500,
                    getString(R.string.most500)
                )
            )
            root.setOnClickListener(DispatchClickListener(this@ExperienceFeedbackActivity, 17))
        }
    }

    override fun initData() {

    }

    override fun tracker() {
        TrackHelper.reportPageView("", "eventId", "")
    }

    /**
     * Order matters here: the network check, then the fast-tap guard, then tracking, then the
     * button is disabled and the send path is chosen.
     */
    fun checkExperience(v: View) {
        if (!NetworkUtils2.isConnected(this@ExperienceFeedbackActivity)) {
            ToastUtils2.show(
                this@ExperienceFeedbackActivity,
                baseContext.resources.getString(R.string.common_network)
            )
            return
        }

        // Runs after the network test, so an offline tap shows the toast even when taps come
        // quickly.
        if (FastClickUtil.isFastClick(v)) return
        val content = viewBinding.etExperience.text.toString().trim()

        // The trimmed text becomes the event remark only when non-empty. The event is uploaded
        // only when the collect switch state is 1 and RouteUtils does not filter it.
        val trackerBean = TrackerDataManager.createTrackerData()
        if (!TextUtils.isEmpty(content)) {
            trackerBean.remark = content
        }
        if (EventCollectSwitch.state == 1 && !RouteUtils.isFiltered(
                "",
                "eventId",
                "",
                "eventId",
                "",
                "0"
            )
        ) {
            val bean = TrackerDataManager.createTrackerBean(2, "", trackerBean)
            FBTrackerUploadManager.upload(bean)
        }

        // Disabled before either branch, so a disabled view ignores further taps while sending.
        // Nothing in this method enables it again.
        viewBinding.tvSure.isEnabled = false

        // With photos, the upload runs in a coroutine and the joined URLs reach a posted task from
        // the upload callback. Without photos, the request is sent at once with an empty image
        // string, which submitFeedback leaves out of the JSON.
        if (selectedPhotos.size > 0) {
            GlobalScope.launch(Dispatchers.Main) {//UI
                uploadToOss()
            }
        } else {
            submitFeedback("")
        }
    }

    /**
     * Runs on the IO dispatcher. Each selected photo is wrapped in a UPPhoto and named with a
     * unique file name built from its path and type. The whole list then goes to a single
     * multiUpload call. The callbacks post Runnables to tvSure so that their work runs on the main
     * thread.
     */
    private suspend fun uploadToOss() {
        withContext(Dispatchers.IO) {//IO

            // If the list was emptied between the tap and this coroutine running, no upload
            // starts.
            if (selectedPhotos.size == 0) return@withContext

            val uploadList = ArrayList<UPPhoto>()
            for (photo in selectedPhotos) {
                val uploadPhoto = UPPhoto(photo)
                val fileName = UploadPublishHelper.getInstance()
                    .genUniqueFileName(uploadPhoto.path, uploadPhoto.type)
                uploadPhoto.setName(fileName)
                uploadList.add(uploadPhoto)
            }
            UPOSSManager.getInstance()
                .multiUpload(uploadList, object : UPOSSManager.IUPOSSMultiCallBack {
                    override fun begin() {
                        viewBinding.tvSure.post(PendingScreenStep(this@ExperienceFeedbackActivity, 14))
                    }

                    override fun failure(err: String?) {
                        viewBinding.tvSure.post(PostedScreenStep(this@ExperienceFeedbackActivity, 13))
                    }

                    override fun progress(per: Int) {
                        // do nothing
                    }

                    override fun success(photos: List<UPPhoto>?) {
                        if (photos != null && photos.size > 0) {
                            // 多张图片地址用 && 连接
                            val imageStr = Ref.ObjectRef<String>()
                            imageStr.element = ""
                            for (upPhoto in photos) {
                                // Appends && after every URL except the last. For URLs a, b and c
                                // the result is a&&b&&c, and a single photo gives just its URL. A
                                // null or empty result posts nothing.
                                imageStr.element = imageStr.element + if (photos.indexOf(upPhoto) != photos.size - 1) {
                                    upPhoto.url + "&&"
                                } else {
                                    upPhoto.url
                                }
                            }
                            Logger.d(TAG, imageStr.element)
                            viewBinding.tvSure.post(UiTaskRunnable(this@ExperienceFeedbackActivity, imageStr, 1))
                        }
                    }
                })
        }
    }

    /**
     * 图片添加、移除接口
     */
    val galleryListener: PhotoAdapter.OnItemClickListener =
        object : PhotoAdapter.OnItemClickListener {
            override fun onAddClicked() {
                UploadImageDialog(this@ExperienceFeedbackActivity, PhotoPickCallback(this@ExperienceFeedbackActivity)).showDialog()
            }

            // position must be a valid index into selectedPhotos, or removeAt throws. The whole
            // list is then redrawn.
            override fun onDeleteClicked(position: Int) {
                selectedPhotos.removeAt(position)
                galleryAdapter.notifyDataSetChanged()
            }
        }

    /**
     * content and imageSrc are added only when non-empty, while uid is always put. The JSON is
     * converted to a request body for addFeedback.
     */
    fun submitFeedback(images: String?) {
        val content: String = viewBinding.etExperience.text.toString().trim()

        val jsonObject = JSONObject()
        try {
            if (!TextUtils.isEmpty(content)) {
                jsonObject.put("content", content)
            }
            if (!TextUtils.isEmpty(images)) {
                jsonObject.put("imageSrc", images)
            }
            jsonObject.put("uid", LoginInfo.getInstance().uid)
        } catch (e: JSONException) {
            e.printStackTrace()
        }

        val data = ApiClient.getRetrofit()
            .create(MessageApi2::class.java)
            .addFeedback(AppHelper.jsonObjectToBody(jsonObject))
        // The call result is observed with this activity passed as the owner.
        data.observe(
            this,
            EventObserver(this, 15)
        )
    }

    /**
     * Back never finishes the activity directly. It goes through confirmExit, which may show a
     * dialog first.
     */
    override fun onBackPressed() {
        confirmExit()
    }

    override fun onStart() {
        super.onStart()
    }

    override fun onClick(view: View) {
    }

    /**
     * Shows the quit dialog when there is trimmed text or at least one photo. Otherwise the
     * activity finishes immediately.
     */
    fun confirmExit() {
        if (hasContent() || selectedPhotos.size > 0) {
            MessageDialog(this@ExperienceFeedbackActivity).run {
                titleView.text = getString(R.string.confirm_quit)
                messageView.text = getString(R.string.content_cant_recovery_when_left)
                confirmView.text = getString(R.string.common_confirm2)
                listener = FinishOnConfirmListener(this@ExperienceFeedbackActivity, 1)
                showDialog()
            }
        } else {
            finish()
        }
    }

    /**
     * Trims before testing, so text made only of whitespace counts as no content.
     */
    fun hasContent(): Boolean {
        val mContent = viewBinding.etExperience.text.toString().trim()
        return !TextUtils.isEmpty(mContent)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A missing Intent returns before the result code is checked, so a result with no data
        // changes nothing.
        if (null == data) return
        if (RESULT_OK == resultCode) {
            when (requestCode) {
                // Both request codes append to the current list rather than replacing it, so
                // repeated picks add up. The adapter is refreshed even when the photo extra is
                // absent.
                100, 101 -> {
                    val resultPhotos = data.getParcelableArrayListExtra<Photo>("keyOfEasyPhotosResult")
                    if (resultPhotos != null) {
                        selectedPhotos.addAll(resultPhotos)
                    }
                    galleryAdapter.notifyDataSetChanged()
                }
            }
        }
    }
}
