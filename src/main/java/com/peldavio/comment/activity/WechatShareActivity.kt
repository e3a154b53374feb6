/*
 * Builds a share poster off-screen and lets the user save it to the gallery or share it to WeChat
 * chat or Moments. initView reads the ShareBean from the intent, wires the click handlers and
 * hides the share options. initData then fetches a QR code for the share path, fills an inflated
 * poster layout and, after a delay, draws it into posterBitmap. The save and share handlers all
 * read that shared bitmap, so they have a poster to work with only once rendering has finished.
 * initData reads shareData, which only initView assigns, so initView must run first.
 */
package com.peldavio.comment.activity

import com.peldavio.umeng.Platform
import com.peldavio.umeng.UmengClient
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Build
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import android.widget.Toast

import androidx.activity.viewModels
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.viewbinding.ViewBinding

import app.binding2.ShareDetailBinding
import app.click2.ToastUtils2
import app.common.image.GlideLoader
import app.deeplink.SchemeViewModel
import app.util2.ImageSaver
import app.util2.PermissionTipHelper
import app.util2.setDebounceClickListener
import viewutil.ViewUtils

import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.StringUtils
import com.peldavio.comment.R
import com.peldavio.common.base.CommonActivity
import com.peldavio.common.bean.login.LoginInfo
import com.peldavio.common.bean.share.ShareBean
import com.gyf.immersionbar.ImmersionBar
import com.hjq.permissions.OnPermission
import com.hjq.permissions.XXPermissions

class WechatShareActivity : CommonActivity<ShareDetailBinding>() {
    /**
     * Stays null until the delayed render in initData completes, and is replaced each time a
     * successful fetch result is rendered.
     */
    var posterBitmap: Bitmap? = null
    private val viewModel: SchemeViewModel by viewModels()
    /**
     * Assigned only in initView from the "share_model" extra; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var shareData: ShareBean

    override fun getViewBinding(): ShareDetailBinding = ShareDetailBinding.inflate(layoutInflater, baseBinding.rootView)

    /**
     * Shows the loading dialog, fetches the QR code for shareData.path, and hides the dialog
     * either after the poster is drawn or when the fetch result is not a success.
     */
    override fun initData() {
        showDialog()
        // The returned LiveData is observed with this activity as lifecycle owner, so results
        // arrive only while the activity is active.
        SchemeViewModel.fetchScheme(
            shareData.path
        )?.observe(this) {
            // Only a non-null result with code 2000 counts as success; every other outcome just
            // hides the dialog and leaves the share options hidden.
            if (it != null && it.code == 2000) {
                val qrcodeUrl = it.data
                // Inflated with no parent and never attached to a window, so it must be measured,
                // laid out and drawn by hand below.
                val view = LayoutInflater.from(activity).inflate(R.layout.view_share_featured_layout, null, false)
                val ivPoster = view.findViewById<AppCompatImageView>(R.id.iv_poster)!!
                val ivWechat = view.findViewById<AppCompatImageView>(R.id.iv_wechat)!!
                val tvPrompt: TextView = view.findViewById<AppCompatTextView>(R.id.tv_prompt)!!
                val tvUserName: TextView = view.findViewById<AppCompatTextView>(R.id.tv_user_name)!!
                // Falls back to the title when wechatCircleContent is null or empty.
                if (!TextUtils.isEmpty(shareData.wechatCircleContent)) {
                    tvPrompt.text = shareData.wechatCircleContent
                } else {
                    tvPrompt.text = shareData.title
                }
                // With an empty URL the QR slot shows down_qrcode, the same drawable Glide uses as
                // placeholder and on error.
                if (!StringUtils.isEmpty(qrcodeUrl)) {
                    GlideLoader.loadWithSizes(activity, ivWechat, qrcodeUrl, R.mipmap.down_qrcode, R.mipmap.down_qrcode)
                } else {
                    ivWechat.setImageDrawable(resources.getDrawable(R.mipmap.down_qrcode))
                }
                // The sender label uses the nickname only when logged in, otherwise a fixed text.
                if (LoginInfo.getInstance().isLogin) {
                    tvUserName.text = "来自：" + LoginInfo.getInstance().nickname
                } else {
                    tvUserName.text = "来自：好友的"
                }
                // Give the images time to load, then render the off-screen poster into a bitmap
                postDelayed({
                    // UNSPECIFIED with size 0 lets the poster take its natural content size. For
                    // example, a 750×1334 layout yields a 750×1334 ARGB_8888 bitmap at 4 bytes per
                    // pixel, about 4 MB.
                    view.measure(
                        View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                        View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
                    )
                    // Without layout the children have no positions and the draw would come out
                    // empty.
                    view.layout(0, 0, view.measuredWidth, view.measuredHeight)
                    val bitmap = Bitmap.createBitmap(view.measuredWidth, view.measuredHeight, Bitmap.Config.ARGB_8888)
                    // Draws the whole view tree into the bitmap through a Canvas backed by it.
                    view.draw(Canvas(bitmap))
                    posterBitmap = bitmap
                    (viewBinding as ShareDetailBinding).shareImage.setImageBitmap(bitmap)
                    // The share options appear only now, after a poster exists to save or share.
                    ViewUtils.setVisible((viewBinding as ShareDetailBinding).wechatMoreLayout, true)
                    hideDialog()
                }, 500L)
            } else {
                hideDialog()
            }
        }
    }

