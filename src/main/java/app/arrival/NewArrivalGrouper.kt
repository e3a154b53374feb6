/*
 * Flattens arrival records into display rows: a year-month header (itemType 2), a month-day header
 * (itemType 3), and goods rows (itemType 1) that bundle MallSpuInfo copies of consecutive records
 * sharing the same year-month and month-day. The last seen year-month, month-day and a running
 * group counter live on the object, not in the call. So each call continues from the previous
 * batch: a batch whose first record matches the last keys gets no new headers, and group numbering
 * keeps climbing.
 */
package app.arrival

import com.peldavio.common.bean.featured.NewArrivalHistoryInfo
import com.peldavio.common.bean.mall.MallSpuInfo

// 上架提醒商品列表，按月/日控制UI展示
object NewArrivalGrouper {
    /**
     * Keys of the most recently placed record. They are compared against each incoming record to
     * decide which headers to emit, and the shown code does not reset them between calls.
     */
    var lastYearMonth = ""
    var lastMonthDay = ""
    /**
     * Next value stamped into trackerH of a goods row. It is incremented once per emitted goods
     * row.
     */
    var groupIndex = 0

    fun groupByDate(data: ArrayList<NewArrivalHistoryInfo>?): ArrayList<NewArrivalHistoryInfo> {
        val newList = ArrayList<NewArrivalHistoryInfo>()
        var shelvesTime: Long = 0
        val spuList = ArrayList<MallSpuInfo>()

        // A null list skips the loop, and the final flush finds spuList empty, so the result is an
        // empty list.
        data?.forEach {
            // A new year-month closes the pending goods row before its header. Example with empty
            // state, records (M1,D1),(M1,D1),(M1,D2): M1 header, D1 header, goods row of two, D2
            // header, then the trailing goods row of one.
            if (lastYearMonth != it.yearMonth) {
                if (spuList.size > 0) {

                    // Copied because spuList is cleared and refilled for the next group, and the
                    // emitted row must keep its own items.
                    val subList = ArrayList<MallSpuInfo>()
                    subList.addAll(spuList)

                    newList.add(
                        NewArrivalHistoryInfo(
                            shelvesTime = shelvesTime,
                            itemType = 1,
                            goodsVos = subList,
                            trackerH = groupIndex
                        )
                    )
                    groupIndex++
                }
                spuList.clear()

                newList.add(NewArrivalHistoryInfo(itemType = 2, yearMonth = it.yearMonth))
                lastYearMonth = it.yearMonth

                // Even across a month change, the day header is skipped when the new month's first
                // monthDay equals the previous record's monthDay.
                if (lastMonthDay != it.monthDay) {
                    newList.add(NewArrivalHistoryInfo(itemType = 3, monthDay = it.monthDay))
                }
                lastMonthDay = it.monthDay
            } else {
                // 同一个月内跨天的数据
                if (lastMonthDay != it.monthDay) {

                    // Only reached when the month is unchanged but the day differs, so it flushes
                    // the previous day's goods before the new day header.
                    if (spuList.size > 0) {

                        val subList = ArrayList<MallSpuInfo>()
                        subList.addAll(spuList)

                        newList.add(
                            NewArrivalHistoryInfo(
                                shelvesTime = shelvesTime,
                                itemType = 1,
                                goodsVos = subList,
                                trackerH = groupIndex
                            )
                        )
                        groupIndex++
                    }
                    spuList.clear()
                    newList.add(NewArrivalHistoryInfo(itemType = 3, monthDay = it.monthDay))
                }
                lastMonthDay = it.monthDay
            }

            // Each record becomes one MallSpuInfo carrying its display, price, stock and
            // subscription fields.
            val spuInfo = MallSpuInfo().apply {
                brandSuffix = it.brandSuffix
                spuSlidingCoverImages = it.spuSlidingCoverImages
                coverImage = it.coverImage
                isSaleOut = it.isSaleOut
                miniCoverImage = it.miniCoverImage
                spuBrand = it.spuBrand
                spuId = it.spuId
                spuName = it.spuName
                subscribeStatus = it.subscribeStatus
                willSellOut = it.willSellOut
                startTime = it.startTime
                minSkuPrice = it.minSkuPrice
                minSkuPriceStr = it.minSkuPriceStr
                relateColorCountDescription = it.relateColorCountDescription
                stockNum = it.stockNum
                marketingLabelImg = it.marketingLabelImg
            }

            spuList.add(spuInfo)
            // A goods row's shelvesTime ends up as the shelvesTime of the last record added to
            // that group.
            shelvesTime = it.shelvesTime
        }

        // Closes the final group, which no header change flushed. spuList is passed without
        // copying because it is not reused afterwards.
        if (spuList.size > 0) {
            newList.add(
                NewArrivalHistoryInfo(
                    shelvesTime = shelvesTime,
                    itemType = 1,
                    goodsVos = spuList,
                    trackerH = groupIndex
                )
            )
            groupIndex++
        }
        return newList
    }
}
