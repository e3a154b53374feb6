/*
 * Carries a list of FabsCont items, empty by default, on top of CommonBaseBean.
 */
package com.peldavio.common.bean.fabs

import com.peldavio.base.bean.CommonBaseBean
import java.util.ArrayList

data class FabsContBean(
    var data: ArrayList<FabsCont> = arrayListOf()
) : CommonBaseBean()
