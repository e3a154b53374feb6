/*
 * Groups an activity identifier, a start and end time, and five TabIcon entries for the first
 * through fifth tab, and parcels them as one flat record. Each TabIcon writes its seven strings
 * inline, so the record is one string, two longs, then 35 strings, and CREATOR must read them in
 * exactly this order.
 */
package com.peldavio.common.bean.splash

import android.os.Parcel
import android.os.Parcelable

data class TabIconInfo(
    var activityIdent: String = "", //活动标识
    var startTime: Long = 0L, //开始时间
    var endTime: Long = 0L, //结束时间
    var firstIcon: TabIcon = TabIcon(), //第一个tab
    var secondIcon: TabIcon = TabIcon(), //第二个tab
    var thirdIcon: TabIcon = TabIcon(), //第三个tab
    var fourthIcon: TabIcon = TabIcon(), //第四个tab
    var fifthIcon: TabIcon = TabIcon() //第五个tab
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Icons are written first to fifth; reordering these calls without matching createFromParcel
     * shifts every later field.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(activityIdent)
        out.writeLong(startTime)
        out.writeLong(endTime)
        firstIcon.writeToParcel(out, flags)
        secondIcon.writeToParcel(out, flags)
        thirdIcon.writeToParcel(out, flags)
        fourthIcon.writeToParcel(out, flags)
        fifthIcon.writeToParcel(out, flags)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TabIconInfo> = object : Parcelable.Creator<TabIconInfo> {
            override fun createFromParcel(source: Parcel): TabIconInfo {
                // Kotlin evaluates these arguments left to right, which keeps each read aligned
                // with the write order.
                return TabIconInfo(
                    source.readString()!!,
                    source.readLong(),
                    source.readLong(),
                    TabIcon.CREATOR.createFromParcel(source),
                    TabIcon.CREATOR.createFromParcel(source),
                    TabIcon.CREATOR.createFromParcel(source),
                    TabIcon.CREATOR.createFromParcel(source),
                    TabIcon.CREATOR.createFromParcel(source)
                )
            }

            override fun newArray(size: Int): Array<TabIconInfo?> = arrayOfNulls(size)
        }
    }
}
