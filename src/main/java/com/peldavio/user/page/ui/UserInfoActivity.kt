/*
 * Lets the signed-in user edit their profile: nickname, signature, avatar, sex and dress styles.
 * initView wires the views to listener objects and LiveEventBus keys, and initData loads the
 * profile. Edits collect in fields such as selectedSex, avatarUrl and styleList. The save button's
 * text color doubles as the unsaved-changes flag: updateSaveTextColor sets it and onBackPressed
 * reads it to choose between a save prompt and finishing. Saving first normalizes and validates
 * the nickname and checks a changed nickname with the server, then sends only the fields that
 * differ from LoginInfo.
 */
package com.peldavio.user.page.ui

import android.annotation.SuppressLint
import android.content.Intent
import android.net.Uri
import android.support.v4.media.TrackHelper
import android.text.InputFilter
import android.text.TextUtils
import android.view.View
import androidx.compose.foundation.layout.EventCollectSwitch
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModelProvider
import app.user.UserApi
import app.click.DispatchingObserver
import app.click.ViewClickListener
import com.peldavio.account.dispatch.ListenerAdapter
import com.peldavio.account.dispatch.RouteUtils
import com.peldavio.account.login.ui.ActionClickListener
import com.peldavio.account.login.ui.DispatchClickListener
import com.peldavio.account.login.ui.ObservedCallback
import com.peldavio.base.bean.CommonBaseBean
import com.peldavio.common.bean.login.UserData
import com.peldavio.comment.activity.ClickDispatcher
import com.peldavio.common.base.CommonActivity
import com.peldavio.common.bean.login.LoginInfo
import com.peldavio.common.bean.login.StyleBean
import com.peldavio.common.bean.login.UserInfo
import com.peldavio.common.dialog.MessageDialog
import com.peldavio.designer.activity.CaseDispatchObserver
import com.peldavio.easyphotos.models.album.entity.Photo
import com.peldavio.fabs.activity.ObserverHandler
import com.peldavio.purchase.activity.MultiClickListener
import com.yalantis.ucrop.UCrop
import com.yalantis.ucrop.util.FileUtils
import com.peldavio.user.R
import com.jeremyliao.liveeventbus.LiveEventBus
import databinding.ActivityUserInfoBinding
import pickerview.TimePickerView
import app.base.callback.KeyboardHeightWatcher
import app.net.AppHelper
import app.network.ApiClient
import app.account.LoginHelper.queryIntConfig
import app.route.QuestionnaireRouter
import app.router.Router
import app.click2.SwitchClickListener
import app.click2.ToastUtils2
import user.UserViewModel
import app.util2.NetworkChecker
import app.util2.setDebounceClickListener
import org.json.JSONException
import org.json.JSONObject
import java.io.File
import java.util.regex.Matcher
import java.util.regex.Pattern

/**
 * 个人资料/编辑资料页面
 */
class UserInfoActivity : CommonActivity<ActivityUserInfoBinding>() {

    /**
     * Created in initView through ViewModelProvider, so nothing may read it before initView has
     * run; the avatar upload goes through it.
     */
    lateinit var mModel: UserViewModel
    var timePicker: TimePickerView? = null

    var type = 0
    /**
     * The sex code picked on this page (1, 2 or 3 in selectSex); saveUserInfo sends it only when
     * it differs from LoginInfo's sex.
     */
    var selectedSex = 0
    /**
     * Replaced wholesale by showStyles; its selected flags are cleared before it is handed to the
     * style picker.
     */
    var styleList = ArrayList<StyleBean>()
    /**
     * Read by ModifyBirthCallback, which shows and broadcasts this value once the server accepts
     * the change.
     */
    var birthday = ""

    /**
     * Taken from the "user_info_from_source" extra; it stays -1 when the caller does not supply
     * that extra.
     */
    var fromSource = -1

    /**
     * selectSex compares its pick against this profile to decide whether the save button shows the
     * changed color.
     */
    var userInfo: UserInfo = UserInfo()
    var originalNickname: String = "" // 记录初始化的昵称
    var avatarUrl: String = "" // 头像

