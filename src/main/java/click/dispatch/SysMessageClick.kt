/*
 * Routes a tap on a system message by its msgType, then uploads a tracking event for it. A tap
 * that comes too fast after another, or one made offline, stops before either step. Every other
 * tap is still tracked, including one whose type matches no branch or whose msgParam fails to
 * parse. msgParam is a JSON string that each branch needing it reads for itself, and it is parsed
 * once more for tracking, so type 99 parses it twice. Types 1 to 3 and the logged-out path of type
 * 8 cast root's context to Activity, so the row must sit in an Activity.
 */
package click.dispatch

import android.app.Activity
import android.net.Uri
import android.text.TextUtils
import android.view.View
import account.login.OneKeyLoginHelper
import app.click2.ToastUtils2
import app.route.CouponRouter
import app.route.DesignerRouter
import app.route.FabsRouter
import app.route.FeaturedRouter
import app.route.HomeRouter
import app.route.MallRouter
import app.route.RefundRouter
import app.route.UserRouter
import app.router.Router
import app.util2.FastClickUtil
import com.peldavio.common.bean.login.LoginInfo
import com.peldavio.common.bean.msg.MsgDetailBean
import com.peldavio.qiyu.helper.QiyuReportUtil
import com.jeremyliao.liveeventbus.LiveEventBus
import linkgoods.MyLinkGoodsManager
import network.NetworkUtils2
import org.json.JSONException
import org.json.JSONObject
import track.TrackEventBuilder

/**
 * A system message row (the plain one and the one with images alike) goes where the message type
 * points, then tracks the tap. [root] is the row's root view; its context hosts the navigation.
 */
