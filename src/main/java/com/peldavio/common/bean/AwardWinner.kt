/*
 * Serializable holder of a title and loopCount, plus user names and AwardWinnerUserModels entries.
 */
package com.peldavio.common.bean

import java.io.Serializable

data class AwardWinner(
    var title: String = "",
    var userNameList: ArrayList<String> = ArrayList(),
    var loopCount: String = "",
    var awardWinnerUserModels: ArrayList<AwardWinnerUserModels> = ArrayList()
) : Serializable
