/*
 * Pairs an interests name with its icon string, both defaulting to empty.
 */
package com.peldavio.common.bean.mine

data class InterestsIcon(
    var interestsName: String = "",
    var interestsIcon: String = ""
)
