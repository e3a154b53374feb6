/*
 * Parcelable holder pairing two strings with a selection flag that starts false; @Parcelize
 * generates the parceling.
 */
package com.peldavio.common.bean.search

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ChoiceFilterVo(
    var subTitle: String = "",
    var activityLabel: String = "",
    var isSelect: Boolean = false,
) : Parcelable
