package com.peldavio.common.bean.event

import java.util.ArrayList

/**
 * 邀请双方获取抽盒子机会活动
 */
data class LotteryInviteListData(
    var inviteVos: ArrayList<LotteryInviteVos> = arrayListOf(),
    var instructionsUrl: String = ""

)
