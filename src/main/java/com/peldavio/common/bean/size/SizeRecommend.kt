/*
 * Parcelable recommendation with title and document text plus a HeadImageInfo image; every field
 * has a default.
 */
package com.peldavio.common.bean.size

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class SizeRecommend(
    var title: String = "",
    var image: HeadImageInfo = HeadImageInfo(),
    var document: String = ""
): Parcelable
