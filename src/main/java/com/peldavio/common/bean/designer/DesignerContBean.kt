/*
 * Extends CommonBaseBean with a data list of DesignerItemInfo that starts empty.
 */
package com.peldavio.common.bean.designer

import com.peldavio.base.bean.CommonBaseBean

data class DesignerContBean(
    var data: ArrayList<DesignerItemInfo> = arrayListOf()
) : CommonBaseBean()
