/*
 * Serializable holder of a title, image, app link and id, each defaulting to empty.
 */
package com.peldavio.common.bean.member

import java.io.Serializable

data class MemberActivityPubInfo(
    var title: String = "",
    var image: String = "",
    var appUrl: String = "",
    var activityId: String = "",
) : Serializable
