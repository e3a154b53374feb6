/*
 * Wraps one WishListData, which has no default, in a CommonBaseBean.
 */
package com.peldavio.common.bean.wishlist

import com.peldavio.base.bean.CommonBaseBean

data class WishListBean(var data: WishListData) : CommonBaseBean() {
}
