/*
 * Wraps single cooperation data in the shared CommonBaseBean response shape.
 */
package com.peldavio.common.bean.designer

import com.peldavio.base.bean.CommonBaseBean

data class DesignerSingleCooperationBean(
    var data: DesignerSingleCooperationData = DesignerSingleCooperationData()
) : CommonBaseBean()
