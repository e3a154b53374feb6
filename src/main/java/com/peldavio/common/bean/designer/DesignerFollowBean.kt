/*
 * Extends CommonBaseBean with one DesignerFollowData payload, default-constructed unless supplied.
 */
package com.peldavio.common.bean.designer

import com.peldavio.base.bean.CommonBaseBean

data class DesignerFollowBean(
    var data: DesignerFollowData = DesignerFollowData()
):CommonBaseBean()
