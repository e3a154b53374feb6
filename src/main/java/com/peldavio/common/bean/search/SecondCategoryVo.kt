package com.peldavio.common.bean.search

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * 搜索页二级分类实体
 */
@Parcelize
data class SecondCategoryVo(
    /**
     *二级分类id
     */
    var secondCategoryId: String = "",

    /**
     * 二级分类名
     */
    var secondCategoryName: String = "",

    /**
     * 是否选中
     */
    var isSelect: Boolean = false
) : Parcelable
