/*
 * Wraps a nullable CartGuessLikeData in a CommonBaseBean, so callers must handle null.
 */
package com.peldavio.common.bean.mall

import com.peldavio.base.bean.CommonBaseBean

data class CartGuessLikeBean(
    var data: CartGuessLikeData?
) : CommonBaseBean()
