/*
 * Holds one size option of a product as a Parcelable data class: height and weight ranges, stock,
 * sale status, price in fen, dimension texts, delivery and sell-out texts, and the extra fields
 * that combination purchase needs. @Parcelize generates the Parcel writing and reading from the
 * primary constructor properties, so any property added there is carried across parcelling too.
 * Every property has a default, so an instance can be built with no arguments. All properties are
 * var, so callers can change an instance in place.
 */
package com.peldavio.common.bean.size

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * 尺码长度
 *
 */
@Parcelize
data class SizeLength(
        //身高范围
        var heightHigh: Int = 0,
        var heightLow: Int = 0,

        var lengthDataStr: String = "",
        var lengthFieldStr: String = "",
        //尺码
        var size: String = "",
        //属性
        var skuSize: String = "",
        //说明
        var skuDesc: String = "",
        //id
        var skuId: String = "",
        var spuId: String = "",
        //库存
        var stockNum: Int = 0,
        // 体重上限
        var weightHigh: Int = 0,
        // 体重下限
        var weightLow: Int = 0,

        //货品尺码---尺码
        var isSize: Boolean = false,
        // 1正常sku ，2尺寸的SPU
        var isSizeSpu: Int = 1,
        // 尺码下标
        var sizeLengthIndex: Int = -1,
        // 胸围下标
        var sizeCircumferenceIndex: Int = -1,
        // 尺码类型
        var sizeType: Int = 4,
        // 销售描述
        var saleTips: String = "",
        // 介于维度字段, 例如：肩宽,胸围,腰围,衣长
        var dimensionFieldStr: String = "",
        // 维度对应数据, 例如：42,57.4,54,99
        var dimensionDataStr: String = "",
        // 预约尺码
        var reserve_size: Int = 0,
        // 销售状态：1在售、2已售完、3预约、4已下架
        var saleStatus: Int = 0,
        // 推荐尺码 1系统推荐，2用户推荐
        var recommendedSize: Int = 0,
        // 价格，单位分，e.g 12999
        var priceRmb: Long = 0L,
        // 价格文案
        var priceRmbStr: String = "",
        var skuImage: String = "",
        // 含有的维度信息
        var fields: ArrayList<SizePrompt> = ArrayList(),
        // 物流文案，正常文案
        var deliverDesc: String = "",
        // 物流文案，吐司
        var deliverDescToast: String = "",
        // 跳转类型 0-正常跳转 1-去“攒峰会” 2-去“攒谷圈”
        var jumpType: Int = 0,
        // sku库存状态 1-正常库存 2-无保底库存(攒谷圈库存) 3-售完即止库存(攒峰会库存)
        var skuInventoryType: Int = 0,
        // 物流文案 置灰不可选-忽略(followSellOut)字段
        var deliverDescIgnoreWillSellOut: String = "",
        // 攒峰会即将售罄文案
        var willSellOutDesc: String = "",

        /**----组合购需要的新增字段----**/
        // 不可用原因文案
        var combinationRemark: String = "",
        // 点击提醒文案
        var combinationToast: String = "",
        // 组合购：组合标识、尺码的宽与长、级别、试穿动图与合身说明、运营推荐尺码、价格、是否合身、相近尺码
        var cmbId: String = "",
        var width: String = "",
        var length: String = "",
        var levelList: ArrayList<String>? = null,
        var gifUrl: String = "",
        var fitInfo: String = "",
        var operationRecommendedSize: String = "",
        var price: Long = 0L,
        var originPrice: Long = 0L,
        var isMatchSize: Boolean = false,
        var nearSize: String = "",
        // 组合购列表中的位置，确认尺码时由列表项写入
        var position: Int = -1,
) : Parcelable {

    // Holds constant values for the recommendation state. UN_RECOMMEND_SIZE equals 0, the same
    // value as the default of recommendedSize. RECOMMEND_SIZE equals 1, which matches the
    // system-recommended code in the comment on recommendedSize. That comment also lists 2 for a
    // user recommendation, and no constant here names that value.
    companion object {
        //0不推荐
        const val UN_RECOMMEND_SIZE = 0
        //1推荐
        const val RECOMMEND_SIZE = 1
    }

}
