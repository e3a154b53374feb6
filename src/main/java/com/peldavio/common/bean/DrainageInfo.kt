/*
 * Holds a bottom button's text and its target, either a mini program given by id and path or a
 * jump link.
 */
package com.peldavio.common.bean

import java.io.Serializable

/**
 * arouseMiniFlag defaults to 1, while every text field defaults to empty.
 */
data class DrainageInfo(
    /**
     * 是否唤起小程序
     */
    var arouseMiniFlag: Int = 1,
    /**
     * 底部按钮文案
     */
    var bottomButtonCopywriting: String = "",
    /**
     * 跳转链接
     */
    var jumpUrl: String = "",
    /**
     * 小程序id
     */
    var miniAppId: String = "",
    /**
     * 小程序跳转路径
     */
    var miniPath: String = ""
) : Serializable
