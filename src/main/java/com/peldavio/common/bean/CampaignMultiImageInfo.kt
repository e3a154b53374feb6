/*
 * Holds a style code and three image strings, each paired with an app URL, plus width and height
 * for the first two only; every field is mutable and defaults to empty or zero.
 */
package com.peldavio.common.bean

data class CampaignMultiImageInfo(
    // 模式
    var style: Int = 0,
    // 第一张图片
    var firstImage: String = "",
    var firstAppUrl: String = "",

    // 第二张图片
    var secondImage: String = "",
    var secondAppUrl: String = "",

    // 第三张图片
    var thirdImage: String = "",
    var thirdAppUrl: String = "",

    var firstWidth: Int = 0,
    var firstHeight: Int = 0,

    var secondWidth: Int = 0,
    var secondHeight: Int = 0,

) {
    /**
     * Plain Int codes; this class never reads them itself and does not check style against them.
     */
    companion object {
        // 第一张图
        const val FIRST_IMAGE = 0

        // 第二张图
        const val SECOND_IMAGE = 1

        //         第三张图
        const val THIRD_IMAGE = 2

        // 第二张正常
        const val MULTI_TYPE_SECOND_NORMAL = 0

        // 第二张不正常
        const val MULTI_TYPE_SECOND_ERROR = 1

        // 第三张不正常
        const val MULTI_TYPE_THIRD_ERROR = 2

        // 第二张补齐
        const val MULTI_TYPE_SECOND_FIT = 3


    }

}
