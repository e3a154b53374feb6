/*
 * Wraps one FootprintListData payload as a CommonBaseBean response, defaulting to empty data.
 */
package com.peldavio.common.bean.footprint

import com.peldavio.base.bean.CommonBaseBean

data class FootprintListBean(var data: FootprintListData = FootprintListData()) : CommonBaseBean()
