/*
 * CommonBaseBean subclass with a nullable ShareData payload, so readers must null-check it.
 */
package com.peldavio.common.bean.share

import com.peldavio.base.bean.CommonBaseBean

data class ShareBaseBean(
    var data: ShareData?
) : CommonBaseBean()
