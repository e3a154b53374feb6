/*
 * Shows a share sheet for a ShareBean passed in the intent and builds a poster view from it off
 * screen. initView reads the ShareBean and wires the buttons. initData then fetches a scheme for
 * shareData.path, and on code 2000 request2 fills a detached poster layout with brand or designer
 * info, sender name, text and QR image, and hands it to LoadShareImageTask 500 ms later. The save
 * button writes posterBitmap to the gallery after a storage permission request that depends on the
 * Android version. The other buttons hand clicks to ClickDispatcher instances or open goods
 * selection.
 */
package com.peldavio.comment.activity

import android.Manifest
import android.graphics.Bitmap
import android.os.Build
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.Toast
import androidx.activity.viewModels
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.compose.foundation.layout.EventCollectSwitch
import app.binding2.ShareDetailBinding
import app.click.ClickDispatcher
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.StringUtils
import com.peldavio.account.dispatch.RouteUtils
import com.peldavio.account.login.ui.ClickDispatcher as LoginClickDispatcher
import com.peldavio.comment.R
import com.peldavio.comment.view.RoundImageView
import com.peldavio.common.base.CommonActivity
import com.peldavio.common.bean.login.LoginInfo
import com.peldavio.common.bean.share.ShareBean
import com.peldavio.common.view.AvatarImageView
import com.gyf.immersionbar.ImmersionBar
import com.hjq.permissions.OnPermission
import com.hjq.permissions.XXPermissions
import ext.setVisible
import app.common.image.GlideLoader
import app.router.Router
import track.TrackEventBuilder
import app.click2.ToastUtils2
import app.util2.ImageSaver
import app.util2.PermissionTipHelper
import app.util2.setDebounceClickListener
import androidx.viewbinding.ViewBinding
import app.deeplink.SchemeViewModel

class WechatShareDetailActivity : CommonActivity<ShareDetailBinding>() {

    /**
     * Assigned in initView from the intent; initData and the click handlers read it, so any access
     * before initView throws UninitializedPropertyAccessException.
     */
    lateinit var shareData: ShareBean
    /**
     * Stays null until a poster bitmap is assigned; while it is null the save button does nothing.
     */
    var posterBitmap: Bitmap? = null
    private val viewModel: SchemeViewModel by viewModels()

    override fun isStatusBarEnabled(): Boolean = false

    override fun getViewBinding(): ShareDetailBinding {
        // Inflates into the base activity's root view, so this content sits under the base
        // layout's hidden title bar.
        return ShareDetailBinding.inflate(layoutInflater, baseBinding.rootView)
    }

