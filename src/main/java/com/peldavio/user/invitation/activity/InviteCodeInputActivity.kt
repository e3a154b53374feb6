/*
 * Shows an invite-code entry form over a backdrop and submits the code for the logged-in user.
 * Typing enables the enter button only at exactly eight characters. Submitting strips spaces,
 * upper-cases the code, records a tracking entry, then posts uid and code to the invitation API. A
 * reply with code 2000 shows its message, broadcasts a refresh event and closes the screen. Any
 * other reply only shows its message. Every close path goes through finish, which hides the
 * keyboard first.
 */
package com.peldavio.user.invitation.activity

import com.blankj.utilcode.util.KeyboardUtils
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View

import androidx.activity.viewModels
import androidx.compose.foundation.layout.EventCollectSwitch

import invite.InvitationApi
import com.peldavio.account.dispatch.RouteUtils
import com.peldavio.common.base.CommonActivity
import com.peldavio.common.bean.login.LoginInfo
import com.peldavio.data.manager.FBTrackerUploadManager
import com.peldavio.data.manager.TrackerDataManager
import com.peldavio.user.R
import com.gyf.immersionbar.ImmersionBar
import com.jeremyliao.liveeventbus.LiveEventBus
import databinding.DialogInviteCodeInputBinding
import app.dispatch.postToContentDelayed
import common.animation.ItemHolder
import app.network.ApiClient
import org.json.JSONObject
import app.net.AppHelper
import app.click2.ToastUtils2
import viewutil.ViewUtils
import app.util2.FastClickUtil
import app.util2.NetworkChecker
import viewmodel.InviteCodeViewModel
import app.base.callback.KeyboardHeightWatcher
import java.util.Locale

class InviteCodeInputActivity : CommonActivity<DialogInviteCodeInputBinding>() {

    private val viewModel: InviteCodeViewModel by viewModels()

    /**
     * Returns early when there is no network or the tap comes too fast, so no tracking entry or
     * request is made in those cases.
     */
    fun onSubmitClick(v: View) {
        if (!NetworkChecker.checkNetwork()) {
            return
        }
        if (FastClickUtil.isFastClick(v)) {
            return
        }

        // Normalises the input, so "ab12 cd34" becomes "AB12CD34" using the default locale's
        // upper-casing.
        val code = viewBinding.etCode.text?.toString()?.replace(" ", "")?.uppercase(Locale.getDefault())

        val inviteCodeStr = code.toString()

        val trackerData = TrackerDataManager.createTrackerData()

        // The tracker's invited_code is left unset when the normalised code is empty.
        if (!TextUtils.isEmpty(inviteCodeStr)) {
            trackerData.invited_code = inviteCodeStr
        }

        // The tracker is queued for upload only when the collection switch state is 1 and the
        // route check does not filter this event.
        if (EventCollectSwitch.state == 1 && !RouteUtils.isFiltered("", "eventId", "", "eventId", "", "0")) {
            val fbTracker = TrackerDataManager.createTrackerBean(2, "", trackerData)
            FBTrackerUploadManager.addTracker(fbTracker)
        }

        val result = with(viewModel) {
            val api = ApiClient.getInstance().create(InvitationApi::class.java)
            // The JSON body carries the current login uid and the normalised code, not the raw
            // input.
            val body = AppHelper.jsonObjectToBody(
                JSONObject().put("uid", LoginInfo.getInstance().uid).put("inviteCode", inviteCodeStr)
            )
            api.submitInvite(body)
        }

        // Observed with this activity as lifecycle owner, so the reply is handled only while the
        // screen is alive.
        result?.observe(this) {
            if (it != null && it.code == 2000) {
                ToastUtils2.show(it.msg, false)
                // Posted before finish so listeners on this key can refresh their invite data once
                // the code is accepted.
                LiveEventBus.get("notify_invite_friend_refresh", String::class.java).post("success")
                finish()
            } else {
                ToastUtils2.show(it?.msg, false)
            }
        }
    }

    /**
     * Hides the soft keyboard before closing so it does not stay up over the previous screen.
     */
    override fun finish() {
        KeyboardUtils.hideSoftInput(this)
        super.finish()
    }

    override fun getViewBinding(): DialogInviteCodeInputBinding {
        // Inflated without attaching, then added to the base root by hand so the binding wraps the
        // added view.
        val view = layoutInflater.inflate(R.layout.dialog_invite_code_input, baseBinding.root, false)
        baseBinding.root.addView(view)
        return DialogInviteCodeInputBinding.bind(view)
    }

    override fun onClick(v: View) {

    }

    /**
     * The status bar is styled in initView through ImmersionBar with dark icons instead.
     */
    override fun isStatusBarEnabled(): Boolean {
        return false
    }

    override fun initView() {
        ImmersionBar.with(this).statusBarDarkFont(true).init()

        ViewUtils.setVisible(baseBinding.titleBar, false)

        postDelayed({

        }, 400L)
        viewBinding.ivTitleClose.setOnClickListener {
            finish()
        }

        // Tapping the backdrop outside the content area closes the form.
        viewBinding.llRoot.setOnClickListener {
            finish()
        }

        // Taps inside the content area must not reach the root's close handler
        viewBinding.clContent.setOnClickListener {
        }

        ItemHolder(this).apply {
            attach()
            callback = {
            }
        }

        viewBinding.tvEnter.setOnClickListener { onSubmitClick(it) }

        viewBinding.ivClear.setOnClickListener { viewBinding.etCode.text?.clear() }

        viewBinding.etCode.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Counts raw characters, spaces included, because spaces are removed only on
                // submit.
                viewBinding.tvEnter.isEnabled = s != null && s.length == 8
                ViewUtils.setVisible(viewBinding.ivClear, !s.isNullOrEmpty())
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })

        KeyboardHeightWatcher(this).listener = KeyboardHeightWatcher.KeyboardListener {
        }
        KeyboardUtils.showSoftInput(viewBinding.etCode)

        // Focus is requested 150 ms after asking for the keyboard.
        postToContentDelayed(150L) {
            viewBinding.etCode.requestFocus()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Plays the slide-down entry animation with no exit animation for the screen underneath.
        overridePendingTransition(R.anim.activity_down_in, 0)
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
