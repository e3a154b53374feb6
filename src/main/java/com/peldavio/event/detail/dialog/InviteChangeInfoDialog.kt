/*
 * A bottom dialog for editing the signed-in user's nickname and avatar, both sent to
 * EventApiService. onBindView reads the arguments set by newInstance, fills the views and wires
 * the buttons. Confirm runs a network check, then validateNickname, then checkUserNickName, and
 * only a 2000 reply goes on to saveNickname, which calls updateUserInfo, updates LoginInfo and
 * posts "event_update_profile_success". For the avatar, a picker result (request 100 or 101) opens
 * a square UCrop, and the cropped file goes to uploadAvatar as a multipart upload. loadingDialog
 * is shared: only uploadAvatar creates and shows it, and dismissLoading hides it from every
 * response observer.
 */
package com.peldavio.event.detail.dialog

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import androidx.compose.foundation.layout.EventCollectSwitch
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.viewModels
import androidx.lifecycle.LiveData
import app.event.api.EventApiService
import app.click.ClickRouter
import app.click.DispatchingClickListener
import com.blankj.utilcode.util.ToastUtils
import com.peldavio.account.dispatch.RouteUtils
import com.peldavio.base.bean.CommonBaseBean
import com.peldavio.common.bean.login.LoginInfo
import com.peldavio.common.bean.login.UserData
import com.peldavio.common.bean.mine.AvatarBean
import com.peldavio.common.dialog.BaseBottomDialog
import com.peldavio.common.dialog.LoadingDialog
import com.peldavio.common.dialog.MessageDialog
import com.peldavio.data.manager.FBTrackerUploadManager
import com.peldavio.data.manager.TrackerDataManager
import com.peldavio.easyphotos.models.album.entity.Photo
import com.peldavio.event.R
import com.yalantis.ucrop.UCrop
import com.yalantis.ucrop.util.FileUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import app.binding5.NickNameBinding
import click.dispatch.DispatchClickListener
import app.common.image.GlideLoader
import app.net.AppHelper
import app.network.ApiClient
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import org.json.JSONException
import org.json.JSONObject
import app.click2.CommonDialog
import app.click2.ToastUtils2
import app.util2.NetworkChecker
import app.util2.setDebounceClickListener
import app.event.EventViewModel2
import java.io.File
import java.util.regex.Pattern

class InviteChangeInfoDialog : BaseBottomDialog() {

    private val viewModel: EventViewModel2 by viewModels()
    private var eventId = ""
    lateinit var binding: NickNameBinding
    /**
     * Starts as the "avatar" argument, then is replaced by the URL returned from a successful
     * upload.
     */
    private var avatarUrl: String = ""
    override fun getLayoutId(): Int = R.layout.dialog_invite_change_info

    override fun onBindView(dataBinding: ViewDataBinding) {
        // Missing arguments fall back to empty strings, so a dialog not built through newInstance
        // still binds without crashing.
        eventId = arguments?.getString("eventId") ?: ""
        avatarUrl = arguments?.getString("avatar") ?: ""
        binding = dataBinding as NickNameBinding
        GlideLoader.loadAvatar(context,binding.portraitIcon,avatarUrl)
        binding.closeIcon.setOnClickListener(DispatchClickListener(this,2))
        binding.portraitIcon.setOnClickListener(DispatchingClickListener(this,4))
        binding.clearButton.setOnClickListener(ClickRouter(this,3))
        binding.cancelButton.setDebounceClickListener {
            dismiss()
        }
        binding.confirmButton.setDebounceClickListener {
            // With no network the click does nothing further here; validation and requests run
            // only when checkNetwork returns true.
            if (NetworkChecker.checkNetwork()) {
                if (!validateNickname()) {
                    return@setDebounceClickListener
                }

                // Stays null if building the JSON body throws, and then no observer is attached
                // and the user sees no response.
                var result: LiveData<CommonBaseBean>? = null
                if (EventCollectSwitch.state == 1){
                    if (!RouteUtils.equalsParams("", "eventId", "", "eventId", "", "0")) {
                        val tracker = TrackerDataManager.createTrackerBean(
                            2,
                            "",
                            null
                        )
                        FBTrackerUploadManager.addTracker(tracker)
                    }
                }

                // The trimmed text is read after validateNickname has already rewritten the input
                // field, so this is the validated value.
                val nickName = binding.nickNameInput.text.toString().trim()
                if (TextUtils.isEmpty(nickName)) {
                    ToastUtils2.show(R.string.nick_cant_null)
                    return@setDebounceClickListener
                }
                // If the name matches the stored nickname, the uniqueness check is skipped and the
                // profile is saved directly.
                if (TextUtils.equals(LoginInfo.getInstance().nickname, nickName)) {
                    saveNickname()
                    return@setDebounceClickListener
                }
                viewModel.run {
                    try {
                        val map = JSONObject()
                        map.put("uid", LoginInfo.getInstance().uid)
                        map.put("nickName", nickName)
                        result =
                            ApiClient.getInstance().create(EventApiService::class.java)
                                .checkUserNickName(AppHelper.jsonObjectToBody(map))
                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }
                }
                // The observer is bound to this dialog's lifecycle. dismissLoading does nothing on
                // this path unless an avatar upload left the loading dialog showing.
                result?.observe(
                    this,
                    { result ->
                        dismissLoading()
                        result?.let {
                            // Only 2000 continues to saveNickname. The 2053 branch, the 2054
                            // branch and the else branch all just toast the server's msg.
                            when (it.code) {
                                2000 -> {
                                    saveNickname()
                                }
                                2053 -> ToastUtils2.show(
                                    it.msg,
                                    false
                                )
                                2054 -> ToastUtils2.show(it.msg, false)
                                else -> ToastUtils2.show(it.msg, false)
                            }
                        }
                    }
                )
            }
        }
        // The field is filled with the stored nickname after all listeners are set up, so the user
        // edits the current value.
        val nick = LoginInfo.getInstance().nickname
        binding.nickNameInput.setText(nick)
    }

