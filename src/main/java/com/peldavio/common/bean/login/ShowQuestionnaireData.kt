/*
 * Carries questionnaire display fields; integers default to zero and strings to empty, so every
 * argument is optional.
 */
package com.peldavio.common.bean.login

data class ShowQuestionnaireData(
    var isShow: Int = 0,
    var coverImg: String = "",
    var title: String = "",
    var button: String = "",
    var desc: String = "",
    var schemaUrl: String = "",
    var layerType: Int = 0,
    var layerId: String = "",
)
