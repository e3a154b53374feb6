/*
 * Wraps one MyInviteDetailData, which defaults to a new instance, in a CommonBaseBean subclass.
 */
package com.peldavio.common.bean.event

import com.peldavio.base.bean.CommonBaseBean

data class MyInviteDetailBean(
    var data: MyInviteDetailData = MyInviteDetailData()
) : CommonBaseBean()
