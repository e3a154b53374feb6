/*
 * A selectable designer entry indexed by brandName: a null index field is stored as an empty
 * string, and any pinyin value passed in is discarded.
 */
package com.peldavio.indexablerv

data class SearchFilterDesignerData(
    var isSelect: Boolean = false,
    var uid: String = "",
    var brandName: String = "",
): IndexableEntity {
    override fun getFieldIndexBy(): String = brandName
    override fun setFieldIndexBy(indexField: String?) {
        brandName = indexField ?: ""
    }
    override fun setFieldPinyinIndexBy(pinyin: String?) {

    }
}
