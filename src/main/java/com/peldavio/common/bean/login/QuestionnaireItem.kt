/*
 * Serializable holder for one questionnaire choice; every field has a default, so every argument
 * is optional.
 */
package com.peldavio.common.bean.login

import java.io.Serializable

data class QuestionnaireItem(
    var preferId: Int = 0,
    var title: String = "",
    var imageUrl: String = "",
    var isSelect: Int = 0,
) : Serializable
