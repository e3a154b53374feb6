package click.dispatch

import android.app.Activity
import android.net.Uri
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import account.login.OneKeyLoginHelper
import app.click2.ToastUtils2
import app.feed.holder.ProductViewHolder
import app.net.AppHelper
import app.network.ApiClient
import app.route.CouponRouter
import app.route.DesignerRouter
import app.route.FabsRouter
import app.route.FeaturedRouter
import app.route.HomeRouter
import app.route.MallRouter
import app.route.OrderRouter
import app.route.RefundRouter
import app.route.UserRouter
import app.router.Router
import app.util2.FastClickUtil
import cart.CartApi
import com.peldavio.common.bean.cart.ShoppingCartGoodsCard
import com.peldavio.common.bean.comment.CommentPrimaryData
import com.peldavio.common.bean.login.LoginInfo
import com.peldavio.common.bean.msg.MsgDetailBean
import com.peldavio.common.bean.order.OrderItemInfo
import com.peldavio.common.R
import com.peldavio.mall.shoppingcart.holder.SelectGoodsNumCallback
import com.peldavio.mall.shoppingcart.holder.ShoppingCartViewHolder
import com.peldavio.qiyu.helper.QiyuReportUtil
import com.jeremyliao.liveeventbus.LiveEventBus
import linkgoods.MyLinkGoodsManager
import network.NetworkUtils2
import org.json.JSONException
import org.json.JSONObject
import track.TrackEventBuilder

/**
 * Click listener shared by several screens; [type] selects which action runs with [target] and
 * [data]:
 * 0 and 2: a comment author's avatar (holder, CommentPrimaryData) opens the designer page for a
 * designer and the user page for anyone else;
 * 1: a debounced click (view, block): the block runs when at least the view's triggerDelayKey
 * delay (ms) has passed since its last accepted click;
 * 3: an unboxing row (OrderItemInfo, adapter) opens the order's details;
 * 4: a cart item's quantity (card, holder) loads the sku's stock, then SelectGoodsNumCallback opens
 * the quantity picker;
 * 5: a system message row (holder, message) goes where the message type points, then tracks the
 * tap.
 */
class BindingClickListener(val type: Int, val target: Any?, val data: Any?) : View.OnClickListener {

