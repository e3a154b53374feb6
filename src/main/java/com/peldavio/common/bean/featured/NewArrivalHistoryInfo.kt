package com.peldavio.common.bean.featured

import com.peldavio.common.bean.mall.MallSpuInfo
import com.peldavio.data.bean.Rci

/**
 * Every property has a default, so an instance can be built with no arguments; itemType then
 * starts at 1, ITEM_TYPE_DATA, making a bare instance a data row.
 */
data class NewArrivalHistoryInfo(
    var brandSuffix: String = "", // 品牌名
    var coverImage: String = "", //图片
    var isSaleOut: Int = 0, //是否已经售完 0:未售完 1:售完
    var miniCoverImage: String = "", // 品牌logo
    var spuBrand: String = "", // 品牌
    var spuId: String = "",
    var spuName: String = "", //名字
    var subscribeStatus: Int = 0, //订阅状态 0 未订阅 1 已订阅
    var willSellOut: Int = 0, //预售状态 0:其他 1：预售中 2：即将售完
    var startTime: String = "",//拉新开始时间	String
    var minSkuPrice: String = "",//拉新价格	String
    var minSkuPriceStr: String = "",//拉新价格字符串化	String
    var relateColorCountDescription: String = "",//"相关颜色"	String
    var spuSlidingCoverImages: ArrayList<String> = arrayListOf(),//首图视频	Array
    var hasReserveSize: Int = 0,//拉新是否含无货	Integer 	0-无货，1-有货
    var stockNum: Int = 0,//是否有货	Integer	0-无货，1-有货
    var todayNewStatus: Int = 0,//拉新是否为今日上新商品	Integer 	0-否，1-是
    var willSellOutStatus: Int = 0,//是否卖完（已售空）	int	0:未售空 1：已售空
    var shelvesTime: Long = 0,//最新上架时间	Long	毫秒时间戳

    var yearMonth: String = "",//年月
    var monthDay: String = "",//月日
    var createDate: String = "",//创建日期
    var id: String = "",//拉新期ID
    var itemType: Int = 1,//视图类型1-拉新期 3-日期
    var year: String = "",//年
    var month: String = "",//月

    var refundAndExpiredPointDesc: String = "",//退款或过期优币数量	String	无
    var goodsVos: ArrayList<MallSpuInfo> = arrayListOf(),
    var trackerH: Int = 0, // 曝光
    var marketingLabelImg: String = "",// 营销图标
    var rci: Rci = Rci(),
) {
    /**
     * itemType values are matched against these constants.
     */
    companion object {
        const val POINT_ADD = 1
        const val POINT_MINUS = 2

        /**    itemType：1：数据  2：月份（首页） 3：日期（历史页） 4：宣传语*/
        const val ITEM_TYPE_DATA = 1
        /**
         * The itemType codes must stay distinct; 2 is a month header on the home page and 3 a date
         * header on the history page.
         */
        const val ITEM_TYPE_MOUTH = 2
        const val ITEM_TYPE_DATE = 3
        const val ITEM_TYPE_SLOGAN = 4
    }
}
