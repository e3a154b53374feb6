/*
 * Runs a post-login preference questionnaire: it loads question groups from the account API, lets
 * the user pick answers, and enables the submit button only while at least one answer is selected.
 * initData fetches the groups into questionnaireList and hands the same list to the adapter, so
 * the selection loops here read the same item objects the adapter displays. initData reads type
 * and adapter, which initView sets, so it relies on initView having run first. Skipping or
 * submitting both build the selected answers into a JSON array and report tracking event 120130.
 * After that, sourceFrom and pageFrom decide whether to open home, finish the login flow, or just
 * close.
 */
package com.peldavio.account.login.ui

import android.graphics.Color
import android.os.Handler
import android.text.TextUtils
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.viewModels
import androidx.compose.foundation.layout.EventCollectSwitch
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import api.AccountApi
import views.ViewFinder
import app.util2.setDebounceClickListener
import com.peldavio.account.R
import com.peldavio.account.dispatch.TrackEventFactory as TrackerEvents
import com.peldavio.account.login.adapter.QuestionnaireAdapter
import com.peldavio.common.base.CommonActivity
import com.peldavio.common.bean.login.LoginInfo
import com.peldavio.common.bean.login.QuestionnaireData
import com.peldavio.common.bean.login.QuestionnaireItem
import com.peldavio.data.manager.TrackerDataManager
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.jeremyliao.liveeventbus.LiveEventBus
import app.binding3.QuestionnaireBinding
import account.login.OneKeyLoginHelper
import app.network.ApiClient
import org.json.JSONObject
import request.RequestBodyUtil
import res.ResUtils
import app.route.HomeRouter
import app.click2.ToastUtils2
import viewutil.ViewUtils
import viewmodel.QuestionnaireViewModel

class QuestionnaireActivity : CommonActivity<QuestionnaireBinding>() {
    /**
     * Created in initView; until then the null-safe calls in initData leave the list undisplayed.
     */
    var adapter: QuestionnaireAdapter? = null
    /**
     * Set from the source_from extra. A value of 1 hides the title bar, blocks back presses and
     * routes onward after skip or submit; any other value just finishes this screen.
     */
    var sourceFrom: Int = 1
    /**
     * Used only when sourceFrom is 1. A value of 1 opens home; any other value finishes this
     * screen and the one-key login flow instead.
     */
    var pageFrom: Int = 1
    /**
     * Message shown after a successful submit; initView falls back to submit_complete when the
     * extra is missing or empty.
     */
    var toast: String = ""
    /**
     * Sent as "type" with the getPreferShowRecord request.
     */
    var type: Int = 1
    private val viewModel: QuestionnaireViewModel by viewModels()

    @JvmField
    var questionnaireList: ArrayList<QuestionnaireData> = arrayListOf()

    /**
     * Returns true if any item in any group has isSelect == 1. For example, two groups where only
     * the second has one selected item gives true and a dark, clickable button. An empty list, or
     * one with no selections, gives false and a grey, non-clickable button.
     */
    fun updateSubmitState(): Boolean {
        var hasSelect = false
        questionnaireList.forEach { item ->
            item.itemList.forEach {
                if (it.isSelect == 1) {
                    hasSelect = true
                }
            }
        }
        if (hasSelect) {
            viewBinding.tvNext.background = getDrawable(R.drawable.selector_btn_031c24)
            viewBinding.tvNext.setTextColor(Color.WHITE)
            viewBinding.tvNext.isClickable = true
        } else {
            viewBinding.tvNext.background = getDrawable(R.drawable.shape_edf0f0_round2)
            viewBinding.tvNext.setTextColor(ResUtils.getColorInt(R.color.color_999999))
            viewBinding.tvNext.isClickable = false
        }

        return hasSelect
    }

