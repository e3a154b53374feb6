/*
 * One collocation entry with cover images and text, all defaulting empty.
 */
package com.peldavio.common.bean.goods

import java.util.ArrayList

data class GoodsDetailMatchBuyCollocationData(
    var coverList: ArrayList<GoodsDetailMatchBuyCollocationImg> = ArrayList(),
    var subTitle: String = "",
    var collocationActivityDesc: String = "",
)
