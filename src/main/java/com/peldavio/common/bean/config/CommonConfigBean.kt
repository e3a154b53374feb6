/*
 * Wraps a required ConfigInfo payload, which has no default, in a CommonBaseBean subclass.
 */
package com.peldavio.common.bean.config

import com.peldavio.base.bean.CommonBaseBean

data class CommonConfigBean(var data: ConfigInfo): CommonBaseBean()
