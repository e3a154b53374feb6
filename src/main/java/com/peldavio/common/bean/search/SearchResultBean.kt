/*
 * Wraps SearchResultData in CommonBaseBean, with a default instance so data is never null.
 */
package com.peldavio.common.bean.search

import com.peldavio.base.bean.CommonBaseBean

data class SearchResultBean(
    var data: SearchResultData = SearchResultData()
) : CommonBaseBean()
