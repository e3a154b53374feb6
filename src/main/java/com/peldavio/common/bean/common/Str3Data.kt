/*
 * Groups three AwardWinnerUserModels values into one mutable data class.
 */
package com.peldavio.common.bean.common

import com.peldavio.common.bean.AwardWinnerUserModels

/**
 * Each slot defaults to its own new instance.
 */
data class Str3Data(
    var text1: AwardWinnerUserModels = AwardWinnerUserModels(),
    var text2: AwardWinnerUserModels = AwardWinnerUserModels(),
    var text3: AwardWinnerUserModels = AwardWinnerUserModels(),
)
