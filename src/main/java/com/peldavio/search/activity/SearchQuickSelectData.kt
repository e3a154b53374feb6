package com.peldavio.search.activity

import android.os.Parcelable
import com.peldavio.common.bean.search.DesignerSearchInfo
import com.peldavio.common.bean.search.SpuFilterCategoryVo
import com.peldavio.common.bean.search.SpuFilterColorVo
import com.peldavio.common.bean.search.SpuFilterSizeVo
import kotlinx.parcelize.Parcelize

/**
 * What the filter screen (SearchFilterActivity) hands one of its pickers: the ids chosen so far,
 * the options on offer and the search they filter. Each picker fills only its own pair of lists.
 */
@Parcelize
data class SearchQuickSelectData(
    var specsValIdList: ArrayList<String> = arrayListOf(),
    var searchFilterSizeVoList: ArrayList<SpuFilterSizeVo> = arrayListOf(),
    var colorIdList: ArrayList<String> = arrayListOf(),
    var searchFilterColorVoList: ArrayList<SpuFilterColorVo> = arrayListOf(),
    var designerUidList: ArrayList<String> = arrayListOf(),
    var searchFilterDesignerVoList: ArrayList<DesignerSearchInfo> = arrayListOf(),
    var categoryIdList: ArrayList<String> = arrayListOf(),
    var searchFilterCategoryVoList: ArrayList<SpuFilterCategoryVo> = arrayListOf(),
    var keyword: String = "",
    var brandId: String = "",
    var filterScene: Int = 0
) : Parcelable
