/*
 * Puts a CampaignData payload, empty by default, on a CommonBaseBean.
 */
package com.peldavio.common.bean

import com.peldavio.base.bean.CommonBaseBean

data class CampaignBean(
    var data: CampaignData = CampaignData()
) : CommonBaseBean()
