/*
 * Holds a purchase activity's string fields and an Int status; every parameter has a default, so
 * it builds with no arguments, and Serializable allows Java serialization.
 */
package com.peldavio.common.bean.purchase

import java.io.Serializable

data class PurchaseMainData(
    var activitySubject: String = "",

    var activityNoticeTitle: String = "",

    var activityNoticeContent: String = "",

    var explainDesc: String = "",

    var status: Int = 0,

    var channelCode: String = "",

    var activityId: String = "",

    var agreementUrl: String = "",

    var workWechatImg: String = "",

    var workWechatSchema: String = "",

    var promoterImg: String = "",

    ) : Serializable
