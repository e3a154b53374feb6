package mapper

import com.peldavio.common.bean.user.PointInfo

/**
 * Turns a page of point records into list rows: a month row before the first record of each
 * month and a day row before the first record of each day. lastMonth and lastDay carry over
 * between pages, so a page that continues the previous day adds no new header; callers reset
 * both to "" when the list starts over.
 */
object PointItemMapper {
    @JvmField
    var lastMonth = ""

    @JvmField
    var lastDay = ""

    @JvmStatic
    fun map(points: List<PointInfo>?): ArrayList<PointInfo> {
        val rows = ArrayList<PointInfo>()
        points?.forEach { point ->
            if (point.yearMonth != lastMonth) {
                lastMonth = point.yearMonth
                lastDay = ""
                rows.add(PointInfo(yearMonth = point.yearMonth, year = point.year, month = point.month, itemType = PointInfo.ITEM_TYPE_MOUTH))
            }
            if (point.monthDay != lastDay) {
                lastDay = point.monthDay
                rows.add(PointInfo(yearMonth = point.yearMonth, monthDay = point.monthDay, itemType = PointInfo.ITEM_TYPE_DATE))
            }
            rows.add(point)
        }
        return rows
    }
}
