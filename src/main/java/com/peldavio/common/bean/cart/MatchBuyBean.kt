/*
 * Extends CommonBaseBean with one MatchBuyData field that defaults to an empty instance.
 */
package com.peldavio.common.bean.cart

import com.peldavio.base.bean.CommonBaseBean

data class MatchBuyBean(
    var data: MatchBuyData = MatchBuyData()
) : CommonBaseBean()
