/*
 * Wraps inspiration data in the shared CommonBaseBean response shape.
 */
package com.peldavio.common.bean.designer

import com.peldavio.base.bean.CommonBaseBean

data class DesignerInspirationBean(
    var data: DesignerInspirationData = DesignerInspirationData()
) : CommonBaseBean()
