/*
 * Holds one designer's profile, counters and content list, and serves brandName as the index field
 * for IndexableEntity, while the pinyin setter discards its argument.
 */
package com.peldavio.indexablerv

import java.util.ArrayList

data class DesignerCooperationValue(
    var brandName: String = "",
    var avatar: String = "",
    var labels: String = "",
    var uid: String = "",
    var browseCount: Int = 0,
    var followCount: Int = 0,
    var isFollow: Int = 0,
    var isFollowed: Int = 0,
    var contents: ArrayList<DesignerContent> = ArrayList(),
) : IndexableEntity {
    override fun getFieldIndexBy(): String = brandName

    override fun setFieldIndexBy(indexField: String?) {
        // A null index field is stored as an empty string, so brandName stays non-null.
        brandName = indexField ?: ""
    }

    override fun setFieldPinyinIndexBy(pinyin: String?) {
    }
}
