/*
 * Parcelable option with an Int code plus value and shortValue strings, defaulting to 0 and empty.
 */
package com.peldavio.common.bean.size

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class SizeOtherFavorData(
        var code: Int = 0,
        var value: String = "",
        var shortValue: String = "" // shortValue: 偏好选项的短标题
): Parcelable
