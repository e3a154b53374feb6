/*
 * One mall channel entry. It is Serializable, and because no field has a default, every value must
 * be supplied.
 */
package com.peldavio.common.bean.mall

import java.io.Serializable

data class MallChannelVo(
    var channelId: String,
    var channelName: String,
    var param: String,
    var type: Int,
    var channelImg: String,
    var highlightStatus: Int,
    var imgInfo: TabImageInfo
): Serializable
