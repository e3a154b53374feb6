/*
 * Shows a birthday gift page: it fetches the member's gift data, renders a header, two links and
 * an action button for the returned status, and lets the member pick and save a birthday.
 * `initView` builds the view model, styles the links and creates a year-month-day picker. Picking
 * a date stores it in `birthDay` and opens a confirm dialog, whose confirm button calls
 * `modifyBirth`. `initData` posts the uid and hands a code 2000 reply to `assembleData`, which
 * wires every click handler and sets view visibility by status. A successful birthday save or
 * login calls `initData` again, so the page redraws from fresh data.
 */
package com.peldavio.user.member.activity

import app.net.AppHelper
import android.annotation.SuppressLint
import android.graphics.Color
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.net.Uri
import android.text.Html
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import androidx.compose.foundation.layout.EventCollectSwitch
import androidx.core.content.ContextCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModelProvider
import com.peldavio.account.dispatch.DeepLinkDispatcher
import com.peldavio.account.dispatch.RouteUtils
import com.peldavio.base.bean.CommonBaseBean
import com.peldavio.common.base.CommonActivity
import com.peldavio.common.bean.login.LoginInfo
import com.peldavio.common.bean.user.BirthdayGiftBean
import com.peldavio.common.bean.user.BirthdayGiftData
import com.peldavio.common.dialog.MessageDialog
import com.peldavio.common.dialog.MessageDialogListener
import com.peldavio.data.manager.FBTrackerUploadManager
import com.peldavio.data.manager.TrackerDataManager
import com.peldavio.user.R
import com.peldavio.user.databinding.ActivityBirthdayLayoutBinding
import com.peldavio.user.member.model.MemberInfoViewModel
import app.common.image.GlideLoader
import account.login.OneKeyLoginHelper
import api.MemberApi
import app.network.ApiClient
import com.blankj.utilcode.util.NotificationUtils
import picker.TimePickerOptions
import org.json.JSONObject
import pickerview.TimePickerView
import app.listeners.DateReceiver
import app.click2.CommonDialog
import app.click2.ToastUtils2
import app.user.UserApi
import app.util2.DateUtil
import app.util2.setDebounceClickListener
import viewutil.ViewUtils
import java.text.SimpleDateFormat
import java.util.Calendar

class BirthdayGiftActivity : CommonActivity<ActivityBirthdayLayoutBinding>() {
    /**
     * Only checked for null: `initData` and `modifyBirth` return early until `initView` has
     * assigned it.
     */
    private var viewModel:MemberInfoViewModel?=null
    /**
     * Built once in `initView`; only the status 1 branch of the main button resets and shows it.
     */
    private var timePicker: TimePickerView? = null
    /**
     * Holds the picked date as yyyy-MM-dd, e.g. a pick of 5 March 1990 gives "1990-03-05"; the
     * picker listener writes it and `modifyBirth` sends it.
     */
    var birthDay: String = ""

    override fun tracker() {
        android.support.v4.media.TrackHelper.reportPageView("", "eventId", "")
    }

    override fun getViewBinding(): ActivityBirthdayLayoutBinding {
        // Attaching to the base layout's root places this content inside the shared screen that
        // holds the title bar.
        return ActivityBirthdayLayoutBinding.inflate(layoutInflater, baseBinding.root, true)
    }

