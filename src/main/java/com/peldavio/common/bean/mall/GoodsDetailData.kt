/*
 * Groups goods detail entries into four serializable lists (designer, detail, box and refund),
 * each starting empty.
 */
package com.peldavio.common.bean.mall

import java.io.Serializable

data class GoodsDetailData(
    var designer: ArrayList<GoodsDetailBean> = arrayListOf(),
    var detail: ArrayList<GoodsDetailBean> = arrayListOf(),
    var box: ArrayList<GoodsDetailBean> = arrayListOf(),
    var refund: ArrayList<GoodsDetailBean> = arrayListOf(),
) : Serializable
