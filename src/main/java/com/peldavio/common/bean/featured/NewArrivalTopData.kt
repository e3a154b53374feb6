/*
 * Holds one new-arrival entry, and title has no default, so every construction must pass it.
 */
package com.peldavio.common.bean.featured

data class NewArrivalTopData(
    var subjectId: String = "",
    var shelvesTime: String = "",
    var title: String,
    var type: Int = 0,
){
    /**
     * 1:本周新款
     * 2:新品
     * 3:本月新品
     * 4:历史新款
     */
    companion object {
        /**
         * type defaults to 0, which matches none of these codes.
         */
        const val PAGE_TYPE_WEEK: Int = 1
        const val PAGE_TYPE_NEW: Int = 2
        const val PAGE_TYPE_MOUTH: Int = 3
        const val PAGE_TYPE_HISTORY: Int = 4
    }
}
