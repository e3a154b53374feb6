/*
 * Holds one product record as a data class in which every property has a default, so it can be
 * built with no arguments and filled in field by field. Because it implements Serializable, Java
 * serialization of an instance fails unless every nested non-null value, such as BrandInfo,
 * DesignerInfo, ShareBean and Rci, is serializable too.
 */
package com.peldavio.common.bean.mall

import com.peldavio.common.bean.designer.DesignerInfo
import com.peldavio.common.bean.share.ShareBean
import com.peldavio.data.bean.Rci
import java.io.Serializable

/**
 * rci is the only val, so replacing it needs copy(). bannerIndex defaults to 1, while the other
 * Int fields default to 0. bannerInfo starts null but fabricIcon starts as an instance, so callers
 * must null-check both. equals and hashCode cover all the lists, so changing a list after the
 * record is put in a hash set or map key breaks lookups.
 */
data class SpuInfo(
    var spuId: String = "", //商品spuId
    var spuName: String = "", //商品名称
    var colorAlias: String = "",
    var specsName: String = "",
    var goodsBrandVo: BrandInfo = BrandInfo(),//商品品牌
    var spuImagesUrlList: ArrayList<String> = arrayListOf(),//商品图片list
    var spuOriginalImgUrlList: ArrayList<String> = arrayListOf(),//商品图片list
    var stockNum: Int = 0,//总库存
    var showStat: Int = 0,//是否显示库存状态
    var coverVideo: String = "",//封面视频
    var designer: DesignerInfo = DesignerInfo(),//设计师信息
    var content: ArrayList<GoodsContentData> = arrayListOf(),//商品介绍
    var shareInfo: ShareBean = ShareBean(),//商品详情分享数据
    var showShare: Int = 0,//是否可以分享
    var beSellOut: Int = 0,//已抢光
    var spuQrcode: String = "",//商品二维码
    var designerUid: String = "",//设计师uid
    var spuStyleNo: String = "",
    var goodsLabel: ArrayList<String> = arrayListOf(),//商品标签
    var wishStatus: Int = 0, //收藏状态
    var spuCollocationList: SpuCollocationListData = SpuCollocationListData(), //搭配列表
    var isSaleOut: Int = 0,//是否售空
    var fabricMaintenance: GoodsFabricElement = GoodsFabricElement(),//面料提醒
    var refund: GoodsRefundInfo = GoodsRefundInfo(),//退货说明
    var fabricIcon: GoodsFabricElement? = GoodsFabricElement(),
    var upKeepTip: String = "",
    var chooseSizeTip: String = "",
    var fabricImg: String = "",
    var goodsLabelList: ArrayList<GoodsLabelVo> = arrayListOf(),
    var colorStyle: Int = 0,
    var bagSpu: Boolean = false,
    var coverImage: String = "",
    var minSkuPriceStr: String = "",
    var willSellOut: Int = 0,
    var isNewGoods: Int = 0,
    var spuSlidingCoverImages: ArrayList<String> = arrayListOf(),
    var hasCoverVideo: Int = 0,
    var marketingLabelNew: MarketingBean = MarketingBean(),
    var bannerIndex: Int = 1,
    var minSkuPrice: String = "",
    var websitePriceStr: String = "",
    var salePrice: String = "",
    var salePriceType: Int = 0,
    var saleTime: Long = 0,
    var subscribeStatus: Int = 0,
    var addCartStatus: Int = 0,
    var subjectId: String = "",//商品所在专场id
    var isPreview: Boolean = false,
    var recommendTabList: ArrayList<GoodsRecommendVo> = arrayListOf(),
    val rci: Rci = Rci(),
    var bannerInfo: GoodsBannerInfo? = null,
): Serializable
