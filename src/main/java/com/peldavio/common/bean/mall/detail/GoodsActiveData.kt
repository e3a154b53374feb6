/*
 * Carries a product's prices as strings, two with Str counterparts, alongside its spuId and a
 * MarketingBean label.
 */
package com.peldavio.common.bean.mall.detail

import com.peldavio.common.bean.mall.MarketingBean

data class GoodsActiveData(
    var minSkuPrice: String = "",
    var minSkuPriceStr: String = "",
    var websitePrice: String = "",
    var websitePriceStr: String = "",
    var spuId: String = "",
    var marketingLabelNew: MarketingBean = MarketingBean(),
    var salePrice: String = "",
)
