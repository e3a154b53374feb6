/*
 * Shows the signed-in user's avatar and nickname next to an invite QR code, and saves that card to
 * the gallery as an image. The avatar and nickname come from the LoginInfo singleton whether or
 * not the "share_data" extra is present. The QR code and invite text are set only when that extra
 * is present. Tapping tvBottom may first upload an event, then turns llContent into a bitmap,
 * saves it to the gallery and shows a toast.
 */
package com.peldavio.event.detail.activity

import android.view.View
import androidx.compose.foundation.layout.EventCollectSwitch
import com.peldavio.account.dispatch.RouteUtils
import com.peldavio.common.base.CommonActivity
import com.peldavio.common.bean.InviteInfo
import com.peldavio.common.bean.login.LoginInfo
import com.peldavio.easyphotos.utils.bitmap.BitmapUtils
import com.peldavio.event.R
import databinding.ActivityEventInviteQrcodeBinding
import app.common.image.GlideLoader
import app.click2.ToastUtils2
import viewutil.ViewUtils
import app.util2.ImageSaver
import app.util2.setDebounceClickListener

class InviteQrCodeActivity : CommonActivity<ActivityEventInviteQrcodeBinding>() {

    private var inviteInfo: InviteInfo? = null

    override fun getViewBinding(): ActivityEventInviteQrcodeBinding {
        val binding = ActivityEventInviteQrcodeBinding.inflate(layoutInflater, baseBinding.root, true)

        return binding
    }

    override fun initView() {
        val titleBar = baseBinding.titleBar
        ViewUtils.setVisible(titleBar, false)
        val shareData = intent.getSerializableExtra("share_data")
        // Null when the extra is absent; ivQrcode and tvInvite are then left as the layout defines
        // them.
        inviteInfo = shareData as InviteInfo?

        GlideLoader.loadAvatar(this, viewBinding.ivPortrait, LoginInfo.getInstance().avatar)
        viewBinding.tvName.text = LoginInfo.getInstance().nickname
        inviteInfo?.let {
            GlideLoader.loadCroppedWithLauncherBackground(this, viewBinding.ivQrcode, it.share?.qrcode)
            viewBinding.tvInvite.text = it.share?.qrcodeInviteDesc
        }
        viewBinding.ivBack.setDebounceClickListener {
            finish()
        }
        viewBinding.tvBottom.setDebounceClickListener {
            // The upload runs only when EventCollectSwitch.state is 1. The save below runs either way.
            if (EventCollectSwitch.state == 1) {
                val event = RouteUtils.createRouter("190501", "eventId", "190501")
                event.data = null
                event.upload(2)
            }
            val bitmap = BitmapUtils.createBitmapFromView(viewBinding.llContent)
            ImageSaver.saveImageToGallery(this, bitmap, "ExampleApp")
            ToastUtils2.show(R.string.picture_already_save_photos)
            // The bitmap may be null here; recycle runs only when one was created.
            bitmap?.recycle()

        }
    }

    /**
     * Clicks go through the debounce listeners set in initView.
     */
    override fun onClick(v: View) {

    }

    override fun tracker() {
        // Reports a page view with fixed ids.
        android.support.v4.media.TrackHelper.reportPageView("190500", "eventId", "190500")
    }
}
