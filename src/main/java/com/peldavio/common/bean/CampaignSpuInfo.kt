/*
 * Holds one product entry of a campaign listing, with cover, name, brand, prices, stock and status
 * flags. Prices are kept as strings, and every field has a default, so an instance can be built
 * with no arguments.
 */
package com.peldavio.common.bean

import com.peldavio.data.bean.Rci
import java.io.Serializable

/**
 * Serializable, so writing an instance with a non-null rci also requires Rci to be serializable.
 */
data class CampaignSpuInfo(
    /**
     * 封面图
     */
    var coverImage: String = "",
    var isSaleOut: Int = 0,
    /**
     * 最低价格
     */
    var minSkuPrice: String = "",
    /**
     * 最低价格字符串形式
     */
    var minSkuPriceStr: String = "",
    /**
     * 显示状态
     */
    var showStat : Int =0,
    /**
     * 商品id
     */
    var spuId: String = "",
    /**
     * 商品名称
     */
    var spuName: String = "",
    /**
     * 即将售罄
     */
    var willSellOut: Int = 0,
    var spuBrand: String = "",
    var brandSuffix: String = "",

    var relateColorCountDescription: String = "",

    var viewType: Int = 0,
    /**
     * 营销图
     */
    var marketingLabelImg: String = "",
    /**
     * 库存
     */
    var stockNum: Int = 0,

    var salePrice: String = "",

    var rci: Rci? = null

) : Serializable
