/*
 * Holds one splash entry with its date strings, jump settings, params, URL, a SplashMedia and a
 * VideoInfo, and flattens it into a Parcel. Writing and reading must visit the fields in the same
 * order, with the media written inline and the video as a Serializable.
 */
package com.peldavio.common.bean.splash

import android.os.Parcel
import android.os.Parcelable
import com.peldavio.common.bean.video.VideoInfo

data class SplashData(
    var endDate: String = "0",
    var jumpType: Int = 0,
    var params: String = "",
    var startData: String = "0",
    var type: Int = 0,
    var url: String = "",
    var media: SplashMedia = SplashMedia(),
    var videoModel: VideoInfo = VideoInfo()
) : Parcelable {

    companion object CREATOR : Parcelable.Creator<SplashData> {

        override fun createFromParcel(parcel: Parcel): SplashData {
            // Fields are read in writeToParcel's order, and a null string throws at the !! checks.
            return SplashData(
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!,
                SplashMedia.createFromParcel(parcel),
                parcel.readSerializable().run { this as VideoInfo }
            )
        }

        override fun newArray(size: Int): Array<SplashData?> {
            return arrayOfNulls(size)
        }

    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(
        out: Parcel,
        flags: Int
    ) {
        out.writeString(endDate)
        out.writeInt(jumpType)
        out.writeString(params)
        out.writeString(startData)
        out.writeInt(type)
        out.writeString(url)
        media.writeToParcel(out, flags)
        // VideoInfo is stored as a Serializable and cast back when read.
        out.writeSerializable(videoModel)
    }

}