    override fun initView() {
        // Dark status bar icons, set here by ImmersionBar because isStatusBarEnabled returns
        // false.
        ImmersionBar.with(this).statusBarDarkFont(true).init()
        baseBinding.titleBar.setVisible(false)
        // The cast throws if the "share_model" extra is missing or is not a ShareBean.
        shareData = intent.getSerializableExtra("share_model") as ShareBean
        viewBinding.rootLayout.setDebounceClickListener {
            finish()
        }
        // The empty listeners make these views clickable, so taps on the bottom panel and the
        // poster are consumed here instead of reaching rootLayout and closing the screen.
        viewBinding.bottomLayout.setDebounceClickListener {

        }
        viewBinding.shareImage.setDebounceClickListener {

        }
        // The "more" option is shown only to logged-in users.
        viewBinding.wechatMoreLayout.setVisible(LoginInfo.getInstance().isLogin)
        viewBinding.wechatDownLayout.setDebounceClickListener {
            // The event is sent before the guards, so it is counted even when nothing is saved.
            TrackEventBuilder("150675").send()
            if (posterBitmap == null) {
                return@setDebounceClickListener
            }
            if (!ActivityUtils.isActivityAlive(activity)) {
                return@setDebounceClickListener
            }
            //适配android 13权限
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                // From API 33 only READ_MEDIA_IMAGES is requested; the else branch asks for the
                // older read and write storage pair.
                val readMedia = Manifest.permission.READ_MEDIA_IMAGES
                // The tip appears only when the permission is missing, and both callbacks below
                // mark it dismissed.
                if (!XXPermissions.isHasPermission(activity, readMedia)) {
                    PermissionTipHelper.showPermissionTip(activity!!, "photo")
                }
                XXPermissions.with(activity)
                    .permission(readMedia)
                    .request(object : OnPermission {
                        override fun hasPermission(granted: MutableList<String>, all: Boolean) {
                            PermissionTipHelper.markTipDismissed()
                            //保存图片
                            ImageSaver.saveImageToGallery(
                                activity, posterBitmap, "Example-wechat-share"
                            )
                            ToastUtils2.show(
                                activity,
                                getString(R.string.picture_already_save_photos)
                            )
                        }

                        override fun noPermission(
                            denied: MutableList<String>,
                            neverAskAgain: Boolean
                        ) {
                            PermissionTipHelper.markTipDismissed()
                            // With never-ask-again the system dialog will not show again, so the
                            // user is sent to the app's settings page instead.
                            if (neverAskAgain) {
                                Toast.makeText(
                                    activity,
                                    R.string.deny_permission_pls_open,
                                    Toast.LENGTH_SHORT
                                ).show()
                                XXPermissions.gotoPermissionSettings(activity)
                            } else {
                                Toast.makeText(
                                    activity, R.string.get_permission_fail, Toast.LENGTH_SHORT
                                ).show()
                            }
                        }
                    })
            } else {
                //读
                val readPermission = Manifest.permission.READ_EXTERNAL_STORAGE
                //写
                val writePermission = Manifest.permission.WRITE_EXTERNAL_STORAGE
                // The tip is shown if either of the two permissions is missing.
                if (!XXPermissions.isHasPermission(activity, readPermission, writePermission)) {
                    PermissionTipHelper.showPermissionTip(activity, "photo")
                }
                XXPermissions.with(activity)
                    .permission(readPermission)
                    .permission(writePermission)
                    .request(object : OnPermission {
                        override fun hasPermission(granted: MutableList<String>, all: Boolean) {
                            PermissionTipHelper.markTipDismissed()
                            //保存图片
                            ImageSaver.saveImageToGallery(
                                activity, posterBitmap, "Example-wechat-share"
                            )
                            ToastUtils2.show(
                                activity,
                                getString(R.string.picture_already_save_photos)
                            )
                        }

                        override fun noPermission(
                            denied: MutableList<String>,
                            neverAskAgain: Boolean
                        ) {
                            PermissionTipHelper.markTipDismissed()
                            if (neverAskAgain) {
                                Toast.makeText(
                                    activity,
                                    R.string.deny_permission_pls_open,
                                    Toast.LENGTH_SHORT
                                ).show()
                                XXPermissions.gotoPermissionSettings(activity)
                            } else {
                                Toast.makeText(
                                    activity,
                                    R.string.get_permission_fail,
                                    Toast.LENGTH_SHORT
                                ).show()
                            }
                        }
                    })
            }
        }
        // The two WeChat targets use different ClickDispatcher classes, created with 1 and 3.
        viewBinding.wechatFriendLayout.setOnClickListener(ClickDispatcher(this, 1))
        viewBinding.wechatFriendCircleLayout.setOnClickListener(
            LoginClickDispatcher(this, 3)
        )
        viewBinding.wechatMoreLayout.setDebounceClickListener {
            // The event is uploaded only when EventCollectSwitch.state is 1; its extras are
            // cleared before upload(2).
            if (EventCollectSwitch.state == 1) {
                val event = RouteUtils.createRouter(
                    "150676",
                    "eventId",
                    "150676"
                )
                event.extras = null
                event.upload(2)
            }
            val spuId = shareData.spuId
            // Opens goods selection for this share's spuId, then finishes so the share sheet is
            // not left on the back stack.
            Router.route("/ument/SelectMoreGoodsActivity").withString(
                "spuId", spuId).navigate(true)
            finish()
        }
    }

    override fun initData() {
        // Shows the loading dialog, which is hidden here only when the scheme result is not 2000;
        // if fetchScheme returns null, no observer is attached.
        showDialog()
        SchemeViewModel.fetchScheme(shareData.path)?.observe(this) {
            if (it?.code == 2000) {
                request2(it.data)
            } else {
                hideDialog()
            }
        }
    }

    override fun onClick(v: View?) {

    }

    override fun tracker() {

    }

    // 填充分享海报视图，延迟后生成海报
    private fun request2(shareQrCode: String?) {
        // Inflated with no parent and not attached, so it never appears on screen; it goes to
        // LoadShareImageTask together with posterImage.
        val layout =
            LayoutInflater.from(activity).inflate(R.layout.view_share_detail_layout, null, false)
        // findViewById returns a nullable type, so each !! throws if the ID is absent from
        // view_share_detail_layout.
        val posterImage = layout.findViewById<RoundImageView>(R.id.iv_poster)!!
        val wechatIcon = layout.findViewById<AppCompatImageView>(R.id.iv_wechat)!!
        val nameTv = layout.findViewById<AppCompatTextView>(R.id.tv_name)!!
        val designerHeadPic = layout.findViewById<AvatarImageView>(R.id.iv_avatar)!!
        val contentTv = layout.findViewById<AppCompatTextView>(R.id.tv_basic)!!
        val designerIntro = layout.findViewById<AppCompatTextView>(R.id.tv_desc)!!
        val nameTvName = layout.findViewById<AppCompatTextView>(R.id.tv_prompt)!!
        val tvUserName = layout.findViewById<AppCompatTextView>(R.id.tv_user_name)!!
        // Brand case when there is no designer or the designer uid is empty: hide name and intro,
        // show spuBrand with a fixed avatar and no auth mark. Otherwise show the designer's
        // brandName and avatar with the auth mark.
        if (shareData.designerInfo == null || TextUtils.isEmpty(shareData.designerInfo.uid)) {
            nameTv.visibility = View.GONE
            designerIntro.visibility = View.GONE
            contentTv.visibility = View.VISIBLE
            contentTv.text = shareData.goodsBrandVo.spuBrand
            designerHeadPic.loadAvatarResource(R.mipmap.icon_share_detail_fabrique_avatar)
            designerHeadPic.setAuthMarkVisible(false)
        } else {
            nameTv.text = shareData.designerInfo.brandName
            designerHeadPic.setAuthMarkVisible(true)
            nameTv.visibility = View.VISIBLE
            contentTv.visibility = View.GONE
            designerIntro.visibility = View.VISIBLE
            designerHeadPic.loadAvatar(shareData.designerInfo.avatar)
        }
        if (LoginInfo.getInstance().isLogin) {
            // Logged-in users see their nickname after the prefix; otherwise a fixed friend label
            // is used.
            tvUserName.text = "来自：" + LoginInfo.getInstance().nickname
        } else {
            tvUserName.text = "来自：好友"
        }
        nameTvName.text = shareData.spuName
        // wechatCircleContent takes precedence over title for the prompt text, so the spuName
        // written above is always replaced.
        if (!TextUtils.isEmpty(shareData.wechatCircleContent)) {
            nameTvName.text = shareData.wechatCircleContent
        } else {
            nameTvName.text = shareData.title
        }
        // A non-empty QR URL from the scheme is loaded with Glide, with down_qrcode as the
        // placeholder and error image; a null or empty value shows the bundled down_qrcode
        // directly.
        if (!StringUtils.isEmpty(shareQrCode)) {
            GlideLoader.loadWithSizes(
                activity,
                wechatIcon,
                shareQrCode,
                R.mipmap.down_qrcode,
                R.mipmap.down_qrcode
            )
        } else {
            wechatIcon.setImageDrawable(resources.getDrawable(R.mipmap.down_qrcode))
        }
        // The Glide loads above are asynchronous, so the images may not be in place yet; the
        // poster task is scheduled 500 ms later rather than run immediately.
        postDelayed(
            LoadShareImageTask(this, posterImage, layout), 500L
        )
    }
}
