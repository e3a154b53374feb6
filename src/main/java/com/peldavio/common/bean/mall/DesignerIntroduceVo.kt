/*
 * Serializable designer introduction that holds an image and an icon, both as VideoInfo objects,
 * plus a list of intro strings.
 */
package com.peldavio.common.bean.mall

import com.peldavio.common.bean.video.VideoInfo
import java.io.Serializable
import java.util.ArrayList

data class DesignerIntroduceVo(
    var introduceImage: VideoInfo = VideoInfo(),
    var introduceIcon: VideoInfo = VideoInfo(),
    var introduceIntro: ArrayList<String> = arrayListOf(),
): Serializable
