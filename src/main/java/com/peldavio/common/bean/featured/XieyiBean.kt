package com.peldavio.common.bean.featured

import com.peldavio.base.bean.CommonBaseBean

/**
 * The agreement prompt's text (协议). Lines in data are separated by '#'.
 */
data class XieyiBean(
    var data: String? = null
) : CommonBaseBean()
