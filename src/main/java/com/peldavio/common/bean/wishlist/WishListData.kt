/*
 * Pairs a total count with MallSpuInfo entries; the defaults are zero and an empty list.
 */
package com.peldavio.common.bean.wishlist

import com.peldavio.common.bean.mall.MallSpuInfo

data class WishListData(var total: Int = 0, var wishSpuVoList: ArrayList<MallSpuInfo> = arrayListOf()) {

}
