/*
 * Carries one selectable size option through Android Parcels: writeToParcel writes type, the
 * selection flag, title, specsvalId and specsvalName in that order, and CREATOR reads them back in
 * that same order to rebuild an equal object.
 */
package com.peldavio.common.bean.search

import android.os.Parcel
import android.os.Parcelable

data class SizeItemVo(
    var type: Int = 0,
    var isSelect: Boolean = false,  // 是否选中
    var title: String = "",                     //  Title
    var specsvalId: String = "",                // id
    var specsvalName: String = ""                 // name
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SizeItemVo> = object : Parcelable.Creator<SizeItemVo> {
            override fun createFromParcel(parcel: Parcel): SizeItemVo {
                // The !! calls hold for parcels written by writeToParcel, because each String it
                // writes comes from a non-null field.
                return SizeItemVo(
                    type = parcel.readInt(),
                    isSelect = parcel.readInt() != 0,
                    title = parcel.readString()!!,
                    specsvalId = parcel.readString()!!,
                    specsvalName = parcel.readString()!!
                )
            }

            override fun newArray(size: Int): Array<SizeItemVo?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(type)
        // The selection flag travels as an Int, 1 for true and 0 for false, and the reader treats
        // any nonzero value as true.
        parcel.writeInt(if (isSelect) 1 else 0)
        parcel.writeString(title)
        parcel.writeString(specsvalId)
        parcel.writeString(specsvalName)
    }

}
