/*
 * Shows the account write-off condition page. getViewBinding inflates the layout into the base
 * container and binds the views it needs. initView wires the tip row, the tip text and the
 * next-step button to listener objects, each given this activity and a code. initData subscribes
 * to the write-off success event and posts the current uid to the close-condition check, with the
 * result routed to ObserverDispatcher. Click handling lives in those listener objects, because
 * onClick itself is empty.
 */
package com.peldavio.account.writeoff.ui

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import app.account2.CloseAccountApi
import com.peldavio.comment.activity.ActionClickListener2 as ActionClickListener
import app.click.ObserverDispatcher
import app.click.ViewClickListener
import com.peldavio.account.R
import com.peldavio.account.login.ui.DispatchClickListener
import com.peldavio.account.login.ui.ObservedCallback
import com.peldavio.common.base.CommonActivity
import com.peldavio.common.bean.login.LoginInfo
import com.jeremyliao.liveeventbus.LiveEventBus
import app.binding3.WriteOffAccountBinding
import app.net.AppHelper
import app.network.ApiClient
import org.json.JSONException
import org.json.JSONObject
import viewmodel.WriteOffPresenter
import views.ViewFinder

/**
 * 注销账号条件页面
 */
class WriteOffAccountConditionActivity :
    CommonActivity<WriteOffAccountBinding>() {

    /**
     * Created in initView through ViewModelProvider, so it is scoped to this activity and cannot
     * be read before initView runs.
     */
    lateinit var writeOffViewModel: WriteOffPresenter
    var writeOffDetailReason: String? = ""
    var reasonText: String? = ""
    var tipText = ""
    var isCommitting = false
    var isCheck = true
    /** Phone number and country code of the account, as the condition check returns them. */
    var phoneNum: String? = ""
    var countryCode: String? = ""
    /**
     * Hides the base title bar, creates the presenter and attaches the listeners. The click logic
     * sits in those listener classes, not in onClick below.
     */
    override fun initView() {
        baseBinding.titleBar.setTitleVisible(View.GONE)
        writeOffViewModel =
            ViewModelProvider(this)[WriteOffPresenter::class.java]

        // The tip row toggles the agreement; the tip text itself takes no action; next step
        // goes on to the phone check.
        viewBinding.writeOffTipLayout.setOnClickListener(DispatchClickListener(this, 2))
        viewBinding.tipContentText.setOnClickListener(ActionClickListener(0))
        viewBinding.nextStepText.setOnClickListener(ViewClickListener(this, 0))
    }

    /**
     * Subscribes before starting the check. The subscription is tied to this activity's lifecycle
     * through observe(this).
     */
    override fun initData() {
        LiveEventBus.get<Any?>("event_apply_writeoff_success")
            .observe(this, ObservedCallback(this, 1))
        intent.getIntExtra("write_off_type", 1)
        // Read once here. It is null when the intent carries no such extra.
        writeOffDetailReason = intent.getStringExtra("write_off_detail_reason")
        val data = try {
            // The request body is a JSON object holding only the current uid, converted by
            // AppHelper.jsonObjectToBody. JSONObject.put can throw JSONException, which is caught
            // below.
            ApiClient.getInstance().create(CloseAccountApi::class.java)
                .checkCloseCondition(AppHelper.jsonObjectToBody(JSONObject().put("uid", LoginInfo.getInstance().uid)))
        } catch (e: JSONException) {
            e.printStackTrace()
            null
        }
        // The check result goes to ObserverDispatcher with code 0 and is observed for this
        // activity's lifecycle.
        data!!.observe(this, ObserverDispatcher(this, 0))
    }

    // Inflates the page into the base container and binds the required child views
    override fun getViewBinding(): WriteOffAccountBinding {
        val root = baseBinding.root
        val view = layoutInflater.inflate(R.layout.activity_writeo_off_account_with_condition, root, false)
        root.addView(view)
        // id always holds the resource looked up last, so when a lookup returns null the exception
        // below names that first missing view.
        var id = R.id.iv_select_close_tip
        val closeTipIcon = ViewFinder.findChildViewById(id, view) as ImageView?
        if (closeTipIcon != null) {
            id = R.id.line
            if (ViewFinder.findChildViewById<android.view.View>(id, view) != null) {
                id = R.id.ll_condition
                val conditionLayout = ViewFinder.findChildViewById(id, view) as LinearLayout?
                if (conditionLayout != null) {
                    id = R.id.ll_write_off_tip
                    val writeOffTipLayout = ViewFinder.findChildViewById(id, view) as LinearLayout?
                    if (writeOffTipLayout != null) {
                        id = R.id.tv_next_step
                        val nextStepText = ViewFinder.findChildViewById(id, view) as TextView?
                        if (nextStepText != null) {
                            id = R.id.tv_sub_title
                            // The subtitle and title views are only checked for presence; the
                            // binding does not keep them.
                            if ((ViewFinder.findChildViewById(id, view) as TextView?) != null) {
                                id = R.id.tv_tip_content
                                val tipContentText = ViewFinder.findChildViewById(id, view) as TextView?
                                if (tipContentText != null) {
                                    id = R.id.tv_title
                                    if ((ViewFinder.findChildViewById(id, view) as TextView?) != null) {
                                        return WriteOffAccountBinding(
                                            view as RelativeLayout,
                                            closeTipIcon,
                                            conditionLayout,
                                            writeOffTipLayout,
                                            nextStepText,
                                            tipContentText
                                        )
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. getResourceName turns the numeric id into a
        // readable name for the message.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }


    override fun getActivityNumber(): String {
        return ""
    }

    /**
     * Reports a page view with "0" as both the page id and the event id.
     */
    override fun tracker() {
        android.support.v4.media.TrackHelper.reportPageView("0", "eventId", "0")
    }

    /**
     * Empty: clicks are handled by the listener objects set in initView.
     */
    override fun onClick(v: View?) {

    }
}
