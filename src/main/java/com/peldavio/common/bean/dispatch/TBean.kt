/*
 * Carries a nullable path and TQuery, both null by default, so readers must null-check.
 */
package com.peldavio.common.bean.dispatch

data class TBean(
    var path: String? = null,
    var query: TQuery? = null
)
