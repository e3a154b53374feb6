/*
 * Parcelable header data holding a product image URL, four copy strings and nested image info;
 * every field has a default, so an instance can be built with no arguments.
 */
package com.peldavio.common.bean.size

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class HeadPiece(
    var skuImage: String = "",//商品图url
    var modelCopywriting: String = "",//模特文案
    var fabricCopywriting: String = "",//面料文案
    var sizeCopywriting: String = "",//尺码文案
    var defaultCopywriting: String = "",//默认文案
    var fitImageInfo: HeadImageInfo = HeadImageInfo()//图片信息
) : Parcelable
