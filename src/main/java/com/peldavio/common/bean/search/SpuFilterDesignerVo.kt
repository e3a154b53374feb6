/*
 * Carries a designer list and its letter list through Android Parcels. writeToParcel writes the
 * designer count, each designer inline, and then the letters as a String list. CREATOR reads the
 * count, rebuilds that many designers with DesignerListBean's creator, then reads the letters. The
 * letters are therefore reached only after every designer has been fully read.
 */
package com.peldavio.common.bean.search

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable

data class SpuFilterDesignerVo(
    var designerList: ArrayList<DesignerListBean> = ArrayList(),
    var letters: ArrayList<String> = ArrayList()
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<SpuFilterDesignerVo> {
            override fun createFromParcel(parcel: Parcel): SpuFilterDesignerVo {
                // size-prefixed list of parcelled items
                val count = parcel.readInt()
                val designerList: ArrayList<DesignerListBean> = ArrayList(count)
                for (i in 0 until count) {
                    designerList.add(parcelableCreator<DesignerListBean>().createFromParcel(parcel))
                }
                // writeStringList stores the size before the Strings, so the rebuilt list has the
                // same length, and an empty letters list comes back empty. The !! holds because
                // the written list is never null.
                val letters: ArrayList<String> = parcel.createStringArrayList()!!
                return SpuFilterDesignerVo(designerList, letters)
            }

            override fun newArray(size: Int): Array<SpuFilterDesignerVo?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(designerList.size)
        for (item in designerList) {
            item.writeToParcel(dest, flags)
        }
        dest.writeStringList(letters)
    }


}
