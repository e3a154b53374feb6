/*
 * Wraps a LotteryInviteListData as its data field, defaulting to an empty instance, extending
 * CommonBaseBean.
 */
package com.peldavio.common.bean.event

import com.peldavio.base.bean.CommonBaseBean

data class LotteryInviteListBean(
    var data: LotteryInviteListData = LotteryInviteListData()
) : CommonBaseBean() {
}
