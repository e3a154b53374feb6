/*
 * Shows an invite poster built from the InviteInfo passed in the "share_data" extra, and lets the
 * user share it or save it to the gallery. initView sizes the poster view, starts four Glide
 * loads, fills the texts and wires the back, share and download buttons. Three of those loads set
 * a ready flag in both their success and failure callbacks. savePoster runs from the download
 * button and refuses to save until all three flags are set. posterBitmap is read by savePoster and
 * recycled in onDestroy.
 */
package com.peldavio.event.detail.activity

import android.graphics.Bitmap
import android.view.View
import androidx.appcompat.widget.DpSizeHelper
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import com.peldavio.common.base.CommonActivity
import com.peldavio.common.bean.InviteInfo
import com.peldavio.common.dialog.ShareDialog
import com.peldavio.event.R
import com.gyf.immersionbar.ImmersionBar
import databinding.ActivityInvitePosterBinding
import app.ui.tasks.DispatchRunnable
import app.click2.ToastUtils2
import track.TrackEventBuilder
import viewutil.ViewUtils
import app.util2.ImageSaver
import app.util2.setDebounceClickListener

class InvitePosterActivity : CommonActivity<ActivityInvitePosterBinding>() {

    /**
     * Null when the extra is missing. In that case no image load starts, the ready flags stay
     * false, share does nothing and download only shows the loading toast.
     */
    private var inviteInfo: InviteInfo? = null
    private var posterReady = false
    private var qrcodeReady = false
    private var avatarReady = false
    /**
     * When null, savePoster hands saving to a DispatchRunnable posted on llPoster; when set,
     * savePoster saves it directly. It is recycled in onDestroy, so it must not be drawn or saved
     * after the activity is destroyed.
     */
    var posterBitmap: Bitmap? = null

    /**
     * Each flag is set once its load finishes, in onResourceReady or onLoadFailed. A failed load
     * shows its error drawable, so savePoster can still proceed.
     */
    fun isAllImagesReady(): Boolean {
        return posterReady && qrcodeReady && avatarReady
    }

    override fun getViewBinding(): ActivityInvitePosterBinding {
        val binding = ActivityInvitePosterBinding.inflate(layoutInflater, baseBinding.root, true)

        return binding
    }

    /**
     * Clicks are handled by the debounce listeners set in initView, so this stays empty.
     */
    override fun onClick(v: View) {
    }

    override fun isStatusBarEnabled() = false

