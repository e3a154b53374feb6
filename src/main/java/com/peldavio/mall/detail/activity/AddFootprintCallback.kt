/*
 * Handles a footprint response by logging the server message only when the response is null or its
 * code is anything other than 2000.
 */
package com.peldavio.mall.detail.activity

import com.peldavio.base.bean.CommonBaseBean
import log.Logger as LogUtil

internal object AddFootprintCallback : (CommonBaseBean?) -> Unit {

    override fun invoke(bean: CommonBaseBean?) {
        if (bean == null || bean.code != 2000) {
            LogUtil.d("xyzxyz", bean?.msg)
        }
    }
}
