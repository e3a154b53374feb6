/*
 * Carries a designer's profile fields as a Serializable data class; each property defaults to
 * empty text or zero, allowing no-argument construction.
 */
package com.peldavio.common.bean

import java.io.Serializable

data class CampaignDesignerData(
    var uid: String = "",
    var spuCount: Int = 0,
    var subjectId: String = "",
    var brandName: String = "",
    var avatar: String = "",
    var labels: String = "",
    var location: String = "",
    var coverImage: String = "",
) : Serializable
