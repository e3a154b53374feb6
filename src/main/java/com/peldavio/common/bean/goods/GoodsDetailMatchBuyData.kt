/*
 * Top-level match-buy payload with a title, an isLast flag and collocation entries, all defaulted.
 */
package com.peldavio.common.bean.goods

import java.util.ArrayList

data class GoodsDetailMatchBuyData(var isLast: Boolean = false,
                                   var title: String = "",
                                   var collocationList: ArrayList<GoodsDetailMatchBuyCollocationData> = ArrayList()
)
