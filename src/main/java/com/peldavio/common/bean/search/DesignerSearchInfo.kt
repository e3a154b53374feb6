/*
 * Parcelable entry holding a selection flag, a uid and a brand name; it starts unselected with
 * empty strings.
 */
package com.peldavio.common.bean.search

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class DesignerSearchInfo(
    var isSelect: Boolean = false,
    var uid: String = "",
    var brandName: String = ""
) : Parcelable
