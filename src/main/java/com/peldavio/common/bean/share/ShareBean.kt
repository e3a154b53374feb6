package com.peldavio.common.bean.share

import com.peldavio.common.bean.designer.DesignerInfo
import com.peldavio.common.bean.mall.BrandInfo
import java.io.Serializable

/**
 * What a share sends: the link (url) or the mini program page (miniId and path), its title,
 * description and images, and for goods the goods and designer shown on the share card.
 */
class ShareBean : Serializable {
    var title: String = ""
    var desc: String = ""
    var url: String = ""
    var image: String = ""
    var origImage: String? = null
    var preloadImage: String = ""
    var miniId: String = ""
    var path: String = ""
    var wechatCircleContent: String = ""
    var text: String = ""
    var spuId: String = ""
    var spuName: String = ""
    var goodsBrandVo: BrandInfo = BrandInfo()
    var designerInfo: DesignerInfo = DesignerInfo()
}
