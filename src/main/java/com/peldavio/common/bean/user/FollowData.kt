/*
 * Wraps one FollowBean under data, which has no default value.
 */
package com.peldavio.common.bean.user

import com.peldavio.base.bean.CommonBaseBean

data class FollowData(
    var data: FollowBean
): CommonBaseBean()
