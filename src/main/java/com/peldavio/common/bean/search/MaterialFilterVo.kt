/*
 * Selectable material filter entry sent through a Parcel; reading must follow the write order: id,
 * name, selection flag.
 */
package com.peldavio.common.bean.search

import android.os.Parcel
import android.os.Parcelable

data class MaterialFilterVo(var materialId: String = "", var materialName: String = "", var isSelect: Boolean = false) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(materialId)
        out.writeString(materialName)
        // The flag travels as 1 or 0; createFromParcel reads any nonzero value as selected.
        out.writeInt(if (isSelect) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<MaterialFilterVo> {
            override fun createFromParcel(parcel: Parcel): MaterialFilterVo {
                // The cast fails on a null string, which the non-null fields never write.
                val materialId = parcel.readString() as String
                val materialName = parcel.readString() as String
                val isSelect = parcel.readInt() != 0
                return MaterialFilterVo(materialId, materialName, isSelect)
            }

            override fun newArray(size: Int): Array<MaterialFilterVo?> {
                return arrayOfNulls(size)
            }
        }
    }
}
