/*
 * Pairs CommonBaseBean's inherited members with one AllTopicData payload, which defaults to an
 * empty instance.
 */
package com.peldavio.common.bean.fabs

import com.peldavio.base.bean.CommonBaseBean

data class AllTopicBean(
    var data: AllTopicData = AllTopicData()
): CommonBaseBean()
