/*
 * Parcelable holder of chest, waist and hip values with an item id, a title image and a type;
 * every field defaults to zero or empty.
 */
package com.peldavio.common.bean.size

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class MajorSize(
    var chest: Int = 0,
    var waist: Int = 0,
    var hip: Int = 0,
    var spuId: String = "",
    var titleImg: String = "",
    var type: Int = 0,
) : Parcelable
