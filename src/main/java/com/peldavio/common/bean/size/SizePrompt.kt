/*
 * Parcelable prompt with title, value and unit strings, each defaulting to empty.
 */
package com.peldavio.common.bean.size

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class SizePrompt(
    var title: String = "",
    var value: String = "",
    var unit: String = ""
): Parcelable
