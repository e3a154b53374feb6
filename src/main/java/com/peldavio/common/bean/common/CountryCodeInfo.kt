/*
 * Holds one country's code, name and length value, and writes them to an Android Parcel as two
 * strings and an int. The private Parcel constructor reads them back.
 */
package com.peldavio.common.bean.common

import android.os.Parcel
import android.os.Parcelable

data class CountryCodeInfo(
    var countryCode: String = "",
    var countryName: String = "",
    var length: Int = 0
) : Parcelable{
    override fun describeContents() = 0
    override fun writeToParcel(parcel: Parcel, flags: Int) = parcel.run {
        writeString(countryCode)
        writeString(countryName)
        writeInt(length)
    }

    companion object CREATOR : Parcelable.Creator<CountryCodeInfo> {
        override fun createFromParcel(parcel: Parcel) = CountryCodeInfo(parcel)
        override fun newArray(size: Int) = arrayOfNulls<CountryCodeInfo?>(size)
    }

    /**
     * Reads the fields in exactly the order writeToParcel writes them. Reordering either side
     * would misread every later value in the stream.
     */
    private constructor(parcel: Parcel) : this() {
        countryCode = parcel.readString()!!
        countryName = parcel.readString()!!
        length = parcel.readInt()
    }
}
