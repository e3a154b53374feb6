/*
 * Parcelable group of DesignerSearchInfo entries filed under one key string; the list starts
 * empty.
 */
package com.peldavio.common.bean.search

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class DesignerListBean(
    var key: String = "",
    var values: ArrayList<DesignerSearchInfo> = arrayListOf(),
) : Parcelable
