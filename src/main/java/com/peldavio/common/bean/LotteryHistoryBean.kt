/*
 * Extends CommonBaseBean with a lottery history item list that has no default and must be
 * supplied.
 */
package com.peldavio.common.bean

import com.peldavio.base.bean.CommonBaseBean

data class LotteryHistoryBean(
    var data: ArrayList<LotteryHistoryItemData>,
) : CommonBaseBean()
