/*
 * Extends CommonBaseBean with a campaign list that has no default, so callers must supply it.
 */
package com.peldavio.common.bean.featured

import com.peldavio.base.bean.CommonBaseBean

data class NewFeaturedCampaignItemBean(
    var data: ArrayList<NewFeaturedItemCampaign>
) : CommonBaseBean()
