/*
 * Extends CommonBaseBean with a required, non-null CheckMergeLogisticData held in data.
 */
package com.peldavio.common.bean.mall.refund

import com.peldavio.base.bean.CommonBaseBean

data class CheckMergeLogisticBean(

    var data:CheckMergeLogisticData,
):CommonBaseBean()
