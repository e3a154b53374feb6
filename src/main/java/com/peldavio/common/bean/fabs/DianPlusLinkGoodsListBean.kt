/*
 * Wraps a DianPlusLinkGoods payload on CommonBaseBean, and because data has no default, every
 * construction must supply it.
 */
package com.peldavio.common.bean.fabs

import com.peldavio.base.bean.CommonBaseBean

data class DianPlusLinkGoodsListBean(
    var data: DianPlusLinkGoods
) : CommonBaseBean()
