/*
 * Holds one lottery task item's text, status, tracking and sharing fields as a mutable data class,
 * so equals, hashCode and copy cover every property.
 */
package com.peldavio.common.bean

/**
 * Every property has a default, with type at -1 and steps an empty list, so it can be built with
 * no arguments; copy shares the same steps list.
 */
data class LotteryTaskItemVo(
        var title: String = "",//title
        var subTitle: String = "",//二级title
        var taskDesc: String = "",//任务说明
        var eventId: String = "",// 点击事件注册id
        var moduleId: String = "",// 任务id
        var type: Int = -1,// 任务类型
        var status: Int = 0,  // 任务状态
        var buttonDesc: String = "",// 按钮文案
        var finishedButtonTitle: String = "",// 任务完成时的按钮文案
        var url: String = "",
        var needReport: Int = 0,
        var point: String = "",//埋点值
        var steps: ArrayList<String> = arrayListOf(),//如何参与
        var popImage: String = "",
        var shareImage: String = "", //分享图
        var shareAppletImage: String = "",
        var shareTitle: String = "", //分享文字
        var path: String = "",
        var miniId: String = "",
)
