/*
 * Pairs a name string with a schema string; both default to empty strings.
 */
package com.peldavio.common.bean.mine

data class Social(var name: String = "", var schema: String = "")
