/*
 * Carries one SplashData through a Parcel by handing both the writing and the reading to
 * SplashData.
 */
package com.peldavio.common.bean.splash

import android.os.Parcel
import android.os.Parcelable
import com.peldavio.base.bean.CommonBaseBean

data class SplashBean(
    var data: SplashData
) : CommonBaseBean(), Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(
        out: Parcel,
        flags: Int
    ) {
        // Nothing of the wrapper itself is written, so the parcel holds only SplashData's fields,
        // in the order SplashData's creator reads them back.
        data.writeToParcel(out, flags)
    }

    companion object CREATOR : Parcelable.Creator<SplashBean> {

        override fun createFromParcel(parcel: Parcel): SplashBean {
            return SplashBean(SplashData.createFromParcel(parcel))
        }

        override fun newArray(size: Int): Array<SplashBean?> {
            return arrayOfNulls(size)
        }

    }

}
