/*
 * Pairs one CampaignSpuBean payload with the fields inherited from CommonBaseBean.
 */
package com.peldavio.common.bean

import com.peldavio.base.bean.CommonBaseBean

data class CampaignSpuListBean(
    var data: CampaignSpuBean
) : CommonBaseBean()
