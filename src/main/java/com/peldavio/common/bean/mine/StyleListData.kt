/*
 * Wraps a list of StyleBean entries in a CommonBaseBean subtype.
 */
package com.peldavio.common.bean.mine

import com.peldavio.base.bean.CommonBaseBean
import com.peldavio.common.bean.login.StyleBean

data class StyleListData(var data: List<StyleBean>) : CommonBaseBean()
