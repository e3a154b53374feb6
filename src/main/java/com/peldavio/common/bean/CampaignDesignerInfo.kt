/*
 * Serializable designer profile; every field defaults to empty, so it can be built without
 * arguments.
 */
package com.peldavio.common.bean

import java.io.Serializable

data class CampaignDesignerInfo(
    var userId: String = "",
    var userName: String = "",
    var introduce: String = "",
    var position: String = "",
    var avatar: String = "",
): Serializable
