/*
 * Wraps a QuestionnaireData list in a CommonBaseBean; data has no default, so callers must supply
 * it.
 */
package com.peldavio.common.bean.login

import com.peldavio.base.bean.CommonBaseBean

data class QuestionnaireBean(
    var data: ArrayList<QuestionnaireData>,
) : CommonBaseBean()
