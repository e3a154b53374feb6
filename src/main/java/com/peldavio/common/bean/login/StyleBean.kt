/*
 * Parcelable style entry, whose parcel-writing and CREATOR code @Parcelize generates from the
 * constructor properties.
 */
package com.peldavio.common.bean.login

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class StyleBean(
    var styleId: String = "",
    var selected: Boolean = false,
    var styleName: String = ""
) : Parcelable
