/*
 * Pairs an image string with a schemaUrl string, both empty unless given.
 */
package com.peldavio.common.bean.user

data class StoreMemberActivityInfo(
    var img: String = "",
    var schemaUrl: String = ""
) {
    override fun toString(): String {
        return "StoreMemberActivityInfo(img=$img, schemaUrl=$schemaUrl)"
    }
}
