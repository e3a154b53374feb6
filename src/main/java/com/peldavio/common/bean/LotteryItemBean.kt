/*
 * Wraps one LotteryItemData as the payload of a CommonBaseBean.
 */
package com.peldavio.common.bean

import com.peldavio.base.bean.CommonBaseBean

/**
 * data has no default, so it must always be supplied.
 */
data class LotteryItemBean(
    var data: LotteryItemData
) : CommonBaseBean()
