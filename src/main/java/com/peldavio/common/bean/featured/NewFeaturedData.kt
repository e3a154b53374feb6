/*
 * Holds two NewFeaturedItemData lists, subjects and topics, plus an unread message count
 * defaulting to zero.
 */
package com.peldavio.common.bean.featured

data class NewFeaturedData(
    var subjectVoList: ArrayList<NewFeaturedItemData> = ArrayList(),
    var unreadMsgCnt: Int = 0,
    var topicVoList: ArrayList<NewFeaturedItemData> = ArrayList()
)
