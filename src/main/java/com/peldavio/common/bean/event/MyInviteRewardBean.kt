/*
 * Wraps invite reward data in CommonBaseBean, defaulting data to an empty instance.
 */
package com.peldavio.common.bean.event

import com.peldavio.base.bean.CommonBaseBean

data class MyInviteRewardBean(
    var data: MyInviteRewardData = MyInviteRewardData()
): CommonBaseBean()
