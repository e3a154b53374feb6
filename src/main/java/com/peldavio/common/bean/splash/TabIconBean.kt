/*
 * Wraps a TabIconInfo in a CommonBaseBean so it can be parcelled, with both directions handed to
 * TabIconInfo.
 */
package com.peldavio.common.bean.splash

import android.os.Parcel
import android.os.Parcelable
import com.peldavio.base.bean.CommonBaseBean

data class TabIconBean(
    var data: TabIconInfo
) : CommonBaseBean(), Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // Only the wrapped info is written, with no marker or length, so createFromParcel reads it
        // straight back with TabIconInfo.CREATOR.
        data.writeToParcel(out, flags)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TabIconBean> = object : Parcelable.Creator<TabIconBean> {
            override fun createFromParcel(source: Parcel): TabIconBean = TabIconBean(TabIconInfo.CREATOR.createFromParcel(source))
            override fun newArray(size: Int): Array<TabIconBean?> = arrayOfNulls(size)
        }
    }
}
