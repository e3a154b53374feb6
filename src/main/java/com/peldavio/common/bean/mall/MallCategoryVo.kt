/*
 * Describes one mall category entry that can nest child entries of the same type, carry channel
 * entries and a banner, and record whether it is selected.
 */
package com.peldavio.common.bean.mall

/**
 * Every parameter has a default, so Kotlin also generates a no-argument constructor.
 */
data class MallCategoryVo(
    var categoryId: String = "",
    var categoryImg: String = "",
    var categoryName: String = "",
    var score: Int = 0,
    var showStatus: Int = 0,
    var categorySecondaryVoList: MutableList<MallCategoryVo> = mutableListOf(),
    var channelInfoVoList: MutableList<MallChannelVo> = arrayListOf(),
    var hasSelect: Boolean = false,

    var type: Int = 0, // 1，精选，2，设计师，3，品类，4：场景
    var secondarySceneId: String = "", //二级品类id
    var mainTitle: String = "", // 主标品类名
    var subTitle: String = "", // 副标题
    var imageUrl: String = "", // 图片
    var schemaUrl: String = "",
    var classificationBanner: MallClassificationBanner = MallClassificationBanner(),
    ) {
    /**
     * Named codes for the numbers that the type field's comment lists.
     */
    companion object {
        const val TYPE_FEATURED = 1  //精选
        const val TYPE_DESIGNER = 2  // 设计师
        const val TYPE_CATEGORY = 3  // 品类
        const val TYPE_SCENE = 4  // 场景
    }
}
