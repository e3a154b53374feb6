/*
 * Wraps a SearchFilterBean in a CommonBaseBean subclass and defines integer codes for six filter
 * kinds.
 */
package com.peldavio.common.bean.search

import com.peldavio.base.bean.CommonBaseBean

data class SearchFilterData(
    var data: SearchFilterBean
) : CommonBaseBean() {
    /**
     * The filter codes run consecutively from 0 to 5.
     */
    companion object {
        const val FILTER_TYPE_SIFT = 0
        const val FILTER_TYPE_SIZE = 1
        const val FILTER_TYPE_COLOR = 2
        const val FILTER_TYPE_MATERIAL = 3
        const val FILTER_TYPE_CATEGORY = 4
        const val FILTER_TYPE_DESIGNER = 5
    }
}
