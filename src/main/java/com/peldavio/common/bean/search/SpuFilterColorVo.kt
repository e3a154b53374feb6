/*
 * Carries one colour filter option through Android Parcels: its id, image, name and selection
 * state. writeToParcel and CREATOR handle the three Strings and then the flag in the same fixed
 * order.
 */
package com.peldavio.common.bean.search

import android.os.Parcel
import android.os.Parcelable

data class SpuFilterColorVo(
    var colorId: String = "",
    var colorImage: String = "",
    var colorName: String = "",
    var isSelect: Boolean = false//是否选中
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<SpuFilterColorVo> {

            override fun createFromParcel(parcel: Parcel): SpuFilterColorVo {
                // The !! calls hold for data from writeToParcel, which writes only these non-null
                // String fields.
                var colorId: String = parcel.readString()!!
                var colorImage: String = parcel.readString()!!
                var colorName: String = parcel.readString()!!
                // The flag was written as 1 or 0, so only 0 reads back as false.
                var isSelect = parcel.readInt() != 0
                return SpuFilterColorVo(
                    colorId, colorImage, colorName, isSelect
                )
            }

            override fun newArray(size: Int): Array<SpuFilterColorVo?> {
                return arrayOfNulls(size)
            }
        }
    }


    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(colorId)
        dest.writeString(colorImage)
        dest.writeString(colorName)
        dest.writeInt(if (isSelect) 1 else 0)
    }


}
