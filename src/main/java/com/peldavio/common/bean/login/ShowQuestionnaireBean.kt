/*
 * Pairs CommonBaseBean with a ShowQuestionnaireData payload, which has no default and so must be
 * supplied.
 */
package com.peldavio.common.bean.login

import com.peldavio.base.bean.CommonBaseBean

data class ShowQuestionnaireBean(
    var data: ShowQuestionnaireData,
) : CommonBaseBean()
