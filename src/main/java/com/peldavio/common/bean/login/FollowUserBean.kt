/*
 * Wraps a FollowUserData payload in a CommonBaseBean, defaulting to an empty one.
 */
package com.peldavio.common.bean.login

import com.peldavio.base.bean.CommonBaseBean

data class FollowUserBean(
    var data: FollowUserData = FollowUserData(),
) : CommonBaseBean()
