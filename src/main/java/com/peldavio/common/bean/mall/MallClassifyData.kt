/*
 * Extends CommonBaseBean with a list of MallCategoryVo that defaults to empty.
 */
package com.peldavio.common.bean.mall

import com.peldavio.base.bean.CommonBaseBean

data class MallClassifyData(
    var data: List<MallCategoryVo> = ArrayList(),

    ) : CommonBaseBean()
