/*
 * Binds one lottery task row and runs the task's action when the row is tapped. bind fills the
 * title, description and action button from a LotteryTaskItemVo. For type 1 rows it also shows an
 * underlined invite link. Each tap first checks login: a logged-in user's action runs at once.
 * Otherwise one-key login opens, falling back to the full login page, and a LoginStateListener
 * repeats the action after a successful login. The companion's handleTaskClick picks the action by
 * task type. It updates shared tracker data with the event id before the exchange or invite steps,
 * and enqueues API requests whose results go to separate callback classes.
 */
package com.peldavio.event.detail.holder

import app.net.AppHelper
import android.app.Activity
import android.graphics.Color
import android.graphics.Paint
import android.net.Uri
import android.text.TextUtils
import androidx.recyclerview.widget.RecyclerView
import app.event.api.EventApiService
import com.peldavio.account.dispatch.RouteUtils
import com.peldavio.common.bean.LotteryInviteData
import com.peldavio.common.bean.LotteryTaskItemVo
import com.peldavio.common.bean.login.LoginInfo
import com.peldavio.data.manager.FBTrackerUploadManager
import com.peldavio.data.manager.TrackerDataManager
import com.peldavio.event.R
import com.peldavio.event.detail.dialog.LotteryShareDialogBuilder
import com.jeremyliao.liveeventbus.LiveEventBus
import app.account.LoginHelper
import app.binding5.CardBinding
import log.Logger
import account.login.OneKeyLoginHelper
import app.network.ApiClient
import org.json.JSONObject
import app.route.InviteRouter
import track.TrackEventBuilder
import ext.visible
import android.widget.TextView
import app.util2.NetworkChecker
import app.util2.setDebounceClickListener

class ItemLotteryTaskHolder(val binding: CardBinding) : RecyclerView.ViewHolder(binding.root) {

    /**
     * isFirstItem only toggles firstView; every other view is set from data on each call, so a
     * recycled holder carries no state from its previous row.
     */
    fun bind(data: LotteryTaskItemVo, isFirstItem: Boolean) {
        binding.firstView.visible(isFirstItem)
        (binding.imageView as TextView).text = data.title
        (binding.subtitleView as TextView).text = "${data.taskDesc}${if (data.type == 1) "" else ""}"
        binding.titleView.apply {
            visible(data.type == 1)
            paint.apply {
                // Assigning flags replaces every paint flag, including anti-aliasing, so
                // isAntiAlias has to be set again after it.
                flags = Paint.UNDERLINE_TEXT_FLAG
                isAntiAlias = true
            }
            // The invite link sends its tracking event on every tap, even before login, then opens
            // the invite page for the event id.
            setDebounceClickListener {
                TrackEventBuilder("").apply {
                    setEventId(data.eventId)
                    setUrl(data.url)
                    setType(data.type)
                }.send()
                if (LoginInfo.getInstance().isLogin) {
                    InviteRouter.openLotteryInvite(data.eventId)
                } else {
                    // listener is a property on the shared OneKeyLoginHelper instance, so each tap
                    // replaces it and only the most recently tapped row's event id is opened after
                    // login.
                    with(OneKeyLoginHelper.instance) {
                        openOneKeyLogin(binding.root.context as Activity) { success ->
                            if (!success) {
                                OneKeyLoginHelper.startLogin(binding.root.context)
                            }
                        }
                        listener = OneKeyLoginHelper.LoginStateListener { success ->
                            if (success) {
                                InviteRouter.openLotteryInvite(data.eventId)
                            }
                        }
                    }
                }
            }
        }
        (binding.thirdView as TextView).apply {
            // Status 0 gets buttonDesc, the dark background and white text; any other status gets
            // finishedButtonTitle, the light background and the color returned by
            // LoginHelper.queryIntConfig.
            text = if (data.status == 0) data.buttonDesc else data.finishedButtonTitle
            background = if (data.status == 0) AppHelper.loadDrawable(
                R.drawable.shape_solid_031c24_corner_2_bg
            ) else AppHelper.loadDrawable(R.drawable.shape_edf0f0_round2)
            setTextColor((if (data.status == 0) Color.WHITE else LoginHelper.queryIntConfig(R.color.color_999999)))
        }
        // Tapping anywhere on the row runs the type-based action from handleTaskClick, gated by
        // the same login flow as the invite link.
        binding.root.setDebounceClickListener {
            if (LoginInfo.getInstance().isLogin) {
                handleTaskClick(data, this)
            } else {
                with(OneKeyLoginHelper.instance) {
                    openOneKeyLogin(
                        binding.root.context as Activity,
                    ) { handleLoginResult(this@ItemLotteryTaskHolder, it) }
                    listener = OneKeyLoginHelper.LoginStateListener { success ->
                        if (success) {
                            Logger.info("", "login success")
                            // After login the same task object bound to this row is replayed, so
                            // the user does not have to tap again.
                            handleTaskClick(data, this@ItemLotteryTaskHolder)
                        }
                    }
                }
            }
        }
    }

