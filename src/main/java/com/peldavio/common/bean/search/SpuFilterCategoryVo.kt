/*
 * Carries a first-level category, with its second-level children and an expanded flag, through
 * Android Parcels. writeToParcel writes the id, the name, the flag as 1 or 0, then the child
 * count, then each child. CREATOR reads these in the same order. A change to either side must be
 * mirrored on the other, or every later field is misread.
 */
package com.peldavio.common.bean.search

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable

data class SpuFilterCategoryVo(
    var firstCategoryId: String = "",
    var firstCategoryName: String = "",
    var isExpand: Boolean = false,//是否展开状态
    var secondCategoryVoList: ArrayList<SecondCategoryVo> = ArrayList()
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<SpuFilterCategoryVo> {

            override fun createFromParcel(parcel: Parcel): SpuFilterCategoryVo {
                var firstCategoryId: String = parcel.readString()!!
                var firstCategoryName = parcel.readString()!!
                var isExpand = parcel.readInt() != 0
                // size-prefixed list of parcelled items
                val count = parcel.readInt()
                // The list is presized to the stored count, and for a count of 0 the loop never
                // runs, so an empty child list comes back empty.
                var secondCategoryVoList = ArrayList<SecondCategoryVo>(count)
                for (i in 0 until count) {
                    // Each child is rebuilt through SecondCategoryVo's own creator, which has to
                    // consume exactly the bytes that child's writeToParcel produced, or every
                    // following child and field shifts.
                    secondCategoryVoList.add(parcelableCreator<SecondCategoryVo>().createFromParcel(parcel))
                }
                return SpuFilterCategoryVo(
                    firstCategoryId, firstCategoryName, isExpand, secondCategoryVoList
                )
            }

            override fun newArray(size: Int): Array<SpuFilterCategoryVo?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(firstCategoryId)
        dest.writeString(firstCategoryName)
        dest.writeInt(if (isExpand) 1 else 0)
        // This count is the only marker of where the children end, and the reader loops exactly
        // this many times.
        dest.writeInt(secondCategoryVoList.size)
        for (item in secondCategoryVoList) {
            // Items are written inline, with no class name before them. The reader must therefore
            // call parcelableCreator<SecondCategoryVo>() directly and read exactly the written count.
            item.writeToParcel(dest, flags)
        }
    }

}
