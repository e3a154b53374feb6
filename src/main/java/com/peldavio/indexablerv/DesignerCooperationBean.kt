/*
 * Response bean that adds a DesignerCooperationData payload, empty by default, to the base bean
 * fields.
 */
package com.peldavio.indexablerv

import com.peldavio.base.bean.CommonBaseBean

data class DesignerCooperationBean(
    var data: DesignerCooperationData = DesignerCooperationData()
) : CommonBaseBean()
