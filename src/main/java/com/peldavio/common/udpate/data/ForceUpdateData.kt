/*
 * Holds a download URL and a description, both defaulting to empty strings.
 */
package com.peldavio.common.udpate.data

data class ForceUpdateData(
    var downloadUrl: String = "",
    var describe: String = "",
)
