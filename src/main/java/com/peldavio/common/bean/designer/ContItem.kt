/*
 * Describes one media entry by width, height, source and owner ids, with every field defaulted;
 * mediaType takes the companion's image or video constants.
 */
package com.peldavio.common.bean.designer

data class ContItem(
    var height: Int = 0,
    var src: String = "",
    var width: Int = 0,
    var uid: String = "",
    var spuId: String = "",
    var nickName: String = "",
    var mediaType: Int = 0
) {
    companion object {
        const val MEDIA_TYPE_IMAGE = 0
        const val MEDIA_TYPE_VIDEO = 1
    }
}
