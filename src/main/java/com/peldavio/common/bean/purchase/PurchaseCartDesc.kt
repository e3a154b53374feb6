/*
 * Pairs cart text with its color string, both defaulting to empty.
 */
package com.peldavio.common.bean.purchase

data class PurchaseCartDesc(

    //内容
    var content: String = "",
    //文案颜色
    var color: String = "",
)
