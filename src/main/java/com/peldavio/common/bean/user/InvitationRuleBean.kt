/*
 * Wraps an InvitationRuleData in data, defaulting to a newly built instance.
 */
package com.peldavio.common.bean.user

data class InvitationRuleBean(
    var data: InvitationRuleData = InvitationRuleData()
)
