/*
 * Inserts header items ahead of growth records. A type 2 item goes in when yearMonth changes, and
 * a type 3 item goes in when monthDay changes. The last values seen are kept in this object across
 * calls, so a later page whose first record matches them gets no repeated header.
 */
package growth.util

import com.peldavio.common.bean.user.GrowthValueData

object GrowthDateHeaders {
    var lastYearMonth = ""
    var lastMonthDay = ""

    /**
     * 给原始数据加上日期头
     */
    fun addDateHeaders(originDataList: ArrayList<GrowthValueData>?): ArrayList<GrowthValueData> {
        val dataList = ArrayList<GrowthValueData>()
        originDataList?.forEach {
            if (lastYearMonth != it.yearMonth) {
                dataList.add(GrowthValueData(yearMonth = it.yearMonth, type = 2))
                lastYearMonth = it.yearMonth
            }
            if (lastMonthDay != it.monthDay) {
                dataList.add(GrowthValueData(monthDay = it.monthDay, type = 3))
                lastMonthDay = it.monthDay
            }
            dataList.add(it)
        }
        return dataList
    }
}
