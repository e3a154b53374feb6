/*
 * Handles clicks for two screens, chosen by the type given at construction. Type 0 checks and
 * prepares a post on AddFabLineActivity: it shows the dialog, requires at least one photo, shrinks
 * any photo over 10 MB, gives every photo a unique upload name, limits the text to 500 characters,
 * and only then sends a user-info request. The LiveData from that request is observed through
 * PageRouteObserver, which wraps DoPublishCallback. Any other type shares from TalkListActivity
 * and may queue a tracking record.
 */
package com.peldavio.fabs.activity

import android.graphics.BitmapFactory
import android.text.TextUtils
import android.view.View
import androidx.compose.foundation.layout.EventCollectSwitch
import androidx.lifecycle.LiveData
import app.util2.FastClickUtil
import com.peldavio.account.dispatch.RouteUtils
import com.peldavio.account.setting.ui.PageRouteObserver
import com.peldavio.common.base.CommonActivity
import com.peldavio.common.bean.login.LoginInfo
import com.peldavio.common.share.ShareUtils
import com.peldavio.data.bean.FBTrackerData
import com.peldavio.data.manager.FBTrackerUploadManager
import com.peldavio.data.manager.TrackerDataManager
import com.peldavio.easyphotos.models.album.entity.Photo
import com.peldavio.easyphotos.utils.file.FileUtils
import com.peldavio.fabs.R
import com.peldavio.fabs.model.FabsListViewModel
import com.peldavio.oss.UploadPublishHelper
import com.peldavio.oss.bean.UPPhoto
import databinding.AddFabLineBinding
import app.network.ApiClient
import app.imaging.ImageCompressor
import network.NetworkUtils2
import app.net.AppHelper
import app.api.cont.ContentApiService
import app.click2.ToastUtils2
import java.io.File
import org.json.JSONException
import org.json.JSONObject

/**
 * Type 0 casts activity to AddFabLineActivity and every other value casts it to TalkListActivity,
 * so a mismatched pair throws ClassCastException on the first click.
 */
