/*
 * Wraps LotteryReportData in the common base response, with data defaulting to an empty instance.
 */
package com.peldavio.common.bean

import com.peldavio.base.bean.CommonBaseBean

data class LotteryReportBean(
    var data: LotteryReportData = LotteryReportData()
) : CommonBaseBean()
