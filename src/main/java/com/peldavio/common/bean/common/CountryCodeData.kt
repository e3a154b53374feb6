/*
 * Holds a titled list of country code entries and flattens it into an Android Parcel: the title,
 * then the entry count, then each entry through its own writer. The private Parcel constructor
 * reads these back in the same order.
 */
package com.peldavio.common.bean.common

import android.os.Parcel
import android.os.Parcelable

data class CountryCodeData(
    var title: String = "",
    var countryCodeList: ArrayList<CountryCodeInfo> = arrayListOf()
) : Parcelable{
    override fun describeContents() = 0
    override fun writeToParcel(parcel: Parcel, flags: Int) = parcel.run {
        writeString(title)
        // The count goes before the entries so the reader knows how many records follow: three
        // entries write 3, then three entry records.
        writeInt(countryCodeList.size)
        countryCodeList.forEach { it.writeToParcel(this, flags) }
    }

    companion object CREATOR : Parcelable.Creator<CountryCodeData> {
        override fun createFromParcel(parcel: Parcel) = CountryCodeData(parcel)
        override fun newArray(size: Int) = arrayOfNulls<CountryCodeData?>(size)
    }

    private constructor(parcel: Parcel) : this() {
        title = parcel.readString()!!
        val size = parcel.readInt()
        countryCodeList = ArrayList(size)
        repeat(size) { countryCodeList.add(CountryCodeInfo.CREATOR.createFromParcel(parcel)) }
    }
}
