/*
 * Wraps a single integer in a CommonBaseBean subclass, defaulting to zero.
 */
package com.peldavio.common.bean.featured

import com.peldavio.base.bean.CommonBaseBean

data class MsgCountBean(var data: Int = 0) : CommonBaseBean()
