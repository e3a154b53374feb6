package com.peldavio.common.bean.purchase

//邀请状态数据
data class InviteStatsData(

    //邀友攻略跳转链接
    var ruleSchema: String = "",
    //邀友数据标题
    var title: String = "",
    //邀友数据列表
    var statItems: ArrayList<statItem> = arrayListOf()

)
