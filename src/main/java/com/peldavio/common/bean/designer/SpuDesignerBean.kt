/*
 * Wraps SpuDesignerData in a CommonBaseBean, defaulting to an empty instance so data is never
 * null.
 */
package com.peldavio.common.bean.designer

import com.peldavio.base.bean.CommonBaseBean

data class SpuDesignerBean(
    var data: SpuDesignerData = SpuDesignerData(),
) : CommonBaseBean()
