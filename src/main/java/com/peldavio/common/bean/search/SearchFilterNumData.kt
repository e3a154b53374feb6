package com.peldavio.common.bean.search

import com.peldavio.base.bean.CommonBaseBean

/**
 * Answer of the filter count: data is the number of goods the selected filters match.
 */
class SearchFilterNumData(var data: Int = 0) : CommonBaseBean()
