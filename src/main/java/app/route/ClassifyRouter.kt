package app.route

import app.router.Router
import kotlin.jvm.JvmStatic

/**
 * 分类相关路由跳转
 */
object ClassifyRouter {

    /**
     * 设计师单品页
     * @param designerId 设计师ID
     * @param brandId 品牌ID
     * @param sortCode 排序
     */
    @JvmStatic
    fun openDesignerSpu(designerId: String, brandId: String = "", sortCode: Int = -1) {
        // brandId defaults to "" and sortCode to -1. Both are always put, so the page receives
        // those values when callers omit them.
        val postcard = Router.route("/classify/DesignerSingleSpuActivity")
        postcard.withString("designer_id", designerId)
        postcard.withString("brand_id", brandId)
        // The int value comes first and the key second.
        postcard.withInt(sortCode, "sort_code")
        postcard.navigate(true)
    }

    /**
     * 商城分类搜索页
     * @param pageSource 页面来源
     * @param type 渠道类型
     * @param id 渠道的id
     */
    @JvmStatic
    fun openMallClassifySearch(pageSource: Int, type: Int, id: String) {
        val postcard = Router.route("/classify/MallClassifySearchActivity")
        postcard.withInt(pageSource, "page_source")
        postcard.withInt(type, "type")
        postcard.withString("id", id)
        postcard.navigate(true)
    }

    /**
     * tusou商品页
     * @param type 类型
     * @param categoryId 品类ID
     * @param imgUrl 单品的url
     * @param spuId 单品ID
     */
    @JvmStatic
    fun openTuSouSpu(type: Int, categoryId: String, imgUrl: String, spuId: String) {
        val postcard = Router.route("/classify/TuSouSpuActivity")
        postcard.withString("category_id", categoryId)
        postcard.withInt(type, "type")
        // imgUrl travels under the key url, not img_url.
        postcard.withString("url", imgUrl)
        postcard.withString("spu_id", spuId)
        postcard.navigate(true)
    }

    /**
     * 商城搜索页（商城 tab 的搜索入口）
     */
    @JvmStatic
    fun openMallSearch() {
        Router.route("/search/SearchActivity").navigate(false)
    }

}
