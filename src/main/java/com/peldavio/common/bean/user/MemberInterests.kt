/*
 * Groups interest texts, a background source and InterestsIcon entries; every field has a default,
 * so it can be built with no arguments.
 */
package com.peldavio.common.bean.user

import com.peldavio.common.bean.mine.InterestsIcon

data class MemberInterests(
    var defaultInterestsText: String = "",
    var backSrc: String = "",
    var defaultCopywriting: String = "",
    var interestsIcons: ArrayList<InterestsIcon> = arrayListOf(),
)
