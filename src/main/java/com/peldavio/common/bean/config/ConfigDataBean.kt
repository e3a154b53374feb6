/*
 * Wraps a ConfigBean in a CommonBaseBean subclass; the default payload keeps ConfigBean's own
 * defaults.
 */
package com.peldavio.common.bean.config

import com.peldavio.base.bean.CommonBaseBean

data class ConfigDataBean(var data: ConfigBean = ConfigBean()): CommonBaseBean()
