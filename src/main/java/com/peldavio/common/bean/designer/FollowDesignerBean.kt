/*
 * Response bean listing FollowDesigner entries; data defaults to an empty list.
 */
package com.peldavio.common.bean.designer

import com.peldavio.base.bean.CommonBaseBean
import java.util.ArrayList

data class FollowDesignerBean(
    var data: ArrayList<FollowDesigner> = ArrayList()
) : CommonBaseBean()
