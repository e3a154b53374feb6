/*
 * Wraps a CipherData payload in a CommonBaseBean response.
 */
package com.peldavio.common.bean.mall.order

import com.peldavio.base.bean.CommonBaseBean

data class CipherBean(var data: CipherData) : CommonBaseBean()
