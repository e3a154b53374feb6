/*
 * Shows a user's avatar as a square as wide as the screen and lets the user pick, crop and upload
 * a new one. initData loads the image URL from the intent with Glide, and initView adds a "modify
 * portrait" title button when the source extra is 1. Photo-picker results under request codes 100
 * or 101 start a square UCrop session. The crop result comes back under UCrop.REQUEST_CROP, and
 * its file path goes to uploadAvatar, which starts the upload through UserViewModel and observes
 * the result.
 */
package com.peldavio.user.page.ui

import com.blankj.utilcode.util.ScreenUtils
import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import android.view.View
import androidx.activity.viewModels
import app.binding6.ActivityContentBinding
import com.bumptech.glide.Glide
import com.peldavio.comment.activity.MultiTypeClickListener
import com.peldavio.common.R
import com.peldavio.common.base.CommonActivity
import com.peldavio.common.bean.login.LoginInfo
import com.peldavio.designer.fragment.MultiTypeObserver
import com.peldavio.easyphotos.models.album.entity.Photo
import com.peldavio.purchase.activity.MultiClickListener
import com.yalantis.ucrop.UCrop
import com.yalantis.ucrop.util.FileUtils
import app.ui.dispatch.ViewActionTask
import app.click2.ToastUtils2
import track.TrackEventBuilder
import user.UserViewModel
import java.io.File

class UserBigAvatarActivity : CommonActivity<androidx.viewbinding.ViewBinding>() {

    private val viewModel: UserViewModel by viewModels()
    private var userId: String? = ""

    /**
     * Calls the fade transition after super.finish() so the closing animation replaces the default
     * one.
     */
    override fun finish() {
        super.finish()
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
    }

    override fun getViewBinding(): androidx.viewbinding.ViewBinding {
        return ActivityContentBinding.inflate(layoutInflater, baseBinding.root, true)
    }

    override fun getActivityNumber(): String = "1404"

    override fun initData() {
        // A missing url extra is loaded as an empty string rather than null.
        val url = intent.getStringExtra("url")
        userId = intent.getStringExtra("uid")
        val request = Glide.with(this)
            .load(url ?: "")
        // The request size is screen width by screen width, so a 1080 px wide screen decodes a
        // 1080x1080 bitmap, which centerCrop fills.
        val size = ScreenUtils.getScreenWidth()
        request.override(size, size)
            .centerCrop()
            .into((viewBinding as ActivityContentBinding).avatarImage)
    }

    override fun initView() {
        // The default of 1 means the modify button shows whenever the caller omits
        // home_page_source.
        if (intent.getIntExtra("home_page_source",1) == 1) {
            baseBinding.titleBar.showDefaultRightText()
            baseBinding.titleBar.binding.tvRightTextBtn.setText(R.string.modify_portrait)
            baseBinding.titleBar.setRightViewClickListener(MultiClickListener(this, 3))
        }
        baseBinding.titleBar.post(ViewActionTask(this, 17))
        (viewBinding as ActivityContentBinding).avatarImage.setOnClickListener(MultiTypeClickListener(this, 22))
    }

    override fun onClick(v: View?) {

    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results with no data Intent stop here before resultCode is checked, so a crop error
        // without data shows no toast.
        if (data == null) {
            return
        }
        when (resultCode) {
            RESULT_OK -> when (requestCode) {
                UCrop.REQUEST_CROP -> {
                    val resultUri = UCrop.getOutput(data)
                    if (resultUri != null) {
                        val path = FileUtils.getPath(this, resultUri)
                        uploadAvatar(path)
                    }
                }
                100, 101 -> {
                    val resultPhotos: ArrayList<Photo>? =
                        data.getParcelableArrayListExtra("keyOfEasyPhotosResult")
                    // An empty or missing selection is ignored, so no crop starts.
                    if (resultPhotos == null || resultPhotos.isEmpty()) {
                        return
                    }
                    // Only the first picked photo is cropped. The output always goes to the same
                    // cache file, which each new crop overwrites, at a 1:1 ratio capped at
                    // 1080x1080.
                    UCrop.of(
                        resultPhotos[0].uri,
                        Uri.fromFile(File(this.externalCacheDir, "AvatarIMG.jpg"))
                    )
                        .withAspectRatio(1f, 1f)
                        .withMaxResultSize(1080, 1080)
                        .start(this)
                }
            }
            RESULT_CANCELED -> {
            }
            // UCrop reports its own error code through resultCode, so this branch is separate from
            // RESULT_OK.
            UCrop.RESULT_ERROR -> {
                ToastUtils2.show(com.peldavio.user.R.string.clip_failed)
                val cropError = UCrop.getError(data)
                cropError?.printStackTrace()
            }
        }
    }

    /**
     * An empty path shows a failure toast and starts no upload or dialog.
     */
    fun uploadAvatar(path: String) {
        if (TextUtils.isEmpty(path)) {
            ToastUtils2.show(this, this.getString(R.string.avatar_get_failed))
            return
        }
        showDialog()
        // The upload uses the logged-in user's uid, not the userId read from the intent.
        val uId = LoginInfo.getInstance().uid
        viewModel.uploadPicture(File(path), uId)
            .observe(this@UserBigAvatarActivity, MultiTypeObserver<Any?>(this, 16))
    }

    /**
     * Reports the viewed user's id from the intent, which may be an empty string or null.
     */
    override fun tracker() {
        TrackEventBuilder("172600").apply {
            setUid(userId)
            send()
        }
    }
}
