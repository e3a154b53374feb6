/*
 * Selectable designer filter entry sent through a Parcel, keyed by brand name and uid; reading
 * must mirror the write order.
 */
package com.peldavio.common.bean.search

import android.os.Parcel
import android.os.Parcelable

data class PartDesignerFilterVo(var brandName: String = "", var uid: String = "", var isSelect: Boolean = false) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(brandName)
        out.writeString(uid)
        // Stored as 1 or 0; createFromParcel maps any nonzero value back to true.
        out.writeInt(if (isSelect) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<PartDesignerFilterVo> {
            override fun createFromParcel(parcel: Parcel): PartDesignerFilterVo {
                // The String casts rely on both fields being written non-null, which their
                // non-null types ensure.
                val brandName = parcel.readString() as String
                val uid = parcel.readString() as String
                val isSelect = parcel.readInt() != 0
                return PartDesignerFilterVo(brandName, uid, isSelect)
            }

            override fun newArray(size: Int): Array<PartDesignerFilterVo?> {
                return arrayOfNulls(size)
            }
        }
    }
}
