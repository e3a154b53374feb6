/*
 * Holds one title-and-value text pair, both defaulting to empty strings.
 */
package com.peldavio.common.bean.event

data class InviteSummary(
    var title: String = "",
    var value: String = "",
)