    override fun initView() {
        ImmersionBar.with(this).statusBarDarkFont(true).init()

        ViewUtils.setVisible(baseBinding.titleBar, false)
        shareData = intent.getSerializableExtra("share_model") as ShareBean
        (viewBinding as ShareDetailBinding).rootLayout.setDebounceClickListener {
            this.finish()
        }
        (viewBinding as ShareDetailBinding).bottomLayout.setDebounceClickListener { }
        (viewBinding as ShareDetailBinding).shareImage.setDebounceClickListener { }
        // Kept hidden until initData has rendered the poster.
        ViewUtils.setVisible((viewBinding as ShareDetailBinding).wechatMoreLayout, false)

        (viewBinding as ShareDetailBinding).wechatDownLayout.setDebounceClickListener {
            // Does nothing while the poster is not yet rendered or the activity is no longer
            // alive.
            posterBitmap?.let {
                if (ActivityUtils.isActivityAlive(activity)) {
                    // On Android 13 and later, image access uses READ_MEDIA_IMAGES; older versions
                    // request read and write external storage instead.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        // The explanatory tip is shown only when the permission is missing, and
                        // both callbacks below mark it dismissed.
                        if (!XXPermissions.isHasPermission(activity, "android.permission.READ_MEDIA_IMAGES")) {
                            PermissionTipHelper.showPermissionTip(activity!!, "photo")
                        }
                        XXPermissions.with(activity)
                            .permission("android.permission.READ_MEDIA_IMAGES")
                            .request(object : OnPermission {
                                override fun hasPermission(
                                    granted: MutableList<String>,
                                    all: Boolean
                                ) {
                                    PermissionTipHelper.markTipDismissed()
                                    // Saves the current poster and confirms with a toast once
                                    // permission is granted.
                                    ImageSaver.saveImageToGallery(activity, posterBitmap, "Northwind-wechat-share")
                                    ToastUtils2.show(activity, getString(R.string.picture_already_save_photos))
                                }

                                override fun noPermission(
                                    denied: MutableList<String>,
                                    never: Boolean
                                ) {
                                    PermissionTipHelper.markTipDismissed()
                                    // When the denial is permanent the user is sent to the app's
                                    // permission settings, because the system will not show the
                                    // prompt again. A one-time denial only shows a failure toast.
                                    if (never) {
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
                    } else {
                        // Pre-Android 13 branch; the tip is shown unless both storage permissions
                        // are already held.
                        if (!XXPermissions.isHasPermission(activity, "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE")) {
                            PermissionTipHelper.showPermissionTip(activity, "photo")
                        }
                        XXPermissions.with(activity)
                            .permission("android.permission.READ_EXTERNAL_STORAGE")
                            .permission("android.permission.WRITE_EXTERNAL_STORAGE")
                            .request(object : OnPermission {
                                override fun hasPermission(
                                    granted: MutableList<String>,
                                    all: Boolean
                                ) {
                                    PermissionTipHelper.markTipDismissed()
                                    ImageSaver.saveImageToGallery(activity, posterBitmap, "Northwind-wechat-share")
                                    ToastUtils2.show(activity, getString(R.string.picture_already_save_photos))
                                }

                                override fun noPermission(
                                    denied: MutableList<String>,
                                    never: Boolean
                                ) {
                                    // Same denial handling as the Android 13 branch.
                                    PermissionTipHelper.markTipDismissed()
                                    if (never) {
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
            }
        }

        (viewBinding as ShareDetailBinding).wechatFriendLayout.setOnClickListener {
            // Shares the poster to WeChat chat with a new ShareSuccessListener for each tap.
            // Unlike the save button, this uses a plain click listener without debouncing.
            UmengClient.shareImage(this, Platform.WECHAT, posterBitmap, ShareSuccessListener(this))
        }
        (viewBinding as ShareDetailBinding).wechatFriendCircleLayout.setOnClickListener {
            // Same as the chat share, but targets Moments through Platform.CIRCLE.
            UmengClient.shareImage(this, Platform.CIRCLE, posterBitmap, ShareSuccessListener(this))
        }
    }

    override fun isStatusBarEnabled(): Boolean = false

    /**
     * Left empty because every click in this screen is handled by the lambdas set in initView.
     */
    override fun onClick(v: View) {}

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