class FabsClickListener(//---------------------------点击处理------------------------------
    val activity: CommonActivity<*>, val type: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (type) {
            0 -> {
                val myActivity = activity as AddFabLineActivity
                // Taps that FastClickUtil reports as too fast are ignored, so repeated taps do not
                // start a second publish.
                if (!FastClickUtil.isFastClick(view)) {
                    myActivity.hideSoftKeyboard()
                    if (!NetworkUtils2.isConnected(myActivity)) {
                        ToastUtils2.show(myActivity, myActivity.getString(R.string.common_network))
                    } else {
                        // The dialog opens here, and each failure branch below hides it again; the
                        // path that sends the request leaves it open.
                        myActivity.showDialog()
                        myActivity.upParams.setUid(LoginInfo.getInstance().uid)
                        // Validation only sets this flag, so the request below is built only after
                        // the photo and text checks both pass.
                        var readyToPublish = false
                        val selectList: List<Photo?> = myActivity.photoList
                        if (selectList.isEmpty()) {
                            myActivity.hideDialog()
                            ToastUtils2.show(myActivity, myActivity.getString(R.string.please_select_one_picture))
                        } else {
                            val photos = ArrayList<UPPhoto>()
                            for (index in selectList.indices) {
                                val photo = selectList[index]
                                // The limit is 10 * 1024 * 1024 = 10,485,760 bytes and is checked
                                // on photo.size, then again on the real file length. For example,
                                // a 12 MB file is compressed into a temp copy, while a 3 MB file
                                // skips this block. A null entry throws NullPointerException at
                                // photo!!.
                                if (photo!!.size > 10 * 1024 * 1024) {
                                    var file: File
                                    val compressPath: String = photo.path
                                    try {
                                        file = File(compressPath)
                                        if (file.length() > 10 * 1024 * 1024) {
                                            val options = BitmapFactory.Options()
                                            // With inJustDecodeBounds set, decodeFile only fills
                                            // outWidth and outHeight and decodes no pixels, so the
                                            // size can be read cheaply.
                                            options.inJustDecodeBounds = true
                                            BitmapFactory.decodeFile(compressPath, options)
                                            val outWidth: Int = options.outWidth
                                            val outHeight: Int = options.outHeight
                                            val temCpFile: File = ImageCompressor.createTempCopy(compressPath)
                                            file = ImageCompressor.compressImage(compressPath,
                                                    outWidth, outHeight, temCpFile.absolutePath)
                                        }
                                    } catch (e: Exception) {
                                        e.printStackTrace()
                                        // If copying or compressing throws, the original file is
                                        // used, so the photo is still sent at full size.
                                        file = File(compressPath)
                                    }
                                    // Type and path are reset from the file actually chosen, so
                                    // after compression both describe the compressed copy.
                                    photo.type = FileUtils.getMimeType(file)
                                    photo.path = file.absolutePath
                                }
                                val upPhoto = UPPhoto(photo)
                                // The upload name is built from the photo's final path and type.
                                upPhoto.name = UploadPublishHelper.getInstance().genUniqueFileName(
                                        upPhoto.path, upPhoto.type)
                                photos.add(upPhoto)
                            }
                            // The photo list is stored before the text check, so upParams keeps it
                            // even when the text is rejected.
                            myActivity.upParams.setPhotos(photos)
                            val content: String = (myActivity.viewBinding as AddFabLineBinding).etContent.text.toString()
                            // String length counts UTF-16 units: 500 passes and 501 is rejected.
                            if (content.length > 500) {
                                myActivity.hideDialog()
                                ToastUtils2.show(myActivity, myActivity.getString(R.string.already_exceed_500_word))
                            } else {
                                // Empty text is not written, so upParams keeps any content it
                                // already held.
                                if (!TextUtils.isEmpty(content)) {
                                    myActivity.upParams.setContent(content)
                                }
                                readyToPublish = true
                            }
                        }

                        if (readyToPublish) {
                            val viewModel: FabsListViewModel = myActivity.viewModelLazy.value as FabsListViewModel
                            val uid = LoginInfo.getInstance().uid
                            // This stays null when JSONObject.put throws JSONException, and then
                            // nothing is observed.
                            var observable: LiveData<*>? = null
                            try {
                                observable = ApiClient.getInstance().create(ContentApiService::class.java)
                                        .getUserInfo(AppHelper.jsonObjectToBody(JSONObject().put("uid", uid)))
                            } catch (e: JSONException) {
                                e.printStackTrace()
                            }
                            if (observable != null) {
                                // The observer is bound to the activity's lifecycle, so LiveData
                                // stops sending results once the activity is destroyed.
                                observable.observe(myActivity, PageRouteObserver(4, DoPublishCallback(myActivity)))
                            }
                        }
                    }
                }
            }

            else -> {
                // Sharing starts first; the tracking below does not change it.
                val myActivity = activity as TalkListActivity
                ShareUtils.share(myActivity, myActivity.shareBean)
                val talkId = myActivity.talkId

                var fbTrackerData: FBTrackerData? = null
                // Tracker data is created only for a non-empty talkId; otherwise createTrackerBean
                // receives null.
                if (!talkId.isNullOrEmpty()) {
                    fbTrackerData = TrackerDataManager.createTrackerData()
                    if (!TextUtils.isEmpty(talkId)) {
                        fbTrackerData!!.setTalkId(talkId)
                    }
                }
                // A record is queued only when EventCollectSwitch.state is 1 and
                // RouteUtils.equalsParams returns false.
                if (EventCollectSwitch.state == 1 && !RouteUtils.equalsParams("", "eventId", "", "eventId", "", "0")) {
                    val tracker = TrackerDataManager.createTrackerBean(2, "", fbTrackerData)
                    FBTrackerUploadManager.instance.addTracker(tracker)
                }
            }
        }
    }
}