    val nickFilter = SurrogateInputFilter()

    override fun getViewBinding(): ActivityUserInfoBinding {
        // Inflated with attachToRoot false and then added by hand, so the page content sits inside
        // the base activity's root layout.
        val viewBinding = ActivityUserInfoBinding.inflate(layoutInflater, baseBinding.root, false)
        baseBinding.root.addView(viewBinding.root)
        return viewBinding
    }

    @SuppressLint("SetTextI18n")
    override fun initView() {
        type = intent.getIntExtra("type", 0)
        fromSource = intent.getIntExtra("user_info_from_source", -1)

        mModel = ViewModelProvider(this)[UserViewModel::class.java]

        baseBinding.titleBar.binding.tvRightTextBtn.setText(R.string.save)
        baseBinding.titleBar.showDefaultRightText()
        baseBinding.titleBar.setLeftBackClickListener(SwitchClickListener(this, 18))
        baseBinding.titleBar.setRightViewClickListener(DispatchClickListener(this, 29))
        viewBinding.ivAvatar.setOnClickListener(ClickDispatcher(this, 24))
        // The length filter stops typing at 24 characters, the same upper bound that
        // validateNickname enforces after collapsing spaces.
        val filters = arrayOf<InputFilter>(nickFilter, InputFilter.LengthFilter(24))
        viewBinding.etNickName.setFilters(filters)
        viewBinding.etNickName.addTextChangedListener(NicknameTextWatcher(this))
        viewBinding.etNickName.onFocusChangeListener = NicknameFocusListener(this)
        viewBinding.etSignature.addTextChangedListener(SignatureTextWatcher(this))
        viewBinding.etSignature.onFocusChangeListener = SignatureFocusListener(this)
        viewBinding.etNickName.setOnTouchListener(NicknameTouchListener(this))
        viewBinding.etSignature.setOnTouchListener(ActivityTouchListener(this, 1))
        KeyboardHeightWatcher(this).apply { listener = ListenerAdapter(this@UserInfoActivity, 12) }
        viewBinding.ivClearNickName.setOnClickListener(ViewClickListener(this, 27))
        viewBinding.ivClearSignature.setOnClickListener(UserActionClickListener(this, 0))
        viewBinding.tvWoman.setOnClickListener(ActionClickListener(this, 28))
        viewBinding.tvMan.setOnClickListener(app.clicks.MultiClickListener(this, 27))
        viewBinding.tvAll.setOnClickListener(com.peldavio.purchase.fragment.DispatchClickListener(this, 6))
        viewBinding.llStyleLayout.setDebounceClickListener {
            // Nothing happens when the network check fails. Otherwise dressPreferSwitch chooses
            // between the questionnaire and the style picker.
            if (NetworkChecker.checkNetwork()) {
                if (userInfo.dressPreferSwitch == 1) {
                    // Tracking events are uploaded only when EventCollectSwitch.state is 1; navigation happens either
                    // way.
                    if (EventCollectSwitch.state == 1) {
                        val event = RouteUtils.createRouter("171808", "eventId", "171808")
                        event.params = null
                        event.upload(2)
                    }
                    QuestionnaireRouter.openQuestionnaire(sourceFrom = 1, type = 0, pageFrom = 6)
                } else {
                    if (EventCollectSwitch.state == 1) {
                        val event = RouteUtils.createRouter("171806", "eventId", "171806")
                        event.params = null
                        event.upload(2)
                    }
                    // Every style is unselected before the list is passed to the picker.
                    for (styleBean in styleList) {
                        styleBean.selected = false
                        styleList[styleList.indexOf(styleBean)] = styleBean
                    }

                    // Started with request code 101; onActivityResult reads a returned list under
                    // "style_list" when the result code is 101.
                    val postcard = Router.route("/user/DressStyleActivity")
                    postcard.withObject("data", styleList)
                    postcard.startForResult(activity, 101)
                }
            }
        }
        viewBinding.mySizeLayout.setOnClickListener(MultiClickListener(this, 4))
        // 注册风格设置成功
        LiveEventBus.get("questionnaire_submit", String::class.java)
            .observe(this, CaseDispatchObserver(this, 16))
        LiveEventBus.get("event_update_size_dialog", String::class.java)
            .observe(this, ObservedCallback(this, 16))
    }

