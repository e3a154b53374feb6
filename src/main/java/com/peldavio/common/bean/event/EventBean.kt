/*
 * Wraps a list of EventData entries and an isLast flag in the common base bean.
 */
package com.peldavio.common.bean.event

import com.peldavio.base.bean.CommonBaseBean

import java.util.ArrayList

data class EventBean(
    var data: ArrayList<EventData> = ArrayList(),
    var isLast: Boolean = false  //1:最后一期 0:还有下一期
) : CommonBaseBean()
