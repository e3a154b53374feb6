/*
 * Wraps GiftCardData under data, defaulting to a newly built empty GiftCardData.
 */
package com.peldavio.common.bean.user

import com.peldavio.base.bean.CommonBaseBean

data class GiftCardBean(var data: GiftCardData = GiftCardData()) : CommonBaseBean()
