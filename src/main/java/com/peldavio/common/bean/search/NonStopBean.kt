/*
 * Bean adding a required NonStopData payload to CommonBaseBean.
 */
package com.peldavio.common.bean.search

import com.peldavio.base.bean.CommonBaseBean

data class NonStopBean(
    var data: NonStopData
) : CommonBaseBean()
