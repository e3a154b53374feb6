/*
 * Wraps LinkData in a CommonBaseBean, defaulting to an empty LinkData rather than null.
 */
package com.peldavio.common.bean.dispatch

import com.peldavio.base.bean.CommonBaseBean

data class LinkBean(
    var data: LinkData = LinkData()
) : CommonBaseBean()
