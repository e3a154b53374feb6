package com.peldavio.common.share

import android.app.Activity
import android.content.Context
import com.peldavio.common.bean.share.ShareBean
import com.peldavio.umeng.Platform
import com.peldavio.umeng.UmengClient
import com.peldavio.umeng.UmengShare

/**
 * Shares a ShareBean to WeChat: as the mini program page when it names one (miniId and path),
 * else as a web link. Nothing happens without a bean or outside an activity.
 */
object ShareUtils {

    @JvmStatic
    fun getInstance(): ShareUtils = this

    @JvmStatic
    @JvmOverloads
    fun share(context: Context?, bean: ShareBean?, listener: UmengShare.OnShareListener? = null) {
        val activity = context as? Activity ?: return
        if (bean == null) return
        if (bean.miniId.isNotEmpty()) {
            UmengClient.shareWithWeixinMini(
                activity, bean.url, bean.image, bean.title, bean.desc, bean.path, bean.miniId, listener
            )
        } else {
            val data = UmengShare.ShareData(activity)
            data.setShareUrl(bean.url)
            data.setShareTitle(bean.title)
            data.setShareDescription(bean.desc)
            data.setShareLogo(bean.image.ifEmpty { null })
            UmengClient.share(activity, Platform.WECHAT, data, listener)
        }
    }

    /** Shares to WeChat, as share. */
    fun shareWex(context: Context?, bean: ShareBean?) = share(context, bean, null)
}
