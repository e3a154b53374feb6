/*
 * Runs one deferred action chosen by kind, unpacking target and payload by cast, so each caller
 * must pair kind with the expected types or run throws ClassCastException. The actions post a
 * bottom step for fresh campaign data, restart a goods header's marketing countdown, submit a
 * refund, save an invitation image, show a popup, or forward to TraceRoute.a.
 */
package com.peldavio.featured.activity

import android.graphics.Bitmap
import android.os.Build
import android.view.Gravity
import android.view.View
import android.widget.PopupWindow
import com.peldavio.common.bean.CampaignBean
import com.peldavio.common.bean.mall.SpuInfo
import com.peldavio.mall.detail.activity.GoodsDetailActivity
import com.peldavio.mall.detail.view.GoodsDetailHeaderView
import com.peldavio.mall.detail.view.MarketingCountdownTimer
import com.peldavio.mall.refund.activity.ApplyReturnsActivity
import com.peldavio.user.invitation.activity.InvitationActivity
import com.peldavio.user.invitation.activity.SaveInviteImageTask
import com.qiyukf.nimlib.net.trace.TraceRoute
import dispatch.postToContentDelayed
import app.executor.AppExecutors
import app.util2.ImageSaver
import java.io.File
import java.io.IOException
import kotlin.jvm.internal.Ref

class DispatchRunnable(
    val kind: Int,
    val target: Any?,
    val payload: Any?
) : Runnable {

    override fun run() {
        when (kind) {
            0 -> {
                val data = target as CampaignBean
                val activity = payload as CampaignActivity
                // Cached data skips ShowAtBottomAction, which otherwise goes through
                // postToContentDelayed after 10 ms.
                if (!data.cache) {
                    postToContentDelayed(activity, 10L, ShowAtBottomAction(activity))
                }
            }
            1 -> {
                val spuInfo = target as SpuInfo
                val headerView = payload as GoodsDetailHeaderView
                // This acts only for a GoodsDetailActivity that isn't destroyed. Every label with
                // a positive expire time rebuilds the timer over the whole label list, and the old
                // timer gets onFinish before cancel, so its finish handling runs on each rebuild.
                for (item in spuInfo.marketingLabelNew.labels) {
                    if (item.activityExpireTime > 0) {
                        val context = headerView.getContext()
                        if (context is GoodsDetailActivity) {
                            if (!context.isDestroyed) {
                                val mList = spuInfo.marketingLabelNew.labels
                                if (headerView.timer != null) {
                                    headerView.timer?.onFinish()
                                    headerView.timer?.cancel()
                                    headerView.timer = null
                                }
                                headerView.timer = MarketingCountdownTimer(mList, headerView).apply { start() }
                            }
                        }
                    }
                }
            }
            2 -> {
                val activity = target as ApplyReturnsActivity
                // Ref.ObjectRef is Kotlin's holder for a captured var, so element is read when
                // this runs, not when the runnable was built.
                val imgUrl = payload as Ref.ObjectRef<String>
                activity.submitRefund(imgUrl.element)
            }
            3 -> {
                val bitmap = target as Bitmap
                val activity = payload as InvitationActivity
                try {
                    // From Android Q on, the bitmap goes to saveInvitationImage. Earlier versions
                    // write it to a file and hand that file to SaveInviteImageTask on the main
                    // executor only if it exists.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        ImageSaver.saveInvitationImage(activity, bitmap)
                    } else {
                        // 保存图像到文件
                        val filePath = ImageSaver.saveBitmapToFile(bitmap)
                        val imgFile = File(filePath)
                        if (imgFile.exists()) {
                            AppExecutors.getInstance().mainExecutor.execute(SaveInviteImageTask(activity, imgFile))
                        }
                    }
                } catch (e: IOException) {
                    e.printStackTrace()
                }
            }
            4 -> run {
                val mPopView = target as PopupWindow
                val mParentView = payload as View
                // NO_GRAVITY with offsets 0, 0 places the popup at the window's top-left corner.
                mPopView.showAtLocation(mParentView, Gravity.NO_GRAVITY, 0, 0)
            }
            else -> run {
                TraceRoute.a(target as TraceRoute, payload as String?)
            }
        }
    }
}