    override fun getActivityNumber(): String {
        return ""
    }

    override fun initData() {
        // The first load passes true to the observer; the reload after request 102 passes false.
        fetchUserInfo(true)
    }

    override fun tracker() {
        TrackHelper.reportPageView("171800", "eventId", "171800")
    }

    override fun onClick(v: View) {

    }

    fun saveUserInfo() {
        // validateNickname rewrites the nickname field, so the text read next has its spaces
        // collapsed and its ends trimmed.
        if (validateNickname()) {
            val nickName: String = viewBinding.etNickName.text.toString()
            val signature: String = viewBinding.etSignature.text.toString()
            val jsonParams = HashMap<String, Any>()
            // uid is always added, so a map of size 1 means no field differs from LoginInfo.
            jsonParams["uid"] = LoginInfo.getInstance().uid
            if (!TextUtils.equals(LoginInfo.getInstance().nickname, nickName)) {
                jsonParams["nickName"] = nickName
            }
            if (!TextUtils.equals(LoginInfo.getInstance().signature, signature)) {
                jsonParams["signature"] = signature
            }
            if (!TextUtils.equals(LoginInfo.getInstance().avatar, avatarUrl)) {
                jsonParams["avatar"] = avatarUrl
            }
            if (LoginInfo.getInstance().sex != selectedSex) {
                jsonParams["sex"] = selectedSex
            }

            // For example, if only sex changed from 1 to 2, the map holds uid and sex, its size is
            // 2, and the request is sent. With nothing changed, control goes to onBackPressed
            // instead.
            if (jsonParams.size == 1) {
                onBackPressed()
                return
            }

            var liveData: LiveData<UserData>? = null
            try {
                liveData = ApiClient.getInstance().create(UserApi::class.java)
                    .updateUserInfo(AppHelper.jsonObjectToBody(JSONObject(jsonParams)))
            } catch (e: Exception) {
                e.printStackTrace()
            }
            // UserProfileSaveObserver receives the nickname and signature that were sent.
            liveData!!.observe(this, UserProfileSaveObserver(this, nickName, signature))
        }
    }

