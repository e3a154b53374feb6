/*
 * Wraps goods detail data in the shared base bean, with an empty GoodsData by default.
 */
package com.peldavio.common.bean.mall.detail

import com.peldavio.base.bean.CommonBaseBean

data class GoodsBean(var data: GoodsData = GoodsData()): CommonBaseBean()
