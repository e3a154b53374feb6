/*
 * Pairs a DeductionData payload, kept in a mutable data field, with CommonBaseBean.
 */
package com.peldavio.common.bean.order

import com.peldavio.base.bean.CommonBaseBean

data class DeductionBean(var data: DeductionData) : CommonBaseBean()
