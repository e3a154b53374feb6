/*
 * Response wrapper extending CommonBaseBean; data starts as an empty SpuMallSpuListData.
 */
package com.peldavio.common.bean.mall

import com.peldavio.base.bean.CommonBaseBean

data class SpuMallSpuListBean(var data: SpuMallSpuListData = SpuMallSpuListData()) :
    CommonBaseBean()
