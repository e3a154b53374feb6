/*
 * Extends CommonBaseBean with one DesignerConversionData payload, default-constructed unless
 * supplied.
 */
package com.peldavio.common.bean.designer

import com.peldavio.base.bean.CommonBaseBean

data class DesignerConversionBean(
    var data: DesignerConversionData = DesignerConversionData()
) : CommonBaseBean()
