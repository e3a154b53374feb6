/*
 * Wraps a topic list payload in the fields of the shared base response type.
 */
package com.peldavio.common.bean.featured

import com.peldavio.base.bean.CommonBaseBean

data class SpecialTopicListBean(
    var data: SpecialTopicListData = SpecialTopicListData()
) : CommonBaseBean()
