/*
 * Carries a designer's brand name, avatar, labels and uid, each defaulting to empty.
 */
package com.peldavio.common.bean.mall

data class ClassifyDesignerTopInfo(
    var brandName: String = "",
    var avatar: String = "",
    var labels: String = "",
    var uid: String = ""
)
