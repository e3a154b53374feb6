/*
 * Wraps a list of feedback messages as a CommonBaseBean subclass.
 */
package com.peldavio.common.bean.msg

import com.peldavio.base.bean.CommonBaseBean

data class FeedBackListData(
    var data: List<FeedBackBean>
): CommonBaseBean()