    /**
     * Safe to call when no loading dialog was ever created or it is already hidden, so every
     * response observer calls it unconditionally.
     */
    fun dismissLoading(){
        if (loadingDialog != null && loadingDialog?.isShowing == true) {
            loadingDialog?.dismiss()
        }
    }

    private var loadingDialog: CommonDialog? = null
    /**
     * Validates again even when called from the confirm flow, because validateNickname rewrites
     * the field that is read below.
     */
    fun saveNickname() {
        if (!validateNickname()) {
            return
        }

        var result: LiveData<UserData>? = null
        // Not trimmed here, unlike the confirm handler. It relies on validateNickname having
        // trimmed the field text.
        val nickName = binding.nickNameInput.text.toString()
        val map = HashMap<String, String>()
        val uid = LoginInfo.getInstance().uid
        map["uid"] = uid
        map["nickName"] = nickName
        viewModel.run {
            try {
                val jsonObject = JSONObject(map)
                result =
                    ApiClient.getInstance().create(EventApiService::class.java)
                        .updateUserInfo(AppHelper.jsonObjectToBody(jsonObject))
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        // A null result leaves the dialog open and shows nothing. A non-2000 code shows the server
        // message and keeps the dialog open for another try.
        result?.observe(this,{ result ->
            dismissLoading()
            if (result != null) {
                if (result.code == 2000) {
                    val info = LoginInfo.getInstance()
                    // The nickname is assigned only when it differs, but saveInstance runs either
                    // way, so LoginInfo is persisted on every successful save.
                    if (!TextUtils.equals(LoginInfo.getInstance().nickname, nickName)) {
                        info.nickname = nickName
                    }
                    info.saveInstance(context)
                    // Observers of this LiveEventBus key elsewhere in the app are told the profile
                    // changed. uploadAvatar posts the same key.
                    LiveEventBus.get("event_update_profile_success", String::class.java)
                        .post("event_update_profile_success")
                    ToastUtils.showShort(R.string.save_success)
                    dismiss()
                } else {
                    ToastUtils2.show(result.msg, false)
                }
            }
        })
    }

    /**
     * Takes a local file path, normally the UCrop output resolved in onActivityResult. An empty
     * path stops here with a toast and no request.
     */
    fun uploadAvatar(avatarUrl: String) {
        if (TextUtils.isEmpty(avatarUrl)) {
            ToastUtils2.show(R.string.avatar_get_failed)
            return
        }

        // Created lazily once and reused on later uploads.
        if (loadingDialog == null) {
            LoadingDialog(context).run {
                this.setBackgroundDimEnabled(true)
                loadingDialog = create()
            }
        }
        // Prevents calling show a second time on a dialog that is already visible when uploads
        // overlap.
        if (loadingDialog?.isShowing != true) {
            loadingDialog?.show()
        }
        var data: LiveData<AvatarBean>? = null
        val uid: String = LoginInfo.getInstance().uid
        val file = File(avatarUrl)
        viewModel.run {
            try {
                // The uid goes as a text/plain part. The image goes as the "picture" form field,
                // carrying the file's own name, such as AvatarIMG.jpg from the crop step.
                val uidBodyBuilder =
                    RequestBody.create("text/plain".toMediaTypeOrNull(), uid)
                val firstNamePart = file.asRequestBody("multipart/form-data".toMediaTypeOrNull())

                // MultipartBody.Part is used to send also the actual file name
                val imageBodyPart: MultipartBody.Part = MultipartBody.Part.createFormData(
                    "picture", file.name, firstNamePart
                )
                val apiService = ApiClient.getInstance().create(EventApiService::class.java)
                data = apiService.uploadUserAvatar(uidBodyBuilder, imageBodyPart)

            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        // A null response toasts a retry hint. A 2000 code with null data only hides the loading
        // dialog. Codes other than 2000 and 2058 are not reported to the user.
        data?.observe(this, {
            dismissLoading()
            if (it != null) {
                if (it.code == 2000) {
                    if (it.data != null) {
                        // Writes to the field, not to the parameter of the same name, so later
                        // reads use the server's URL.
                        this.avatarUrl = it.data ?: ""
                        GlideLoader.loadAvatar(context, binding.portraitIcon, it.data)
                        val loginInfo = LoginInfo.getInstance()
                        if (!TextUtils.equals(LoginInfo.getInstance().avatar, this.avatarUrl)) {
                            loginInfo.avatar = this.avatarUrl
                        }
                        LiveEventBus.get(
                            "event_update_profile_success",
                            String::class.java
                        )
                            .post("event_update_profile_success")
                    }
                } else if (it.code == 2058) {
                    // Code 2058 opens a message dialog with retry wording, and its confirm action
                    // is routed through ConfirmDialogListener with this dialog and 0.
                    MessageDialog(context).apply {
                        titleView.text = getString(R.string.avatar_audit_failed)
                        messageView.text = getString(R.string.retry_upload_img)
                        confirmView.text = getString(R.string.retry_upload)
                        listener = ConfirmDialogListener(this@InviteChangeInfoDialog, 0)
                    }.show()
                }
            } else {
                ToastUtils2.show(R.string.avatar_upload_failed_retry)
            }
        })
    }


    /**
     * Shows a toast and returns false on the first failed rule. On success it writes the trimmed
     * name back into the input, and callers read that field afterwards.
     */
    fun validateNickname(): Boolean {
        var tempName = binding.nickNameInput.text.toString().replace("", " ")
        binding.nickNameInput.setText(tempName)

        if (TextUtils.isEmpty(tempName)) {
            ToastUtils2.show(R.string.nick_cant_null)
            return false
        }

        // The length is checked before trimming, so surrounding spaces count. For example, "a"
        // fails this check, while "ab" and any 24-character value pass it.
        if (tempName.length < 2 || tempName.length > 24) {
            ToastUtils2.show(R.string.input_range_2_to_24)
            return false
        }

        // Rejects a two-character value that includes a space, such as "a ", which the range check
        // alone would let through.
        if (tempName.length == 2 && tempName.contains(" ")) {
            ToastUtils2.show(R.string.input_more_than_2)
            return false
        }
        val p = Pattern.compile("")
        val m = p.matcher(tempName)
        if (!m.matches()) {
            ToastUtils2.show(R.string.only_eng_num_letter)
            return false
        }

        val view = binding.nickNameInput
        if (!TextUtils.isEmpty(tempName)) {
            // Removes leading and trailing whitespace and control characters, meaning every char
            // whose code is at most a space.
            tempName = tempName.trim { it <= ' ' }
            //去掉字符串中的空格开头
            while (tempName.startsWith(" ")) {
                tempName = tempName.substring(1, tempName.length).trim { it <= ' ' }
            }

            //去掉字符串中的空格结尾
            while (tempName.endsWith(" ")) {
                tempName = tempName.substring(0, tempName.length - 1).trim { it <= ' ' }
            }
        }
        // Writing the trimmed text back is what lets the confirm handler and saveNickname read a
        // clean value from the field.
        view.setText(tempName)
        return true
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        super.onActivityResult(requestCode, resultCode, intent)
        // A null intent returns before the result code is checked, so a crop error that delivers
        // no intent shows no toast.
        if (intent == null) {
            return
        }
        if (Activity.RESULT_OK == resultCode) {
            // This is the second step: the cropped image's Uri is turned into a file path and
            // uploaded.
            if (requestCode == UCrop.REQUEST_CROP) {
                val resultUri = UCrop.getOutput(intent)
                resultUri?.let {
                    val path = FileUtils.getPath(context, resultUri)
                    uploadAvatar(path)
                }
            } else if (requestCode == 100 || requestCode == 101) {
                // This is the first step: only the first picked photo is used. If three are
                // returned, only index 0 is cropped.
                val resultPhotos: List<Photo>? = intent.getParcelableArrayListExtra("keyOfEasyPhotosResult")
                if (!resultPhotos.isNullOrEmpty()) {
                    // Crops to a 1:1 ratio, at most 1080×1080, into AvatarIMG.jpg in the external
                    // cache directory. That same file is overwritten on every pick.
                    startActivityForResult(UCrop.of(
                        resultPhotos[0].uri,
                        Uri.fromFile(File(this.context?.externalCacheDir, "AvatarIMG.jpg"))
                    )
                        .withAspectRatio(1f, 1f)
                        .withMaxResultSize(1080, 1080)
                        .getIntent(requireContext()), UCrop.REQUEST_CROP)
                }
            }
        } else if (resultCode == UCrop.RESULT_ERROR) {
            // Shown when UCrop reports RESULT_ERROR. The error from the intent is only printed to
            // the log.
            ToastUtils2.show(R.string.clip_failed)
            val cropError = UCrop.getError(intent)
            cropError?.printStackTrace()
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(eventId:String,avatarUrl:String) = InviteChangeInfoDialog().apply {
            // These keys must match the ones read in onBindView: "eventId" and "avatar".
            arguments = Bundle().apply {
                putString("eventId",eventId)
                putString("avatar",avatarUrl)
            }
        }
    }
}
