/*
 * Parcelable size filter holding a title and a SizeItemVo list, both empty by default.
 */
package com.peldavio.common.bean.search

import android.os.Parcelable

import java.util.ArrayList

import kotlinx.parcelize.Parcelize

@Parcelize
data class SpuFilterSizeVo(
    var sizeTitle: String = "",
    var sizeItemVoList: ArrayList<SizeItemVo> = arrayListOf(),
) : Parcelable
