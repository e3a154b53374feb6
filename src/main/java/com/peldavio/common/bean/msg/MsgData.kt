package com.peldavio.common.bean.msg

import com.peldavio.base.bean.CommonBaseBean

/**
 * When data is omitted it becomes a new MsgInfo() rather than null.
 */
data class MsgData(
    var data: MsgInfo = MsgInfo()
):CommonBaseBean() {
    /** True when this came from the local cache rather than the network. */
    var cache: Boolean = false
}
