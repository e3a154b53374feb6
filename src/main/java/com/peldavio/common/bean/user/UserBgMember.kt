/*
 * Serializable pair of a background source and default copy text, both empty strings by default.
 */
package com.peldavio.common.bean.user

import java.io.Serializable

data class UserBgMember(
    var backSrc: String = "",
    var defaultCopywriting: String = ""
): Serializable