    /**
     * 校验 Nickname
     */
    fun validateNickname(): Boolean {
        // Collapses each run of spaces into one before any check, so "a   b" becomes "a b", and
        // writes the result back to the field.
        val trimNickname = viewBinding.etNickName.text.toString().replace(Regex(" +"), " ")
        viewBinding.etNickName.setText(trimNickname)
        if (TextUtils.isEmpty(trimNickname)) {
            ToastUtils2.show(this, getString(R.string.nick_cant_null))
            return false
        }
        // Lengths are measured before trimming, so a single leading or trailing space counts
        // toward the range of 2 to 24.
        if (trimNickname.length < 2 || trimNickname.length > 24) {
            ToastUtils2.show(this, getString(R.string.input_range_2_to_24))
            return false
        }
        // A two-character name that contains a space, such as " a", is rejected with its own
        // message.
        if (trimNickname.length == 2 && trimNickname.contains(" ")) {
            ToastUtils2.show(this, getString(R.string.input_more_than_2))
            return false
        }

        val pattern = "^[a-zA-Z0-9_\\u4e00-\\u9fa5\\s]+$"
        val p: Pattern = Pattern.compile(pattern)
        val m: Matcher = p.matcher(trimNickname)
        if (!m.matches()) {
            ToastUtils2.show(this, getString(R.string.only_eng_num_letter))
            return false
        }

        // 去除首尾空格
        val s = StringBuilder()
        if (!TextUtils.isEmpty(trimNickname)) {
            // For example, "  ab " collapses to " ab ", passes the checks above, and is stored
            // back as "ab".
            var str = trimNickname.trim { it <= ' ' }
            while (str.startsWith(" ")) {
                str = str.substring(1, str.length)
                str = str.trim { it <= ' ' }
            }
            while (str.endsWith(" ")) {
                str = str.substring(0, str.length - 1)
                str = str.trim { it <= ' ' }
            }
            s.append(str)
        }
        // Leaves the trimmed name in the field, where saveUserInfo and saveNickname read it.
        viewBinding.etNickName.setText(s.toString())

        return true
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A null Intent ends handling for every result, including the crop-error and style
        // branches below.
        if (data == null) return
        when (resultCode) {
            RESULT_OK -> {
                when (requestCode) {
                    // 裁剪返回
                    69 -> {
                        // 69 is the request code UCrop.start uses by default, so the cropped
                        // file's path is uploaded here; uploadAvatar rejects an empty path.
                        val resultUri = UCrop.getOutput(data)
                        if (resultUri != null) {
                            val imageFilePath = FileUtils.getPath(this@UserInfoActivity, resultUri)
                            uploadAvatar(imageFilePath)
                        }
                    }

                    // Picker results, including a RESULT_OK reply to request 101, land here. An
                    // empty list is ignored; otherwise the first photo is cropped to a square of
                    // at most 1080 by 1080 into AvatarIMG.jpg in the external cache.
                    100, 101 -> {
                        val result = data.getParcelableArrayListExtra<Photo>("keyOfEasyPhotosResult")
                        if (result.isNullOrEmpty()) return
                        UCrop.of(
                            result[0].uri,
                            Uri.fromFile(File(externalCacheDir, "AvatarIMG.jpg"))
                        )
                            .withAspectRatio(1f, 1f)
                            .withMaxResultSize(1080, 1080)
                            .start(this)
                    }

                    102 -> {
                        fetchUserInfo(false)
                    }
                }
            }

            RESULT_CANCELED -> {}
            // 96 is UCrop's error result code; a toast is shown and the crop error is printed.
            96 -> {
                ToastUtils2.show(R.string.clip_failed)
                val cropError = UCrop.getError(data)
                cropError?.printStackTrace()
            }

            // A style list arrives through this result code whatever the request code was. A
            // missing list leaves the current styles in place.
            101 -> {
                val styleList = data.getParcelableArrayListExtra<StyleBean>("style_list")
                if (styleList != null) {
                    showStyles(styleList)
                }
            }
        }
    }

    override fun onBackPressed() {
        // The right-hand text shows the changed color only after updateSaveTextColor(true). In
        // that case the user is asked to save or discard instead of the page closing.
        if (baseBinding.titleBar.defultRightTextView.currentTextColor == queryIntConfig(R.color.color_E88C73)) {
            val dialog = MessageDialog(this)
            dialog.messageView.text = getString(R.string.you_has_not_update_info_save_it)
            dialog.confirmView.text = getString(R.string.save)
            dialog.setCancelText(getString(R.string.dont_save))
            dialog.listener = UserInfoDialogListener(this)
            dialog.showDialog()
        } else {
            val intent = Intent()
            // When there are no pending changes, the shown birthday text goes back to the caller
            // under "user_birthday".
            intent.putExtra("user_birthday", viewBinding.tvBirth.text.toString())
            setResult(RESULT_OK, intent)
            finish()
        }
    }

    fun selectSex(sex: Int) {
        hideSoftKeyboard()
        // reset state
        viewBinding.tvWoman.setBackgroundResource(R.drawable.shape_stroke_e6e6e6_corner_2_bg)
        viewBinding.tvMan.setBackgroundResource(R.drawable.shape_stroke_e6e6e6_corner_2_bg)
        viewBinding.tvAll.setBackgroundResource(R.drawable.shape_stroke_e6e6e6_corner_2_bg)
        when (sex) {
            1 -> {
                // man
                viewBinding.tvMan.setBackgroundResource(R.drawable.shape_stroke_031c24_solid_white_corner_2_bg)
            }

            2 -> {
                // woman
                viewBinding.tvWoman.setBackgroundResource(R.drawable.shape_stroke_031c24_solid_white_corner_2_bg)
            }

            3 -> {
                viewBinding.tvAll.setBackgroundResource(R.drawable.shape_stroke_031c24_solid_white_corner_2_bg)
            }
        }

        selectedSex = sex
        // The save button takes the changed color only when the pick differs from the loaded
        // profile's sex.
        updateSaveTextColor(selectedSex != userInfo.getSex())
    }

