/*
 * Holds a single required String in data, on CommonBaseBean.
 */
package com.peldavio.base.bean

data class CommonStringBean(
    var data: String
) : CommonBaseBean()
