/*
 * Wraps one UserBgInfo under data, extending CommonBaseBean, with a fresh default instance.
 */
package com.peldavio.common.bean.user

import com.peldavio.base.bean.CommonBaseBean

data class UserBgBean(
    var data: UserBgInfo = UserBgInfo(),
) : CommonBaseBean()
