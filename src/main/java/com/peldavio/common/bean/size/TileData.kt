/*
 * Parcelable through the parcelize plugin, so each SizeLength in skuList must be Parcelable too.
 */
package com.peldavio.common.bean.size

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class TileData(
    var title: String = "",
    var suitableForHeight: String = "",
    var skuList: ArrayList<SizeLength> = arrayListOf(),
) : Parcelable
