/*
 * Wraps a mutable list of SlideShowData as the data of a CommonBaseBean.
 */
package com.peldavio.common.bean.event

import com.peldavio.base.bean.CommonBaseBean
import java.util.ArrayList

data class EventSlideBean(
    var data: ArrayList<SlideShowData> = ArrayList()
) : CommonBaseBean()