    override fun initView() {
        // Sets light status-bar icons and text through ImmersionBar; the base title bar is hidden
        // just below.
        ImmersionBar.with(this).statusBarDarkFont(false).init()
        val titleBar = baseBinding.titleBar
        ViewUtils.setVisible(titleBar, false)
        val shareData = intent.getSerializableExtra("share_data")
        // A missing extra gives null here, and the whole let block below is skipped.
        inviteInfo = shareData as InviteInfo?
        inviteInfo?.let {
            val layoutParams = viewBinding.ivPoster.layoutParams
            layoutParams.width = DpSizeHelper.minusDp(100.0f, com.blankj.utilcode.util.ScreenUtils.getScreenWidth())
            // Height is 3/2 of the width, but the integer division runs first: a width of 981
            // gives 981 / 2 = 490, then 490 * 3 = 1470 rather than 1471.
            layoutParams.height = layoutParams.width / 2 * 3
            // Both callbacks set posterReady and return false, so Glide still puts the bitmap, or
            // the error drawable on failure, into ivPoster.
            Glide.with(this)
                .asBitmap()
                .load(it.share?.posterImage?.src)
                .listener(object : RequestListener<Bitmap> {
                    override fun onLoadFailed(
                        e: GlideException?,
                        model: Any?,
                        target: Target<Bitmap>,
                        isFirstResource: Boolean
                    ): Boolean {
                        posterReady = true
                        return false
                    }

                    override fun onResourceReady(
                        resource: Bitmap,
                        model: Any,
                        target: Target<Bitmap>?,
                        dataSource: DataSource,
                        isFirstResource: Boolean
                    ): Boolean {
                        posterReady = true
                        return false
                    }
                })
                .centerCrop()
                .dontAnimate()
                .placeholder(com.peldavio.base.R.drawable.ic_launcher_background)
                .error(com.peldavio.base.R.drawable.ic_launcher_background)
                .into(viewBinding.ivPoster)

            // Same pattern as the poster load, setting qrcodeReady and filling ivQrcode.
            Glide.with(this)
                .asBitmap()
                .load(it.share?.qrcode)
                .listener(object : RequestListener<Bitmap> {
                    override fun onLoadFailed(
                        e: GlideException?,
                        model: Any?,
                        target: Target<Bitmap>,
                        isFirstResource: Boolean
                    ): Boolean {
                        qrcodeReady = true
                        return false
                    }

                    override fun onResourceReady(
                        resource: Bitmap,
                        model: Any,
                        target: Target<Bitmap>?,
                        dataSource: DataSource,
                        isFirstResource: Boolean
                    ): Boolean {
                        qrcodeReady = true
                        return false
                    }
                })
                .centerCrop()
                .dontAnimate()
                .placeholder(com.peldavio.base.R.drawable.ic_launcher_background)
                .error(com.peldavio.base.R.drawable.ic_launcher_background)
                .into(viewBinding.ivQrcode)

            // Same pattern for the avatar, which is circle-cropped and uses the default avatar as
            // both placeholder and error image; it sets avatarReady.
            Glide.with(this)
                .asBitmap()
                .load(it.avatar)
                .listener(object : RequestListener<Bitmap> {
                    override fun onLoadFailed(
                        e: GlideException?,
                        model: Any?,
                        target: Target<Bitmap>,
                        isFirstResource: Boolean
                    ): Boolean {
                        avatarReady = true
                        return false
                    }

                    override fun onResourceReady(
                        resource: Bitmap,
                        model: Any,
                        target: Target<Bitmap>?,
                        dataSource: DataSource,
                        isFirstResource: Boolean
                    ): Boolean {
                        avatarReady = true
                        return false
                    }
                })
                .circleCrop()
                .dontAnimate()
                .placeholder(com.peldavio.base.R.mipmap.img_default_avatar)
                .error(com.peldavio.base.R.mipmap.img_default_avatar)
                .into(viewBinding.ivPortrait)
            // Loads the poster URL a second time, blurred and then center-cropped, into ivBg. This
            // load has no listener, so it never affects isAllImagesReady.
            val posterTLT = MultiTransformation(ei.BlurTransformation(13, 3), com.bumptech.glide.load.resource.bitmap.CenterCrop())
            Glide.with(this).load(it.share?.posterImage?.src)
                .apply(RequestOptions().transform(posterTLT))
                .into(viewBinding.ivBg)

            viewBinding.tvName.text = it.nickName
            viewBinding.tv2.text = it.share?.posterInviteDesc
        }
        viewBinding.ivBack.setDebounceClickListener {
            finish()
        }
        // The share dialog opens only when the info and its share block are both present. Its
        // save-picture view is hidden, so on this screen saving goes through tvDownload.
        viewBinding.tvShare.setDebounceClickListener {
            inviteInfo?.let { info ->
                if (info.share != null) {
                    val dialog = ShareDialog(this, InvitePosterShareListener4(this))
                    dialog.savePicView.visibility = View.GONE
                    dialog.show()
                }
            }
        }
        viewBinding.tvDownload.setDebounceClickListener {
            // Sends a tracking event before every save attempt, including attempts that savePoster
            // rejects.
            TrackEventBuilder("190602").send()
            savePoster(this)
        }
    }

    companion object {
        const val initialState = 0

        /**
         * JvmStatic exposes this as a static method to Java callers. The activity is passed in
         * explicitly because a companion object has no instance of its own.
         */
        @JvmStatic
        fun savePoster(activity: InvitePosterActivity) {
            // 检查所有图片是否加载完成
            if (!activity.isAllImagesReady()) {
                ToastUtils2.show("图片加载中，请稍后再试", false)
                return
            }
            // View.post queues the runnable on the UI thread's message queue rather than running
            // it now. The saved-photos toast below is shown in both branches, right after this
            // call.
            if (activity.posterBitmap == null) {
                activity.viewBinding.llPoster.post(DispatchRunnable(activity, 1))
            } else {
                ImageSaver.saveImageToGallery(activity, activity.posterBitmap, "ExampleApp")
            }
            ToastUtils2.show(R.string.picture_already_save_photos)
        }
    }

    override fun tracker() {
        // Reports a page view with fixed ids.
        android.support.v4.media.TrackHelper.reportPageView("190600", "eventId", "190600")
    }

    override fun onDestroy() {
        // Recycles the bitmap before super so its pixel memory is released. Anything still holding
        // posterBitmap must not use it afterwards.
        posterBitmap?.recycle()
        super.onDestroy()
    }
}
