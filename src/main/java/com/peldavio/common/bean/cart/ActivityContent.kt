/*
 * Pairs an activity type name with its content text, and both default to empty.
 */
package com.peldavio.common.bean.cart

data class ActivityContent(
    var typeName: String = "",// 类型名称
    var content: String = "",// 内容
)