    companion object {
        /**
         * Runs the action of a task by its type: 0 exchanges, 1 opens the invite dialog,
         * 2 and 3 report the task.
         */
        fun handleTaskClick(data: LotteryTaskItemVo, holder: ItemLotteryTaskHolder) {
            // With no network the method returns silently: no tracking, no dialog and no request.
            if (NetworkChecker.checkNetwork().not()) return
            when (data.type) {
                0 -> {
                    val eventId = data.eventId
                    // The tracker's eventId is overwritten only when the task's id is non-empty; a
                    // null or empty id leaves the previous value in place.
                    TrackerDataManager.getTrackerData().apply {
                        if (!TextUtils.isEmpty(eventId)) {
                            this.eventId = eventId
                        }
                    }.also {
                        // A tracker bean is queued for upload only when EventCollectSwitch.state
                        // is 1 and RouteUtils.equalsParams returns false.
                        if (androidx.compose.foundation.layout.EventCollectSwitch.state == 1 &&
                            RouteUtils.equalsParams("", "eventId", "", "eventId", "", "0").not()
                        ) {
                            FBTrackerUploadManager.addTracker(TrackerDataManager.createTrackerBean(2, "", it))
                        }
                    }
                    // The exchange body carries the event id and the logged-in uid;
                    // ExchangeLotteryCallback handles the response.
                    ApiClient.getInstance().create(EventApiService::class.java).getExchangeLotteryDetailCall(
                        AppHelper.jsonObjectToBody(
                            JSONObject()
                                .put("eventId", data.eventId)
                                .put("uid", LoginInfo.getInstance().uid)
                        )
                    ).enqueue(ExchangeLotteryCallback())
                }
                1 -> {
                    // The share fields are copied one by one into a new LotteryInviteData, so the
                    // dialog never holds the row's item object.
                    LotteryInviteData().apply {
                        title = data.title
                        subTitle = data.subTitle
                        shareTitle = data.shareTitle
                        url = data.url
                        shareAppletImage = data.shareAppletImage
                        path = data.path
                        miniId = data.miniId
                        shareImage = data.shareImage
                        popImage = data.popImage
                        steps = data.steps
                    }.let { lotteryInviteData ->
                        val eventId = data.eventId
                        TrackerDataManager.getTrackerData().apply {
                            if (!TextUtils.isEmpty(eventId)) {
                                this.eventId = eventId
                            }
                        }.also {
                            if (androidx.compose.foundation.layout.EventCollectSwitch.state == 1) {
                                if (RouteUtils.equalsParams("", "eventId", "", "eventId", "", "0")
                                        .not()
                                ) {
                                    TrackerDataManager.createTrackerBean(
                                        2, "", it
                                    ).let { fbBean ->
                                        FBTrackerUploadManager.addTracker(fbBean)
                                    }
                                }
                            }
                        }
                        // The dialog uses the holder's root view context and receives the event id
                        // separately from the share data.
                        LotteryShareDialogBuilder(holder.binding.root.context).apply {
                            setData(
                                lotteryInviteData,
                                eventId
                            )
                        }.show()
                    }
                    // The refresh event is posted right after the dialog is shown, whether or not
                    // the user goes on to share.
                    LiveEventBus.get("event_refresh_lottery_detail", String::class.java)
                        .post("refreshTask")
                }
                2, 3 -> {
                    // Only type 3 tasks with needReport equal to 1 open their url through
                    // DeepLinkOpener before the report; type 2 tasks go straight to the report.
                    if (data.type == 3 && data.needReport == 1) {
                        Uri.parse(data.url).run {
                            com.alibaba.fastjson.parser.deserializer.DeepLinkOpener.openFromView(
                                holder.binding.root,
                                "binding.root.context",
                                this
                            )
                        }
                    }
                    // url is added only when non-empty, while eventId and type are always sent.
                    // For example, a type 2 task with an empty url sends just eventId and type.
                    val params: JSONObject = JSONObject().apply {
                        if (!TextUtils.isEmpty(data.url)) {
                            put("url", data.url)
                        }
                        put("eventId", data.eventId)
                        put("type", data.type)
                    }
                    // The safe call skips enqueueing if no call object comes back. Type 3 results
                    // go to LotteryReportCallback2 and other types to LotteryReportCallback; the
                    // two take their arguments in opposite order.
                    ApiClient.getInstance().create(EventApiService::class.java)
                        .getLotteryTaskReport(AppHelper.jsonObjectToBody(params))
                        ?.enqueue(
                            if (data.type == 3) LotteryReportCallback2(data, holder)
                            else LotteryReportCallback(holder, data)
                        )
                }
            }
        }

        /** Opens the login page when one-key login did not succeed. */
        fun handleLoginResult(holder: ItemLotteryTaskHolder, success: Boolean) {
            if (success.not()) {
                OneKeyLoginHelper.startLogin(holder.binding.root.context)
            }
        }
    }

}
