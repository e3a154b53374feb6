/*
 * Wraps an optional MainLoginPop in a CommonBaseBean subclass, with data null by default.
 */
package com.peldavio.common.bean.featured

import com.peldavio.base.bean.CommonBaseBean

data class MainGiftPopBean(var data: MainLoginPop? = null) : CommonBaseBean()
