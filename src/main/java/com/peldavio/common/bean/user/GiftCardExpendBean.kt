/*
 * Wraps a GiftCardExpendData under data; the property has no default value.
 */
package com.peldavio.common.bean.user

import com.peldavio.base.bean.CommonBaseBean

data class GiftCardExpendBean(
    var data: GiftCardExpendData
) : CommonBaseBean()
