/*
 * Shows the nickname and avatar editing layout as a screen that slides in from the bottom and
 * slides out when finished. initView hides the base title bar, attaches the click, text, focus,
 * touch and keyboard-height listeners, and limits the nickname to SurrogateCharFilter plus 24
 * characters. Changing the avatar goes through onActivityResult in two steps: a picker result
 * (request 100 or 101) starts a square UCrop crop, and the crop result is turned into a file path
 * for uploadAvatar. uploadAvatar shows a dialog and passes the file and the logged-in uid to the
 * view model.
 */
package com.peldavio.event.detail.activity

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.InputFilter
import android.text.TextUtils
import android.view.View
import com.peldavio.account.login.ui.ClickActionListener
import com.peldavio.account.login.ui.DispatchClickListener
import com.peldavio.account.login.ui.IndexedClickListener
import com.peldavio.common.base.CommonActivity
import com.peldavio.common.bean.login.LoginInfo
import com.peldavio.easyphotos.models.album.entity.Photo
import com.peldavio.event.R
import com.yalantis.ucrop.UCrop
import com.yalantis.ucrop.util.FileUtils
import com.gyf.immersionbar.ImmersionBar
import app.account.LoginHelper.queryIntConfig
import app.binding5.NickNameBinding
import app.base.callback.KeyboardHeightWatcher
import androidx.viewbinding.ViewBinding
import app.click2.SwitchClickListener
import app.click2.ToastUtils2
import viewutil.ViewUtils
import java.io.File
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import user.UserViewModel

class InviteChangeInfoActivity : CommonActivity<NickNameBinding>() {
    /**
     * Obtained with viewModels, so it is scoped to this activity and survives configuration
     * changes.
     */
    private val mModel: UserViewModel by viewModels()

    private val mFilter = SurrogateCharFilter()

    companion object {
        // Used as the animation resource in overridePendingTransition, where 0 means that side of
        // the transition has no animation.
        const val DEFAULT_VALUE = 0

    }

    override fun onClick(v: View?) {

    }

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        // Only the entering screen animates, sliding in with activity_down_in.
        overridePendingTransition(R.anim.activity_down_in, DEFAULT_VALUE)
    }

    /**
     * The root background is changed before super.finish(), and the exit animation is set right
     * after it so it applies to this finish.
     */
    override fun finish() {
        (viewBinding as NickNameBinding).rootLayout.setBackgroundColor(queryIntConfig(R.color.transparent))
        super.finish()
        overridePendingTransition(DEFAULT_VALUE, R.anim.activity_down_out)
    }

    override fun getViewBinding(): NickNameBinding {
        return DataBindingUtil.inflate(layoutInflater, R.layout.dialog_invite_change_info, baseBinding.root, true)
    }

    override fun initView() {

        // BackgroundColorRunnable runs 400 ms after initView starts.
        postDelayed(BackgroundColorRunnable(this@InviteChangeInfoActivity), 400)
        ImmersionBar.with(this).statusBarDarkFont(true).init()
        ViewUtils.setVisible(baseBinding.titleBar, false)

        (viewBinding as NickNameBinding).topView.setOnClickListener(
            ClickActionListener(
                this, 4
            )
        )
        (viewBinding as NickNameBinding).closeIcon.setOnClickListener(
            SwitchClickListener(
                this, 2
            )
        )
        (viewBinding as NickNameBinding).portraitIcon.setOnClickListener(
            IndexedClickListener(
                this, 3
            )
        )
        (viewBinding as NickNameBinding).nickNameInput.filters = arrayOf(mFilter, InputFilter.LengthFilter(24))
        (viewBinding as NickNameBinding).nickNameInput.addTextChangedListener(
            InviteChangeInfoTextWatcher(this)
        )

        (viewBinding as NickNameBinding).nickNameInput.onFocusChangeListener = InviteChangeInfoFocusListener(this)

        (viewBinding as NickNameBinding).nickNameInput.setOnTouchListener(TouchListener(this, 0))

        // The watcher is created here and given a ForwardingListener that points back to this
        // activity.
        KeyboardHeightWatcher(this).listener = ForwardingListener(this, 0)
        (viewBinding as NickNameBinding).clearButton.setOnClickListener(
            DispatchClickListener(
                this, 9
            )
        )
    }

    /**
     * An empty path shows the avatar_get_failed toast and returns before any dialog is shown.
     */
    fun uploadAvatar(imagePath: String) {
        if (TextUtils.isEmpty(imagePath)) {
            ToastUtils2.show(this, getString(R.string.avatar_get_failed))
            return
        }
        showDialog()
        mModel.uploadPicture(File(imagePath), LoginInfo.getInstance().uid)
    }


    /**
     * A null data intent is ignored for every result code, including the crop-error branch.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        data?.let {
            when (resultCode) {
                Activity.RESULT_OK -> {
                    // This is the crop-result branch. If UCrop.getOutput returns no Uri, nothing
                    // is uploaded.
                    if (requestCode == 69) {
                        val resultUri = UCrop.getOutput(data)
                        if (resultUri != null) {
                            val path = FileUtils.getPath(this@InviteChangeInfoActivity, resultUri)
                            uploadAvatar(path)
                        }
                    } else if (requestCode == 100 || requestCode == 101) {
                        // Picker results from either request code are read from the
                        // "keyOfEasyPhotosResult" extra.
                        val resultPhotos =
                            data.getParcelableArrayListExtra<Photo>(
                                "keyOfEasyPhotosResult"
                            )
                        // A null or empty photo list ends handling here without starting a crop.
                        if (resultPhotos.isNullOrEmpty()) return

                        val url = resultPhotos[0].uri
                        // Only the first photo is used. It is cropped to a 1:1 ratio of at most
                        // 1080 by 1080 into a fixed AvatarIMG.jpg in the external cache, so each
                        // crop overwrites the last. UCrop.start reports back to this method.
                        UCrop.of(url, Uri.fromFile(File(externalCacheDir, "AvatarIMG.jpg")))
                            .withAspectRatio(1f, 1f)
                            .withMaxResultSize(1080, 1080)
                            .start(this@InviteChangeInfoActivity)
                    }
                }
                Activity.RESULT_CANCELED -> {
                    // 取消时不做处理
                }
                // Result code 96 shows the clip_failed toast and prints any error that
                // UCrop.getError returns.
                96 -> {
                    ToastUtils2.show(R.string.clip_failed)
                    UCrop.getError(data)?.printStackTrace()
                }
            }

        }
    }


    override fun isStatusBarEnabled(): Boolean {
        return false
    }
}
