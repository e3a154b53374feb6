/*
 * Adds a data payload, empty DesignerHomeData by default, to CommonBaseBean.
 */
package com.peldavio.common.bean.designer

import com.peldavio.base.bean.CommonBaseBean

data class DesignerHomeBean(
        var data: DesignerHomeData = DesignerHomeData()
) : CommonBaseBean()
