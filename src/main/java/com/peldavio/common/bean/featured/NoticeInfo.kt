package com.peldavio.common.bean.featured

import com.peldavio.common.bean.share.ShareBean
import java.io.Serializable

/**
 * 通告一级json数据 数组层 item
 */
data class NoticeInfo(
    var noticeId: String = "",
    var noticeImage: String = "",//通告banner
    var score: Int = 0,//通告优先级
    var isShare: Int = 0,//是否分享
    var appUrl: String = "",//app跳转url
    var shareModel: ShareBean = ShareBean()//分享信息
) : Serializable {
}
