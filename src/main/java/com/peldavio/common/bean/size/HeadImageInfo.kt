package com.peldavio.common.bean.size

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

//头部图bean
@Parcelize
data class HeadImageInfo(
    //头部图
    var src: String = "",
    var width: Int = 0,
    var height: Int = 0,
) : Parcelable
