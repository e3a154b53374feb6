/*
 * Holds one question, its choiceNumLimit and its items; Java serialization also needs each
 * QuestionnaireItem to be Serializable.
 */
package com.peldavio.common.bean.login

import java.io.Serializable

data class QuestionnaireData(
    var questId: Int = 0,
    var title: String = "",
    var choiceNumLimit: Int = 0,
    var itemList: ArrayList<QuestionnaireItem> = ArrayList(),
) : Serializable