    @SuppressLint("SimpleDateFormat")
    override fun initView() {
        viewModel=ViewModelProvider(this).get(MemberInfoViewModel::class.java)
        // Assigning `flags` replaces every paint flag, anti-aliasing included, which is why
        // anti-aliasing is switched back on right after.
        viewBinding.tvPointRule.paint.flags = Paint.UNDERLINE_TEXT_FLAG
        viewBinding.tvPointRule.paint.isAntiAlias = true
        viewBinding.tvGet.paint.flags = Paint.UNDERLINE_TEXT_FLAG
        viewBinding.tvGet.paint.isAntiAlias = true

        baseBinding.titleBar.setTitle("生日专享礼遇")

        val today: String = DateUtil.getCurrentTime()

        val startDate: Calendar = androidx.core.app.PickerDateUtils.parseCalendar("", "yyyy-MM-dd HH:mm:ss")
        // The picker's end bound is the current time, so no future birthday can be chosen.
        val endDate: Calendar = androidx.core.app.PickerDateUtils.parseCalendar(today, "yyyy-MM-dd HH:mm:ss")
        // picking a date asks for confirmation before the birthday is saved
        val listener = DateReceiver { date ->
            birthDay = SimpleDateFormat("yyyy-MM-dd").format(date)
            // The dialog is centered, can't be closed by back or an outside tap, and shows its
            // title line with the chosen date.
            setDialog(Gravity.CENTER,
                false,
                { dialog ->
                    modifyBirth()
                    // `modifyBirth` runs before the dismiss and reads the `birthDay` value set
                    // just above.
                    dialog.dismiss()
                },
                { dialog -> dialog.dismiss() },
                "即将修改生日为 $birthDay",
                "是否确认修改？",
                ContextCompat.getDrawable(this, R.drawable.dialog_bc_corners_8),
                ContextCompat.getColor(this, R.color.c_e5e5e5),
                true)
        }
        val options = TimePickerOptions().apply {
            context = this@BirthdayGiftActivity
            timeSelectListener = listener
            timeSelectChangeListener = androidx.recyclerview.widget.PickerChangeListener()
            showAsDialog = false
            cyclic = false
            dividerColor = Color.parseColor("")
            titleColor = Color.parseColor("")
            contentTextSize = 14
            titleText = getString(R.string.birthday)
            titleTextSize = 16
            cancelText = getString(R.string.common_cancel)
            submitText = getString(R.string.save)
            submitCancelTextSize = 14
            // -1 is the ARGB int for opaque white.
            titleBackgroundColor = -1
            centerLabel = true
            lineSpacingMultiplier = 4f
            this.endDate = endDate
            this.startDate = startDate
            // The six flags switch wheels on in year, month, day, hour, minute, second order; only
            // the date wheels show, so the time labels below are left blank.
            type = booleanArrayOf(true, true, true, false, false, false)
            labelYear = getString(R.string.common_year)
            labelMonth = getString(R.string.common_month)
            labelDay = getString(R.string.common_day)

            labelHours = ""
            labelMinutes = ""
            labelSeconds = ""
            itemsVisibleCount = 5
            showAsDialog = false
        }
        timePicker = TimePickerView(options)
    }

    override fun initData() {
        // `viewModel` is created in `initView`, so calling this earlier does nothing.
        if (viewModel==null){
            return
        }
        // A missing uid is sent as an empty string rather than left out.
        val uid = LoginInfo.getInstance().uid ?: ""
        var data: LiveData<BirthdayGiftBean>? = null
        // If building or creating the request throws, `data` stays null and the observer below is
        // never attached.
        try {
            val json = JSONObject()
            json.put("uid", uid)
            data = ApiClient.getInstance().create(MemberApi::class.java)
                .getBirthdayGift(AppHelper.jsonObjectToBody(json))
        } catch (e: Exception) {
            // without a request the page keeps its current state
        }
        // The observer lives with this activity; each call adds one to a fresh request. Null
        // replies and any code other than 2000 leave the page as it is.
        data?.observe(this) {
            if (it != null) {
                if (it.code == 2000) {
                    assembleData(it.data)
                }
            }
        }
    }

    override fun onClick(v: View?) {
    }

    /**
     * Shows a two-button message dialog with [title] over [message]; confirm and cancel hand the
     * dialog to their callbacks. [background] and [dividerColor] style the box, [cancelable] lets
     * back and a tap outside close it, and [showTitle] shows the title line.
     */
    private fun setDialog(
        gravity: Int,
        cancelable: Boolean,
        onConfirm: (CommonDialog) -> Unit,
        onCancel: (CommonDialog) -> Unit,
        title: String,
        message: String,
        background: Drawable?,
        dividerColor: Int,
        showTitle: Boolean
    ) {
        // A new dialog is built on every call; nothing here keeps a reference to it after it is
        // shown.
        val dialog = MessageDialog(this)
        dialog.setGravity(gravity)
        dialog.setCancelable(cancelable)
        dialog.titleView.text = title
        dialog.titleView.visibility = if (showTitle) View.VISIBLE else View.GONE
        dialog.messageView.text = message
        if (background != null) {
            dialog.contentView.background = background
        }
        dialog.dividerView.setBackgroundColor(dividerColor)
        // Adapts the two lambdas to the listener interface, passing the dialog through so each
        // callback can dismiss it.
        dialog.listener = object : MessageDialogListener {
            override fun onConfirm(dialog: CommonDialog) = onConfirm(dialog)

            override fun onCancel(dialog: CommonDialog) = onCancel(dialog)
        }
        dialog.showDialog()
    }

