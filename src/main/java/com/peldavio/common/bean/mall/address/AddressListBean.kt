package com.peldavio.common.bean.mall.address

import com.peldavio.base.bean.CommonBaseBean
import com.peldavio.common.bean.AddressInfo

/**
 * The user's address list. cache is true when the list was read from the local cache rather than
 * from a live response; it is not part of the server's answer.
 */
data class AddressListBean(
    var data: ArrayList<AddressInfo> = ArrayList(),
    var cache: Boolean = false
) : CommonBaseBean()
