/*
 * Wraps an EventShareQRCodeInfo, which defaults to a new instance, in the common base bean.
 */
package com.peldavio.common.bean.event

import com.peldavio.base.bean.CommonBaseBean

data class EventShareQRCodeBean(
    var data: EventShareQRCodeInfo = EventShareQRCodeInfo()
) : CommonBaseBean()