    fun modifyBirth() {
        if (viewModel == null) {
            return
        }
        // Snapshots the field so the request uses the date current at call time.
        val birthDay: String = birthDay
        var data: LiveData<CommonBaseBean>? = null
        try {
            val json = JSONObject()
            json.put("uid", LoginInfo.getInstance().uid)
            json.put("birthDay", birthDay)
            data = ApiClient.getInstance().create(UserApi::class.java)
                .updateUserBirthday(AppHelper.jsonObjectToBody(json))
        } catch (e: Exception) {
            // without a request the birthday stays unchanged
        }
        // Success does not update views directly; it reruns `initData` so the page redraws from
        // the server's fresh data.
        data?.observe(this) {
            if (it != null) {
                if (it.code == 2000) {
                    initData()
                }
            }
        }
    }

    /**
     * Redraws the page from one gift reply. Views and click handlers are set again on each call,
     * replacing earlier handlers so they capture this reply.
     */
    private fun assembleData(birthDayGiftBean: BirthdayGiftData) {
        val status = birthDayGiftBean.status
        val pageTrackerData = TrackerDataManager.createTrackerData()
        // With a null status, the page tracker keeps its default type.
        if (status != null) {
            pageTrackerData.type = status
        }
        // The page-view tracker is queued only when the collect switch is 1 and the route check
        // returns false.
        if (EventCollectSwitch.state == 1 && !RouteUtils.equalsParams("", "eventId", "", "eventId", "", "0")) {
            val bean = TrackerDataManager.createTrackerBean(4, "", pageTrackerData)
            FBTrackerUploadManager.instance.addTracker(bean)
        }
        GlideLoader.loadCroppedWithLauncherBackground(this,
            viewBinding.ivBg,
            birthDayGiftBean.giftImg.src)

        // `menus` must hold at least two entries: index 0 feeds the rule link and index 1 the get
        // link.
        viewBinding.tvPointRule.text = birthDayGiftBean.menus[0].name
        viewBinding.tvGet.text = birthDayGiftBean.menus[1].name
        viewBinding.tvPointRule.setDebounceClickListener {
            val schema = birthDayGiftBean.menus[0].schema
            val trackerData1 = TrackerDataManager.createTrackerData()
            // An empty schema only leaves `appUrl` unset for tracking; the link is still
            // dispatched below.
            if (!TextUtils.isEmpty(schema)) {
                trackerData1.appUrl = schema
            }
            if (EventCollectSwitch.state == 1) {
                RouteUtils.createRouter(
                    "", "eventId",
                    ""
                ).apply { payload = trackerData1 }.upload(2)
            }
            DeepLinkDispatcher.handleUri(
                this,
                Uri.parse(birthDayGiftBean.menus[0].schema)
            )
        }
        // Mirrors the rule link's handler but uses the second menu entry.
        viewBinding.tvGet.setDebounceClickListener {
            val schema = birthDayGiftBean.menus[1].schema
            val trackerData1 = TrackerDataManager.createTrackerData()
            if (!TextUtils.isEmpty(schema)) {
                trackerData1.appUrl = schema
            }
            if (EventCollectSwitch.state == 1) {
                RouteUtils.createRouter(
                    "", "eventId",
                    ""
                ).apply { payload = trackerData1 }
                    .upload(2)
            }
            DeepLinkDispatcher.handleUri(
                this,
                Uri.parse(birthDayGiftBean.menus[1].schema)
            )
        }
        // The action depends on status: 0 opens login, 2 checks notifications, 1 opens the date
        // picker, and any other value, 3 or null included, opens `buttonSchema`.
        viewBinding.btn.setDebounceClickListener {
            val buttonStatus = birthDayGiftBean.status
            val trackerData1 = TrackerDataManager.createTrackerData()
            if (buttonStatus != null) {
                trackerData1.type = buttonStatus
            }
            if (EventCollectSwitch.state == 1){
                RouteUtils.createRouter(
                    "", "eventId",
                    ""
                ).apply { payload = trackerData1 }
                    .upload(2)
            }
            // Status is read from the captured reply, not refetched, so it reflects the last
            // rendered data.
            if (birthDayGiftBean.status == 0) {
                val loginHelper = OneKeyLoginHelper.instance
                // When one-key login reports that it couldn't open, the regular login screen is
                // started instead.
                loginHelper.openOneKeyLogin(this) { openResult ->
                    if (!openResult) {
                        OneKeyLoginHelper.startLogin(this)
                    }
                }
                // After a successful login the page reloads, which can move it out of status 0.
                loginHelper.listener = object : OneKeyLoginHelper.LoginStateListener {
                    override fun onStateChanged(loginSuccess: Boolean) {
                        if (loginSuccess) {
                            initData()
                        }
                    }
                }
                return@setDebounceClickListener
            }
            if (birthDayGiftBean.status == 2) {
                val enabled = NotificationUtils.areNotificationsEnabled()
                // With notifications already enabled, a toast is shown; otherwise the in-page
                // notification window is made visible and given type 7.
                if (enabled) {
                    val msg = ""
                    ToastUtils2.show(msg, false)
                } else {
                    viewBinding.notificationWindow.let {
                        ViewUtils.setVisible(it, true)
                        it.applyType(7)
                    }
                }
                return@setDebounceClickListener
            }

            if (birthDayGiftBean.status == 1) {
                // The picker is reset to a parsed default date before each showing, so an earlier
                // scroll position does not carry over.
                timePicker?.let {
                    it.setDate(
                        androidx.core.app.PickerDateUtils.parseCalendar("", "")
                    )
                }
                timePicker?.let {
                    it.show()
                }
                return@setDebounceClickListener
            }
            DeepLinkDispatcher.handleUri(
                this,
                Uri.parse(birthDayGiftBean.buttonSchema)
            )
        }
        // 0: not logged in, 1 and 2: logged in, 3: gift received
        when (status) {
            // Status 0 shows the logged-out header with no points prompt and no avatar.
            0 -> {
                viewBinding.clLoginTitle.let {
                    ViewUtils.setVisible(it, false)
                }
                viewBinding.clUnLoginTitle.let {
                    ViewUtils.setVisible(it, true)
                }
                viewBinding.tvPointPrompt.let {
                    ViewUtils.setVisible(it, false)
                }
                viewBinding.tvUnTopTitle.text = birthDayGiftBean.memberTitle
                viewBinding.tvUnTopSubTitle.text =
                    Html.fromHtml(birthDayGiftBean.memberDesc)
                viewBinding.btn.text = birthDayGiftBean.buttonTitle
            }
            // Statuses 1 and 2 share the logged-in header and load the avatar; they differ only in
            // what the button does.
            1, 2 -> {
                viewBinding.clLoginTitle.let {
                    ViewUtils.setVisible(it, true)
                }
                viewBinding.clUnLoginTitle.let {
                    ViewUtils.setVisible(it, false)
                }
                viewBinding.tvPointPrompt.let {
                    ViewUtils.setVisible(it, false)
                }
                viewBinding.tvLoginTopTitle.text = birthDayGiftBean.memberTitle
                viewBinding.tvLoginTopSubTitle.text =
                    Html.fromHtml(birthDayGiftBean.memberDesc)
                viewBinding.btn.text = birthDayGiftBean.buttonTitle
                GlideLoader.loadAvatar(
                    this,
                    viewBinding.ivAvatar,
                    birthDayGiftBean.avatar
                )
            }
            // Status 3 reuses the logged-out header but also shows the points prompt with
            // `receivedDesc`. A null or unknown status matches no branch and leaves header
            // visibility unchanged.
            3 -> {
                viewBinding.clLoginTitle.let {
                    ViewUtils.setVisible(it, false)
                }
                viewBinding.clUnLoginTitle.let {
                    ViewUtils.setVisible(it, true)
                }
                viewBinding.tvPointPrompt.let {
                    ViewUtils.setVisible(it, true)
                }
                viewBinding.tvPointPrompt.text = birthDayGiftBean.receivedDesc
                viewBinding.tvUnTopTitle.text = birthDayGiftBean.memberTitle
                viewBinding.tvUnTopSubTitle.text =
                    Html.fromHtml(birthDayGiftBean.memberDesc)
                viewBinding.btn.text = birthDayGiftBean.buttonTitle
            }
        }
    }

    companion object {
        const val DEFAULT_INT = 0
    }
}
