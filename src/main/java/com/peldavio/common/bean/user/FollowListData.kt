/*
 * Wraps a java.util.ArrayList of FollowBean entries under data, with no default.
 */
package com.peldavio.common.bean.user

import com.peldavio.base.bean.CommonBaseBean

data class FollowListData(
    var data: java.util.ArrayList<FollowBean>
): CommonBaseBean()
