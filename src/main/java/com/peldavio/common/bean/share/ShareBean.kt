package com.peldavio.common.bean.share

import com.peldavio.common.bean.ImgInfo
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
    /** The card image of a mini program share. */
    var shareAppletImage: String = ""
    /** The text under an invite poster. */
    var posterInviteDesc: String = ""
    /** The picture of an invite poster. */
    var posterImage: ImgInfo = ImgInfo()
    /** The QR code picture of an invite poster. */
    var qrcode: String = ""
    /** The text beside the QR code of an invite. */
    var qrcodeInviteDesc: String = ""
}
