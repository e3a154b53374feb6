package com.peldavio.common.bean.user

import com.peldavio.base.bean.CommonBaseBean

/**
 * @describe 微信数据
 */
data class WechatData(
    var data: WechatInfo = WechatInfo()
): CommonBaseBean()
