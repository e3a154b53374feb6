/*
 * Groups the share info, an int showShare flag, a letters list, designers grouped per key, a title
 * and banner data. Defaults keep every field non-null.
 */
package com.peldavio.indexablerv

import com.peldavio.common.bean.mall.MallClassificationBanner
import com.peldavio.common.bean.share.ShareBean

data class DesignerCooperationData(
    var shareInfo: ShareBean = ShareBean(),
    var showShare: Int = 0,
    var letters: ArrayList<String> = arrayListOf(),
    var designerList: ArrayList<DesignerCooperationInfo> = arrayListOf(),
    var title: String = "",
    var classificationBanner: MallClassificationBanner = MallClassificationBanner()//商品分类栏位数据
)
