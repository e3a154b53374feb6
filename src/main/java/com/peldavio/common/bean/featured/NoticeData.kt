package com.peldavio.common.bean.featured

import java.io.Serializable

/**
 * 通告 一级json数据 data层
 */
data class NoticeData(
    var intervalTime: Long = 0,//轮播时间间隔
    var noticeInfos: ArrayList<NoticeInfo> = arrayListOf()
) : Serializable
