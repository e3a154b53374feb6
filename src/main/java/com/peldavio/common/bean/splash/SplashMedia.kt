/*
 * Holds a splash media item's source, width, height, time, type and cover image, and writes them
 * to a Parcel as three strings and three ints in a fixed interleaved order.
 */
package com.peldavio.common.bean.splash

import android.os.Parcel
import android.os.Parcelable

data class SplashMedia(
    var src: String = "",
    var width: Int = 0,
    var height: Int = 0,
    var time: String = "0",
    var type: Int = 0,
    var coverImage:String = ""
) : Parcelable {

    companion object CREATOR : Parcelable.Creator<SplashMedia> {

        override fun createFromParcel(parcel: Parcel): SplashMedia {
            // Arguments are read in the order writeToParcel writes them. Adding a field means
            // changing both methods together, and a null string throws at the !! checks.
            return SplashMedia(
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<SplashMedia?> {
            return arrayOfNulls(size)
        }

    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(src)
        out.writeInt(width)
        out.writeInt(height)
        out.writeString(time)
        out.writeInt(type)
        out.writeString(coverImage)
    }

}
