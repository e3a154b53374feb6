/*
 * Wraps one HotSearchBean as the data field of a CommonBaseBean response.
 */
package com.peldavio.common.bean.search

import com.peldavio.base.bean.CommonBaseBean

data class HotSearchData(
    var data: HotSearchBean
) : CommonBaseBean()
