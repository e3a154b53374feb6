/*
 * CommonBaseBean subclass whose payload is a plain string, empty by default.
 */
package com.peldavio.common.bean.share

import com.peldavio.base.bean.CommonBaseBean

data class ShareQrcodeBean(
    var data: String = ""
) : CommonBaseBean()
