/*
 * Shows a poster cover and a QR code, and on a title tap records a tracking event, asks for photo
 * permission and, once granted, builds the downloadable poster. The permission set differs by API
 * level: external-storage read and write below Android 13, READ_MEDIA_IMAGES from Android 13 on.
 * requestStorage chains two Glide bitmap loads: the QR code first, then, only once it is ready,
 * the poster image, both going into a freshly inflated purchase_download_poster layout. The last
 * step is handed to PosterImageLoadListener with that layout, its poster ImageView and this
 * holder.
 */
package com.peldavio.purchase.holder

import com.blankj.utilcode.util.StringUtils
import android.annotation.SuppressLint
import android.app.Activity
import android.graphics.Bitmap
import android.os.Build
import android.text.TextUtils
import android.view.LayoutInflater
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.peldavio.account.dispatch.TrackEventFactory as TrackerEvents
import com.peldavio.common.bean.designer.VideoSrcInfo
import com.peldavio.data.manager.TrackerDataManager
import com.peldavio.purchase.R
import com.hjq.permissions.OnPermission
import com.hjq.permissions.XXPermissions
import androidx.compose.foundation.layout.EventCollectSwitch
import app.binding5.TextCardBinding
import app.common.image.GlideLoader
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import app.click2.ToastUtils2
import log.Logger
import app.util2.PermissionTipHelper
import app.util2.setDebounceClickListener

class PurchaseItemPosterHolder (
    val binding: TextCardBinding
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * data.src and qrcodeUrl are captured by the click handler and used only after permission is
     * granted.
     */
    fun bind(data: VideoSrcInfo, qrcodeUrl: String) {
        GlideLoader.loadCroppedWithLauncherBackground(
            binding.root.context,
            binding.firstView as ImageView,
            data.coverImage
        )

        GlideLoader.loadCroppedWithLauncherBackground(
            binding.root.context,
            binding.secondView as ImageView,
            qrcodeUrl
        )

        binding.titleView.setDebounceClickListener {
            // The tab field is set to 0 on the object getTrackerData returns, before that object
            // is attached to the event.
            val fbTrackerData = TrackerDataManager.getTrackerData()
            fbTrackerData.tab = 0
            // The event is created and sent only when EventCollectSwitch.state is 1; the
            // permission flow below runs either way.
            if (EventCollectSwitch.state == 1) {
                val event = TrackerEvents.create("175304", "eventId", "175304")
                event.trackerData = fbTrackerData
                event.send(2)
            }

            // TIRAMISU is API 33; below it the legacy storage pair is requested, from it the
            // media-images permission.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
                // The tip is shown only when permission is not yet held, but the request below is
                // made in both cases.
                if (!XXPermissions.isHasPermission(
                        binding.root.context,
                        "android.permission.READ_EXTERNAL_STORAGE",
                        "android.permission.WRITE_EXTERNAL_STORAGE"
                    )) {
                    PermissionTipHelper.showPermissionTip(binding.root.context, "photo")
                }
                // The cast requires the view's context to be an Activity; any other context throws
                // ClassCastException here.
                XXPermissions.with(binding.root.context as Activity)
                    .permission("android.permission.READ_EXTERNAL_STORAGE")
                    .permission("android.permission.WRITE_EXTERNAL_STORAGE")
                    .request(object : OnPermission {
                        override fun hasPermission(granted: MutableList<String>, all: Boolean) {
                            // Both callbacks clear the tip, so it is dismissed whether permission
                            // is granted or denied.
                            PermissionTipHelper.markTipDismissed()
                            requestStorage(data.src, qrcodeUrl)
                        }

                        override fun noPermission(denied: MutableList<String>, doNotAskAgain: Boolean) {
                            PermissionTipHelper.markTipDismissed()
                            // When the user chose not to be asked again, a toast is shown and the
                            // app's permission settings page is opened instead of showing only the
                            // failure toast.
                            if (doNotAskAgain) {
                                ToastUtils2.show(R.string.deny_permission_pls_open)
                                XXPermissions.gotoPermissionSettings(binding.root.context)
                            } else {
                                ToastUtils2.show(R.string.get_permission_fail)
                            }
                        }
                    })
            } else {
                if (!XXPermissions.isHasPermission(
                        binding.root.context,
                        "android.permission.READ_MEDIA_IMAGES"
                    )) {
                    PermissionTipHelper.showPermissionTip(binding.root.context, "photo")
                }
                // Same flow as the branch above, with the single media permission.
                XXPermissions.with(binding.root.context as Activity)
                    .permission("android.permission.READ_MEDIA_IMAGES")
                    .request(object : OnPermission {
                        override fun hasPermission(granted: MutableList<String>, all: Boolean) {
                            PermissionTipHelper.markTipDismissed()
                            requestStorage(data.src, qrcodeUrl)
                        }

                        override fun noPermission(denied: MutableList<String>, doNotAskAgain: Boolean) {
                            PermissionTipHelper.markTipDismissed()
                            if (doNotAskAgain) {
                                ToastUtils2.show(R.string.deny_permission_pls_open)
                                XXPermissions.gotoPermissionSettings(binding.root.context)
                            } else {
                                ToastUtils2.show(R.string.get_permission_fail)
                            }
                        }
                    })
            }

        }
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    fun requestStorage(url: String?, qrcodeUrl: String) {
        // A null or empty poster URL stops here, before the QR code is loaded, so neither toast
        // nor log is produced.
        if (TextUtils.isEmpty(url)) {
            return
        }
        // Load the QR code first, then the poster image into an inflated poster layout
        val qrcodeRequest = Glide.with(binding.root.context).asBitmap().load(qrcodeUrl)
        // submit() loads into no view, so the bitmap is reachable only through these callbacks.
        qrcodeRequest.listener(object : RequestListener<Bitmap> {
            override fun onLoadFailed(
                e: GlideException?,
                model: Any?,
                target: Target<Bitmap>,
                isFirstResource: Boolean
            ): Boolean {
                // A failed QR load writes a debug log and tells the user, and the poster is then
                // never requested.
                Logger.d("devlog", StringUtils.getString(R.string.img_save_failed))
                ToastUtils2.show(R.string.img_save_failed)
                // Returning false leaves Glide's usual failure handling in place after the toast.
                return false
            }

            override fun onResourceReady(
                resource: Bitmap,
                model: Any,
                target: Target<Bitmap>,
                dataSource: DataSource,
                isFirstResource: Boolean
            ): Boolean {
                // Not null here because the early return rejected null and empty url.
                val posterUrl = url!!
                // Inflated with a null parent, so this layout is not attached to any window by
                // this code.
                val view = LayoutInflater.from(binding.root.context)
                    .inflate(R.layout.purchase_download_poster, null, false)
                val iv = view.findViewById<ImageView>(R.id.iv)!!
                view.findViewById<ImageView>(R.id.iv_qrcode)!!.setImageBitmap(resource)
                // The poster load starts only after the QR bitmap is set in the container, so the
                // listener always receives a layout whose QR image is already filled.
                val posterRequest = Glide.with(binding.root.context).asBitmap().load(posterUrl)
                posterRequest.listener(
                    PosterImageLoadListener(
                        posterImage = iv,
                        container = view,
                        holder = this@PurchaseItemPosterHolder
                    )
                ).submit()
                // Returning false lets Glide deliver the bitmap to its submit() target as usual.
                return false
            }
        }).submit()
    }
}
