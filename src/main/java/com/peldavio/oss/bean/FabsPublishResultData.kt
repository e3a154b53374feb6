/*
 * Response bean with a single string data field, empty by default, extending CommonBaseBean.
 */
package com.peldavio.oss.bean

import com.peldavio.base.bean.CommonBaseBean

data class FabsPublishResultData(var data: String = "") : CommonBaseBean()