    /**
     * The layout is inflated with attachToRoot false and then added to baseBinding.root by hand,
     * so the returned binding's root is a child of the base layout. ll_bottom must exist but is
     * not kept in the binding.
     */
    override fun getViewBinding(): QuestionnaireBinding {
        val root = baseBinding.root
        val view = layoutInflater.inflate(R.layout.activity_questionnaire, root, false)
        root.addView(view)
        // Bind the required child views; the id of the first missing one is reported
        var id = R.id.ll_bottom
        if (ViewFinder.findChildViewById<LinearLayout>(id, view) != null) {
            id = R.id.recyclerView
            val recyclerView = ViewFinder.findChildViewById<RecyclerView>(id, view)
            if (recyclerView != null) {
                id = R.id.tv_jump_bottom
                val tvJumpBottom = ViewFinder.findChildViewById<TextView>(id, view)
                if (tvJumpBottom != null) {
                    id = R.id.tv_next
                    val tvNext = ViewFinder.findChildViewById<TextView>(id, view)
                    if (tvNext != null) {
                        return QuestionnaireBinding(view as ConstraintLayout, recyclerView, tvJumpBottom, tvNext)
                    }
                }
            }
        }
        // id still holds the last id tried, so if tv_jump_bottom is missing the message names
        // tv_jump_bottom.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun initData() {
        val questionnaireData = try {
            ApiClient.getInstance().create(AccountApi::class.java)
                .getQuestionnaireList(RequestBodyUtil.toRequestBody(JSONObject().put("uid", LoginInfo.getInstance().uid)))
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
        questionnaireData!!.observe(this) {
            // 2000 is treated as success; any other code, or a null or empty list, leaves the
            // current list and button state unchanged.
            if (it.code == 2000) {
                if (!it.data.isNullOrEmpty()) {
                    // questionnaireList and the adapter's mDataList now point at the same list, so
                    // selections recorded on these items are visible to updateSubmitState and to
                    // the click handlers.
                    questionnaireList = it.data
                    updateSubmitState()
                    adapter?.mDataList = it.data
                    adapter?.notifyDataSetChanged()
                }

            }
        }
        val showType = type
        val questionnaireResult = try {
            ApiClient.getInstance().create(AccountApi::class.java)
                .getPreferShowRecord(
                    RequestBodyUtil.toRequestBody(
                        JSONObject().put("uid", LoginInfo.getInstance().uid).put("type", showType)
                    )
                )
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
        questionnaireResult!!.observe(this) { }
    }

    override fun initView() {
        // A missing source_from extra gives 2, so the title bar shows and back works normally.
        sourceFrom = intent.getIntExtra("source_from", 2)
        toast = intent.getStringExtra("toast") ?: getString(R.string.submit_complete)
        type = intent.getIntExtra("type", 1)
        pageFrom = intent.getIntExtra("page_from", 1)
        // getStringExtra only falls back on null, so this also covers an extra that is present but
        // empty.
        if (TextUtils.isEmpty(toast)) {
            toast = getString(R.string.submit_complete)
        }
        // Writes login_show_style = true to shared preferences every time this screen opens.
        com.blankj.utilcode.util.SPUtils.getInstance().put("login_show_style", true)
        if (sourceFrom == 1) {
            ViewUtils.setVisible(baseBinding.titleBar, false)
        } else {
            ViewUtils.setVisible(baseBinding.titleBar, true)
        }
        // Back from the title bar goes through onBackPressed, so it does nothing when sourceFrom
        // is 1.
        baseBinding.titleBar.setLeftBackClickListener {
            onBackPressed()
        }
        adapter = QuestionnaireAdapter(this@QuestionnaireActivity)
        val linearLayoutManager = LinearLayoutManager(this)
        linearLayoutManager.orientation = RecyclerView.VERTICAL
        viewBinding.recyclerView.layoutManager = linearLayoutManager
        viewBinding.recyclerView.adapter = adapter

        // Skip reports the current selections for tracking but never calls the submit API before
        // navigating away.
        viewBinding.tvJumpBottom.setDebounceClickListener {
            val jsonArray = JsonArray()
            questionnaireList.forEach { item ->
                item.itemList.forEach {
                    if (it.isSelect == 1) {
                        val jsonItem = JsonObject()
                        jsonItem.addProperty("preferTitle", it.title)
                        jsonItem.addProperty("preferId", it.preferId)
                        jsonItem.addProperty("questId", item.questId)
                        jsonArray.add(jsonItem)
                    }
                }
            }
            val preferenceListValue = jsonArray.toString()
            val trackBean = TrackerDataManager.createTrackerData()
            if (!TextUtils.isEmpty(preferenceListValue)) {
                trackBean.preferList = preferenceListValue
            }
            // The tracking event is sent only when the collection switch state is 1.
            if (EventCollectSwitch.state == 1) {
                val event = TrackerEvents.create("120130", "eventId", "120130")
                event.data = trackBean
                event.report(2)
            }
            if (sourceFrom == 1) {
                if (pageFrom == 1) {
                    // Home is opened first. After 200 ms every activity except the newest is
                    // finished, which clears this screen and the login stack once home is on top.
                    HomeRouter.openHome(null, null, bundle)
                    Handler().postDelayed({
                        com.blankj.utilcode.util.ActivityUtils.finishAllActivitiesExceptNewest()

                    }, 200)
                } else {
                    // This screen finishes before finishLogin(true) runs, and the delayed cleanup
                    // then removes the remaining older activities.
                    finish()
                    OneKeyLoginHelper.instance.finishLogin(true)
                    Handler().postDelayed({
                        com.blankj.utilcode.util.ActivityUtils.finishAllActivitiesExceptNewest()

                    }, 200)
                }
            } else {
                finish()
            }
        }
        // Builds the same payload as skip, then submits it as {"preferList": [...]}. For example,
        // one selected item titled A with preferId 3 in group questId 7 gives
        // [{"preferTitle":"A","preferId":3,"questId":7}].
        viewBinding.tvNext.setDebounceClickListener {
            val jsonArray = JsonArray()
            questionnaireList.forEach { item ->
                item.itemList.forEach {
                    if (it.isSelect == 1) {
                        val jsonItem = JsonObject()
                        jsonItem.addProperty("preferTitle", it.title)
                        jsonItem.addProperty("preferId", it.preferId)
                        jsonItem.addProperty("questId", item.questId)
                        jsonArray.add(jsonItem)
                    }
                }
            }
            val preferenceListValue = jsonArray.toString()
            val trackBean = TrackerDataManager.createTrackerData()
            if (!TextUtils.isEmpty(preferenceListValue)) {
                trackBean.preferList = preferenceListValue
            }
            if (EventCollectSwitch.state == 1) {
                val event = TrackerEvents.create("120130", "eventId", "120130")
                event.data = trackBean
                event.report(2)
            }
            val submitResult = try {
                val params = JsonObject()
                params.add("preferList", jsonArray)
                ApiClient.getInstance().create(AccountApi::class.java)
                    .submitQuestionnaire(RequestBodyUtil.toRequestBody(params))
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
            submitResult!!.observe(this@QuestionnaireActivity) {
                // On code 2000 it shows the toast, posts questionnaire_submit with an empty
                // string, and navigates exactly as skip does. Any other result shows the server
                // message and leaves the user on this screen.
                if (it != null && it.code == 2000) {
                    ToastUtils2.show(toast, false)
                    LiveEventBus.get("questionnaire_submit", String::class.java).post("")
                    if (sourceFrom == 1) {
                        if (pageFrom == 1) {
                            HomeRouter.openHome(null, null, bundle)
                            Handler().postDelayed({
                                com.blankj.utilcode.util.ActivityUtils.finishAllActivitiesExceptNewest()

                            }, 200)
                        } else {
                            finish()
                            OneKeyLoginHelper.instance.finishLogin(true)
                            Handler().postDelayed({
                                com.blankj.utilcode.util.ActivityUtils.finishAllActivitiesExceptNewest()

                            }, 200)
                        }
                    } else {
                        finish()
                    }
                } else {
                    ToastUtils2.show(it?.msg, false)
                }
            }
        }
        // Each selection change recomputes the button state; the posted item itself is ignored.
        LiveEventBus.get("questionnaire_select_change", QuestionnaireItem::class.java)
            .observe(this) {
                updateSubmitState()
            }

        // Announces with an empty string that the questionnaire screen has opened.
        LiveEventBus.get("questionnaire_open", String::class.java).post("")
        // Sets the initial button state from whatever list is present; with the list still empty,
        // the button starts disabled.
        updateSubmitState()

    }

    override fun onClick(v: View?) {}

    override fun onBackPressed() {
        // When sourceFrom is 1, back presses are swallowed, so the user can leave only through
        // skip or submit.
        if (sourceFrom == 1) {
            return
        }
        super.onBackPressed()
    }

    override fun tracker() {
        // Reports the page view for this screen as event 120129.
        android.support.v4.media.TrackHelper.reportPageView("120129", "eventId", "120129")
    }

}
