/*
 * Opens the deep link of one VideoInfo when its image is tapped; an instance is called as a
 * function with the tapped ImageView and routes through RouteDispatcher.
 */
package com.peldavio.purchase.holder

import android.net.Uri
import android.text.TextUtils
import android.widget.ImageView
import com.peldavio.account.dispatch.DeepLinkDispatcher as RouteDispatcher
import com.peldavio.common.bean.video.VideoInfo
import com.peldavio.common.bean.login.LoginInfo

/**
 * 商品图片点击事件
 */
internal class ThreeImageClickListener(
    private val holder: androidx.recyclerview.widget.RecyclerView.ViewHolder,
    private val image: VideoInfo
) : Function1<ImageView, Unit> {
    override operator fun invoke(it: ImageView) {
        val schema = image.schema
        // Navigation needs both a non-empty schema and a logged-in user; otherwise the
        // tap is ignored.
        if (!TextUtils.isEmpty(schema) && LoginInfo.getInstance().isLogin) {
            val mUri = Uri.parse(schema)
            // The context comes from the holder's itemView, not from the tapped view.
            RouteDispatcher.handleUri(holder.itemView.context, mUri)
        }
    }
}
