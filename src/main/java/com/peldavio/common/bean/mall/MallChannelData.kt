/*
 * Wraps a list of channel entries as the data payload of a common base bean.
 */
package com.peldavio.common.bean.mall

import com.peldavio.base.bean.CommonBaseBean

data class MallChannelData(var data: ArrayList<MallChannelVo>): CommonBaseBean()
