package com.peldavio.mall.detail.adapter

import android.text.TextUtils
import android.view.View
import com.peldavio.common.bean.mall.MallSpuInfo
import app.route.MallRouter

internal class GoodsMatchDialogAdapterOnBindViewHolder2(
    private val adapter: GoodsMatchDialogAdapter,
    private val data: MallSpuInfo
) : Function1<View, Unit> {
    override fun invoke(view: View) {
        // Items whose spu id equals adapter.pageSource do not navigate. TextUtils.equals also
        // treats two nulls as equal.
        if (!TextUtils.equals(adapter.pageSource, data.getSpuId())) {
            MallRouter.openGoodsDetail(data.getSpuId(), data.getRci())
        }
    }
}
