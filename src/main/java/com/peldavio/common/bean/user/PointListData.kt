package com.peldavio.common.bean.user

import java.util.ArrayList

/**
 * 积分大厅的数据封装
 */
data class PointListData(
    //积分余额: 你现在拥有的积分数量
    var pointBalance: Int = 0,
    var points: ArrayList<PointInfo>,
    //实际可抵扣的金额
    var justAbleAmount: String = "0",
    //积分余额提示语
    var pointBalanceTitle: String = "",
    //积分即将过期的数量
    var expiredPoint: Int = 0,
    //积分即将过期提示语
    var expiredPointTitle: String = "",
    //列表状态: 是否展示更多
    var isShowMorePoint: Int = 1,
    var willExpirePointMsg: String = "",
    var willExpirePointValue: Int = 0,
    //积分任务列表
    var pointTasks: java.util.ArrayList<PointTitleTaskInfo> = arrayListOf(),
    var showHistory: Int = 0
)