fun onSysMessageClick(v: View, root: View, msgBean: MsgDetailBean) {
    // The fast-click guard comes before the network check.
    if (FastClickUtil.isFastClick(v)) {
        return
    }
    // An offline tap shows the network toast and returns, so nothing is navigated or tracked.
    if (!NetworkUtils2.isConnected(root.context)) {
        ToastUtils2.show(
            root.context,
            root.context.getString(com.peldavio.message.R.string.common_network)
        )
        return
    }
    val msgType = msgBean.msgType
    val msgParam = msgBean.msgParam
    when (msgType) {
        99 -> {
            // A null or empty msgParam skips this branch silently, and the tap is still tracked
            // below; types 4, 5, 6, 9, 10 and 14 behave the same way.
            if (!TextUtils.isEmpty(msgParam)) {
                // A malformed msgParam is caught and printed, so the tap only skips navigation.
                try {
                    val jsonObject = JSONObject(msgParam)
                    // optString does not throw when appUrl is absent, unlike getString in the
                    // later branches, so a missing key only skips opening the link.
                    val appUrl = jsonObject.optString("appUrl")
                    if (!TextUtils.isEmpty(appUrl)) {
                        com.alibaba.fastjson.parser.deserializer.DeepLinkOpener.openFromView(
                            root,
                            "binding.root.context",
                            Uri.parse(appUrl)
                        )
                    }
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
            }
        }
        1 -> {
            // Posts the tab name on the event_sys_fabs bus and closes the hosting activity; types
            // 2 and 3 do the same with "mall" and "mine".
            LiveEventBus.get("event_sys_fabs", String::class.java).post("main")
            (root.context as Activity).finish()
        }
        2 -> {
            LiveEventBus.get("event_sys_fabs", String::class.java).post("mall")
            (root.context as Activity).finish()
        }
        3 -> {
            LiveEventBus.get("event_sys_fabs", String::class.java).post("mine")
            (root.context as Activity).finish()
        }
        4 -> {
            if (!TextUtils.isEmpty(msgParam)) {
                try {
                    // getString throws JSONException when spuId is missing, so such a message
                    // opens nothing; types 5, 6, 9, 10 and 14 fail the same way on their own keys.
                    val spuId = JSONObject(msgParam).getString("spuId")
                    MallRouter.openGoodsDetail(spuId, null)
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
            }
        }
        5 -> {
            if (!TextUtils.isEmpty(msgParam)) {
                try {
                    val designerUid = JSONObject(msgParam).getString("designerUid")
                    DesignerRouter.openDesigner(0, designerUid)
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
            }
        }
        6 -> {
            if (!TextUtils.isEmpty(msgParam)) {
                try {
                    val subjectId = JSONObject(msgParam).getString("subjectId")
                    FeaturedRouter.openNewCampaign(1, subjectId, "")
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
            }
        }
        7 -> {
            MyLinkGoodsManager.open(root.context)
        }
        8 -> {
            // When logged out, one-key login opens with a receiver that opens the login screen on
            // failure, and the login callback is assigned after opening.
            if (LoginInfo.getInstance().isLogin) {
                // A logged-in user goes straight to their own page, using the uid held by
                // LoginInfo.
                UserRouter.openUserPage(LoginInfo.getInstance().uid, 1)
            } else {
                val receiver = object : OneKeyLoginHelper.AuthListener {
                    override fun onResult(success: Boolean) {
                        if (!success) OneKeyLoginHelper.startLogin(root.context)
                    }
                }
                val oneKeyLoginHelper = OneKeyLoginHelper.instance
                oneKeyLoginHelper.openOneKeyLogin(root.context as Activity, receiver)
                oneKeyLoginHelper.listener = androidx.compose.ui.platform.OpenMyPageOnLogin()
            }
        }
        9 -> {
            if (!TextUtils.isEmpty(msgParam)) {
                try {
                    val refundId = JSONObject(msgParam).getString("refundId")
                    RefundRouter.openRefund(refundId)
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
            }
        }
        10 -> {
            if (!TextUtils.isEmpty(msgParam)) {
                try {
                    val contId = JSONObject(msgParam).getString("contId")
                    FabsRouter.openMsgFabs(contId, null, 99)
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
            }
        }
        12 -> {
            QiyuReportUtil.commonService(root.context)
        }
        13 -> {
            Router.route("/user/MyFabValueActivity").navigate(true)
        }
        14 -> {
            if (!TextUtils.isEmpty(msgParam)) {
                try {
                    // Only a status equal to "0" opens that route; any other value leaves the tap
                    // without navigation.
                    if (TextUtils.equals("0", JSONObject(msgParam).getString("status"))) {
                        Router.route("/account/WriteOffApplySuccessActivity").navigate(true)
                    }
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
            }
        }
        15 -> {
            CouponRouter.openCoupon()
        }
        16 -> {
            UserRouter.openMyPoint()
        }
        17 -> {
            FeaturedRouter.openNewArrivalDefault()
        }
        18 -> {
            HomeRouter.openHome(4, null, null)
        }
    }
    // Tracking runs for every tap that passed both early checks, whatever the branch above did,
    // and the event name is fixed here.
    val trackEventBuilder = TrackEventBuilder("160201")
    if (!TextUtils.isEmpty(msgParam)) {
        // A malformed msgParam is caught and printed. appUrl is added only when present, while the
        // whole JSON is always sent as params.
        try {
            // msgParam is parsed again here, apart from any branch above, so a type that has no
            // JSON handling still has its parameters tracked when msgParam is valid JSON.
            val jsonObject = JSONObject(msgParam)
            val appUrl = jsonObject.optString("appUrl")
            if (!TextUtils.isEmpty(appUrl)) {
                trackEventBuilder.setAppUrl(appUrl)
            }
            // The params are the JSON object as re-serialized by toString, not the raw msgParam
            // string.
            trackEventBuilder.setParams(jsonObject.toString())
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }
    // Type and msgId are set even when msgParam was empty or failed to parse, so such taps are
    // uploaded without appUrl and params.
    trackEventBuilder.setType(msgType)
    trackEventBuilder.setMsgId(msgBean.msgId)
    trackEventBuilder.upload()
}
