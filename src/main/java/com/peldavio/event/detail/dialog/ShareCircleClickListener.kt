/*
 * Click handler that, once the server approves the invite exchange for builder.eventId, builds the
 * moments share image and passes it to UmengClient. It relies on values the builder receives
 * asynchronously: the QR bitmap in downloadedBitmap from GetInviteShareCallback, the background in
 * bitmapBg from loadBitmapTarget, and the invite text in imageUrl. The card layout is inflated
 * off-screen, then measured and laid out at screen width before being drawn onto a new bitmap. A
 * ShareSucceedListener built on the same builder is passed along with the share.
 */
package com.peldavio.event.detail.dialog

import app.net.AppHelper
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.compose.foundation.layout.EventCollectSwitch
import app.event.api.EventApiService
import com.blankj.utilcode.util.ScreenUtils
import com.peldavio.account.dispatch.RouteUtils
import com.peldavio.base.bean.CommonBaseBean
import com.peldavio.common.bean.login.LoginInfo
import com.peldavio.data.manager.TrackerDataManager
import com.peldavio.event.R
import com.peldavio.umeng.Platform
import com.peldavio.umeng.UmengClient
import app.network.ApiClient
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import app.click2.ToastUtils2

/**
 * Validates the invite exchange, then renders the invite card and shares it to WeChat moments.
 */
class ShareCircleClickListener(private val builder: LotteryShareDialogBuilder): (LinearLayout) -> Unit {
    override fun invoke(it: LinearLayout) {
        // This is the same validation request as the plain share button's; each click sends it
        // again, and the work below runs only when the reply arrives.
        ApiClient.getInstance().create(EventApiService::class.java)
            .validateInviteExchange(AppHelper.jsonObjectToBody(JSONObject().put("eventId", builder.eventId)))
            .enqueue(object: Callback<CommonBaseBean> {
                override fun onFailure(call: Call<CommonBaseBean>, t: Throwable) {
                    t.printStackTrace()
                }

                override fun onResponse(call: Call<CommonBaseBean>, response: Response<CommonBaseBean>) {
                    // A response without a body is silently dropped.
                    response.body()?.let { x ->
                        if (x.code == 2000) {
                            // If the QR bitmap has not been decoded yet, a successful check does
                            // nothing at all, not even tracking.
                            builder.downloadedBitmap?.let {
                                val data = TrackerDataManager.createTrackerData()
                                if (!TextUtils.isEmpty(builder.eventId)) {
                                    data.setEventId(builder.eventId)
                                }
                                // Tracking is only reported when the switch is on
                                if (EventCollectSwitch.state == 1) {
                                    // Tracking uses its own route id, separate from the one the
                                    // plain share button uses.
                                    val event = RouteUtils.createRouter(
                                        "190217",
                                        "eventId",
                                        "190217"
                                    )
                                    event.trackerData = data
                                    event.upload(2)
                                }
                                // Without a background a toast is shown, and shareImage below
                                // is skipped.
                                val background = builder.bitmapBg
                                val bitmap: Bitmap? = if (background == null) {
                                    ToastUtils2.show(builder.getString(R.string.common_network), false)
                                    null
                                } else {
                                    val rootView =
                                        LayoutInflater.from(builder.activity).inflate(R.layout.layout_invite_share_circle_view, null, false)
                                    // The !! assertions make a layout that lacks any of these ids
                                    // throw, rather than drawing an incomplete card.
                                    val cover = rootView.findViewById<ImageView>(R.id.iv_cover)!!
                                    val qrcode = rootView.findViewById<ImageView>(R.id.iv_qrcode)!!
                                    val userName = rootView.findViewById<TextView>(R.id.tv_user)!!
                                    val inviteContent = rootView.findViewById<TextView>(R.id.tv_invite_content)!!

                                    val layoutParam = cover.layoutParams
                                    // The cover spans the full screen width, which is the same
                                    // width loadBitmapTarget passes to override.
                                    layoutParam.width = ScreenUtils.getScreenWidth()
                                    // Keeps the background's aspect ratio at width ScreenUtils.getScreenWidth(): a
                                    // 750×1000 background at width 1080 gives 1080 / 0.75 = 1440.
                                    layoutParam.height = (ScreenUtils.getScreenWidth() / (background.width.toFloat() / background.height)).toInt()
                                    cover.layoutParams = layoutParam
                                    inviteContent.text = builder.imageUrl
                                    userName.text = LoginInfo.getInstance().nickname

                                    // Width is forced to the screen width. The height spec passed
                                    // here is the view's current measuredHeight, which is zero for
                                    // a freshly inflated view, so the spec decodes as UNSPECIFIED
                                    // and the view takes its natural height.
                                    rootView.measure(
                                        View.MeasureSpec.makeMeasureSpec(ScreenUtils.getScreenWidth(), View.MeasureSpec.EXACTLY),
                                        rootView.measuredHeight
                                    )
                                    // layout must follow measure so that width and height are set;
                                    // createBitmap below uses them and throws if either is zero.
                                    rootView.layout(0, 0, rootView.measuredWidth, rootView.measuredHeight)

                                    cover.setImageBitmap(background)
                                    qrcode.setImageBitmap(it)
                                    // Draw the laid-out card onto a white canvas
                                    Bitmap.createBitmap(rootView.width, rootView.height, Bitmap.Config.ARGB_8888).apply {
                                        // The white fill is drawn under the views, so transparent
                                        // areas of the card come out white.
                                        rootView.draw(Canvas(this).apply { drawColor(Color.WHITE) })
                                    }
                                }
                                // The bitmap is null only when the background was missing, and in
                                // that case no share is started.
                                if (bitmap != null) UmengClient.shareImage(
                                    builder.activity,
                                    Platform.CIRCLE,
                                    bitmap,
                                    ShareSucceedListener(
                                        builder
                                    )
                                )

                            }
                        } else {
                            // Any code other than 2000 shows the server's message, while a failed
                            // call only prints its stack trace.
                            ToastUtils2.show(x.msg, false)
                        }
                    }
                }

            })
    }

}