    fun uploadAvatar(path: String) {
        // An empty path shows a toast and stops before the progress dialog appears.
        if (TextUtils.isEmpty(path)) {
            ToastUtils2.show(this, getString(R.string.avatar_get_failed))
            return
        }
        showDialog()

        val uid = LoginInfo.getInstance().uid
        mModel.uploadPicture(File(path), uid)
            .observe(this, DispatchingObserver<Any?>(this, 24))
    }

    fun fetchUserInfo(isLoading: Boolean) {
        val uid = LoginInfo.getInstance().uid
        // isLoading is only forwarded to the observer, which handles the loaded profile.
        UserViewModel.loadUserInfo(uid).observe(this, ObserverHandler(this, isLoading, 1))
    }

    /**
     * 校验昵称
     */
    fun saveNickname() {
        // 昵称输入框光标消失
        viewBinding.etNickName.isCursorVisible = false
        // validateNickname shows its own toast on failure. The trim and empty check below run
        // again on text that is already normalized.
        if (validateNickname()) {
            val trimNickName = viewBinding.etNickName.text.toString().trim()
            if (TextUtils.isEmpty(trimNickName)) {
                ToastUtils2.show(this, getString(R.string.nick_cant_null))
                return
            }

            // 昵称没变化 直接保存
            if (TextUtils.equals(LoginInfo.getInstance().nickname, trimNickName)) {
                saveUserInfo()
            } else {
                var liveData: LiveData<CommonBaseBean?>? = null
                try {
                    // Only a nickname that differs from LoginInfo's is sent for this server check
                    // before saving.
                    liveData = ApiClient.getInstance().create(UserApi::class.java)
                        .checkUserNickName(
                            AppHelper.jsonObjectToBody(
                                JSONObject()
                                    .put("uid", LoginInfo.getInstance().uid)
                                    .put("nickName", trimNickName)
                            )
                        )
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
                // hideDialog runs for every reply, including null; a null reply neither saves nor
                // shows a message.
                liveData!!.observe(this) { commonBaseBean: CommonBaseBean? ->
                    hideDialog()
                    if (commonBaseBean != null) {
                        // code=2000 昵称可用
                        if (commonBaseBean.code == 2000) {
                            saveUserInfo()
                        } else if (commonBaseBean.code == 2053 || commonBaseBean.code == 2054) {
                            ToastUtils2.show(this, commonBaseBean.msg)
                            // Codes 2053 and 2054 also reset the field to originalNickname; any
                            // other code only shows the server message.
                            viewBinding.etNickName.setText(originalNickname)
                        } else {
                            ToastUtils2.show(this, commonBaseBean.msg)
                        }
                    }
                }
            }
        }
    }

    fun showStyles(styleList: ArrayList<StyleBean>) {
        // The list is stored even when it is empty, but the label changes only for a non-empty
        // list.
        this.styleList = styleList
        if (styleList.isNotEmpty()) {
            var stylesStr = ""
            // Names are joined with "、" between them, so styles A, B and C show as "A、B、C". A
            // single style is shown as it is.
            if (styleList.size > 1) {
                for (styleBean in styleList) {
                    stylesStr += if (styleList.indexOf(styleBean) != styleList.size - 1) {
                        StringBuilder().append(
                            styleBean.styleName
                        ).append("、")
                            .toString()
                    } else {
                        styleBean.styleName
                    }
                }
            } else {
                stylesStr = styleList[0].styleName
            }
            viewBinding.tvStyle.hint = getString(R.string.perfect_dress_style)
            viewBinding.tvStyle.text = stylesStr
        }
    }

    /**
     * 判断保存按钮文字颜色
     */
    fun updateSaveTextColor(isChanged: Boolean) =
        baseBinding.titleBar.defultRightTextView?.setTextColor(queryIntConfig(if (isChanged) R.color.color_E88C73 else R.color.color_999999))

    override fun onResume() {
        super.onResume()
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
