/*
 * Holds an optional bitmap with a selection flag and a region string.
 */
package com.peldavio.common.bean.search

import android.graphics.Bitmap

data class TuSouTopData(
    val bitmap: Bitmap? = null,
    var select: Boolean = false,
    var region: String = ""
)
