package com.peldavio.common.bean.purchase

import com.peldavio.base.bean.CommonBaseBean

/**
 * 邀请活动实体
 */
data class NewInviteActivityBean(
    var data: NewInviteActivityData = NewInviteActivityData()
) : CommonBaseBean()
