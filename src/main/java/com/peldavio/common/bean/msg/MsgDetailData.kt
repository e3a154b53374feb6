/*
 * Extends CommonBaseBean with a list of MsgDetailBean entries, which starts as a new empty list.
 */
package com.peldavio.common.bean.msg

import com.peldavio.base.bean.CommonBaseBean

data class MsgDetailData(
    var data: ArrayList<MsgDetailBean> = ArrayList()
): CommonBaseBean()
