package com.peldavio.purchase.holder

import android.net.Uri
import android.text.TextUtils
import android.widget.ImageView
import com.peldavio.account.dispatch.RouteDispatcher
import com.peldavio.common.bean.video.VideoInfo
import viewclick.AuthState

/**
 * 商品图片点击事件
 */
internal class ThreeImageClickListener(
    private val holder: PurchaseGoodsDetailThreeImageHolder,
    private val image: VideoInfo
) : Function1<ImageView, Unit> {
    override operator fun invoke(it: ImageView) {
        val schema = image.schema
        // Navigation needs both a non-empty schema and a passing AuthState check; otherwise the
        // tap is ignored.
        if (!TextUtils.isEmpty(schema) && AuthState.check()) {
            val mUri = Uri.parse(schema)
            RouteDispatcher.dispatch(holder.binding.root.context, mUri)
        }
    }
}
