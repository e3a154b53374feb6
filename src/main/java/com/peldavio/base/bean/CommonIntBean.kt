/*
 * Holds a single Int in data, defaulting to 0, on CommonBaseBean.
 */
package com.peldavio.base.bean

data class CommonIntBean(
    var data: Int = 0
) : CommonBaseBean()
