/*
 * Accepts a result and ignores it, for callers that need no reaction.
 */
package com.peldavio.mall.shoppingcart.holder

import com.peldavio.base.bean.CommonBaseBean

object EmptyNotifyCallback : Function1<CommonBaseBean?, Unit> {
    override fun invoke(it: CommonBaseBean?) {

    }
}