    override fun onClick(v: View) {
        when (type) {
            0, 2 -> {
                val comment = data as CommentPrimaryData
                if (!FastClickUtil.isFastClick(v)) {
                    if (comment.isDesigner == 1) {
                        DesignerRouter.openDesigner(0, comment.uid)
                    } else {
                        UserRouter.openUserPage(comment.uid, 0)
                    }
                }
            }

            1 -> {
                @Suppress("UNCHECKED_CAST")
                val block = data as (View) -> Unit
                val view = target as View
                // Both times live on the view as tags, so every listener set on it shares them.
                val delay = view.getTag(R.id.triggerDelayKey) as? Long ?: 500L
                val lastTime = view.getTag(R.id.triggerLastTimeKey) as? Long ?: 0L
                val now = System.currentTimeMillis()
                if (now - lastTime >= delay) {
                    view.setTag(R.id.triggerLastTimeKey, now)
                    block(view)
                }
            }

            3 -> {
                val orderInfo = target as OrderItemInfo
                if (!FastClickUtil.isFastClick(v)) {
                    OrderRouter.openOrderDetails(orderInfo.orderId, null)
                }
            }

            4 -> {
                val card = target as ShoppingCartGoodsCard
                val holder = data as ShoppingCartViewHolder
                if (!FastClickUtil.isFastClick(v)) {
                    val callback = SelectGoodsNumCallback(card, holder)
                    ApiClient.getInstance().create(CartApi::class.java)
                        .getSkuStockNum(AppHelper.jsonObjectToBody(JSONObject().put("skuId", card.skuId)))
                        .observe(holder.context as LifecycleOwner, Observer { callback(it) })
                }
            }

            5 -> {
                val holder = target as ProductViewHolder
                val msgBean = data as MsgDetailBean
                // The fast-click guard comes before the network check here, the reverse of type 4.
                if (!FastClickUtil.isFastClick(v)) {
                    val binding = holder.binding
                    if (!NetworkUtils2.isConnected(binding.root.context)) {
                        ToastUtils2.showMessage(
                            binding.root.context,
                            binding.root.context.getString(com.peldavio.message.R.string.common_network)
                        )
                    } else {
                        val msgType = msgBean.msgType
                        val msgParam = msgBean.msgParam
                        // Unlisted msgType values, such as 11, do nothing here but are still
                        // tracked below.
                        when (msgType) {
                            99 -> {
                                if (!TextUtils.isEmpty(msgParam)) {
                                    // This parse is outside a try, so a malformed msgParam throws
                                    // out of onClick.
                                    val jsonObject = JSONObject(msgParam)
                                    val appUrl = jsonObject.optString("appUrl")
                                    if (!TextUtils.isEmpty(appUrl)) {
                                        com.alibaba.fastjson.parser.deserializer.a_2.b(
                                            binding.root,
                                            "binding.root.context",
                                            Uri.parse(appUrl)
                                        )
                                    }
                                }
                            }
                            // Types 1 to 3 post a tab name on "event_sys_fabs" and then finish the
                            // host; its context must be an Activity.
                            1 -> {
                                LiveEventBus.get("event_sys_fabs", String::class.java)
                                    .post("main")
                                (binding.root.context as Activity).finish()
                            }
                            2 -> {
                                LiveEventBus.get("event_sys_fabs", String::class.java)
                                    .post("mall")
                                (binding.root.context as Activity).finish()
                            }
                            3 -> {
                                LiveEventBus.get("event_sys_fabs", String::class.java)
                                    .post("mine")
                                (binding.root.context as Activity).finish()
                            }
                            // In types 4, 5, 6, 9, 10 and 14, a missing key makes getString throw.
                            // The exception is caught and printed, so the tap only skips
                            // navigation.
                            4 -> {
                                if (!TextUtils.isEmpty(msgParam)) {
                                    try {
                                        val jsonObject = JSONObject(msgParam)
                                        val spuId = jsonObject.getString("spuId")
                                        MallRouter.openGoodsDetail(spuId, null)
                                    } catch (e: JSONException) {
                                        e.printStackTrace()
                                    }
                                }
                            }
                            5 -> {
                                if (!TextUtils.isEmpty(msgParam)) {
                                    try {
                                        val jsonObject = JSONObject(msgParam)
                                        val designerUid = jsonObject.getString("designerUid")
                                        DesignerRouter.openDesigner(0,designerUid)
                                    } catch (e: JSONException) {
                                        e.printStackTrace()
                                    }
                                }
                            }
                            6 -> {
                                if (!TextUtils.isEmpty(msgParam)) {
                                    try {
                                        val jsonObject = JSONObject(msgParam)
                                        val subjectId = jsonObject.getString("subjectId")
                                        FeaturedRouter.openNewCampaign(1, subjectId,"")
                                    } catch (e: JSONException) {
                                        e.printStackTrace()
                                    }
                                }
                            }
                            7 -> {
                                MyLinkGoodsManager.open(binding.root.context)
                            }
                            8 -> {
                                // When logged out, one-key login opens with a
                                // receiver that opens the login screen on failure, and the login callback is
                                // assigned after opening.
                                if (LoginInfo.getInstance().isLogin) {
                                    UserRouter.openUserPage(LoginInfo.getInstance().uid,1)
                                } else {
                                    val receiver = object : OneKeyLoginHelper.AuthListener {
                                        override fun onResult(success: Boolean) {
                                            if (!success) OneKeyLoginHelper.startLogin(holder.itemView.context)
                                        }
                                    }
                                    val oneKeyLoginHelper = OneKeyLoginHelper.instance
                                    oneKeyLoginHelper.openOneKeyLogin(binding.root.context as Activity, receiver)
                                    oneKeyLoginHelper.listener = androidx.compose.ui.platform.b_2()
                                }
                            }
                            9 -> {
                                if (!TextUtils.isEmpty(msgParam)) {
                                    try {
                                        val jsonObject = JSONObject(msgParam)
                                        val refundId = jsonObject.getString("refundId")
                                        RefundRouter.openRefund(refundId)
                                    } catch (e: JSONException) {
                                        e.printStackTrace()
                                    }
                                }
                            }
                            10 -> {
                                if (!TextUtils.isEmpty(msgParam)) {
                                    try {
                                        val jsonObject = JSONObject(msgParam)
                                        val contId = jsonObject.getString("contId")
                                        FabsRouter.openMsgFabs(contId, null,99)
                                    } catch (e: JSONException) {
                                        e.printStackTrace()
                                    }
                                }
                            }
                            12 -> {
                                QiyuReportUtil.commonService(binding.root.context)
                            }
                            13 -> {
                                Router.route("/user/MyFabValueActivity")
                                    .navigate(true)
                            }
                            14 -> {
                                if (!TextUtils.isEmpty(msgParam)) {
                                    try {
                                        val jsonObject = JSONObject(msgParam)
                                        // Only a status of exactly "0" navigates; any other status
                                        // does nothing.
                                        if (TextUtils.equals("0", jsonObject.getString("status"))) {
                                            Router.route("/account/WriteOffApplySuccessActivity")
                                                .navigate(true)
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
                        // This runs after every msgType branch, including after finish() for types
                        // 1 to 3, since finish does not stop this code.
                        val trackEventBuilder = TrackEventBuilder("160201")
                        if (!TextUtils.isEmpty(msgParam)) {
                            // This parse is also outside a try. appUrl is added only when present,
                            // while the whole JSON is always sent as params.
                            val jsonObject = JSONObject(msgParam)
                            val appUrl = jsonObject.optString("appUrl")
                            if (!TextUtils.isEmpty(appUrl)) {
                                trackEventBuilder.setAppUrl(appUrl)
                            }
                            trackEventBuilder.setParams(jsonObject.toString())
                        }
                        trackEventBuilder.setType(msgType)
                        trackEventBuilder.setMsgId(msgBean.msgId)
                        trackEventBuilder.upload()
                    }
                }
            }
        }
    }
}
