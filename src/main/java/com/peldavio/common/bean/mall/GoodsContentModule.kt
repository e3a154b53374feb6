/*
 * Groups a module's type code, titles and description with its size, fabric, model, property and
 * try-on data in one mutable Serializable record.
 */
package com.peldavio.common.bean.mall

import com.peldavio.common.bean.size.RealModelTryOnReportData
import com.peldavio.common.bean.size.SizeTileVoList
import com.peldavio.common.bean.size.TryOnReportVoList
import java.io.Serializable

/**
 * All parameters have defaults, so a no-argument constructor exists and unset fields start empty
 * rather than null; serializing an instance needs every nested element type to be Serializable.
 */
data class GoodsContentModule(
    var type: Int = 0,
    var title: String = "",
    var enTitle: String = "",
    var contentModuleVos: ArrayList<GoodsModuleElement> = arrayListOf(),
    var spuPatternPropertyDescription: String = "",
    var sizeRecommend: SizeRecommendElement = SizeRecommendElement(),
    var fabricMaintenance: GoodsFabricElement = GoodsFabricElement(),
    var modelInfo: GoodsModelElement = GoodsModelElement(),
    var spuProps: ArrayList<SpuPropElementList> = arrayListOf(),
    var sizeTileVoList: ArrayList<SizeTileVoList> = arrayListOf(),
    var tryOnReportList: ArrayList<TryOnReportVoList> = arrayListOf(),
    var realModelTryOnReport: ArrayList<RealModelTryOnReportData> = arrayListOf(),
    var sizeTileImg: String = "",
    var sizeTileDesc: String = ""
) : Serializable
