/*
 * Extends CommonBaseBean with featured data, whose lists start empty and unread count starts at
 * zero.
 */
package com.peldavio.common.bean.featured

import com.peldavio.base.bean.CommonBaseBean

data class NewFeaturedBean(
    var data : NewFeaturedData = NewFeaturedData()
) : CommonBaseBean()
