/*
 * Holds one featured entry's fields as a Serializable value; every field has a default, so it can
 * be built with no arguments.
 */
package com.peldavio.common.bean.featured

import java.io.Serializable

data class NewFeaturedItemFabs(
    var uid: String = "",
    var subjectId: String = "",
    var contId: String = "",
    var nickName: String = "",
    var avatar: String = "",
    var sizeDesc: String = "",
    var content: String = "",
    var specsValName1: String = "",
    var isSizeSpu: Int = 1,
    var coverImage: String = "",
    var mediaType: Int = MEDIA_TYPE_IMAGE,
) : Serializable {
    /**
     * Codes stored in mediaType, which defaults to the image value 0.
     */
    companion object {
        const val MEDIA_TYPE_IMAGE = 0
        const val MEDIA_TYPE_VIDEO = 1
    }
}
