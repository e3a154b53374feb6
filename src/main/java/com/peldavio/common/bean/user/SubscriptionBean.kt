/*
 * Wraps one SubscriptionData under data, extending CommonBaseBean, with an empty default.
 */
package com.peldavio.common.bean.user

import com.peldavio.base.bean.CommonBaseBean

data class SubscriptionBean(var data:SubscriptionData = SubscriptionData()): CommonBaseBean()
