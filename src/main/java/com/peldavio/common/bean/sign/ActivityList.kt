/*
 * Describes one activity attached to a calendar day. Every field has a default, so an instance can
 * be built with no arguments.
 */
package com.peldavio.common.bean.sign

import java.io.Serializable

data class ActivityList(
    /**
     * 活动标题
     */
    var title: String = "",

    /**
     * 活动内容
     */
    var content: String = "",

    /**
     * 颜色
     */
    var colorValue: String = "",

    /**
     * 排列顺序
     */
    var sort: String = "",

    /**
     * 点击跳链
     */
    var jumpUrl: String = "",

    /**
     * 跳链状态
     */
    var jumpStatus: Int = 0,
) : Serializable
