/*
 * Holds one featured designer's profile fields as a Serializable value; every field defaults to
 * empty or zero.
 */
package com.peldavio.common.bean.featured

import java.io.Serializable

data class NewFeaturedItemDesigner(
    var uid: String = "",
    var subjectId: String = "",
    var brandName: String = "",
    var avatar: String = "",
    var labels: String = "",
    var spuCount: Int = 0,
    var location: String = "",
    var coverImage: String = ""
) : Serializable
