/*
 * Holds the seven strings for one tab icon (values for its normal, highlighted and pressed states,
 * its name, and a name colour per state) and moves them through an Android Parcel.
 */
package com.peldavio.common.bean.splash

import android.os.Parcel
import android.os.Parcelable

data class TabIcon(
    var normalState: String = "", //正常状态
    var brightnessState: String = "", //高亮状态
    var pressedState: String = "", //点击状态
    var iconName: String = "", //icon 名称
    var normalNameColor: String = "", //正常状态下名称颜色
    var pressedNameColor: String = "", //点击状态下名称颜色
    var brightnessNameColor: String = "" //高亮状态下名称颜色
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The order of these writes is the parcel layout, so any field moved or added here must be
     * matched in createFromParcel.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(normalState)
        out.writeString(brightnessState)
        out.writeString(pressedState)
        out.writeString(iconName)
        out.writeString(normalNameColor)
        out.writeString(pressedNameColor)
        out.writeString(brightnessNameColor)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TabIcon> = object : Parcelable.Creator<TabIcon> {
            override fun createFromParcel(source: Parcel): TabIcon {
                // Arguments are read left to right in constructor order; the !! relies on
                // writeToParcel never writing null, which holds because every property is a
                // non-null String.
                return TabIcon(
                    source.readString()!!,
                    source.readString()!!,
                    source.readString()!!,
                    source.readString()!!,
                    source.readString()!!,
                    source.readString()!!,
                    source.readString()!!
                )
            }

            override fun newArray(size: Int): Array<TabIcon?> = arrayOfNulls(size)
        }
    }
}
