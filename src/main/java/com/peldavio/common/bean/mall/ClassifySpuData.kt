/*
 * Wraps a ClassifySpuBean as the data field of a CommonBaseBean subclass.
 */
package com.peldavio.common.bean.mall

import com.peldavio.base.bean.CommonBaseBean

data class ClassifySpuData(
    var data: ClassifySpuBean = ClassifySpuBean(),
) : CommonBaseBean()
