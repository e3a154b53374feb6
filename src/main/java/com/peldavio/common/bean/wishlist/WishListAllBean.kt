/*
 * Wraps a list of wish-list page items, empty unless set, in a CommonBaseBean.
 */
package com.peldavio.common.bean.wishlist

import com.peldavio.base.bean.CommonBaseBean

data class WishListAllBean(var data: ArrayList<WishListPageItem> = arrayListOf()) : CommonBaseBean()
