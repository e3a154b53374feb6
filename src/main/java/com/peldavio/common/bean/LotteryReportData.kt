/*
 * Report result with status, toast and url, defaulting to zero and empty strings.
 */
package com.peldavio.common.bean

data class LotteryReportData(
    var status: Int = 0,
    var toast: String = "",
    var url: String = ""
)
