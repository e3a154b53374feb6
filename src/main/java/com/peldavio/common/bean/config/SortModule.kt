/*
 * Describes one sort option that can be written to a Parcel, with a name, a type and sort codes
 * for plain, ascending and descending order.
 */
package com.peldavio.common.bean.config

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class SortModule(
    var name: String = "",
    var sortCode: Int = 0,
    var type: Int = 0,
    var ascSortCode: Int = 0,
    var descSortCode: Int = 0
) : Parcelable {
    /**
     * Several constants share values, such as 1 for SORT_MODULE_SINGLE_TYPE and SORT_MORE_UP_TYPE,
     * or 3 for SORT_MORE_UNSELECT_TYPE and SORT_UP_CODE, so a bare number does not show which
     * group it belongs to.
     */
    companion object {
        const val SORT_MODULE_SINGLE_TYPE = 1//单排序，只能升序或者降序
        const val SORT_MODULE_MORE_TYPE = 2//多排序，既能升序又能降序
        const val SORT_MORE_NORMAL_TYPE = 0
        const val SORT_MORE_UP_TYPE = 1 //升序
        const val SORT_MORE_DOWN_TYPE = 2 //降序
        const val SORT_MORE_UNSELECT_TYPE = 3
        const val SORT_UP_CODE = 3
        const val SORT_DOWN_CODE = 4
    }
}
