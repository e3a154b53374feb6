/*
 * Wraps a list of TalkData that has no default, so each constructor call must supply it.
 */
package com.peldavio.common.bean.fabs

import com.peldavio.base.bean.CommonBaseBean
import java.util.ArrayList

data class TalkBean(
    var data: ArrayList<TalkData>
) : CommonBaseBean()
