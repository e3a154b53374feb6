/*
 * Turns a date-scope response into the start and end labels for the fragment's date picker, or
 * uses a fixed range when the response is null, its code is not 2000, or its data is empty.
 */
package com.peldavio.featured.fragment

import com.peldavio.common.bean.featured.DateScopeBean

// Picks the first month of the first year and the last month of the last year as the picker range.
internal class LoadDateScopeCallback(
    private val fragment: NewArrivalHistoryFragment
) : (DateScopeBean?) -> Unit {
    override fun invoke(bean:  DateScopeBean?) {
        if (null != bean && bean.code == 2000 && bean.data.size > 0) {
            var start = ""
            var end = ""
            // Only the first and last entries are used, and with one year both checks hit the same
            // entry. An empty month list leaves that label as an empty string. Years 2022 [12] and
            // 2023 [1..4] give 2022年12月 to 2023年4月.
            bean.data.forEachIndexed { index, dateScope ->
                if (index == 0) {
                    dateScope.monthList.forEachIndexed { monthIndex, monthBean ->
                        if (monthIndex == 0) {
                            start = "${dateScope.year}年${monthBean.month}月"
                        }
                    }
                }
                if (index == bean.data.size - 1) {
                    dateScope.monthList.forEachIndexed { monthIndex, monthBean ->
                        if (monthIndex == dateScope.monthList.size - 1) {
                            end = "${dateScope.year}年${monthBean.month}月"
                        }
                    }
                }
            }
            with(NewArrivalHistoryFragment) { fragment.initDatePicker(start, end) }
        } else {
            with(NewArrivalHistoryFragment) { fragment.initDatePicker("2022年12月", "2023年4月") }
        }
    }
}
