/*
 * Carries one EventVoteData as the data of a CommonBaseBean, never null by default.
 */
package com.peldavio.common.bean.event

import com.peldavio.base.bean.CommonBaseBean

data class EventVoteBean(
    var data: EventVoteData = EventVoteData()
) : CommonBaseBean()
