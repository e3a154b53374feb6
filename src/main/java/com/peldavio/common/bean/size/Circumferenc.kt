/*
 * Groups three strings with a list of SizeLength entries.
 */
package com.peldavio.common.bean.size

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

/**
 * Generates the Parcel writing and reading code from the constructor properties.
 */
@Parcelize
data class Circumferenc(
    var dataStr: String = "",
    var fieldStr: String = "",
    var basicSize: String = "",
    var sizeLengthList: ArrayList<SizeLength> = arrayListOf(),
) : Parcelable
