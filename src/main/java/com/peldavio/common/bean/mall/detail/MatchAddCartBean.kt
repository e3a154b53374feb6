/*
 * Wraps match add-to-cart data in the base bean; unlike the sibling beans, data has no default.
 */
package com.peldavio.common.bean.mall.detail

import com.peldavio.base.bean.CommonBaseBean

data class MatchAddCartBean(var data: MatchAddCartData): CommonBaseBean()
