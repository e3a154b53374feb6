/*
 * Carries one SpuFilterDesignerVo payload and makes it parcelable by handing both writing and
 * reading to that payload's own parcel format.
 */
package com.peldavio.common.bean.designer

import android.os.Parcel
import android.os.Parcelable
import com.peldavio.base.bean.CommonBaseBean
import com.peldavio.common.bean.search.SpuFilterDesignerVo

data class DesignerSingleCooperationFilterBean(
    var data: SpuFilterDesignerVo = SpuFilterDesignerVo()
) : CommonBaseBean(), Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        data.writeToParcel(parcel, flags)
    }

    companion object CREATOR : Parcelable.Creator<DesignerSingleCooperationFilterBean> {
        override fun createFromParcel(parcel: Parcel): DesignerSingleCooperationFilterBean {
            // Reads back exactly what writeToParcel wrote, so any added field must be written and
            // read in the same order on both sides.
            return DesignerSingleCooperationFilterBean(SpuFilterDesignerVo.CREATOR.createFromParcel(parcel))
        }

        override fun newArray(size: Int): Array<DesignerSingleCooperationFilterBean?> {
            return arrayOfNulls(size)
        }
    }
}
