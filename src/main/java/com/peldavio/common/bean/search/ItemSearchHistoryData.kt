/*
 * Passes one nullable search-history string through an Android Parcel, with the same single string
 * written and then read back.
 */
package com.peldavio.common.bean.search

import android.os.Parcel
import android.os.Parcelable

data class ItemSearchHistoryData(
    var content: String?
) : Parcelable {
    /**
     * Reads the one string that writeToParcel wrote; it may be null.
     */
    constructor(parcel: Parcel) : this(parcel.readString()) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(content)
    }

    override fun describeContents(): Int {
        // Zero means the parcel holds no file descriptors or other special objects.
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ItemSearchHistoryData> {
        override fun createFromParcel(parcel: Parcel): ItemSearchHistoryData {
            return ItemSearchHistoryData(parcel)
        }

        override fun newArray(size: Int): Array<ItemSearchHistoryData?> {
            return arrayOfNulls(size)
        }
    }
}
