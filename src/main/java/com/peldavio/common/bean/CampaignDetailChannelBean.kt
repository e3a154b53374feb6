/*
 * Extends CommonBaseBean with a channel detail payload, which has no default and must always be
 * passed.
 */
package com.peldavio.common.bean

import com.peldavio.base.bean.CommonBaseBean

data class CampaignDetailChannelBean(
    var data: CampaignDetailChannelData
) : CommonBaseBean()
