/*
 * Serializable pair of name and award strings, both empty by default.
 */
package com.peldavio.common.bean

import java.io.Serializable

data class AwardWinnerUserModels(
    var name: String = "",
    var award: String = ""
) : Serializable
