/*
 * Shows a centered lottery-invite dialog and prepares what sharing needs. setData fills the
 * background, title, subtitle and step row and builds the ShareBean. It also starts two background
 * jobs: one downloads the share image into shareBitmap, and a Retrofit call stores the QR code
 * address in imageUrl. The moments-share button downloads from imageUrl, so it only does anything
 * once setData has run and that request has succeeded.
 */
package com.peldavio.event.detail.dialog

import android.content.Context
import android.content.DialogInterface
import android.graphics.Bitmap
import android.graphics.Color
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import app.common.image.GlideLoader
import app.databinding.LayoutLotteryInviteSignatureViewBinding
import app.click2.CommonDialog
import app.event.api.EventApiService
import app.net.AppHelper.Companion.jsonObjectToBody
import app.network.ApiClient
import com.blankj.utilcode.util.ColorUtils
import app.ui.callback.FontUtil
import app.util2.setDebounceClickListener
import com.bumptech.glide.Glide
import com.peldavio.common.bean.LotteryInviteData
import com.peldavio.common.bean.event.EventShareQRCodeBean
import com.peldavio.common.bean.login.LoginInfo
import com.peldavio.common.bean.share.ShareBean
import com.peldavio.event.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class LotteryShareDialogBuilder(context: Context) :
    CommonDialog.ActionDialog<LotteryShareDialogBuilder>(context) {
    /**
     * Assigned only when setData sees a non-empty shareImage and the download succeeds; reading it
     * before then throws UninitializedPropertyAccessException.
     */
    private lateinit var shareBitmap: Bitmap
    /**
     * Holds the QR image fetched by the moments-share tap; stays null until such a download
     * succeeds.
     */
    var downloadedBitmap: Bitmap? = null

    /** The share background at screen width, once loaded; the moments card is drawn on it. */
    var bitmapBg: Bitmap? = null

    /**
     * Assigned in setData; reading it before setData throws, as with any lateinit property.
     */
    lateinit var shareBean: ShareBean
    lateinit var bgImage: ImageView
    lateinit var titleView: TextView
    lateinit var subTitleView: TextView
    lateinit var flowLayout: LinearLayout

    // 二维码图片地址
    var imageUrl: String = ""

    // 抽奖id
    var eventId: String = ""
    private val inviteLotteryData = LotteryInviteData()

    /**
     * The findViewById lookups need setContentView to run first, or they find no views.
     */
    init {
        setContentView(R.layout.dialog_lottery_share)
        setGravity(Gravity.CENTER)
        bgImage = findViewById(R.id.iv_bg)
        titleView = findViewById(R.id.tv_title)
        subTitleView = findViewById(R.id.tv_sub_title)
        flowLayout = findViewById(R.id.ll_flow)
        // 分享给好友
        setDebounceClickListener(findViewById<LinearLayout>(R.id.ll_share_friend)) {
            // The friend-share button only closes the dialog here.
            dismiss()
        }
        // 分享给朋友圈
        setDebounceClickListener(findViewById<LinearLayout>(R.id.ll_share_circle)) {
            // Runs on Main and suspends while the download runs on IO. An empty imageUrl (QR
            // request not finished, failed or never sent) means the tap does nothing. Any download
            // error is swallowed, leaving downloadedBitmap as it was.
            GlobalScope.launch(Dispatchers.Main) {
                if (!TextUtils.isEmpty(imageUrl)) {
                    try {
                        downloadedBitmap = downLoadImgBitmap(imageUrl)
                    } catch (e: Exception) {
                    }
                }
            }
        }
        setDebounceClickListener(findViewById<ImageView>(R.id.iv_close)) {
            dismiss()
        }
        // Only the bitmap from the circle-share tap is dropped on dismiss; the image loader owns
        // it. shareBitmap is left as is.
        setOnDismissListener(CommonDialog.OnDismissListener {
            downloadedBitmap = null
        })
    }

    /**
     * Glide's submit().get() blocks until the bitmap is ready and throws on failure, so it runs on
     * the IO dispatcher and callers catch the exception.
     */
    suspend fun downLoadImgBitmap(imageUrl: String?) =
        withContext(Dispatchers.IO) { // 切换到IO线程执行耗时操作
            Glide.with(context).asBitmap().load(imageUrl).submit().get()
        }


    /**
     * Step views are appended to flowLayout without clearing it, so each call adds another full
     * set.
     */
    fun setData(data: LotteryInviteData, eventId: String) {
        this.eventId = eventId
        shareBean = ShareBean().apply {
            url = data.url
            image = data.shareAppletImage
            // The share title is the signed-in user's nickname followed by shareTitle.
            title = LoginInfo.getInstance().nickname + data.shareTitle
            path = data.path
            miniId = data.miniId
            preloadImage = data.shareImage
        }
        // With an empty popImage the background from the layout is kept.
        if (!TextUtils.isEmpty(data.popImage)) {
            GlideLoader.loadCroppedWithLauncherBackground(context, bgImage, data.popImage)
        }
        titleView.text = data.title
        subTitleView.text = data.subTitle
        data.steps.forEachIndexed { index, signatureText ->
            val signatureBinding: LayoutLotteryInviteSignatureViewBinding =
                LayoutLotteryInviteSignatureViewBinding.inflate(LayoutInflater.from(context), flowLayout, false)
            signatureBinding.tvDesignerSignature.text = signatureText
            flowLayout.addView(signatureBinding.root)
            // Only the last step is highlighted. With three steps, indices 0 and 1 are white and
            // index 2 gets the accent color and medium font. With a single step, index 0 is the
            // last one and is highlighted.
            if (index != data.steps.size - 1) {
                signatureBinding.tvDesignerSignature.setTextColor(Color.WHITE)
            } else {
                signatureBinding.tvDesignerSignature.setTextColor(ColorUtils.getColor(R.color.color_E88C73))
                signatureBinding.tvDesignerSignature.typeface =
                    FontUtil.getFont(R.font.source_han_sans_cn_medium, context)
            }
        }
        // Both the share-image download and the QR request depend on shareImage. Without it,
        // imageUrl stays empty.
        if (!TextUtils.isEmpty(data.shareImage)) {
            GlobalScope.launch(Dispatchers.Main) {
                try {
                    shareBitmap = downLoadImgBitmap(data.shareImage)
                } catch (e: Exception) {
                }
            }
            // The request body is a JSON object with eventId and the current uid.
            ApiClient.getInstance().create(EventApiService::class.java)
                .getInviteShareQrCode(
                    jsonObjectToBody(JSONObject()
                        .put("eventId", eventId)
                        .put("uid", LoginInfo.getInstance().uid))
                )?.enqueue(object : Callback<EventShareQRCodeBean> {

                    override fun onResponse(
                        call: Call<EventShareQRCodeBean>,
                        response: Response<EventShareQRCodeBean>
                    ) {
                        // Retrofit's Android callbacks run on the main thread. A null body or null
                        // data leaves imageUrl unchanged.
                        response.body()?.data?.let {
                            imageUrl = it.qrcode
                        }
                    }

                    // Failures are ignored, so imageUrl keeps its previous value.
                    override fun onFailure(call: Call<EventShareQRCodeBean>, t: Throwable) {
                    }
                })
        }
    }

}
