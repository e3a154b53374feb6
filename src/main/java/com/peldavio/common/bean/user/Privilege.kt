/*
 * A privilege entry; unlike the other beans here, every field must be passed.
 */
package com.peldavio.common.bean.user

data class Privilege(
    var title: String,
    var icon: String,
    var awarded: Int,
    var description: String,
)
