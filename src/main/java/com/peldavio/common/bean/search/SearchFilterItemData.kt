/*
 * Holds one filter section: an integer type plus color, size, category, designer, material and
 * choice-label lists. Every field has a default, so a new instance has empty lists and strings and
 * a type of -1.
 */
package com.peldavio.common.bean.search

data class SearchFilterItemData(
    var type: Int = -1,
    var spuFilterColorVoList: ArrayList<SpuFilterColorVo> = arrayListOf(),
    var allDesignerList: ArrayList<DesignerListBean> = arrayListOf(),
    var spuFilterSizeVoList: ArrayList<SizeItemVo> = arrayListOf(),
    var spuFilterCategoryVoList: ArrayList<SecondCategoryVo> = arrayListOf(),
    var partDesignerVoList: ArrayList<PartDesignerFilterVo> = arrayListOf(),
    var spuFilterMaterialVoList: ArrayList<MaterialFilterVo> = arrayListOf(),
    var sizeSubTitle: String = "",
    var choice: ChoiceFilterVo = ChoiceFilterVo(),
    var activityLabels: ArrayList<ChoiceFilterVo> = arrayListOf()
)
